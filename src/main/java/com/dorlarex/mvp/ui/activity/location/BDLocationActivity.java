/*
 * Hosts a Baidu map screen whose behaviour is chosen by the "type" intent extra: "location"
 * centres on a geocoded address and pins it with a marker and bubble, "select" lets the user pick
 * a nearby place, and "compare" checks the device fix against a geocoded target for a sign-in. All
 * modes share one current point. Geocoding, reverse geocoding, POI searches, list taps, device
 * fixes and map drags overwrite that point, and initMap animates the map to it. In select mode,
 * reverse-geocode and keyword results fill a short list, and confirming a choice runs a POI detail
 * search whose region check decides whether to finish. Select and compare finish by sending a map
 * of address and coordinates to React Native through NativeToRNEvent and then closing.
 */
package com.dorlarex.mvp.ui.activity.location;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DeviceUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.location.DaggerBDLocationComponent;
import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.dorlarex.mvp.presenter.activity.CommonPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.pop.IntentThirdMapHelp;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.BDLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * The presenter is injected through setupActivityComponent, the layout comes from initView, and
 * initData reads the intent and wires the chosen mode. The presenter is used only to request
 * runtime permissions before any geocoding or locating starts.
 */
public class BDLocationActivity extends NormalActivity<CommonPresenter<BDLocationContract.BDLocationView>> implements BDLocationContract.BDLocationView {

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    //定位到中心点
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.v_line_cancel)
    View vLineCancel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_create_button)
    TextView tvCreateButton;
    /**
     * Built and shown on the first initMap call in location mode; later calls skip it, although
     * they still add a marker each time.
     */
    private InfoWindow mInfoWindow;
    private double showLatitude;           //纬度
    private double showLongitude;          //经度
    private String operateType;            //operateType操作类型，location是展示定位点位   select 是选择点位
    /**
     * Region string expected as three space-separated parts (province, city, district). The
     * detail-search region check splits it, and geocoding and keyword search pass it as the city.
     * initData replaces it with the intent's "address" extra and restores this default when that
     * extra is empty.
     */
    private String address = "浙江省 杭州 萧山区";//位置信息拼接
    private BaiduMap mBaiduMap;
    private GeoCoder mGeoCoder;                //地址转化器
    private String completeAddress = "";      //用户输入的详细地址
    /**
     * Current map point shared by every flow. Geocoding, map drags, list taps, map POI taps and
     * device fixes write it; initMap, the result events and navigation read it.
     */
    private LatLng point;         //经纬度
    private Disposable disposable;          //定时器
    private PoiSearch mPoiSearch;            //poi工具
    /**
     * Tracks a tap on a map POI: an empty placeholder right after the tap, replaced by the detail
     * result once it passes the region check, then merged into the list by the next
     * reverse-geocode result and cleared.
     */
    private PoiDetailInfo clickPointPoi;
    /**
     * Shows each POI with its name and address, ticking only the row at checkedIndex.
     */
    private BaseQuickAdapter<PoiInfo, BaseViewHolder> adapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_location_list) {
        @Override
        public void setNewData(List<PoiInfo> data) {
            // Resetting the selection on every new list keeps a stale index from ticking or saving
            // a row of the replaced data; index 2 would otherwise point at a different place after
            // a new search.
            checkedIndex = -1;
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PoiInfo poiInfo) {
            holder.setText(R.id.tv_name, poiInfo.getName());
            holder.setText(R.id.tv_address, poiInfo.getAddress());
            holder.setVisible(R.id.iv_check, checkedIndex == holder.getLayoutPosition());
            holder.itemView.setOnClickListener(v -> {
                // The watcher is detached while the field is filled, so this programmatic text
                // does not start a keyword search that would replace the list just tapped.
                etDetailAddress.removeTextChangedListener(textWatcher);
                etDetailAddress.setText(poiInfo.getAddress() + " " + poiInfo.getName());
                etDetailAddress.addTextChangedListener(textWatcher);
                etDetailAddress.clearFocus();
                DeviceUtils.hideSoftKeyboard(BDLocationActivity.this, clRoot);
                checkedIndex = holder.getLayoutPosition();
                notifyDataSetChanged();
                // Setting curPoiInfo makes the map-move finish callback skip its reverse geocode
                // once, so the list and tick survive the animation that initMap starts below.
                curPoiInfo = poiInfo;
                point = poiInfo.getLocation();
                initMap();
            });
        }
    };
    /**
     * Created lazily by showCreateDialog and reused afterwards.
     */
    private QuickPopup popup;
    private String editAddress = "";        //自己编辑的地址
    private LatLng targetPointForCompare;   //用于比较距离的点的经纬度
    private PoiInfo curPoiInfo;             //当前的地址信息
    /**
     * -1 means no row is chosen; a row tap sets it and setNewData resets it.
     */
    private int checkedIndex = -1;         //选中的地址
    /**
     * Every edit runs a keyword search in the region city, limited to pages of three, whose
     * results replace the list.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            initPoiSearch(s.toString(), null);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult.getAllPoi() != null) {
                point = poiResult.getAllPoi().get(0).location;
                initMap();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;                        //跳转三方导航

    /**
     * 初始化地图
     */
    private void initMap() {
        // The map is re-read on each call. When point is set the map animates to it, and in select
        // mode the end of that animation reaches the drag listener, which reverse geocodes unless
        // curPoiInfo is set.
        mBaiduMap = mMapView.getMap();
        if (point != null) {

            //设置地图中心点
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(point)
                    .build());
            mBaiduMap.animateMapStatus(mapStatusUpdate);
            //展示地址为定位时，展示气泡
            if ("location".equals(operateType)) {
                // The bubble is a plain Button capped at 250dp wide, padded 10/5/10/15dp and
                // carrying the region address text.
                Button apply = new Button(getApplicationContext());
                apply.setMaxWidth((int) DeviceUtils.dpToPixel(this, 250));
                apply.setPadding((int) DeviceUtils.dpToPixel(this, 10), (int) DeviceUtils.dpToPixel(this, 5), (int) DeviceUtils.dpToPixel(this, 10), (int) DeviceUtils.dpToPixel(this, 15));
                apply.setBackgroundResource(R.drawable.map_pop);
                apply.setText(address);
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_mark);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);

                if (mInfoWindow == null) {
                    //定于弹出窗口的位置点
                    LatLng latLng = point;
                    //创建InfoWindow,传入view,坐标地理位置，y轴偏移量
                    mInfoWindow = new InfoWindow(apply, latLng, -50);
                    //显示InfoWindow
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
            }

        } else {
            // Any caller that arrives with point still null gets this message, and the map stays
            // where it is.
            showMessage("定位失败，请检查网络后重试");
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // fields, including the presenter used in initData.
        DaggerBDLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the five-second timer if it is still pending, then releases the geocoder and
        // POI searcher, each only if it was ever created.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bdlocation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Sets GCJ02 as the SDK coordinate type before any map call here, then starts the map at
        // zoom 16.
        SDKInitializer.setCoordType(CoordType.GCJ02);
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                //放大到16级
                .zoom(16f).build()));
        //接收参数   type地址来源，address表示详细地址信息，事件，latitude经纬度， compare 表示和已有的点进行位置通用比较
        operateType = getIntent().getStringExtra("type");
        //判断是展示还是选择或者签到存在通用title
        titleConfig = new TitleConfig.builder().setTitle("location".equals(operateType) ? "定位地址" : ("select".equals(operateType) ? "选择地址" : "签到")).setRightDescription("select".equals(operateType) ? "保存" : "确定").setRightDescriptionColor(R.color.submit_button_blue).setRightClick(() -> {
            // Saving needs a ticked row. The row's address plus name becomes editAddress, and a
            // detail search by its uid runs the region check, which then finishes with that text.
            if ("select".equals(operateType)) {
                List<PoiInfo> selectData = adapter.getData();
                // An index beyond the list size also counts as no selection, for example index 2
                // with only two rows.
                if (checkedIndex == -1 || selectData.size() <= checkedIndex) {
                    showMessage("请选中一个地址");
                } else {
                    editAddress = selectData.get(checkedIndex).getAddress() + selectData.get(checkedIndex).getName();
                    initPoiSearch(null, selectData.get(checkedIndex).getUid());
                }
            } else if ("compare".equals(operateType)) {
                // The flag is captured before locating because the fix callback sets bdLocation.
                // If a fix is already held, the comparison uses it at once, and a fresh fix is
                // requested either way; without a fix, the comparison waits for the callback.
                boolean noInitLocation = bdLocation == null;
                if (!noInitLocation) {
                    compareTwoLocation();
                }
                locationCurPosition(bdLocation -> {
                    if (noInitLocation) {
                        compareTwoLocation();
                    }
                });
            }
        }).build();
        onCreateBar(toolBar);
        // completeAddress, when present, is the text that gets geocoded instead of the region.
        address = getIntent().getStringExtra("address");
        completeAddress = getIntent().getStringExtra("completeAddress");           //用户输入的详细地址信息
        String lat = getIntent().getStringExtra("latitude");
        String lon = getIntent().getStringExtra("longitude");
        // Both coordinates must be present. Double.valueOf parses them and throws
        // NumberFormatException on non-numeric text.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            point = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
        }
        if (TextUtils.isEmpty(address)) {
            address = "浙江省 杭州 萧山区";
        }
        if ("select".equals(operateType)) {
            onCreateRightDescription(toolBar);
            initSearchView();
            // The create button appears only five seconds after the screen opens in select mode;
            // onDestroy disposes this timer.
            disposable = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> tvCreateButton.setVisibility(View.VISIBLE));
            // Create clears editAddress, so the detail check of the first listed place opens the
            // manual-address dialog instead of finishing. With an empty list, the dialog opens
            // directly.
            tvCreateButton.setOnClickListener(v -> {
                editAddress = "";
                List<PoiInfo> selectData = adapter.getData();
                if (selectData.size() > 0) {
                    initPoiSearch(null, selectData.get(0).getUid());
                } else {
                    showCreateDialog();
                }
            });
        } else if ("compare".equals(operateType)) {
            onCreateRightDescription(toolBar);
            initCompareView();
        }
        // All map work waits for the permission grant. On refusal only a log line is written, and
        // nothing is geocoded or located.
        mPresenter.requestPermissions(new CommonPresenter.onRequestPermissionsCallback() {
            @Override
            public void onRequestSuccess() {
                if ("location".equals(operateType)) {
                    onGeoCoder();
                } else if ("select".equals(operateType)) {
                    // Intent coordinates skip forward geocoding: the map centres on them and a
                    // reverse geocode fills the list. The geocoder is created first because the
                    // drag listener also uses it.
                    if (point == null) {
                        onGeoCoder();
                    } else {
                        initMap();
                        initGeoCoder();
                        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(point));
                    }
                } else if ("compare".equals(operateType)) {
                    // Compare mode geocodes the target address into targetPointForCompare without
                    // moving the map, and separately fetches the device fix that sets point.
                    onGeoCoder();
                    locationCurPosition(null);
                }
            }

            @Override
            public void onRequestFailure(List<String> permissions) {
                Log.e(TAG, "onRequestFailure: " + permissions.toString());
            }
        });
    }

    private void initCompareView() {
        mMapView.showZoomControls(false);
        // ConstraintLayout applies goneBottomMargin when the view the bottom is constrained to is
        // gone; here it is set to 0.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mMapView.getLayoutParams();
        //区域范围内的签到，只能在当前位置去签到不能去跳转导航
        layoutParams.goneBottomMargin = 0;
        mMapView.setLayoutParams(layoutParams);
        tvGoOn.setVisibility(View.GONE);
        ivPoint.setVisibility(View.VISIBLE);
        ivLocation.setVisibility(View.VISIBLE);
        ivLocation.setOnClickListener(v -> locationCurPosition(null));
    }

    /**
     * Last device fix from locationCurPosition, null until the first one arrives.
     * compareTwoLocation reads its POI list or address for the result.
     */
    private BDLocation bdLocation;

    /**
     * Each call creates a new BDLocationUtil. The first fix updates bdLocation and point,
     * recentres the map, stops further updates and then calls the optional callback, so callers
     * already see point set.
     */
    void locationCurPosition(BDLocationUtil.LocationCallBack locationCallBack) {
        //当前定位
        BDLocationUtil bdLocationUtil = new BDLocationUtil();
        bdLocationUtil.setLocationCallBack(bdLocation -> {
            this.bdLocation = bdLocation;
            point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            initMap();
            bdLocationUtil.stopLocation();
            if (locationCallBack != null) {
                locationCallBack.Location(bdLocation);
            }
        });
        bdLocationUtil.doLocation(this);
        bdLocationUtil.startLocation();
    }

    /**
     * 和指定的坐标点进行比较
     */
    private void compareTwoLocation() {
        // The target comes from geocoding the intent address; if that failed or has not returned
        // yet, nothing is compared.
        if (targetPointForCompare == null) {
            showMessage("未定位到该地址");
            return;
        }
        // DistanceUtil gives metres, and maxDistance, also in metres, defaults to 5000. Example:
        // 6200 m from the target exceeds the default 5000, and the message shows the limit as
        // 5000/1000 = 5 km.
        double distance = DistanceUtil.getDistance(point, targetPointForCompare);
        int maxDistance = getIntent().getIntExtra("maxDistance", 5000);
        if (distance > maxDistance) {
            showMessage("签到距离不能超过 " + (maxDistance == 0 ? 0 : (maxDistance / 1000)) + " km");
        } else {
            // Within range, the result address is the first nearby POI name of the fix, falling
            // back to its formatted address. It is sent with the fix coordinates before the screen
            // closes.
            WritableMap writableMap = Arguments.createMap();
            List<Poi> poiList = bdLocation.getPoiList();
            String address = "";
            if (poiList != null && poiList.size() > 0) {
                address = poiList.get(0).getName();
            } else {
                address = bdLocation.getAddress().address;
            }
            writableMap.putString("address", "" + address);
            writableMap.putString("latitude", String.valueOf(point.latitude));
            writableMap.putString("longitude", String.valueOf(point.longitude));
            new NativeToRNEvent().sendEventWithMap("onDistanceCompareResult", writableMap);
            finish();
        }
    }

    private void showCreateDialog() {
        // The popup is built once with its submit and cancel handlers; later calls reshow the same
        // instance.
        if (popup == null) {
            popup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.item_pop_create_location)
                    .config(new QuickPopupConfig().gravity(Gravity.CENTER).withClick(R.id.tv_submit, v -> {
                        EditText editText = popup.findViewById(R.id.et_address);
                        // Submit requires non-empty text, then finishes with that text and the
                        // current point without running the region check.
                        editAddress = editText.getText().toString();
                        if (TextUtils.isEmpty(editAddress)) {
                            showMessage("请输入详细地址后保存！");
                        } else {
                            selectAddressAndFinish(editAddress);
                        }
                    }).withClick(R.id.tv_cancel, v -> popup.dismiss()))
                    .show();
        } else {
            popup.showPopupWindow();
        }
        // The region label is refreshed on every showing.
        TextView textView = popup.findViewById(R.id.tv_area);
        textView.setText(address);
    }

    private void initSearchView() {
        // Select mode shows the search bar, list and centre pin and hides the zoom controls and
        // navigation button. It then hooks map and text listeners that keep the list in step with
        // the map centre.
        mMapView.showZoomControls(false);
        tvAddress.setText("客户区域：" + address);
        tvGoOn.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        llView.setVisibility(View.VISIBLE);
        ivPoint.setVisibility(View.VISIBLE);
        ivLocation.setVisibility(View.VISIBLE);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(adapter);
        mBaiduMap = mMapView.getMap();
        //地图状态改变监听
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Any map move dismisses the keyboard and unfocuses the search field, which also
                // collapses the search bar through the focus listener below.
                etDetailAddress.clearFocus();
                DeviceUtils.hideSoftKeyboard(BDLocationActivity.this, clRoot);
            }

            /**
             * 地图状态改变开始时的回调
             * @param mapStatus 地图状态改变开始时的地图状态
             * @param i 手势操作事件 1表示用户手势操作，2表示SDK移动操作，3表示动画移动操作事件
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            /**
             * 地图状态改变时的回调
             * @param mapStatus 地图状态改变状态中的地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            /**
             * 地图状态改变结束时的回调
             * @param mapStatus 地图状态改变结束时的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // A list tap sets curPoiInfo before animating, so the first finish after it only
                // clears the flag and the tapped list stays. Any other move, such as a drag or the
                // locate button, reverse geocodes the new centre.
                if (curPoiInfo != null) {
                    curPoiInfo = null;
                } else {
                    //地图状态改变结束时搜索对应的地址
                    point = mapStatus.target;
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(point));

                }
            }
        });
        //点击地图上的Poi点
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // The empty placeholder marks the pending detail search as coming from a map tap,
                // so its result moves the map instead of finishing.
                clickPointPoi = new PoiDetailInfo();
                initPoiSearch(null, mapPoi.getUid());
            }
        });
        // The field is pre-filled before the watcher is attached, so the initial text does not
        // start a search.
        etDetailAddress.setText(completeAddress);
        etDetailAddress.addTextChangedListener(textWatcher);
        etDetailAddress.setOnFocusChangeListener((v, hasFocus) -> {
            // When focused, the search bar drops its margins, the cancel button shows and the
            // region label hides; when unfocused, it returns to a 60dp top margin and 16dp side
            // margins.
            vLineCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            tvAddress.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llSearch.getLayoutParams();
            layoutParams.topMargin = hasFocus ? 0 : (int) DeviceUtils.dpToPixel(this, 60);
            layoutParams.leftMargin = hasFocus ? 0 : (int) DeviceUtils.dpToPixel(this, 16);
            layoutParams.rightMargin = hasFocus ? 0 : (int) DeviceUtils.dpToPixel(this, 16);
            llSearch.setLayoutParams(layoutParams);
        });
        ivLocation.setOnClickListener(v -> locationCurPosition(null));
        tvCancel.setOnClickListener(v -> {
            etDetailAddress.clearFocus();
            DeviceUtils.hideSoftKeyboard(this, clRoot);
        });
    }

    private void onGeoCoder() {
        try {
            // Geocodes with the region as city and completeAddress as address, falling back to the
            // region itself when completeAddress is empty. Exceptions are only logged.
            initGeoCoder();
            //使用地址模糊定位
            mGeoCoder.geocode(new GeoCodeOption().city(address).address(TextUtils.isEmpty(completeAddress) ? address : completeAddress));
        } catch (Exception e) {
            Log.e(TAG, "initPoi: ", e);
        }
    }

    private void initGeoCoder() {
        // Created once. Both callbacks serve the location, select and compare flows and tell them
        // apart by operateType.
        if (mGeoCoder == null) {
            //地址转换器初始化
            mGeoCoder = GeoCoder.newInstance();
            //设置地址转换结果监听
            mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                //返回地址转换的地址位置
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        if ("compare".equals(operateType)) {
                            //区分定位还是设置目标点，如果是定位点,不执行moveMap操作
                            targetPointForCompare = result.getLocation();
                            return;
                        } else {
                            point = result.getLocation();
                            //地址转换成地址后更新地图位置
                            initMap();
                            if ("select".equals(operateType)) {
                                // Select mode follows with a reverse geocode, so the list shows
                                // places around the found point.
                                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(point));
                            }
                        }
                    } else {
                        // A null or failed result leaves point unchanged.
                        showMessage("未定位到该地址");
                    }

                    Log.e(TAG, "onGetGeoCodeResult: " + result);
                }

                //返回地址中的周边信息
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiInfoList = result.getPoiList();
                        //如果存在自定义点位，将自定义点位添加到poi列表内
                        if (clickPointPoi != null && !TextUtils.isEmpty(clickPointPoi.getName())) {
                            PoiInfo poiInfo = new PoiInfo();
                            poiInfo.setName(clickPointPoi.getName());
                            poiInfo.setUid(clickPointPoi.getUid());
                            poiInfo.setAddress(clickPointPoi.getAddress());
                            poiInfo.setLocation(clickPointPoi.getLocation());
                            if (poiInfoList == null) {
                                poiInfoList = new ArrayList<>();
                            }
                            if (poiInfoList.size() > 0 && !TextUtils.isEmpty(poiInfoList.get(0).getName()) && poiInfoList.get(0).getName().equals(poiInfo.getName())) {
                                poiInfoList.remove(0);
                            }
                            poiInfoList.add(0, poiInfo);
                            clickPointPoi = null;
                        }
                        //此处默认展示三条poi信息data
                        List<PoiInfo> poiList = (poiInfoList != null && poiInfoList.size() >= 4) ? poiInfoList.subList(0, 3) : poiInfoList;
                        adapter.setNewData(poiList);
                    } else {
                        // On failure the list is emptied, which also resets checkedIndex.
                        showMessage("请拖动地图或搜索具体地址");
                        adapter.setNewData(new ArrayList<>());
                    }
                }
            });
        }
    }

    /**
     * poi地址查询
     *
     * @param keyword 关键字
     * @param uid     指定id获取指定的地址详细信息
     */
    private void initPoiSearch(String keyword, String uid) {
        try {
            // The searcher and its listener are created on the first call and reused afterwards.
            if (mPoiSearch == null) {
                mPoiSearch = PoiSearch.newInstance();
                mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult poiResult) {
                        List<PoiInfo> allPoi = poiResult.getAllPoi();
                        adapter.setNewData(allPoi);
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                        List<PoiDetailInfo> poiDetailInfoList = poiDetailSearchResult.getPoiDetailInfoList();
                        if (poiDetailInfoList != null && poiDetailInfoList.size() > 0 && poiDetailInfoList.get(0) != null) {
                            // A place without a city is rejected; a missing area falls back to the
                            // city name for the comparison below.
                            if (TextUtils.isEmpty(poiDetailInfoList.get(0).getCity())) {
                                showMessage("请选择一个详细地址");
                            } else {
                                if (TextUtils.isEmpty(poiDetailInfoList.get(0).getArea())) {
                                    poiDetailInfoList.get(0).setArea(poiDetailInfoList.get(0).getCity());
                                }
                                if (TextUtils.isEmpty(address)) {
                                    showMessage("客户区域为空");
                                } else {
                                    // Region check example with address "浙江省 杭州 萧山区": a place with
                                    // city 杭州市 and area 萧山区 passes. The area stripped of 市, 区 and
                                    // 县 is 萧山, which 萧山区 contains, and 杭州 is contained in 杭州市. The
                                    // city test accepts containment in either direction.
                                    String[] split = address.split(" ");
                                    if (split.length != 3 || TextUtils.isEmpty(split[1]) || TextUtils.isEmpty(split[2])) {
                                        showMessage("客户区域异常");
                                    } else {
                                        String name = split[2];
                                        if (!name.contains(poiDetailInfoList.get(0).getArea().replace("市", "").replace("区", "").replace("县", "")) || (!split[1].contains(poiDetailInfoList.get(0).getCity()) && !poiDetailInfoList.get(0).getCity().contains(split[1]))) {
                                            showMessage("您选择的地址不在您的客户区域内，如需选择此地址请返回修改您的客户区域！");
                                            clickPointPoi = null;
                                        } else {
                                            // A map tap moves the map to the detailed place and
                                            // stores it for the next reverse geocode to list.
                                            // Otherwise this is a save or create: an empty
                                            // editAddress opens the manual dialog, and any other
                                            // text finishes with it.
                                            if (clickPointPoi != null) {
                                                point = poiDetailInfoList.get(0).getLocation();
                                                clickPointPoi = poiDetailInfoList.get(0);
                                                initMap();
                                            } else {
                                                if (TextUtils.isEmpty(editAddress)) {
                                                    showCreateDialog();
                                                } else {
                                                    selectAddressAndFinish(editAddress);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            showMessage("未获取到地址详细信息");
                        }
                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                    }
                });
            }
            // An empty uid means a keyword search within the region; a uid requests details of
            // that one place.
            if (TextUtils.isEmpty(uid)) {
                mPoiSearch.searchInCity(new PoiCitySearchOption().city(address).keyword(keyword).pageCapacity(3));
            } else {
                mPoiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUids(uid));
            }
        } catch (Exception e) {
            Log.e(TAG, "initPoi: ", e);
        }
    }

    private void selectAddressAndFinish(String address) {
        // Sends the chosen text with the current point's coordinates. point must be set, since its
        // fields are read directly.
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("selectAddress", address);
        writableMap.putString("latitude", String.valueOf(point.latitude));
        writableMap.putString("longitude", String.valueOf(point.longitude));
        new NativeToRNEvent().sendEventWithMap("onSelectAddressResult", writableMap);
        finish();
    }

    @Override
    public void showMessage(String message) {
         CoreUtils.makeText(this,message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 跳转第三方导航
     */
    @OnClick(R.id.tv_go_on)
    public void onViewClicked() {
        // 具体的点的名称,这里使用文字代替
        try {
            // Opens third-party navigation to point, labelled with the region address. A
            // NullPointerException shows a hint to install a map app; other exceptions show
            // nothing.
            new IntentThirdMapHelp(point.longitude,point.latitude,address).onCreated(this).show(tvGoOn);
        } catch (Exception e) {
           if(e instanceof NullPointerException){
               CoreUtils.makeText(this,"请下载百度地图或者高德地图进行导航");
           }
        }
    }
}
