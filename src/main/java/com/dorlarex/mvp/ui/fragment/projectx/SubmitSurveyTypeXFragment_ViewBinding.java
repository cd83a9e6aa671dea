/*
 * Connects a survey-entry fragment to its inflated layout by looking up each view by resource id
 * and storing it in a field of the fragment, then undoes that on request. The constructor does all
 * lookups in one pass and attaches a click listener to sixteen row containers, each of which
 * forwards to the fragment's single onViewClicked method. Those sixteen rows are also kept in this
 * object's own fields, because unbind first clears the fragment's fields and then still needs the
 * rows to detach their listeners. The constructor must run once on a fully inflated view tree, and
 * unbind may run at most once after it.
 */
package com.dorlarex.mvp.ui.fragment.projectx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding holder for one fragment instance; as an Unbinder it lets the owner release every view
 * reference through one unbind call.
 */
public class SubmitSurveyTypeXFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is non-null from construction until unbind, and unbind
   * uses null here to detect a second call.
   */
  private SubmitSurveyTypeXFragment target;

  /**
   * Each of these sixteen fields keeps the row view that received a click listener, so unbind can
   * detach it without reading the fragment's fields, which are already null by then.
   */
  private View roofuseRlClickView;
  private View roofbarrierRlClickView;
  private View ammeterlocationRlClickView;
  private View tiletypeRlClickView;
  private View wapiantypeRlClickView;
  private View wacaoshenRlClickView;
  private View canjieRlClickView;
  private View qucanjieRlClickView;
  private View tiletype2RlClickView;
  private View yuzhihouRlClickView;
  private View yangguangRlClickView;
  private View yangdijiRlClickView;
  private View rlCapacityClickView;
  private View rlBeveledComponentTypeClickView;
  private View rlFlatComponentTypeClickView;
  private View rlSunComponentTypeClickView;

  /**
   * Every lookup is required, so the layout under source must contain every id used below with a
   * compatible view class, or construction stops with an exception. Because the fragment's fields
   * are assigned directly, they must be visible to this class in the same package.
   */
  public SubmitSurveyTypeXFragment_ViewBinding(SubmitSurveyTypeXFragment target, View source) {
    this.target = target;
    // Scratch variable reused for each clickable row: it holds the raw lookup result long enough
    // to cast it, record it and attach the listener.
    View view;

    // findRequiredViewAsType looks the id up under source and casts it in one step. The quoted
    // text only labels the error message when the id is missing or the class does not match; it
    // plays no part in a successful lookup.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.roofuseArrow = Utils.findRequiredViewAsType(source, R.id.roofuse_arrow, "field 'roofuseArrow'", TextView.class);
    target.roofheight = Utils.findRequiredViewAsType(source, R.id.roofheight, "field 'roofheight'", EditText.class);
    // A clickable row is bound in three steps: find it without a cast, cast it into the fragment's
    // field, then keep the uncast reference for unbind. The description names both the field and
    // onViewClicked, so a failure message points at both users of this id.
    view = Utils.findRequiredView(source, R.id.roofuse_rl, "field 'roofuseRl' and method 'onViewClicked'");
    // castView requires the found view to be a RelativeLayout; any other class raises an exception
    // labelled with the given description instead of a bare ClassCastException.
    target.roofuseRl = Utils.castView(view, R.id.roofuse_rl, "field 'roofuseRl'", RelativeLayout.class);
    // Recorded before the listener is attached so that unbind can later reach exactly the view
    // that holds the listener.
    roofuseRlClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling doClick,
    // which keeps a fast double tap from opening the same row's action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row calls this same method with the clicked view as its only argument,
        // so the receiving method has only v to tell the sixteen rows apart. The anonymous class
        // captures the constructor parameter, not the field, so clearing this.target does not stop
        // delivery; only removing the listener does.
        target.onViewClicked(v);
      }
    });
    target.roofbarrierArrow = Utils.findRequiredViewAsType(source, R.id.roofbarrier_arrow, "field 'roofbarrierArrow'", ImageView.class);
    target.roofbarrier = Utils.findRequiredViewAsType(source, R.id.roofbarrier, "field 'roofbarrier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roofbarrier_rl, "field 'roofbarrierRl' and method 'onViewClicked'");
    target.roofbarrierRl = Utils.castView(view, R.id.roofbarrier_rl, "field 'roofbarrierRl'", RelativeLayout.class);
    roofbarrierRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the tag flow layout class from the external flowlayout library; the layout must
    // declare that exact view class at this id for the cast to succeed.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.ammeterlocationArrow = Utils.findRequiredViewAsType(source, R.id.ammeterlocation_arrow, "field 'ammeterlocationArrow'", ImageView.class);
    target.dianbiaotype = Utils.findRequiredViewAsType(source, R.id.dianbiaotype, "field 'dianbiaotype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ammeterlocation_rl, "field 'ammeterlocationRl' and method 'onViewClicked'");
    target.ammeterlocationRl = Utils.castView(view, R.id.ammeterlocation_rl, "field 'ammeterlocationRl'", RelativeLayout.class);
    ammeterlocationRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wudingtypename = Utils.findRequiredViewAsType(source, R.id.wudingtypename, "field 'wudingtypename'", TextView.class);
    target.tiletypeArrow = Utils.findRequiredViewAsType(source, R.id.tiletype_arrow, "field 'tiletypeArrow'", ImageView.class);
    target.pingtype = Utils.findRequiredViewAsType(source, R.id.pingtype, "field 'pingtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiletype_rl, "field 'tiletypeRl' and method 'onViewClicked'");
    target.tiletypeRl = Utils.castView(view, R.id.tiletype_rl, "field 'tiletypeRl'", RelativeLayout.class);
    tiletypeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wapiantypeArrow = Utils.findRequiredViewAsType(source, R.id.wapiantype_arrow, "field 'wapiantypeArrow'", ImageView.class);
    target.wapiantype = Utils.findRequiredViewAsType(source, R.id.wapiantype, "field 'wapiantype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wapiantype_rl, "field 'wapiantypeRl' and method 'onViewClicked'");
    target.wapiantypeRl = Utils.castView(view, R.id.wapiantype_rl, "field 'wapiantypeRl'", RelativeLayout.class);
    wapiantypeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow here is cast to TextView, while the neighbouring arrows are cast to ImageView;
    // each arrow id must match the class used for it here, or binding fails at that line.
    target.wacaoshenArrow = Utils.findRequiredViewAsType(source, R.id.wacaoshen_arrow, "field 'wacaoshenArrow'", TextView.class);
    target.wacaoshen = Utils.findRequiredViewAsType(source, R.id.wacaoshen, "field 'wacaoshen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wacaoshen_rl, "field 'wacaoshenRl' and method 'onViewClicked'");
    target.wacaoshenRl = Utils.castView(view, R.id.wacaoshen_rl, "field 'wacaoshenRl'", RelativeLayout.class);
    wacaoshenRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.canjieArrow = Utils.findRequiredViewAsType(source, R.id.canjie_arrow, "field 'canjieArrow'", ImageView.class);
    target.canjie = Utils.findRequiredViewAsType(source, R.id.canjie, "field 'canjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canjie_rl, "field 'canjieRl' and method 'onViewClicked'");
    target.canjieRl = Utils.castView(view, R.id.canjie_rl, "field 'canjieRl'", RelativeLayout.class);
    canjieRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qucanjieArrow = Utils.findRequiredViewAsType(source, R.id.qucanjie_arrow, "field 'qucanjieArrow'", ImageView.class);
    target.qucanjie = Utils.findRequiredViewAsType(source, R.id.qucanjie, "field 'qucanjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qucanjie_rl, "field 'qucanjieRl' and method 'onViewClicked'");
    target.qucanjieRl = Utils.castView(view, R.id.qucanjie_rl, "field 'qucanjieRl'", RelativeLayout.class);
    qucanjieRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the beveled-roof group of inputs; along with the flat and sun containers below
    // it is bound as a plain field with no listener.
    target.llBeveled = Utils.findRequiredViewAsType(source, R.id.ll_beveled, "field 'llBeveled'", LinearLayout.class);
    target.tiletypeArrow2 = Utils.findRequiredViewAsType(source, R.id.tiletype_arrow2, "field 'tiletypeArrow2'", ImageView.class);
    target.pingtype2 = Utils.findRequiredViewAsType(source, R.id.pingtype2, "field 'pingtype2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiletype2_rl, "field 'tiletype2Rl' and method 'onViewClicked'");
    target.tiletype2Rl = Utils.castView(view, R.id.tiletype2_rl, "field 'tiletype2Rl'", RelativeLayout.class);
    tiletype2RlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yuziArrow = Utils.findRequiredViewAsType(source, R.id.yuzi_arrow, "field 'yuziArrow'", TextView.class);
    target.yuzhihou = Utils.findRequiredViewAsType(source, R.id.yuzhihou, "field 'yuzhihou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yuzhihou_rl, "field 'yuzhihouRl' and method 'onViewClicked'");
    target.yuzhihouRl = Utils.castView(view, R.id.yuzhihou_rl, "field 'yuzhihouRl'", RelativeLayout.class);
    yuzhihouRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Flat-roof group container, bound only as a field; any showing or hiding of it happens in the
    // fragment, not here.
    target.llFlat = Utils.findRequiredViewAsType(source, R.id.ll_flat, "field 'llFlat'", LinearLayout.class);
    target.yangguangArrow = Utils.findRequiredViewAsType(source, R.id.yangguang_arrow, "field 'yangguangArrow'", TextView.class);
    target.yangguang = Utils.findRequiredViewAsType(source, R.id.yangguang, "field 'yangguang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yangguang_rl, "field 'yangguangRl' and method 'onViewClicked'");
    target.yangguangRl = Utils.castView(view, R.id.yangguang_rl, "field 'yangguangRl'", RelativeLayout.class);
    yangguangRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yangdijitype = Utils.findRequiredViewAsType(source, R.id.yangdijitype, "field 'yangdijitype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yangdiji_rl, "field 'yangdijiRl' and method 'onViewClicked'");
    target.yangdijiRl = Utils.castView(view, R.id.yangdiji_rl, "field 'yangdijiRl'", RelativeLayout.class);
    yangdijiRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third group container, bound like the other two, without a click handler.
    target.llSun = Utils.findRequiredViewAsType(source, R.id.ll_sun, "field 'llSun'", LinearLayout.class);
    target.capacityUnit = Utils.findRequiredViewAsType(source, R.id.capacity_unit, "field 'capacityUnit'", TextView.class);
    // The field name and the id differ here: tvCapacity is read from et_capacity and typed as
    // TextView. An EditText at that id would also pass the cast, because EditText is a subclass of
    // TextView.
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'tvCapacity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_capacity, "field 'rlCapacity' and method 'onViewClicked'");
    target.rlCapacity = Utils.castView(view, R.id.rl_capacity, "field 'rlCapacity'", RelativeLayout.class);
    rlCapacityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Scrolling container, stored so the fragment can reach it; it receives no listener.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.housePointArrow = Utils.findRequiredViewAsType(source, R.id.house_point_arrow, "field 'housePointArrow'", TextView.class);
    target.etHousePoint = Utils.findRequiredViewAsType(source, R.id.et_house_point, "field 'etHousePoint'", EditText.class);
    // pointRl is looked up like the clickable rows but gets no listener and no stored click view,
    // so taps on it never reach onViewClicked through this class.
    target.pointRl = Utils.findRequiredViewAsType(source, R.id.point_rl, "field 'pointRl'", RelativeLayout.class);
    target.beveledComponentTypeArrow = Utils.findRequiredViewAsType(source, R.id.beveled_component_type_arrow, "field 'beveledComponentTypeArrow'", ImageView.class);
    target.tvComponentType = Utils.findRequiredViewAsType(source, R.id.tv_component_type, "field 'tvComponentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_beveled_component_type, "field 'rlBeveledComponentType' and method 'onViewClicked'");
    target.rlBeveledComponentType = Utils.castView(view, R.id.rl_beveled_component_type, "field 'rlBeveledComponentType'", RelativeLayout.class);
    rlBeveledComponentTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBeveledNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_beveled_number_unit, "field 'tvBeveledNumberUnit'", TextView.class);
    target.etBeveledNumber = Utils.findRequiredViewAsType(source, R.id.et_beveled_number, "field 'etBeveledNumber'", EditText.class);
    target.flatComponentTypeArrow = Utils.findRequiredViewAsType(source, R.id.flat_component_type_arrow, "field 'flatComponentTypeArrow'", ImageView.class);
    target.tvFlatComponentType = Utils.findRequiredViewAsType(source, R.id.tv_flat_component_type, "field 'tvFlatComponentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_flat_component_type, "field 'rlFlatComponentType' and method 'onViewClicked'");
    target.rlFlatComponentType = Utils.castView(view, R.id.rl_flat_component_type, "field 'rlFlatComponentType'", RelativeLayout.class);
    rlFlatComponentTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFlatNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_flat_number_unit, "field 'tvFlatNumberUnit'", TextView.class);
    target.etFlatNumber = Utils.findRequiredViewAsType(source, R.id.et_flat_number, "field 'etFlatNumber'", EditText.class);
    target.sunComponentTypeArrow = Utils.findRequiredViewAsType(source, R.id.sun_component_type_arrow, "field 'sunComponentTypeArrow'", ImageView.class);
    target.tvSunComponentType = Utils.findRequiredViewAsType(source, R.id.tv_sun_component_type, "field 'tvSunComponentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sun_component_type, "field 'rlSunComponentType' and method 'onViewClicked'");
    target.rlSunComponentType = Utils.castView(view, R.id.rl_sun_component_type, "field 'rlSunComponentType'", RelativeLayout.class);
    rlSunComponentTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSunNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_sun_number_unit, "field 'tvSunNumberUnit'", TextView.class);
    target.etSunNumber = Utils.findRequiredViewAsType(source, R.id.et_sun_number, "field 'etSunNumber'", EditText.class);
    // Last lookup; the fragment field llRoot is filled from the id root. If any earlier lookup
    // threw, construction stopped there: fields and listeners set before that point stay in place,
    // and everything after it, including this one, is left unset.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
  }

  /**
   * Releases the fragment's view references and detaches the sixteen click listeners; a second
   * call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // The fragment is copied to a local because the field is cleared just below, and the
    // fragment's fields still have to be reached after that.
    SubmitSurveyTypeXFragment target = this.target;
    // A null field means unbind already ran, so calling it twice raises an IllegalStateException
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a later call hits the check above even if the
    // rest of this method were to throw.
    this.target = null;

    // Each view field set in the constructor is set back to null here, one by one, so the fragment
    // stops holding views from the old layout. Code in the fragment that reads these fields after
    // unbind will see null.
    target.toolBar = null;
    target.roofuseArrow = null;
    target.roofheight = null;
    target.roofuseRl = null;
    target.roofbarrierArrow = null;
    target.roofbarrier = null;
    target.roofbarrierRl = null;
    target.idFlowlayout = null;
    target.ammeterlocationArrow = null;
    target.dianbiaotype = null;
    target.ammeterlocationRl = null;
    target.wudingtypename = null;
    target.tiletypeArrow = null;
    target.pingtype = null;
    target.tiletypeRl = null;
    target.wapiantypeArrow = null;
    target.wapiantype = null;
    target.wapiantypeRl = null;
    target.wacaoshenArrow = null;
    target.wacaoshen = null;
    target.wacaoshenRl = null;
    target.canjieArrow = null;
    target.canjie = null;
    target.canjieRl = null;
    target.qucanjieArrow = null;
    target.qucanjie = null;
    target.qucanjieRl = null;
    target.llBeveled = null;
    target.tiletypeArrow2 = null;
    target.pingtype2 = null;
    target.tiletype2Rl = null;
    target.yuziArrow = null;
    target.yuzhihou = null;
    target.yuzhihouRl = null;
    target.llFlat = null;
    target.yangguangArrow = null;
    target.yangguang = null;
    target.yangguangRl = null;
    target.yangdijitype = null;
    target.yangdijiRl = null;
    target.llSun = null;
    target.capacityUnit = null;
    target.tvCapacity = null;
    target.rlCapacity = null;
    target.content = null;
    target.housePointArrow = null;
    target.etHousePoint = null;
    target.pointRl = null;
    target.beveledComponentTypeArrow = null;
    target.tvComponentType = null;
    target.rlBeveledComponentType = null;
    target.tvBeveledNumberUnit = null;
    target.etBeveledNumber = null;
    target.flatComponentTypeArrow = null;
    target.tvFlatComponentType = null;
    target.rlFlatComponentType = null;
    target.tvFlatNumberUnit = null;
    target.etFlatNumber = null;
    target.sunComponentTypeArrow = null;
    target.tvSunComponentType = null;
    target.rlSunComponentType = null;
    target.tvSunNumberUnit = null;
    target.etSunNumber = null;
    target.llRoot = null;

    // Each stored row has its listener removed and is then dropped. This must come after the
    // fragment fields are cleared only in the sense that it uses this object's own copies, which
    // do not depend on them. Removing the listener breaks the path from the view back to the
    // fragment that the anonymous class captured.
    roofuseRlClickView.setOnClickListener(null);
    roofuseRlClickView = null;
    roofbarrierRlClickView.setOnClickListener(null);
    roofbarrierRlClickView = null;
    ammeterlocationRlClickView.setOnClickListener(null);
    ammeterlocationRlClickView = null;
    tiletypeRlClickView.setOnClickListener(null);
    tiletypeRlClickView = null;
    wapiantypeRlClickView.setOnClickListener(null);
    wapiantypeRlClickView = null;
    wacaoshenRlClickView.setOnClickListener(null);
    wacaoshenRlClickView = null;
    canjieRlClickView.setOnClickListener(null);
    canjieRlClickView = null;
    qucanjieRlClickView.setOnClickListener(null);
    qucanjieRlClickView = null;
    tiletype2RlClickView.setOnClickListener(null);
    tiletype2RlClickView = null;
    yuzhihouRlClickView.setOnClickListener(null);
    yuzhihouRlClickView = null;
    yangguangRlClickView.setOnClickListener(null);
    yangguangRlClickView = null;
    yangdijiRlClickView.setOnClickListener(null);
    yangdijiRlClickView = null;
    rlCapacityClickView.setOnClickListener(null);
    rlCapacityClickView = null;
    rlBeveledComponentTypeClickView.setOnClickListener(null);
    rlBeveledComponentTypeClickView = null;
    rlFlatComponentTypeClickView.setOnClickListener(null);
    rlFlatComponentTypeClickView = null;
    // Final pair for the last clickable row; when it is done, this object holds no views and no
    // fragment, and all sixteen listeners are gone.
    rlSunComponentTypeClickView.setOnClickListener(null);
    rlSunComponentTypeClickView = null;
  }
}
