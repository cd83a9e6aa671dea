/*
 * Edits the roof and equipment step of a multi-step survey by reading and writing the
 * SurveyResultBean held by SurveyXActivity through getGlobalData; it keeps no copy of its own.
 * initData builds the toolbar and locks every input when SurveyXActivity.hasModifyRight is false.
 * It then builds the roof-obstacle tags and fills the views with initViewData, and only after
 * that, in edit mode, attaches the text watchers. Typing in a watched field runs setEtData, which
 * copies field text into the bean and recomputes installed capacity from three per-section
 * multipliers kept here. Picker choices store an id on the bean and rerun initViewData to redraw
 * labels from it, while the toolbar's right action validates with judgeSurveyTypeComplete before
 * asking the activity for fragment 2.
 */
package com.dorlarex.mvp.ui.fragment.projectx;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.mvp.model.entity.project.HousetopBarrierBean;
import com.dorlarex.mvp.model.entity.project.RoofObstacleEnum;
import com.dorlarex.mvp.model.entity.project.SurveyComponentInfoBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.ui.activity.projectx.SurveyXActivity;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.utils.TextUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubmitSurveyTypeXFragment extends NormalFragment implements IView {

    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.et_house_point)
    EditText etHousePoint;
    @BindView(R.id.roofheight)
    EditText roofheight;
    @BindView(R.id.roofbarrier_rl)
    RelativeLayout roofbarrierRl;
    @BindView(R.id.roofbarrier)
    TextView roofbarrier;
    @BindView(R.id.roofbarrier_arrow)
    ImageView roofbarrierArrow;
    @BindView(R.id.roofuse_arrow)
    TextView roofuseArrow;
    @BindView(R.id.roofuse_rl)
    RelativeLayout roofuseRl;
    @BindView(R.id.dianbiaotype)
    TextView dianbiaotype;
    @BindView(R.id.ammeterlocation_arrow)
    ImageView ammeterlocationArrow;
    @BindView(R.id.ammeterlocation_rl)
    RelativeLayout ammeterlocationRl;
    @BindView(R.id.pingtype)
    TextView pingtype;
    @BindView(R.id.tiletype_arrow)
    ImageView tiletypeArrow;
    @BindView(R.id.tiletype_rl)
    RelativeLayout tiletypeRl;
    @BindView(R.id.pingtype2)
    TextView pingtype2;
    @BindView(R.id.tiletype_arrow2)
    ImageView tiletypeArrow2;
    @BindView(R.id.tiletype2_rl)
    RelativeLayout tiletype2Rl;
    @BindView(R.id.yuzi_arrow)
    TextView yuziArrow;
    @BindView(R.id.yuzhihou_rl)
    RelativeLayout yuzhihouRl;
    @BindView(R.id.yangguang)
    EditText yangguang;
    @BindView(R.id.yangguang_arrow)
    TextView yangguangArrow;
    @BindView(R.id.yangguang_rl)
    RelativeLayout yangguangRl;
    @BindView(R.id.wapiantype)
    TextView wapiantype;
    @BindView(R.id.wapiantype_arrow)
    ImageView wapiantypeArrow;
    @BindView(R.id.wapiantype_rl)
    RelativeLayout wapiantypeRl;
    @BindView(R.id.wudingtypename)
    TextView wudingtypename;
    @BindView(R.id.yuzhihou)
    EditText yuzhihou;
    @BindView(R.id.canjie)
    TextView canjie;
    @BindView(R.id.canjie_arrow)
    ImageView canjieArrow;
    @BindView(R.id.canjie_rl)
    RelativeLayout canjieRl;
    @BindView(R.id.qucanjie)
    TextView qucanjie;
    @BindView(R.id.qucanjie_arrow)
    ImageView qucanjieArrow;
    @BindView(R.id.qucanjie_rl)
    RelativeLayout qucanjieRl;
    @BindView(R.id.tv_sun_component_type)
    TextView tvSunComponentType;
    @BindView(R.id.sun_component_type_arrow)
    ImageView sunComponentTypeArrow;
    @BindView(R.id.rl_sun_component_type)
    RelativeLayout rlSunComponentType;
    @BindView(R.id.et_sun_number)
    EditText etSunNumber;
    @BindView(R.id.tv_sun_number_unit)
    TextView tvSunNumberUnit;
    @BindView(R.id.wacaoshen)
    EditText wacaoshen;
    @BindView(R.id.wacaoshen_arrow)
    TextView wacaoshenArrow;
    @BindView(R.id.wacaoshen_rl)
    RelativeLayout wacaoshenRl;
    @BindView(R.id.yangdijitype)
    TextView yangdijitype;
    @BindView(R.id.yangdiji_rl)
    RelativeLayout yangdijiRl;
    @BindView(R.id.tv_flat_component_type)
    TextView tvFlatComponentType;
    @BindView(R.id.flat_component_type_arrow)
    ImageView flatComponentTypeArrow;
    @BindView(R.id.rl_flat_component_type)
    RelativeLayout rlFlatComponentType;
    @BindView(R.id.et_flat_number)
    EditText etFlatNumber;
    @BindView(R.id.tv_flat_number_unit)
    TextView tvFlatNumberUnit;
    @BindView(R.id.house_point_arrow)
    TextView housePointArrow;
    @BindView(R.id.point_rl)
    RelativeLayout pointRl;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.ll_sun)
    LinearLayout llSun;
    @BindView(R.id.ll_flat)
    LinearLayout llFlat;
    @BindView(R.id.ll_beveled)
    LinearLayout llBeveled;
    @BindView(R.id.tv_beveled_number_unit)
    TextView tvBeveledNumberUnit;
    @BindView(R.id.beveled_component_type_arrow)
    ImageView beveledComponentTypeArrow;
    @BindView(R.id.tv_component_type)
    TextView tvComponentType;
    @BindView(R.id.rl_beveled_component_type)
    RelativeLayout rlBeveledComponentType;
    @BindView(R.id.et_beveled_number)
    EditText etBeveledNumber;
    @BindView(R.id.et_capacity)
    TextView tvCapacity;
    @BindView(R.id.capacity_unit)
    TextView capacityUnit;
    @BindView(R.id.rl_capacity)
    RelativeLayout rlCapacity;

    /**
     * Per-component multipliers for the beveled, flat and sun sections; setEtData multiplies each
     * section's board count by its value. They start at 0, so a section adds no capacity until
     * initViewData or a component pick sets one.
     */
    private int beveledComponentNumber = 0;
    private int flatComponentNumber = 0;
    private int sunComponentNumber = 0;
    /**
     * Obstacle labels in the order shown in the tag layout; selected positions in that layout
     * index straight into this list, so reordering it changes what a stored position means.
     */
    private List<HousetopBarrierBean> housetopBarrierBeans;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_submit_survey_type_x, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder()
                .setTitle("勘察表提交")
                .setRightDescription("下一步")
                .setRightDescriptionColor(R.color.submit_button_blue)
                .setRightClick(() -> {
                    // setEtData runs first so text in fields that have no watcher, such as roof
                    // height or tile depth, reaches the bean before judgeSurveyTypeComplete reads
                    // it; a field typed after the last watched keystroke would otherwise look
                    // empty.
                    setEtData();
                    if (judgeSurveyTypeComplete()) {
                        ((SurveyXActivity) getActivity()).changeFragment(2);
                    } else {
                        // Any missing required field keeps the user on this step.
                        showMessage("请填写完整信息");
                    }
                })
                .setLeftClick(() -> {
                    // Without modify right the step is read-only, so leaving closes whatever
                    // activity AppManager reports as current instead of returning to fragment 0.
                    if (SurveyXActivity.hasModifyRight) {
                        ((SurveyXActivity) getActivity()).changeFragment(0);
                    } else {
                        AppManager.getAppManager().getCurrentActivity().finish();
                    }
                })
                .build();
        onCreateBar(toolBar);
        onCreateRightDescription(toolBar);
        // In read-only mode the toolbar, and with it both navigation actions, is hidden.
        if (!SurveyXActivity.hasModifyRight) {
            toolBar.setVisibility(View.GONE);
        }
        // Edit texts are disabled in read-only mode; the pickers are guarded separately at the top
        // of onViewClicked.
        etSunNumber.setEnabled(SurveyXActivity.hasModifyRight);
        etFlatNumber.setEnabled(SurveyXActivity.hasModifyRight);
        etBeveledNumber.setEnabled(SurveyXActivity.hasModifyRight);
        etHousePoint.setEnabled(SurveyXActivity.hasModifyRight);
        roofheight.setEnabled(SurveyXActivity.hasModifyRight);
        wacaoshen.setEnabled(SurveyXActivity.hasModifyRight);
        yuzhihou.setEnabled(SurveyXActivity.hasModifyRight);
        yangguang.setEnabled(SurveyXActivity.hasModifyRight);
        // The labels and adapter must exist before initViewData, which maps the stored obstacles
        // onto positions of housetopBarrierBeans and selects them in the adapter.
        initHousetopBarrierLabel();
        initViewData();
        // Watchers are added after initViewData so its first setText calls do not write back
        // through setEtData; later initViewData calls, from pickers or onHiddenChanged, do fire
        // them.
        if (SurveyXActivity.hasModifyRight) {
            setETListener();
        }
    }

    /**
     * Only the three board counts feed the capacity sum; etHousePoint is watched too, so typing in
     * it also pushes every field to the bean through setEtData.
     */
    private void setETListener() {
        etSunNumber.addTextChangedListener(mTextWatcher);
        etFlatNumber.addTextChangedListener(mTextWatcher);
        etBeveledNumber.addTextChangedListener(mTextWatcher);
        etHousePoint.addTextChangedListener(mTextWatcher);
    }

    /**
     * Builds the six obstacle labels and a TagFlowLayout adapter for them, then turns each change
     * of selection into a comma-joined id string stored as the bean's house obstacle and a
     * comma-joined name string shown in roofbarrier.
     */
    private void initHousetopBarrierLabel() {
        housetopBarrierBeans = new ArrayList<>();
        housetopBarrierBeans.add(new HousetopBarrierBean(RoofObstacleEnum.WATER_HEATER.getInfo(), RoofObstacleEnum.WATER_HEATER.getType()));
        housetopBarrierBeans.add(new HousetopBarrierBean(RoofObstacleEnum.CHIMNEY.getInfo(), RoofObstacleEnum.CHIMNEY.getType()));
        housetopBarrierBeans.add(new HousetopBarrierBean(RoofObstacleEnum.TREES.getInfo(), RoofObstacleEnum.TREES.getType()));
        housetopBarrierBeans.add(new HousetopBarrierBean(RoofObstacleEnum.TREESS.getInfo(), RoofObstacleEnum.TREESS.getType()));
        housetopBarrierBeans.add(new HousetopBarrierBean(RoofObstacleEnum.BUILDING.getInfo(), RoofObstacleEnum.BUILDING.getType()));
        housetopBarrierBeans.add(new HousetopBarrierBean(RoofObstacleEnum.LIGHTNING_PROTECTION.getInfo(), RoofObstacleEnum.LIGHTNING_PROTECTION.getType()));

        TagAdapter tagAdapter = new TagAdapter<HousetopBarrierBean>(housetopBarrierBeans) {
            @Override
            public View getView(FlowLayout parent, int position, HousetopBarrierBean label) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_tv,
                        idFlowlayout, false);
                tv.setText(label.getName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView textView = view.findViewById(R.id.tv);
                // Selected tags switch to white text; unSelected below turns them back to the hint
                // grey.
                textView.setTextColor(getResources().getColor(R.color.white));

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView = view.findViewById(R.id.tv);
                textView.setTextColor(getResources().getColor(R.color.hint_grey));
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
        // 选中事件的监听
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                boolean noRoofCode = false;
                //取选择Set的数据
                List<Integer> selectedList = new ArrayList<>(selectPosSet);
                StringBuffer selectId = new StringBuffer();
                StringBuffer selectStrName = new StringBuffer();
                for (int i = 0; i < selectPosSet.size(); i++) {
                    // A selected label with id 99 stops the scan and switches to the exclusive
                    // branch below.
                    if (99 == housetopBarrierBeans.get(selectedList.get(i)).getId()) {
                        noRoofCode = true;
                        break;
                    }
                }
                if (noRoofCode) {// id 99 leaves only the sixth label selected
                    Set<Integer> noRoofCodeSet = new HashSet<>();
                    noRoofCodeSet.add(5);
                    // The reduced selection is pushed back into the adapter so the tags on screen
                    // match what is stored, and both strings are rebuilt from scratch with that
                    // one entry.
                    tagAdapter.setSelectedList(noRoofCodeSet);
                    selectId = new StringBuffer();
                    selectStrName = new StringBuffer();
                    // The entry is read by index 5, so housetopBarrierBeans must keep at least six
                    // labels.
                    selectId.append(housetopBarrierBeans.get(5).getId() + ",");
                    selectStrName.append(housetopBarrierBeans.get(5).getName() + ",");
                } else {
                    for (int i = 0; i < selectPosSet.size(); i++) {
                        selectId.append(housetopBarrierBeans.get(selectedList.get(i)).getId() + ",");
                        selectStrName.append(housetopBarrierBeans.get(selectedList.get(i)).getName() + ",");
                    }
                }
                // Each entry ends in a comma, so the last character is dropped: labels with ids 1
                // and 3 give "1,3," and then "1,3". An empty selection leaves both strings empty,
                // which stores an empty obstacle that judgeSurveyTypeComplete rejects.
                if (selectId.length() > 0) {
                    selectId.deleteCharAt(selectId.length() - 1);
                }
                if (selectStrName.length() > 0) {
                    selectStrName.deleteCharAt(selectStrName.length() - 1);
                }
                roofbarrier.setText(selectStrName);
                if (null != getGlobalData()) {
                    getGlobalData().setHouseObstacle(selectId.toString());
                }
            }
        });
    }

    /**
     * Shared by the four watched edit texts; each change pushes all fields to the bean and redraws
     * the capacity text.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setEtData();
            // getCapacitySize is read back right after setEtData wrote it, so the text shows the
            // sum from the current field contents.
            tvCapacity.setText(getGlobalData().getCapacitySize());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Redraws every view of this step from the bean and re-derives the three multipliers. It runs
     * at start, after each picker choice and whenever the hidden state changes.
     */
    private void initViewData() {
        // Which sections appear depends only on static flags in SurveyXActivity.
        llBeveled.setVisibility(SurveyXActivity.showBeveledView ? View.VISIBLE : View.GONE);
        llFlat.setVisibility(SurveyXActivity.showFlatView ? View.VISIBLE : View.GONE);
        llSun.setVisibility(SurveyXActivity.showSunView ? View.VISIBLE : View.GONE);
        // The multipliers follow the stored device types, so a survey taken up again keeps its
        // capacity without its types being picked anew.
        SurveyResultBean data = getGlobalData();
        // With no module map the three multipliers keep their current values, which are 0 on first
        // entry.
        if (data.getModuleMap() != null) {
            beveledComponentNumber = data.getComponentNumber(data.getXDeviceType(), data.getModuleMap().getBevelCrystalList());
            flatComponentNumber = data.getComponentNumber(data.getPDeviceType(), data.getModuleMap().getFlatCrystalList());
            sunComponentNumber = data.getComponentNumber(data.getYDeviceType(), data.getModuleMap().getSunCrystalList());
        }

        // Once watchers are attached, each setText on a watched field fires onTextChanged, which
        // recomputes capacity with the multipliers just derived above; the capacity text set a few
        // lines below then shows that stored result.
        etHousePoint.setText(getGlobalData().getHousePoint());
        roofheight.setText(getGlobalData().getHouseHeight());
        wacaoshen.setText(getGlobalData().getXTileDepth());
        etBeveledNumber.setText(getGlobalData().getXBoardNum());
        yuzhihou.setText(getGlobalData().getPScarceLand());
        etFlatNumber.setText(getGlobalData().getPBoardNum());
        yangguang.setText(getGlobalData().getYHouseHeight());
        etSunNumber.setText(getGlobalData().getYBoardNum());
        tvCapacity.setText(getGlobalData().getCapacitySize());
        roofbarrier.setText(getGlobalData().getHouseObstacleStr());
        // Stored obstacles are turned back into positions of housetopBarrierBeans so the tags on
        // screen match the bean.
        idFlowlayout.getAdapter().setSelectedList(getGlobalData().getHouseObstaclePositions(housetopBarrierBeans));
        // Each picker's label comes from the bean's Str getters, so a picker only needs to store
        // an id and rerun this method.
        dianbiaotype.setText(getGlobalData().getMeterTypeStr());
        pingtype.setText(getGlobalData().getXHouseTypeStr());
        wapiantype.setText(getGlobalData().getXTileTypeStr());
        canjie.setText(getGlobalData().getXSecondTileIsopenStr());
        qucanjie.setText(getGlobalData().getXAllTileIsopenStr());
        tvComponentType.setText(getGlobalData().getXDeviceTypeStr());
        pingtype2.setText(getGlobalData().getPHouseTypeStr());
        tvFlatComponentType.setText(getGlobalData().getPDeviceTypeStr());
        yangdijitype.setText(getGlobalData().getYHouseGroundStr());
        tvSunComponentType.setText(getGlobalData().getYDeviceTypeStr());
    }

    /**
     * Copies field text into the bean and recomputes capacity. House point, roof height, tile
     * depth, scarce land and sun house height are written only when non-empty, so clearing one
     * leaves the earlier value in the bean; the three board counts are always written, even when
     * empty.
     */
    private void setEtData() {
        if (!TextUtil.isEmpty(etHousePoint.getText().toString())) {
            getGlobalData().setHousePoint(etHousePoint.getText().toString());
        }
        if (!TextUtil.isEmpty(roofheight.getText().toString())) {
            getGlobalData().setHouseHeight(roofheight.getText().toString());
        }
        if (!TextUtil.isEmpty(wacaoshen.getText().toString())) {
            getGlobalData().setXTileDepth(wacaoshen.getText().toString());
        }
        getGlobalData().setXBoardNum(etBeveledNumber.getText().toString());
        // An empty board count counts as 0; other text must parse as an int. Capacity is boards ×
        // per-component number for each section. For example, 10 beveled boards × 3 plus an empty
        // flat count plus 4 sun boards × 2 gives "38". A per-component number is 0 while its
        // section has no device type, so that section adds nothing until then.
        int beveledCapacity = Integer.valueOf(TextUtils.isEmpty(etBeveledNumber.getText().toString()) ? "0" : etBeveledNumber.getText().toString()) * beveledComponentNumber;
        if (!TextUtil.isEmpty(yuzhihou.getText().toString())) {
            getGlobalData().setPScarceLand(yuzhihou.getText().toString());
        }
        getGlobalData().setPBoardNum(etFlatNumber.getText().toString());
        int flatCapacity = Integer.valueOf(TextUtils.isEmpty(etFlatNumber.getText().toString()) ? "0" : etFlatNumber.getText().toString()) * flatComponentNumber;
        if (!TextUtil.isEmpty(yangguang.getText().toString())) {
            getGlobalData().setYHouseHeight(yangguang.getText().toString());
        }
        getGlobalData().setYBoardNum(etSunNumber.getText().toString());
        int sunCapacity = Integer.valueOf(TextUtils.isEmpty(etSunNumber.getText().toString()) ? "0" : etSunNumber.getText().toString()) * sunComponentNumber;
        // The three products and their sum use int arithmetic, and the result is stored on the
        // bean as a decimal string.
        getGlobalData().setCapacitySize(String.valueOf(beveledCapacity + flatCapacity + sunCapacity));
    }

    /**
     * Runs on both hide and show; refilling from the bean picks up changes the other steps made
     * while this one was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        initViewData();
    }

    //公用数据实体类去拿数据
    private SurveyResultBean getGlobalData() {
        // When detached, a new empty bean is returned, so anything written to it is lost and
        // anything read from it is empty.
        if (null == getActivity()) {
            return new SurveyResultBean();
        }
        return ((SurveyXActivity) getActivity()).viewData;
    }

    @OnClick({R.id.ammeterlocation_rl, R.id.tiletype_rl, R.id.roofbarrier_rl, R.id.yangguang_rl, R.id.wapiantype_rl, R.id.tiletype2_rl, R.id.canjie_rl,
            R.id.qucanjie_rl, R.id.wacaoshen_rl, R.id.yangdiji_rl, R.id.rl_sun_component_type, R.id.rl_flat_component_type, R.id.rl_beveled_component_type,
            R.id.roofuse_rl, R.id.yuzhihou_rl, R.id.rl_capacity})
    public void onViewClicked(View view) {
        // Read-only mode ignores every click here, including the obstacle toggle.
        if (!SurveyXActivity.hasModifyRight) {
            return;
        }
        // Bound ids with no case below, such as rl_capacity or roofuse_rl, do nothing when
        // clicked.
        switch (view.getId()) {
            case R.id.ammeterlocation_rl:
                // Each fixed picker pairs a label with the id to store; the choice is saved as
                // that id in string form, and initViewData redraws the label text from the bean.
                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("居民单相", 1),
                        new HousetopBarrierBean("居民三相", 2),
                        new HousetopBarrierBean("商用单相", 3),
                        new HousetopBarrierBean("商用三相", 4)
                ), (position, data) -> {
                    getGlobalData().setMeterType(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.tiletype_rl:
                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("木梁", 0),
                        new HousetopBarrierBean("水泥现浇", 1)
                ), (position, data) -> {
                    getGlobalData().setXHouseType(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.tiletype2_rl:
                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("预制板", 0),
                        new HousetopBarrierBean("水泥现浇", 1)
                ), (position, data) -> {
                    getGlobalData().setPHouseType(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.yangdiji_rl:
                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("预制板", 0),
                        new HousetopBarrierBean("水泥现浇", 1)
                ), (position, data) -> {
                    getGlobalData().setYHouseGround(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.roofbarrier_rl:
                // Only shows or hides the obstacle tags; the selection itself is handled by the
                // listener set in initHousetopBarrierLabel.
                if (idFlowlayout.getVisibility() == View.VISIBLE) {
                    idFlowlayout.setVisibility(View.GONE);
                } else {
                    idFlowlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_sun_component_type:
                // The component pickers list the module map's entries for their section and read
                // getModuleMap() with no null check, so they need the bean to hold a module map.
                showComponentType(getGlobalData().getModuleMap().getSunCrystalList(), (position, data) -> {
                    getGlobalData().setYDeviceType(String.valueOf(data.getType()));
                    // The multiplier comes from the chosen component's number; initViewData then
                    // refills the board count, whose watcher recomputes and stores the capacity
                    // with it.
                    sunComponentNumber = Integer.valueOf(data.getNum());
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.rl_beveled_component_type:
                showComponentType(getGlobalData().getModuleMap().getBevelCrystalList(), (position, data) -> {
                    getGlobalData().setXDeviceType(String.valueOf(data.getType()));
                    beveledComponentNumber = Integer.valueOf(data.getNum());
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);


                break;
            case R.id.rl_flat_component_type:
                showComponentType(getGlobalData().getModuleMap().getFlatCrystalList(), (position, data) -> {
                    getGlobalData().setPDeviceType(String.valueOf(data.getType()));
                    flatComponentNumber = Integer.valueOf(data.getNum());
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;

            case R.id.wapiantype_rl:
                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("琉璃瓦", 1),
                        new HousetopBarrierBean("黑瓦", 5),
                        new HousetopBarrierBean("其他瓦", 4)
                ), (position, data) -> {
                    getGlobalData().setXTileType(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;

            case R.id.canjie_rl:
                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("可揭开", 1),
                        new HousetopBarrierBean("不可揭开", 0)
                ), (position, data) -> {
                    getGlobalData().setXSecondTileIsopen(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.qucanjie_rl:

                showChoosePop(Arrays.asList(
                        new HousetopBarrierBean("可揭开", 1),
                        new HousetopBarrierBean("不可揭开", 0)
                ), (position, data) -> {
                    getGlobalData().setXAllTileIsopen(String.valueOf(data.getId()));
                    initViewData();
                }).openPickerView(getActivity()).show(llRoot);
                break;
        }
    }

    private boolean judgeSurveyTypeComplete() {
        // House point, roof height, obstacle and meter type are required for every survey,
        // whichever sections are shown.
        boolean complete = !TextUtils.isEmpty(getGlobalData().getHousePoint()) &&
                !TextUtils.isEmpty(getGlobalData().getHouseHeight()) &&
                !TextUtils.isEmpty(getGlobalData().getHouseObstacle()) &&
                !TextUtils.isEmpty(getGlobalData().getMeterType());
        // Each section's fields are checked only while that section is shown, and a hidden section
        // counts as complete. Board counts are checked as stored strings, so an emptied count
        // fails here even though setEtData treats it as 0.
        boolean xComplete = true;
        if (SurveyXActivity.showBeveledView) {
            xComplete = !(TextUtils.isEmpty(getGlobalData().getXTileDepth()) ||
                    TextUtils.isEmpty(getGlobalData().getXBoardNum()) ||
                    TextUtils.isEmpty(getGlobalData().getXHouseTypeStr()) ||
                    TextUtils.isEmpty(getGlobalData().getXTileTypeStr()) ||
                    TextUtils.isEmpty(getGlobalData().getXSecondTileIsopenStr()) ||
                    TextUtils.isEmpty(getGlobalData().getXAllTileIsopenStr()) ||
                    TextUtils.isEmpty(getGlobalData().getXDeviceTypeStr()));
        }

        boolean flatComplete = true;
        if (SurveyXActivity.showFlatView) {
            flatComplete = !(TextUtils.isEmpty(getGlobalData().getPHouseTypeStr()) ||
                    TextUtils.isEmpty(getGlobalData().getPDeviceTypeStr()) ||
                    TextUtils.isEmpty(getGlobalData().getPBoardNum()) ||
                    TextUtils.isEmpty(getGlobalData().getPScarceLand()));
        }
        boolean sunComplete = true;
        if (SurveyXActivity.showSunView) {
            sunComplete = !(TextUtils.isEmpty(getGlobalData().getYHouseGround()) ||
                    TextUtils.isEmpty(getGlobalData().getYDeviceTypeStr()) ||
                    TextUtils.isEmpty(getGlobalData().getYBoardNum()) ||
                    TextUtils.isEmpty(getGlobalData().getYHouseHeight()));
        }
        return complete && xComplete && flatComplete && sunComplete;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Wraps fixed labels in a PopupSurveyHelp; getData lists names in the same order as data, so
     * the position passed to onClick indexes data directly.
     */
    public PopupSurveyHelp showChoosePop(List<HousetopBarrierBean> data, PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean> listener) {
        return new PopupSurveyHelp<HousetopBarrierBean>() {

            @Override
            public List<String> getData() {
                List<String> returnData = new ArrayList<>();
                for (HousetopBarrierBean bean : data) {
                    returnData.add(bean.getName());
                }
                return returnData;
            }

            @Override
            public void onClick(View v, int position) {
                listener.onItemClick(position, data.get(position));
            }
        };
    }

    /**
     * Same wrapping for the module map's components: the popup shows each one's info text and
     * hands back the chosen SurveyComponentInfoBean by position.
     */
    public PopupSurveyHelp showComponentType(List<SurveyComponentInfoBean> data, PopupSurveyHelp.OnItemClickListener<SurveyComponentInfoBean> listener) {
        return new PopupSurveyHelp<SurveyComponentInfoBean>() {

            @Override
            public List<String> getData() {
                List<String> returnData = new ArrayList<>();
                for (SurveyComponentInfoBean bean : data) {
                    returnData.add(bean.getInfo());
                }
                return returnData;
            }

            @Override
            public void onClick(View v, int position) {
                listener.onItemClick(position, data.get(position));
            }
        };
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go through CoreUtils.makeText with the host activity.
        CoreUtils.makeText(getActivity(), message);
    }

    /**
     * Takes no arguments; all state this step shows comes from the activity's shared bean.
     */
    public static SubmitSurveyTypeXFragment newInstance() {
        return new SubmitSurveyTypeXFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent component) {

    }
}
