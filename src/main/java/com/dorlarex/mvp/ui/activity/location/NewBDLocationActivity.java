/*
 * Shows a Baidu map in one of two modes set by the "type" extra. "location" marks a given point
 * and offers navigation through a third-party map app. Any other value lets the user choose a
 * point by panning or by device location, then sends its coordinates to React Native and closes.
 * initData reads the extras and, once permissions are granted, centres the map on the given
 * latitude and longitude or on the geocoded address. The field point is written by the intent, the
 * geocoder, device location and map pans, and read by the confirm button and initMap.
 */
package com.dorlarex.mvp.ui.activity.location;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.location.DaggerNewBDLocationComponent;
import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.dorlarex.mvp.presenter.activity.CommonPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.pop.IntentThirdMapHelp;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.BDLocationUtil;
import com.dorlarex.utils.UIUtils;

import java.util.List;

public class NewBDLocationActivity extends NormalActivity<CommonPresenter<BDLocationContract.BDLocationView>> implements BDLocationContract.BDLocationView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;

    private GeoCoder mGeoCoder;
    private BaiduMap mBaiduMap;
    private String operateType;//动作类型
    private String address;//完整地址
    /**
     * Currently selected coordinates. It stays null until parsed from the extras, geocoded,
     * located or set by a finished map move, and the confirm button refuses to act while it is
     * null.
     */
    private LatLng point;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter with this activity as its view; initData calls
        // mPresenter.requestPermissions, so this must have run first.
        DaggerNewBDLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id rather than inflating; the @BindView ids below refer to views in
        // this layout.
        return R.layout.activity_new_bdlocation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBaiduMap = mMapView.getMap();

        //使用GCJ02坐标系
        SDKInitializer.setCoordType(CoordType.GCJ02);

        //隐藏缩放控件
        mMapView.showZoomControls(false);
        //创建地图状态构造器:更新地图状态,以地图当前状态信息为基础构造新的地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        //缩放级别
        builder.zoom(16.0f);
        //将更新后的地图状态设置进百度地图
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Both modes read the same four string extras; address feeds both the label and the
        // geocoding fallback.
        operateType = getIntent().getStringExtra("type");
        address = getIntent().getStringExtra("address");
        String latitudeStr = getIntent().getStringExtra("latitude");
        String longitudeStr = getIntent().getStringExtra("longitude");
        // Coordinates are used only when both strings are non-empty. For example, latitude "31.2"
        // with an empty longitude leaves point null, so the address is geocoded instead.
        // Non-numeric text makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
            point = new LatLng(Double.parseDouble(latitudeStr), Double.parseDouble(longitudeStr));
        }
        // Title and button labels switch on operateType; a null type compares unequal to
        // "location" and gets the picking labels.
        titleConfig = new TitleConfig.builder().setTitle("location".equals(operateType) ? "查看定位" : "获取定位").build();
        onCreateBar(toolBar);
        tvGoOn.setText("location".equals(operateType) ? "立即前往" : "确认该定位");
        tvAddress.setText(address);
        // Map positioning waits for permission; on refusal only a log line is written and the map
        // stays in its initial state.
        mPresenter.requestPermissions(new CommonPresenter.onRequestPermissionsCallback() {
            @Override
            public void onRequestSuccess() {
                if (point == null) {
                    locationAddress();
                } else {
                    initMap();
                }
            }

            @Override
            public void onRequestFailure(List<String> permissions) {
                Log.e(TAG, "onRequestFailure: " + permissions.toString());
            }
        });
        // In location mode the tap opens the navigation chooser anchored to the button. Otherwise
        // it returns latitude and longitude as strings in an onSelectAddressResult event and
        // finishes the activity.
        tvGoOn.setOnClickListener(view -> {
            if (point == null) {
                showMessage("定位失败，请检查网络后重试");
                return;
            }
            if ("location".equals(operateType)) {
                try {
                    // IntentThirdMapHelp takes longitude before latitude.
                    new IntentThirdMapHelp(point.longitude, point.latitude, address).onCreated(NewBDLocationActivity.this).show(tvGoOn);
                } catch (Exception e) {
                    // Only a NullPointerException shows the install hint; any other exception is
                    // logged.
                    if (e instanceof NullPointerException) {
                        CoreUtils.makeText(NewBDLocationActivity.this, "请下载百度地图或者高德地图进行导航");
                    } else {
                        Log.e(TAG, "navigate: ", e);
                    }
                }
            } else {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("latitude", String.valueOf(point.latitude));
                writableMap.putString("longitude", String.valueOf(point.longitude));
                new NativeToRNEvent().sendEventWithMap("onSelectAddressResult", writableMap);
                finish();
            }
        });
        if ("location".equals(operateType)) {
            ivPoint.setVisibility(View.GONE);
            ivLocation.setVisibility(View.GONE);
        } else {
            // A new BDLocationUtil is created per tap. Its callback is set before startLocation,
            // and it stops locating after the first fix, so the map is recentred once per tap.
            ivLocation.setOnClickListener(view -> {
                BDLocationUtil bdLocationUtil = new BDLocationUtil();
                bdLocationUtil.setLocationCallBack(bdLocation -> {
                    point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    initMap();
                    bdLocationUtil.stopLocation();
                });
                bdLocationUtil.doLocation(this);
                bdLocationUtil.startLocation();
            });
        }
        // Registered in both modes; outside "location" mode every finished pan or animation,
        // including the one started by initMap, sets point to the map centre.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (!"location".equals(operateType)) {
                    point = mapStatus.target;
                }
            }
        });
    }

    /**
     * 根据地址定位
     */
    private void locationAddress() {
        // Any exception while creating the geocoder or sending the request is only logged, leaving
        // point as it was.
        try {
            // The geocoder and its listener are created once and reused by later calls until
            // onDestroy destroys it.
            if (mGeoCoder == null) {
                //① 创建地理编码检索实例
                mGeoCoder = GeoCoder.newInstance();
                //② 检索实例注册地理编码或反地理编码查询结果监听者
                mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    //地理编码查询结果回调函数
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        // A null result or any error code leaves point unchanged and shows the
                        // not-found message.
                        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                            point = geoCodeResult.getLocation();
                            initMap();
                        } else {
                            showMessage("未定位到该地址");
                        }
                        Log.e(TAG, "onGetGeoCodeResult: " + geoCodeResult);
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    }
                });
            }
            //③ 设置请求参数
            GeoCodeOption geoCodeOption = new GeoCodeOption().city(address).address(address);
            //④ 发起请求
            mGeoCoder.geocode(geoCodeOption);
        } catch (Exception e) {
            Log.e(TAG, "initPoi: ", e);
        }
    }

    private void initMap() {
        if (point != null) {
            //定位到该点
            MapStatus.Builder success = new MapStatus.Builder().target(point);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(success.build()));
            // A marker is added only in location mode, where ivPoint is hidden; its icon is the
            // point image scaled to 32 by 32.
            if ("location".equals(operateType)) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(UIUtils.getBitmapByWidthAndHeight(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_point2), 32, 32));
                //构建MarkerOption,用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
                //在地图上添加Marker,并显示
                mBaiduMap.addOverlay(option);
            }
            return;
        }
        // Reached only when point is null, such as after a successful geocode result that carries
        // no location.
        showMessage("定位失败，请检查网络后重试");
    }


    @Override
    public void showMessage(String s) {
        CoreUtils.makeText(this, s);
    }

    @Override
    protected void onDestroy() {
        // The geocoder exists only if locationAddress ran; it is destroyed and nulled before
        // super.onDestroy.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
