/*
 * Wires a SubmitSurveyTypeFragment to its inflated layout. The constructor looks up each widget by
 * resource ID in the given root view and stores it in the fragment's matching field. It also
 * attaches a click handler to sixteen row layouts, and every handler forwards the click to the
 * fragment's onViewClicked. unbind undoes this by nulling the fragment's fields and detaching
 * those handlers, so the fragment holds no widget references once its view is gone. The
 * constructor must run on an already inflated layout, and unbind succeeds only once per binding.
 */
package com.dorlarex.mvp.ui.fragment.project;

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
 * Implements Unbinder so the fragment can keep this object from binding time and call unbind when
 * its view is torn down. One instance serves exactly one inflated view.
 */
public class SubmitSurveyTypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and cleared first thing in unbind, where a
   * null value marks the binding as already released.
   */
  private SubmitSurveyTypeFragment target;

  /**
   * Each of the sixteen View fields keeps a clickable row as a plain View. unbind uses it to
   * detach the row's click listener after the fragment's typed field for the same row has already
   * been nulled.
   */
  private View roofuseRlView;

  private View roofbarrierRlView;

  private View ammeterlocationRlView;

  private View tiletypeRlView;

  private View wapiantypeRlView;

  private View wacaoshenRlView;

  private View canjieRlView;

  private View qucanjieRlView;

  private View tiletype2RlView;

  private View yuzhihouRlView;

  private View yangguangRlView;

  private View yangdijiRlView;

  private View rlCapacityView;

  private View rlBeveledComponentTypeView;

  private View rlFlatComponentTypeView;

  private View rlSunComponentTypeView;

  /**
   * Looks up every widget in source, which must be the root of the fragment's layout, and assigns
   * it to the fragment. Every lookup is required: a missing ID, or a view of a different class
   * than the field expects, makes the library throw IllegalStateException. The exception message
   * names the field string passed here, so a layout change fails at bind time rather than later.
   */
  public SubmitSurveyTypeFragment_ViewBinding(SubmitSurveyTypeFragment target, View source) {
    this.target = target;

    // Reused for each clickable row. It holds the raw View just long enough to cast it into the
    // fragment field, remember it for unbind and attach the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the class check in one call. The quoted text
    // is used only in error messages.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.roofuseArrow = Utils.findRequiredViewAsType(source, R.id.roofuse_arrow, "field 'roofuseArrow'", TextView.class);
    target.roofheight = Utils.findRequiredViewAsType(source, R.id.roofheight, "field 'roofheight'", EditText.class);
    // Clickable rows take two steps, a lookup and then castView, because the untyped View is also
    // needed below. The description names both the field and the click method so either appears in
    // the error text.
    view = Utils.findRequiredView(source, R.id.roofuse_rl, "field 'roofuseRl' and method 'onViewClicked'");
    target.roofuseRl = Utils.castView(view, R.id.roofuse_rl, "field 'roofuseRl'", RelativeLayout.class);
    // Saved here because unbind nulls target.roofuseRl before it removes listeners, and it still
    // needs this reference to do so.
    roofuseRlView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on a
    // row does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps reaching the fragment until unbind removes it. All sixteen rows call this same
        // method, which can tell the rows apart only from the View passed in.
        target.onViewClicked(p0);
      }
    });
    target.roofbarrierArrow = Utils.findRequiredViewAsType(source, R.id.roofbarrier_arrow, "field 'roofbarrierArrow'", ImageView.class);
    target.roofbarrier = Utils.findRequiredViewAsType(source, R.id.roofbarrier, "field 'roofbarrier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roofbarrier_rl, "field 'roofbarrierRl' and method 'onViewClicked'");
    target.roofbarrierRl = Utils.castView(view, R.id.roofbarrier_rl, "field 'roofbarrierRl'", RelativeLayout.class);
    roofbarrierRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the third-party TagFlowLayout type. It is only stored for the fragment and gets no
    // click handler here.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.ammeterlocationArrow = Utils.findRequiredViewAsType(source, R.id.ammeterlocation_arrow, "field 'ammeterlocationArrow'", ImageView.class);
    target.dianbiaotype = Utils.findRequiredViewAsType(source, R.id.dianbiaotype, "field 'dianbiaotype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ammeterlocation_rl, "field 'ammeterlocationRl' and method 'onViewClicked'");
    target.ammeterlocationRl = Utils.castView(view, R.id.ammeterlocation_rl, "field 'ammeterlocationRl'", RelativeLayout.class);
    ammeterlocationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wudingtypename = Utils.findRequiredViewAsType(source, R.id.wudingtypename, "field 'wudingtypename'", TextView.class);
    target.tiletypeArrow = Utils.findRequiredViewAsType(source, R.id.tiletype_arrow, "field 'tiletypeArrow'", ImageView.class);
    target.pingtype = Utils.findRequiredViewAsType(source, R.id.pingtype, "field 'pingtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiletype_rl, "field 'tiletypeRl' and method 'onViewClicked'");
    target.tiletypeRl = Utils.castView(view, R.id.tiletype_rl, "field 'tiletypeRl'", RelativeLayout.class);
    tiletypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wapiantypeArrow = Utils.findRequiredViewAsType(source, R.id.wapiantype_arrow, "field 'wapiantypeArrow'", ImageView.class);
    target.wapiantype = Utils.findRequiredViewAsType(source, R.id.wapiantype, "field 'wapiantype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wapiantype_rl, "field 'wapiantypeRl' and method 'onViewClicked'");
    target.wapiantypeRl = Utils.castView(view, R.id.wapiantype_rl, "field 'wapiantypeRl'", RelativeLayout.class);
    wapiantypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow views are not uniform: this one is a TextView while several others are ImageView.
    // Changing a layout widget's class therefore means changing both the class argument here and
    // the fragment field.
    target.wacaoshenArrow = Utils.findRequiredViewAsType(source, R.id.wacaoshen_arrow, "field 'wacaoshenArrow'", TextView.class);
    target.wacaoshen = Utils.findRequiredViewAsType(source, R.id.wacaoshen, "field 'wacaoshen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wacaoshen_rl, "field 'wacaoshenRl' and method 'onViewClicked'");
    target.wacaoshenRl = Utils.castView(view, R.id.wacaoshen_rl, "field 'wacaoshenRl'", RelativeLayout.class);
    wacaoshenRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.canjieArrow = Utils.findRequiredViewAsType(source, R.id.canjie_arrow, "field 'canjieArrow'", ImageView.class);
    target.canjie = Utils.findRequiredViewAsType(source, R.id.canjie, "field 'canjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canjie_rl, "field 'canjieRl' and method 'onViewClicked'");
    target.canjieRl = Utils.castView(view, R.id.canjie_rl, "field 'canjieRl'", RelativeLayout.class);
    canjieRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qucanjieArrow = Utils.findRequiredViewAsType(source, R.id.qucanjie_arrow, "field 'qucanjieArrow'", ImageView.class);
    target.qucanjie = Utils.findRequiredViewAsType(source, R.id.qucanjie, "field 'qucanjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qucanjie_rl, "field 'qucanjieRl' and method 'onViewClicked'");
    target.qucanjieRl = Utils.castView(view, R.id.qucanjie_rl, "field 'qucanjieRl'", RelativeLayout.class);
    qucanjieRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container looked up without a listener. Like llFlat and llSun below, it is only stored for
    // the fragment to use.
    target.llBeveled = Utils.findRequiredViewAsType(source, R.id.ll_beveled, "field 'llBeveled'", LinearLayout.class);
    target.tiletypeArrow2 = Utils.findRequiredViewAsType(source, R.id.tiletype_arrow2, "field 'tiletypeArrow2'", ImageView.class);
    target.pingtype2 = Utils.findRequiredViewAsType(source, R.id.pingtype2, "field 'pingtype2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiletype2_rl, "field 'tiletype2Rl' and method 'onViewClicked'");
    target.tiletype2Rl = Utils.castView(view, R.id.tiletype2_rl, "field 'tiletype2Rl'", RelativeLayout.class);
    tiletype2RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuziArrow = Utils.findRequiredViewAsType(source, R.id.yuzi_arrow, "field 'yuziArrow'", TextView.class);
    // Bound as EditText, unlike the TextView labels in most rows. A layout that swaps it for a
    // plain TextView would fail the class check at bind time.
    target.yuzhihou = Utils.findRequiredViewAsType(source, R.id.yuzhihou, "field 'yuzhihou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yuzhihou_rl, "field 'yuzhihouRl' and method 'onViewClicked'");
    target.yuzhihouRl = Utils.castView(view, R.id.yuzhihou_rl, "field 'yuzhihouRl'", RelativeLayout.class);
    yuzhihouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second of the three container sections, bound the same way as llBeveled, with no listener.
    target.llFlat = Utils.findRequiredViewAsType(source, R.id.ll_flat, "field 'llFlat'", LinearLayout.class);
    target.yangguangArrow = Utils.findRequiredViewAsType(source, R.id.yangguang_arrow, "field 'yangguangArrow'", TextView.class);
    target.yangguang = Utils.findRequiredViewAsType(source, R.id.yangguang, "field 'yangguang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yangguang_rl, "field 'yangguangRl' and method 'onViewClicked'");
    target.yangguangRl = Utils.castView(view, R.id.yangguang_rl, "field 'yangguangRl'", RelativeLayout.class);
    yangguangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yangdijitype = Utils.findRequiredViewAsType(source, R.id.yangdijitype, "field 'yangdijitype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yangdiji_rl, "field 'yangdijiRl' and method 'onViewClicked'");
    target.yangdijiRl = Utils.castView(view, R.id.yangdiji_rl, "field 'yangdijiRl'", RelativeLayout.class);
    yangdijiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third container section. The rows bound between llFlat and this line sit in the same source
    // root and are found regardless of nesting.
    target.llSun = Utils.findRequiredViewAsType(source, R.id.ll_sun, "field 'llSun'", LinearLayout.class);
    target.capacityUnit = Utils.findRequiredViewAsType(source, R.id.capacity_unit, "field 'capacityUnit'", TextView.class);
    // Field name and ID differ here: tvCapacity is bound to R.id.et_capacity as a TextView. The
    // lookup follows the ID, so renaming the field alone changes nothing in the layout match.
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'tvCapacity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_capacity, "field 'rlCapacity' and method 'onViewClicked'");
    target.rlCapacity = Utils.castView(view, R.id.rl_capacity, "field 'rlCapacity'", RelativeLayout.class);
    rlCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AndroidX NestedScrollView, stored only, with no listener attached.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.housePointArrow = Utils.findRequiredViewAsType(source, R.id.house_point_arrow, "field 'housePointArrow'", TextView.class);
    target.etHousePoint = Utils.findRequiredViewAsType(source, R.id.et_house_point, "field 'etHousePoint'", EditText.class);
    // A RelativeLayout like the clickable rows, but it gets no listener and no saved View. unbind
    // therefore only nulls the fragment field for it.
    target.pointRl = Utils.findRequiredViewAsType(source, R.id.point_rl, "field 'pointRl'", RelativeLayout.class);
    // The beveled, flat and sun component groups each follow one pattern: arrow, type label,
    // clickable type row, unit label and number EditText. Adding a fourth group means repeating
    // all five bindings and the matching lines in unbind.
    target.beveledComponentTypeArrow = Utils.findRequiredViewAsType(source, R.id.beveled_component_type_arrow, "field 'beveledComponentTypeArrow'", ImageView.class);
    target.tvComponentType = Utils.findRequiredViewAsType(source, R.id.tv_component_type, "field 'tvComponentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_beveled_component_type, "field 'rlBeveledComponentType' and method 'onViewClicked'");
    target.rlBeveledComponentType = Utils.castView(view, R.id.rl_beveled_component_type, "field 'rlBeveledComponentType'", RelativeLayout.class);
    rlBeveledComponentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeveledNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_beveled_number_unit, "field 'tvBeveledNumberUnit'", TextView.class);
    target.etBeveledNumber = Utils.findRequiredViewAsType(source, R.id.et_beveled_number, "field 'etBeveledNumber'", EditText.class);
    target.flatComponentTypeArrow = Utils.findRequiredViewAsType(source, R.id.flat_component_type_arrow, "field 'flatComponentTypeArrow'", ImageView.class);
    target.tvFlatComponentType = Utils.findRequiredViewAsType(source, R.id.tv_flat_component_type, "field 'tvFlatComponentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_flat_component_type, "field 'rlFlatComponentType' and method 'onViewClicked'");
    target.rlFlatComponentType = Utils.castView(view, R.id.rl_flat_component_type, "field 'rlFlatComponentType'", RelativeLayout.class);
    rlFlatComponentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFlatNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_flat_number_unit, "field 'tvFlatNumberUnit'", TextView.class);
    target.etFlatNumber = Utils.findRequiredViewAsType(source, R.id.et_flat_number, "field 'etFlatNumber'", EditText.class);
    target.sunComponentTypeArrow = Utils.findRequiredViewAsType(source, R.id.sun_component_type_arrow, "field 'sunComponentTypeArrow'", ImageView.class);
    target.tvSunComponentType = Utils.findRequiredViewAsType(source, R.id.tv_sun_component_type, "field 'tvSunComponentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sun_component_type, "field 'rlSunComponentType' and method 'onViewClicked'");
    target.rlSunComponentType = Utils.castView(view, R.id.rl_sun_component_type, "field 'rlSunComponentType'", RelativeLayout.class);
    rlSunComponentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSunNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_sun_number_unit, "field 'tvSunNumberUnit'", TextView.class);
    target.etSunNumber = Utils.findRequiredViewAsType(source, R.id.et_sun_number, "field 'etSunNumber'", EditText.class);
    // llRoot is bound to R.id.root. As with tvCapacity, the field name plays no part in the
    // lookup.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
  }

  /**
   * Releases the binding. A second call throws IllegalStateException. Otherwise it nulls every
   * view field set in the constructor and removes the sixteen click listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    SubmitSurveyTypeFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets. If a later step throws, a repeated call is still refused by
    // the check above rather than clearing a second time.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be garbage-collected while
    // the fragment object lives on. Any fragment code that reads these fields after unbind sees
    // null.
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

    // Removing the listener is needed in addition to nulling the field. Each listener still holds
    // the fragment through its captured constructor parameter, so it is what keeps the view linked
    // to the fragment. A click delivered afterwards no longer reaches onViewClicked.
    roofuseRlView.setOnClickListener(null);
    // Dropping the saved View releases this binder's own hold on the old hierarchy.
    roofuseRlView = null;
    roofbarrierRlView.setOnClickListener(null);
    roofbarrierRlView = null;
    ammeterlocationRlView.setOnClickListener(null);
    ammeterlocationRlView = null;
    tiletypeRlView.setOnClickListener(null);
    tiletypeRlView = null;
    wapiantypeRlView.setOnClickListener(null);
    wapiantypeRlView = null;
    wacaoshenRlView.setOnClickListener(null);
    wacaoshenRlView = null;
    canjieRlView.setOnClickListener(null);
    canjieRlView = null;
    qucanjieRlView.setOnClickListener(null);
    qucanjieRlView = null;
    tiletype2RlView.setOnClickListener(null);
    tiletype2RlView = null;
    yuzhihouRlView.setOnClickListener(null);
    yuzhihouRlView = null;
    yangguangRlView.setOnClickListener(null);
    yangguangRlView = null;
    yangdijiRlView.setOnClickListener(null);
    yangdijiRlView = null;
    rlCapacityView.setOnClickListener(null);
    rlCapacityView = null;
    rlBeveledComponentTypeView.setOnClickListener(null);
    rlBeveledComponentTypeView = null;
    rlFlatComponentTypeView.setOnClickListener(null);
    rlFlatComponentTypeView = null;
    // These pairs must stay in step with the constructor. A row added there needs its own saved
    // View, listener removal and null here, or unbind leaves its listener attached to the
    // fragment.
    rlSunComponentTypeView.setOnClickListener(null);
    rlSunComponentTypeView = null;
  }
}
