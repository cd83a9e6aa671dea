/*
 * Drives the survey page that sits between fragment positions 0 and 2 of the survey activity,
 * editing roof, meter and panel fields held in a request bean that the presenter exposes and the
 * activity keeps. Whenever the page is shown or hidden, it pulls the bean from the activity, lets
 * the presenter decide which of the sloped, flat and sun sections to show, and copies bean values
 * into the views. Typed text goes back into the bean through setEtData before any picker redraw,
 * before leaving the page, or when the activity sends "saveData". Picker choices and barrier tags
 * write ids straight into the bean, and input is allowed only while the progress activity's input
 * flag is set.
 */
package com.dorlarex.mvp.ui.fragment.project;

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

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerSurveyTypeFragmentComponent;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.entity.project.HousetopBarrierBean;
import com.dorlarex.mvp.model.entity.project.SurveyComponentInfoBean;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.utils.TextUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the survey fragment view for the presenter. All form state lives in
 * mPresenter.surveyRequestData, and the views are only a copy of it that initViewData refreshes
 * and setEtData reads back.
 */
public class SubmitSurveyTypeFragment extends NormalFragment<SurveyPresenter<SurveyContract.SurveyFragmentView>>  implements SurveyContract.SurveyFragmentView {
    /**
     * Views are bound by id from fragment_survey, so each id here must exist in that layout or
     * binding fails.
     */
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.et_house_point)
    EditText etHousePoint;
    @BindView(R.id.house_point_arrow)
    TextView housePointArrow;
    @BindView(R.id.point_rl)
    RelativeLayout pointRl;
    @BindView(R.id.roofbarrier)
    TextView roofbarrier;
    @BindView(R.id.roofbarrier_arrow)
    ImageView roofbarrierArrow;
    @BindView(R.id.roofbarrier_rl)
    RelativeLayout roofbarrierRl;
    @BindView(R.id.dianbiaotype)
    TextView dianbiaotype;
    @BindView(R.id.ammeterlocation_arrow)
    ImageView ammeterlocationArrow;
    @BindView(R.id.ammeterlocation_rl)
    RelativeLayout ammeterlocationRl;
    @BindView(R.id.roofheight)
    EditText roofheight;
    @BindView(R.id.roofuse_arrow)
    TextView roofuseArrow;
    @BindView(R.id.roofuse_rl)
    RelativeLayout roofuseRl;
    @BindView(R.id.wudingtypename)
    TextView wudingtypename;
    @BindView(R.id.pingtype)
    TextView pingtype;
    @BindView(R.id.tiletype_arrow)
    ImageView tiletypeArrow;
    @BindView(R.id.tiletype_rl)
    RelativeLayout tiletypeRl;
    @BindView(R.id.wacaoshen_arrow)
    TextView wacaoshenArrow;
    @BindView(R.id.wacaoshen_rl)
    RelativeLayout wacaoshenRl;
    @BindView(R.id.yuzi_arrow)
    TextView yuziArrow;
    @BindView(R.id.wacaoshen)
    EditText wacaoshen;
    @BindView(R.id.yangguang_arrow)
    TextView yangguangArrow;
    @BindView(R.id.yangguang)
    EditText yangguang;
    @BindView(R.id.yangguang_rl)
    RelativeLayout yangguangRl;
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
    @BindView(R.id.tv_component_type)
    TextView tvComponentType;
    @BindView(R.id.beveled_component_type_arrow)
    ImageView beveledComponentTypeArrow;
    @BindView(R.id.rl_beveled_component_type)
    RelativeLayout rlBeveledComponentType;
    @BindView(R.id.et_beveled_number)
    EditText etBeveledNumber;
    @BindView(R.id.tv_beveled_number_unit)
    TextView tvBeveledNumberUnit;
    @BindView(R.id.ll_beveled)
    LinearLayout llBeveled;
    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.pingtype2)
    TextView pingtype2;
    @BindView(R.id.tiletype_arrow2)
    ImageView tiletypeArrow2;
    @BindView(R.id.tiletype2_rl)
    RelativeLayout tiletype2Rl;
    @BindView(R.id.yuzhihou)
    EditText yuzhihou;
    @BindView(R.id.wapiantype)
    TextView wapiantype;
    @BindView(R.id.wapiantype_arrow)
    ImageView wapiantypeArrow;
    @BindView(R.id.wapiantype_rl)
    RelativeLayout wapiantypeRl;
    @BindView(R.id.yuzhihou_rl)
    RelativeLayout yuzhihouRl;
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
    @BindView(R.id.ll_flat)
    LinearLayout llFlat;
    @BindView(R.id.yangdijitype)
    TextView yangdijitype;
    @BindView(R.id.yangdiji_rl)
    RelativeLayout yangdijiRl;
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
    @BindView(R.id.ll_sun)
    LinearLayout llSun;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.et_capacity)
    TextView tvCapacity;
    @BindView(R.id.rl_capacity)
    RelativeLayout rlCapacity;
    @BindView(R.id.capacity_unit)
    TextView capacityUnit;
    /**
     * Per-component multiplier taken from the chosen sloped component's num. It stays 0 until a
     * component is picked in this fragment instance, so the sloped share of setEtData's capacity
     * is 0 until then.
     */
    private int beveledComponentNumber = 0;//斜板数量
    /**
     * Same multiplier for the flat section, set only by the flat component picker.
     */
    private int flatComponentNumber = 0;//平板数量
    /**
     * Same multiplier for the sun section, set only by the sun component picker.
     */
    private int sunComponentNumber = 0;//阳光板数量

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component, with this fragment as the view, which
        // is how mPresenter gets filled.
        DaggerSurveyTypeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_* attributes in the XML are
        // not applied.
        return inflater.inflate(R.layout.fragment_survey, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar gets a "next" action on the right and a back action on the left, and both
        // go through the survey activity to switch pages.
        titleConfig = new TitleConfig.builder()
                .setTitle("勘察表提交")
                .setRightDescription("下一步")
                .setRightDescriptionColor(R.color.submit_button_blue)
                .setRightClick(new TitleConfig.onRightClick() {
                    @Override
                    public void onClick() {
                        // Typed text must reach the bean first, or the completeness check and the
                        // hand-off below would see stale values.
                        setEtData();
                        // The completeness check runs only in input mode, so in view-only mode
                        // "next" always moves on.
                        if (ProjectProgressActivity.isInput) {
                            if (!mPresenter.judgeSurveyTypeComplete()) {
                                showMessage("请填写完整信息");
                                return;
                            }
                        }
                        ((SurveyActivity) getActivity()).updateSurveyResult(mPresenter.surveyRequestData);
                        ((SurveyActivity) getActivity()).showFragmentByPosition(2);
                    }
                })
                .setLeftClick(new TitleConfig.onRightClick() {
                    @Override
                    public void onClick() {
                        // Going back also saves, so typed values survive a return to page 0.
                        saveData();
                        ((SurveyActivity) getActivity()).showFragmentByPosition(0);
                    }
                })
                .build();
        onCreateBar(toolBar);
        onCreateRightDescription(toolBar);

        // Text fields accept edits only in input mode. The pickers are guarded separately in
        // onViewClicked.
        etSunNumber.setEnabled(ProjectProgressActivity.isInput);
        etFlatNumber.setEnabled(ProjectProgressActivity.isInput);
        etBeveledNumber.setEnabled(ProjectProgressActivity.isInput);
        etHousePoint.setEnabled(ProjectProgressActivity.isInput);
        roofheight.setEnabled(ProjectProgressActivity.isInput);
        wacaoshen.setEnabled(ProjectProgressActivity.isInput);
        yuzhihou.setEnabled(ProjectProgressActivity.isInput);
        yangguang.setEnabled(ProjectProgressActivity.isInput);

        // The tag adapter must be set before initViewData runs, because initViewData calls
        // idFlowlayout.getAdapter().
        initHousetopBarrierLabel();
        // Live capacity updates are wired only when editing is possible.
        if (ProjectProgressActivity.isInput) {
            setETListener();
        }
    }

    //保存填写的信息
    public void saveData() {
        // Copies the text fields into the bean, then pushes the bean to the activity. setData also
        // calls this when the activity sends the "saveData" action.
        setEtData();
        ((SurveyActivity) getActivity()).updateSurveyResult(mPresenter.surveyRequestData);
    }

    /**
     * 设置编辑框监听事件
     */
    private void setETListener() {
        // All four fields share one watcher, so a change to any board count or the house point
        // recomputes the shown capacity from all three board counts.
        etSunNumber.addTextChangedListener(mTextWatcher);
        etFlatNumber.addTextChangedListener(mTextWatcher);
        etBeveledNumber.addTextChangedListener(mTextWatcher);
        etHousePoint.addTextChangedListener(mTextWatcher);
    }

    /**
     * 编辑框内容改变监听事件
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes the capacity label from the bean's three-argument getCapacitySize using the
            // current text of the sloped, flat and sun count fields. It does not change the stored
            // capacity.
            tvCapacity.setText(mPresenter.surveyRequestData.getCapacitySize(etBeveledNumber.getText().toString(), etFlatNumber.getText().toString(), etSunNumber.getText().toString()));
        }
    };

    /**
     * Runs on both hide and show. It reloads the bean from the activity each time, so edits made
     * on other pages appear here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPresenter.surveyRequestData = ((SurveyActivity) getActivity()).getSurveyResultBean();
        initViewData();
    }

    /**
     * Refreshes every view from the bean. Setting the count fields fires the text watcher when it
     * is attached, and the last line then overwrites the capacity label with the stored value, so
     * the stored value wins.
     */
    private void initViewData() {
        // The presenter sets the showBeveledView, showFlatView and showSunView flags from the
        // bean. Sections turned off get their board count cleared below, so hidden sections stop
        // holding stale counts.
        mPresenter.chooseShowView(mPresenter.surveyRequestData);
        if (!mPresenter.showBeveledView) {
            mPresenter.surveyRequestData.setXBoardNum("");
        }
        if (!mPresenter.showFlatView) {
            mPresenter.surveyRequestData.setPBoardNum("");
        }
        if (!mPresenter.showSunView) {
            mPresenter.surveyRequestData.setYBoardNum("");
        }

        llBeveled.setVisibility(mPresenter.showBeveledView ? View.VISIBLE : View.GONE);
        llFlat.setVisibility(mPresenter.showFlatView ? View.VISIBLE : View.GONE);
        llSun.setVisibility(mPresenter.showSunView ? View.VISIBLE : View.GONE);

        etHousePoint.setText(mPresenter.surveyRequestData.getHousePoint());
        roofheight.setText(mPresenter.surveyRequestData.getHouseHeight());
        wacaoshen.setText(mPresenter.surveyRequestData.getXTileDepth());
        etBeveledNumber.setText(mPresenter.surveyRequestData.getXBoardNum());
        yuzhihou.setText(mPresenter.surveyRequestData.getPScarceLand());
        etFlatNumber.setText(mPresenter.surveyRequestData.getPBoardNum());
        yangguang.setText(mPresenter.surveyRequestData.getYHouseHeight());
        etSunNumber.setText(mPresenter.surveyRequestData.getYBoardNum());

        roofbarrier.setText(mPresenter.surveyRequestData.getHouseObstacleStr());
        // Reselects barrier tags from the stored obstacle value, mapped to positions in the same
        // list the adapter was built from.
        idFlowlayout.getAdapter().setSelectedList(mPresenter.surveyRequestData.getHouseObstaclePositions(mPresenter.getHousetopBarrierData()));
        dianbiaotype.setText(mPresenter.surveyRequestData.getMeterTypeStr());
        pingtype.setText(mPresenter.surveyRequestData.getXHouseTypeStr());
        wapiantype.setText(mPresenter.surveyRequestData.getXTileTypeStr());
        canjie.setText(mPresenter.surveyRequestData.getXSecondTileIsopenStr());
        qucanjie.setText(mPresenter.surveyRequestData.getXAllTileIsopenStr());
        tvComponentType.setText(mPresenter.surveyRequestData.getXDeviceTypeStr());
        pingtype2.setText(mPresenter.surveyRequestData.getPHouseTypeStr());
        tvFlatComponentType.setText(mPresenter.surveyRequestData.getPDeviceTypeStr());
        yangdijitype.setText(mPresenter.surveyRequestData.getYHouseGroundStr());
        tvSunComponentType.setText(mPresenter.surveyRequestData.getYDeviceTypeStr());
        // The capacity shown is the value saved in the bean, for example "80" written by
        // setEtData.
        tvCapacity.setText(mPresenter.surveyRequestData.getCapacitySize());
    }

    /**
     * Builds the roof barrier tag list from the presenter's barrier data. The selection listener
     * keeps the label and the bean's obstacle string in step with the chosen tags.
     */
    private void initHousetopBarrierLabel() {
        final List<HousetopBarrierBean> mList = mPresenter.getHousetopBarrierData();
        final TagAdapter tagAdapter = new TagAdapter<HousetopBarrierBean>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, HousetopBarrierBean o) {
                // Each tag is inflated from flow_tv and must contain a TextView with id tv,
                // because onSelected and unSelected look it up by that id.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_tv, idFlowlayout, false);
                tv.setText(o.getName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.tv);
                // Selected tags are drawn in white text and unselected ones in hint grey.
                tv.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.hint_grey));
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
        //选中事件
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The set is copied to a list so positions can be read by index.
                List<Integer> select = new ArrayList<Integer>(selectPosSet);
                StringBuffer buffer = new StringBuffer();
                StringBuffer nameBuffer = new StringBuffer();
                boolean isSelectOther = false;
                for (int i = 0; i < selectPosSet.size(); i++) {
                    // An entry whose id is 99 makes the whole selection collapse to a single
                    // entry.
                    if (99 == mList.get(select.get(i)).getId()) {
                        isSelectOther = true;
                        break;
                    }
                }
                if (isSelectOther) {
                    // Replaces the selection with position 5 only and records that entry's id and
                    // name, so the barrier list must have at least six entries.
                    Set<Integer> mSet = new HashSet<>();
                    mSet.add(5);
                    tagAdapter.setSelectedList(mSet);

                    buffer = new StringBuffer();
                    nameBuffer = new StringBuffer();
                    buffer.append(mList.get(5).getId() + ",");
                    nameBuffer.append(mList.get(5).getName() + ",");
                } else {
                    // Joins the ids and names of the selected entries with commas. For example,
                    // entries with ids 1 and 3 give "1,3,", which becomes "1,3" after the trim
                    // below.
                    for (int i = 0; i < selectPosSet.size(); i++) {
                        buffer.append(mList.get(select.get(i)).getId() + ",");
                        nameBuffer.append(mList.get(select.get(i)).getName() + ",");
                    }
                }

                // Drops the trailing comma. With nothing selected, both buffers stay empty, and
                // the label and obstacle string become "".
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                if (nameBuffer.length() > 0) {
                    nameBuffer.deleteCharAt(nameBuffer.length() - 1);
                }
                roofbarrier.setText(nameBuffer);
                // The bean may still be null here if tags are tapped before onHiddenChanged has
                // loaded it.
                if (mPresenter.surveyRequestData != null) {
                    mPresenter.surveyRequestData.setHouseObstacle(buffer.toString());
                }
            }
        });
    }

    //设置编辑框数据
    private void setEtData() {
        // These text fields are stored only when non-empty, so clearing one keeps its old value in
        // the bean.
        if (!TextUtil.isEmpty(etHousePoint.getText().toString())) {
            mPresenter.surveyRequestData.setHousePoint(etHousePoint.getText().toString());
        }
        if (!TextUtil.isEmpty(roofheight.getText().toString())) {
            mPresenter.surveyRequestData.setHouseHeight(roofheight.getText().toString());
        }
        if (!TextUtil.isEmpty(wacaoshen.getText().toString())) {
            mPresenter.surveyRequestData.setXTileDepth(wacaoshen.getText().toString());
        }
        // Board counts are always stored, even when empty, and an empty count counts as 0 in the
        // product. Non-numeric text would make Integer.valueOf throw NumberFormatException.
        mPresenter.surveyRequestData.setXBoardNum(etBeveledNumber.getText().toString());
        int beveledNum = Integer.valueOf(TextUtils.isEmpty(etBeveledNumber.getText().toString()) ? "0" : etBeveledNumber.getText().toString()) * beveledComponentNumber;

        if (!TextUtil.isEmpty(yuzhihou.getText().toString())) {
            mPresenter.surveyRequestData.setPScarceLand(yuzhihou.getText().toString());
        }
        mPresenter.surveyRequestData.setPBoardNum(etFlatNumber.getText().toString());
        int flatNum = Integer.valueOf(TextUtils.isEmpty(etFlatNumber.getText().toString()) ? "0" : etFlatNumber.getText().toString()) * flatComponentNumber;

        if (!TextUtil.isEmpty(yangguang.getText().toString())) {
            mPresenter.surveyRequestData.setYHouseHeight(yangguang.getText().toString());
        }
        mPresenter.surveyRequestData.setYBoardNum(etSunNumber.getText().toString());
        // Each section's product is its board count times the component multiplier. For example, 3
        // sloped boards with a multiplier of 20 plus 2 flat boards with 10 and no sun boards give
        // 60 + 20 + 0.
        int sunNum = Integer.valueOf(TextUtils.isEmpty(etSunNumber.getText().toString()) ? "0" : etSunNumber.getText().toString()) * sunComponentNumber;

        // Stores the summed total as a string, for example "80". initViewData later shows this
        // value.
        mPresenter.surveyRequestData.setCapacitySize(String.valueOf(beveledNum + flatNum + sunNum));
    }

    @Override
    public void setData(Object data) {
        // Only the String action "saveData" does anything. Other values are ignored.
        if (data instanceof String) {
            String action = (String) data;
            switch (action) {
                case "saveData":
                    saveData();
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @OnClick({R.id.ammeterlocation_rl, R.id.roofbarrier_rl, R.id.canjie_rl,
            R.id.qucanjie_rl, R.id.rl_beveled_component_type, R.id.rl_flat_component_type,
            R.id.rl_sun_component_type, R.id.tiletype_rl, R.id.wapiantype_rl, R.id.tiletype2_rl,
            R.id.yangdiji_rl, R.id.roofuse_rl, R.id.wacaoshen_rl, R.id.yangguang_rl,
            R.id.yuzhihou_rl, R.id.rl_capacity})
    public void onViewClicked(View view) {
        // In view-only mode, every picker and toggle is inert.
        if (!ProjectProgressActivity.isInput) {
            return;
        }
        switch (view.getId()) {
            case R.id.ammeterlocation_rl:
                // Offers meter types with ids 1 to 4 and stores the picked id as a string in the
                // bean.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("居民单相", 1),
                        new HousetopBarrierBean("居民三相", 2),
                        new HousetopBarrierBean("商用单相", 3),
                        new HousetopBarrierBean("商用三相", 4)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setMeterType(String.valueOf(item.getId()));
                                // The typed text is saved before initViewData rewrites the fields
                                // from the bean, or unsaved edits would be lost. Every picker
                                // below uses the same pair of calls.
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.roofbarrier_rl:
                // Shows or hides the barrier tag list on each tap.
                if (idFlowlayout.getVisibility() == View.VISIBLE) {
                    idFlowlayout.setVisibility(View.GONE);
                } else {
                    idFlowlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tiletype_rl:
                // Offers two sloped roof structure choices with ids 0 and 1.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("木梁", 0),
                        new HousetopBarrierBean("水泥现浇", 1)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setXHouseType(String.valueOf(item.getId()));
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.canjie_rl:
                // Offers open (1) or not open (0) for the second-tile setting.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("可揭开", 1),
                        new HousetopBarrierBean("不可揭开", 0)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setXSecondTileIsopen(String.valueOf(item.getId()));
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.qucanjie_rl:
                // Offers the same open (1) or not open (0) choice for the all-tile setting.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("可揭开", 1),
                        new HousetopBarrierBean("不可揭开", 0)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setXAllTileIsopen(String.valueOf(item.getId()));
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.rl_beveled_component_type:
                // Lists sloped components from the bean's module map. The pick stores the
                // component type and sets beveledComponentNumber, which setEtData then uses to
                // recompute capacity.
                mPresenter.showComponentType(mPresenter.
                        surveyRequestData.getModuleMap().getBevelCrystalList(),
                        new PopupSurveyHelp.OnItemClickListener<SurveyComponentInfoBean>() {
                            @Override
                            public void onItemClick(int position, SurveyComponentInfoBean item) {
                                mPresenter.surveyRequestData.setXDeviceType(String.valueOf(item.getType()));
                                beveledComponentNumber = Integer.valueOf(item.getNum());
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.wapiantype_rl:
                // Offers tile types with ids 1, 5 and 4. The stored value is the id, not the
                // position in the list.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("琉璃瓦", 1),
                        new HousetopBarrierBean("黑瓦", 5),
                        new HousetopBarrierBean("其他瓦", 4)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setXTileType(String.valueOf(item.getId()));
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.rl_flat_component_type:
                // Lists flat components from the module map and stores the flat type and
                // flatComponentNumber in the same way as the sloped picker.
                mPresenter.showComponentType(mPresenter.
                        surveyRequestData.getModuleMap().getFlatCrystalList(),
                        new PopupSurveyHelp.OnItemClickListener<SurveyComponentInfoBean>() {
                            @Override
                            public void onItemClick(int position, SurveyComponentInfoBean item) {
                                mPresenter.surveyRequestData.setPDeviceType(String.valueOf(item.getType()));
                                flatComponentNumber = Integer.valueOf(item.getNum());
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.tiletype2_rl:
                // Offers two flat roof structure choices with ids 0 and 1.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("预制板", 0),
                        new HousetopBarrierBean("水泥现浇", 1)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setPHouseType(String.valueOf(item.getId()));
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.rl_sun_component_type:
                // Lists sun components from the module map and stores the sun type and
                // sunComponentNumber.
                mPresenter.showComponentType(mPresenter.
                        surveyRequestData.getModuleMap().getSunCrystalList(),
                        new PopupSurveyHelp.OnItemClickListener<SurveyComponentInfoBean>() {
                            @Override
                            public void onItemClick(int position, SurveyComponentInfoBean item) {
                                mPresenter.surveyRequestData.setYDeviceType(String.valueOf(item.getType()));
                                sunComponentNumber = Integer.valueOf(item.getNum());
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
            case R.id.yangdiji_rl:
                // Offers two ground types for the sun section, with ids 0 and 1.
                mPresenter.showChoosePop(mPresenter.getPopData(
                        new HousetopBarrierBean("预制板", 0),
                        new HousetopBarrierBean("水泥现浇", 1)),
                        new PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean>() {
                            @Override
                            public void onItemClick(int position, HousetopBarrierBean item) {
                                mPresenter.surveyRequestData.setYHouseGround(String.valueOf(item.getId()));
                                setEtData();
                                initViewData();
                            }
                        }).openPickerView(getActivity()).show(llRoot);
                break;
        }
    }
}
