/*
 * Robolectric tests cover the map screens that React Native opens: viewing and navigating to an
 * address, picking an address within the customer's district, and a distance-limited check-in.
 * setUp grants location permissions, builds MainActivity and records every device event. It also
 * seeds PoiSearch.places with three Hangzhou places and clears the device location. Tests set a
 * location fix with device() where they need one, open screens through open(), press the toolbar
 * save/confirm action with titleAction(), and read results from the recorded events and toasts.
 */
package com.dorlarex.mvp.ui.activity.location;

import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.popup;
import static com.dorlarex.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Holds name/data pairs in the order they are emitted; event() returns the first match, so a
     * test clears this list before expecting a second event of the same name.
     */
    private final List<Object[]> events = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsSideExample.host(main).addDeviceEventListener((name, data) -> events.add(new Object[]{name, data}));
        // The place list is static and is emptied first so that places do not carry over from
        // another test.
        PoiSearch.places.clear();
        PoiSearch.places.add(place("p1", "市民中心", "杭州市萧山区市心中路", "萧山区", 30.1800, 120.2700));
        PoiSearch.places.add(place("p2", "萧山图书馆", "杭州市萧山区金城路", "萧山区", 30.1830, 120.2720));
        PoiSearch.places.add(place("p3", "西湖", "杭州市西湖区龙井路", "西湖区", 30.2400, 120.1500));
        // Each test starts with no device fix until device() sets one.
        LocationClient.setDeviceLocation(null);
    }

    private static PoiDetailInfo place(String uid, String name, String address, String area, double lat, double lng) {
        PoiDetailInfo p = new PoiDetailInfo();
        p.setUid(uid);
        p.setName(name);
        p.setAddress(address);
        p.setCity("杭州市");
        p.setArea(area);
        p.setLocation(new LatLng(lat, lng));
        return p;
    }

    private Activity open(Object... keyValues) {
        Map<String, Object> route = row("userInfo", "{\"id\":5,\"token\":\"tk\"}");
        // The caller's pairs go in after userInfo, so a key passed here replaces one of the same
        // name.
        route.putAll(row(keyValues));
        Activity screen = JsSideExample.openRoute(main, route);
        // Runs pending main-looper work so the screen has finished loading before it is returned.
        idle();
        return screen;
    }

    private ReadableMap event(String name) {
        // Returns null when the event was never emitted.
        for (Object[] e : events) if (name.equals(e[0])) return (ReadableMap) e[1];
        return null;
    }

    private static void device(double lat, double lng, String poi) {
        BDLocation l = new BDLocation();
        l.setLatitude(lat);
        l.setLongitude(lng);
        // A one-entry POI list; its name is what check-in reports as the address.
        l.setPoiList(Collections.singletonList(new Poi(poi)));
        LocationClient.setDeviceLocation(l);
    }

    @Test
    public void viewLocationGeocodesTheAddressAndNavigatesWithAnInstalledMapApp() {
        // "萧山图书馆" resolves to seeded place p2, whose latitude 30.1830 becomes the map centre.
        BDLocationActivity screen = (BDLocationActivity) open("ActivityName", "BaiduMapActivity", "address", "萧山图书馆");
        assertEquals(30.1830, screen.mMapView.getMap().status.target.latitude, 1e-6);
        screen.findViewById(R.id.tv_go_on).performClick();
        // With no map app installed, navigation only shows this toast.
        assertEquals("请下载百度地图或者高德地图进行导航", ShadowToast.getTextOfLatestToast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Installing the Baidu map package makes it the single entry in the navigation chooser.
        shadowOf(screen.getPackageManager()).installPackage(baidu);
        NewBDLocationActivity newScreen = (NewBDLocationActivity) open("ActivityName", "BaiduMapNavigation", "address", "市民中心", "latitude", "30.18", "longitude", "120.27");
        assertEquals(1, newScreen.mMapView.getMap().overlays.size());
        newScreen.findViewById(R.id.tv_go_on).performClick();
        // The chooser lists the one installed map app; picking it opens Baidu's marker page.
        ListView apps = popup().findViewById(R.id.popup_list);
        apps.performItemClick(apps.getChildAt(0), 0, 0);
        Uri uri = shadowOf(newScreen).getNextStartedActivity().getData();
        // The URI carries the route's coordinates 30.18,120.27 as given.
        assertTrue(uri.toString(), uri.toString().startsWith("baidumap://map/marker?coord_type=gcj02&location=30.18,120.27&title=地址&content="));
        assertEquals("市民中心", uri.getQueryParameter("content"));
    }

    /**
     * Clicks each toolbar TextView whose whole text is "保存" or "确定", then idles so the click's
     * work runs.
     */
    private static void titleAction(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.toolBar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof TextView && ((TextView) bar.getChildAt(i)).getText().toString().matches("保存|确定")) bar.getChildAt(i).performClick();
        idle();
    }

    @Test
    public void pickAnAddressInTheCustomerAreaSendsItToReactNative() {
        BDLocationActivity screen = (BDLocationActivity) open("ActivityName", "SelectAddressActivity", "address", "浙江省 杭州 萧山区",
                "completeAddress", "", "latitude", "30.1801", "longitude", "120.2701");
        titleAction(screen);
        // Saving before any row is chosen is refused with a toast.
        assertEquals("请选中一个地址", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = screen.findViewById(R.id.rv_view);
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Two of the three seeded places are listed; row 1 is 萧山图书馆, and its address and name are
        // joined into selectAddress.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        titleAction(screen);
        ReadableMap picked = event("onSelectAddressResult");
        assertEquals("杭州市萧山区金城路萧山图书馆", picked.getString("selectAddress"));
        // The 30.1830 latitude is sent as the string "30.183".
        assertEquals("30.183", picked.getString("latitude"));
        assertTrue(screen.isFinishing());

        // A place outside the customer's district is refused; a coordinate pick sends the map centre.
        BDLocationActivity other = (BDLocationActivity) open("ActivityName", "SelectAddressActivity", "address", "浙江省 杭州 萧山区",
                "completeAddress", "西湖", "latitude", "30.2401", "longitude", "120.1501");
        titleAction(other);
        RecyclerView far = other.findViewById(R.id.rv_view);
        far.measure(0, 0);
        far.layout(0, 0, 1000, 1000);
        far.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        titleAction(other);
        // 西湖 lies in 西湖区, outside the customer's 萧山区, so saving is refused and the screen stays
        // open.
        assertEquals("您选择的地址不在您的客户区域内，如需选择此地址请返回修改您的客户区域！", ShadowToast.getTextOfLatestToast());
        assertTrue(!other.isFinishing());

        // Cleared so that event() finds the coordinate screen's result rather than the earlier
        // pick.
        events.clear();
        NewBDLocationActivity coordinate = (NewBDLocationActivity) open("ActivityName", "BaiduMapGetCoordinate", "address", "市民中心");
        coordinate.findViewById(R.id.tv_go_on).performClick();
        // The map centre comes from the geocoded 市民中心, latitude 30.18.
        assertEquals("30.18", event("onSelectAddressResult").getString("latitude"));
    }

    @Test
    public void checkInOnlyWithinTheAllowedDistance() {
        // The device is put at West Lake, well over the 1000 m limit from 萧山图书馆.
        device(30.2400, 120.1500, "西湖");
        BDLocationActivity screen = (BDLocationActivity) open("ActivityName", "OnCompareDistance", "maxDistance", 1000.0, "address", "萧山图书馆");
        titleAction(screen);
        // A maxDistance of 1000.0 metres is shown as "1 km" in the toast, and no result is sent.
        assertEquals("签到距离不能超过 1 km", ShadowToast.getTextOfLatestToast());
        assertTrue(event("onDistanceCompareResult") == null && !screen.isFinishing());

        device(30.1800, 120.2700, "市民中心");
        // The relocate button reads the new fix at 市民中心, roughly 0.4 km from the library, which is
        // within the limit.
        screen.findViewById(R.id.iv_location).performClick();
        idle();
        titleAction(screen);
        ReadableMap result = event("onDistanceCompareResult");
        assertEquals("市民中心", result.getString("address"));
        assertEquals("30.18", result.getString("latitude"));
        assertTrue(screen.isFinishing());
    }
}
