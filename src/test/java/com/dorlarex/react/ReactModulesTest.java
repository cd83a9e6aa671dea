/*
 * Drives the native modules of the React host from a Robolectric-started MainActivity, calling
 * each one as the JS side would and recording every answer in one list. Callback answers land
 * there through map or small lambdas. Device events arrive through the listener added in start, as
 * the event name followed by a key-sorted map. photo makes images on disk, served puts files in
 * the ServerRule backend, and stored reads uploads back from its store. Each test then compares
 * that list, in arrival order, with the answers it expects.
 */
package com.dorlarex.react;

import static com.dorlarex.Screens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.ocr.sdk.OCR;
import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.ServerRule;
import com.dorlarex.custommodule.imagepick.ImagePicker;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideFileActivity;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideImageActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/** The modules DplusReactPackage registers, called from the running host as the JS bundle calls them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReactModulesTest {
    /**
     * Backend whose file store both serves images to the modules and receives their uploads; url()
     * gives its base address.
     */
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Per-test directory for the generated photos and files, deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Holds every callback argument and device event in arrival order; tests assert on its
     * toString, so the key order of the stored maps matters.
     */
    private final List<Object> answers = new ArrayList<>();
    private MainActivity main;
    private ReactContext host;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the React host exists before any module is
        // fetched from it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = JsSideExample.host(main);
        // Wrapping the event data in a TreeMap sorts its keys, so an event prints the same way,
        // for example "onFinishFileSelect {url=...}", whatever order the module filled the map in.
        host.addDeviceEventListener((name, data) -> answers.add(name + " " + new TreeMap<>((Map<?, ?>) data)));
    }

    @After
    public void noDevice() {
        // Clears the location given to LocationClient by the location test, so later tests start
        // without one.
        LocationClient.setDeviceLocation(null);
    }

    /**
     * Callback for modules that answer with one map; only the first argument is kept, copied into
     * a TreeMap so its keys print sorted.
     */
    private void map(Object[] args) {
        answers.add(new TreeMap<>((Map<?, ?>) args[0]));
    }

    /** A JPEG of noise (seed >= 0, large) or of one colour. */
    private File photo(String name, int w, int h, long seed) throws Exception {
        // The seed fixes the noise, so the same seed always gives the same pixels; a negative seed
        // never draws from the generator and paints every pixel blue.
        Random random = new Random(seed);
        int[] pixels = new int[w * h];
        // OR-ing in 0xff000000 forces full alpha on each random pixel. Noise compresses poorly, so
        // a 1600x1200 noise photo stays large while a one-colour image stays tiny.
        for (int i = 0; i < pixels.length; i++) pixels[i] = seed < 0 ? Color.BLUE : 0xff000000 | random.nextInt();
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 keeps the noise file near its largest size, so the compression step has
            // something to shrink.
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private String served(File file) throws Exception {
        // Store keys have no leading slash, so roof.jpg is kept under files/7/roof.jpg and served
        // at the base URL plus /files/7/roof.jpg.
        backend.server.store().files.put("files/7/" + file.getName(), Files.readAllBytes(file.toPath()));
        return backend.server.url() + "/files/7/" + file.getName();
    }

    private byte[] stored(String url) {
        // Takes the URL path, for example /files/7/x.pdf, and drops its leading slash so it
        // matches the key format used in served.
        return backend.server.store().files.get(Uri.parse(url).getPath().substring(1));
    }

    /**
     * An upload counts as compressed only if it is shorter than the source and still decodes as a
     * bitmap, so truncated or corrupt bytes fail the check.
     */
    private static boolean smallerImage(byte[] b, File original) {
        return b.length < original.length() && BitmapFactory.decodeByteArray(b, 0, b.length) != null;
    }

    @Test
    public void appInfoAndCaptchaAnswerThroughTheirCallbacks() {
        // These calls answer through their callbacks without any wait, so the list fills in call
        // order.
        AppInfoModule info = host.getNativeModule(AppInfoModule.class);
        info.getHttpRequestHeader(this::map);
        info.checkPermission("android.permission.CAMERA", this::map);
        // The permission is granted between the two checks, so the same request answers denied and
        // then granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        info.checkPermission("android.permission.CAMERA", this::map);
        ((QPCaptchaModule) host.getNativeModule("QPCaptchaModul")).showModal(args -> answers.add(args[0]));
        // The device and system values come from Robolectric's Build fields, so the expected text
        // is built from them.
        assertEquals("[{appType=app, device=" + Build.MODEL + ", sysVersion=Android " + Build.VERSION.RELEASE + ", version=2.7.4.0}, "
                + "{result=denied}, {result=granted}, onSuccess]", answers.toString());
    }

    @Test
    public void picturesPickedForReactNativeAreCompressedAndUploaded_imageUtilCompressesOnly() throws Exception {
        // big is 1600x1200 noise that must shrink; small is a 64x64 one-colour image that the test
        // expects to be uploaded byte for byte.
        File big = photo("roof.jpg", 1600, 1200, 1), small = photo("meter.jpg", 64, 64, -1);
        CompresImageModule compres = host.getNativeModule(CompresImageModule.class);
        // Type "0" opens the picker screen; the test then reads 100 back as the picker's select
        // limit, matching the last argument.
        compres.compres("0", 250, 100);
        // The module starts EmptyProvideImageActivity from main; building that screen from the
        // captured intent lets the test feed it a result.
        EmptyProvideImageActivity screen = Robolectric.buildActivity(EmptyProvideImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(100, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (File f : new File[]{big, small}) {
            picked.add(new ImageItem());
            picked.get(picked.size() - 1).path = f.getPath();
        }
        // Request code 1004 with the extra_result_items list is how the screen receives the chosen
        // ImageItems; the compressed uploads then come back as a device event.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", picked));
        // Compression and upload finish after this call returns, so the test waits for the event.
        await(() -> !answers.isEmpty());
        assertTrue(answers.get(0).toString().startsWith("onImageCompresSuccess {code=0, result=["));
        // Cuts the event text down to the JSON array between "result=" and the final brace.
        JsonArray result = JsonParser.parseString(answers.get(0).toString().replaceAll(".*result=(.*)}$", "$1")).getAsJsonArray();
        byte[] a = stored(result.get(0).getAsJsonObject().get("url").getAsString()), b = stored(result.get(1).getAsJsonObject().get("url").getAsString());
        // Upload order is not assumed: the shorter stored file must equal small's bytes exactly,
        // and the longer must be a decodable image smaller than big.
        assertArrayEquals(Files.readAllBytes(small.toPath()), a.length < b.length ? a : b);
        assertTrue(smallerImage(a.length < b.length ? b : a, big));
        assertTrue(screen.isFinishing());

        answers.clear(); // an unknown type answers code 1; a cancelled camera answers nothing
        // Type "2" is not a known type, and the screen finishes as soon as it is set up.
        compres.compres("2", 1, 100);
        assertTrue(Robolectric.buildActivity(EmptyProvideImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().isFinishing());
        // Type "1" opens the camera: the intent carries TAKE=true and the select limit drops to 1.
        compres.compres("1", 9, 100);
        screen = Robolectric.buildActivity(EmptyProvideImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(camera.getBooleanExtra("TAKE", false) && ImagePicker.getInstance().getSelectLimit() == 1);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        assertEquals("[onImageCompresSuccess {code=1, result=}]", answers.toString());

        // An empty path sits between the two real ones to check how compress treats it.
        JavaOnlyArray paths = new JavaOnlyArray();
        for (String p : new String[]{big.getPath(), "", small.getPath()}) paths.pushString(p);
        ((ZipManager) host.getNativeModule(" ImageUtiModule")).compress(paths, args -> answers.add(args[0]));
        // Index 0 holds the earlier code-1 event, so the compress callback's list is at index 1.
        // The empty path gives no entry, which leaves big's compressed copy at 0 and small's
        // unchanged path at 1.
        List<?> out = (List<?>) answers.get(1);
        assertEquals(small.getPath(), out.get(1));
        assertTrue(smallerImage(Files.readAllBytes(new File((String) out.get(0)).toPath()), big));
    }

    @Test
    public void aFilePickedForReactNativeIsUploadedAndItsUrlSent() throws Exception {
        // 40000 bytes from seed 3; an exact match after upload shows the content went through
        // unaltered.
        byte[] bytes = new byte[40000];
        new Random(3).nextBytes(bytes);
        // Written under the app's external files directory so the FileProvider authority can give
        // a content Uri for it.
        File contract = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "合同.pdf");
        Files.write(contract.toPath(), bytes);
        Uri picked = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.dorlarex.FileProvider", contract);

        // The cancelled round must answer nothing and the OK round one event, so one answer is
        // expected after both.
        for (int resultCode : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            host.getNativeModule(FileSelecterModule.class).showFileSelecter();
            EmptyProvideFileActivity screen = Robolectric.buildActivity(EmptyProvideFileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
            // The screen wraps a GET_CONTENT intent in a chooser, and the test finds it under
            // EXTRA_INTENT.
            assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            shadowOf(screen).receiveResult(chooser, resultCode, new Intent().setData(picked));
            // The screen is expected to finish in both rounds, cancelled or not.
            await(screen::isFinishing);
        }
        assertEquals(1, answers.size());
        // Strips the event name and braces to leave the uploaded URL, which must keep the picked
        // file's .pdf extension.
        String url = answers.get(0).toString().replaceAll("onFinishFileSelect \\{url=(.*)}", "$1");
        assertTrue(url, url.endsWith(".pdf"));
        assertArrayEquals(bytes, stored(url));
    }

    @Test
    public void aFilePickOutlivesTheScreenBeingRecreated() throws Exception {
        File contract = folder.newFile("合同.pdf");
        Files.write(contract.toPath(), new byte[4000]);
        Intent picked = new Intent().setData(Uri.fromFile(contract));

        // recreated while the chooser is open: the pick still reaches the screen
        host.getNativeModule(FileSelecterModule.class).showFileSelecter();
        ActivityController<EmptyProvideFileActivity> screen = Robolectric.buildActivity(EmptyProvideFileActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The request code is kept so the result can be sent to the recreated instance.
        int chooser = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        screen.recreate();
        // Dispatching through the new instance's ActivityResultRegistry mimics the result arriving
        // after recreation.
        screen.get().getActivityResultRegistry().dispatchResult(chooser, Activity.RESULT_OK, picked);
        await(screen.get()::isFinishing);
        assertEquals(1, answers.size());
        // Tears down the first screen before the second round starts another one.
        screen.pause().stop().destroy();

        // recreated while the upload's loading dialog shows: the dialog is not left behind
        host.getNativeModule(FileSelecterModule.class).showFileSelecter();
        screen = Robolectric.buildActivity(EmptyProvideFileActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The result arrives before recreation, so the upload and its loading dialog start on the
        // first instance.
        shadowOf(screen.get()).receiveResult(shadowOf(screen.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        screen.recreate();
        // Runs the pending main-thread work so the recreated screen settles before the check for
        // the fragment tagged "loading".
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("loading"));
    }

    @Test
    public void withoutWeChatPayAsksToInstallItAndShareSendsNothing() throws Exception {
        // No WeChat app is installed under Robolectric, so pay only shows the install prompt
        // toast.
        host.getNativeModule(WXPayModule.class).pay(Arguments.createMap());
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        ShareModule share = host.getNativeModule(ShareModule.class);
        share.shareWithImage(1, "file:///sdcard/none.jpg", 101);
        assertEquals("没找到 path = /sdcard/none.jpg", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means a null latest toast below shows that none of the next three
        // shares raised one.
        ShadowToast.reset();
        share.shareWithImage(0, "file://" + photo("station.jpg", 400, 300, 5).getPath(), 101);
        share.shareWithText(1, "光伏电站日发电 36 度");
        share.shareWithURL(0, "https://share.example/live/8", "直播", "光伏行情", "", 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        // None of the shares starts an activity either.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void ocrReadsInvoicesLicencesAndIdCardsAfterInitSdk() throws Exception {
        host.getNativeModule(LaterInitModule.class).initSDK();
        File invoice = photo("invoice.jpg", 80, 60, 11), licence = photo("licence.jpg", 80, 60, 12), card = photo("card.jpg", 80, 60, 13), blank = photo("blank.jpg", 80, 60, 14);
        // OCR.setResult ties a canned JSON reply to one photo file; blank gets none, so reading it
        // yields no text.
        OCR.setResult(invoice, "{\"words_result\":{\"InvoiceNum\":\"04401900\"}}");
        OCR.setResult(licence, "{\"words_result\":{\"社会信用代码\":{\"words\":\"91330100MA2\"},\"单位名称\":{\"words\":\"杭州光伏\"},\"法人\":{\"words\":\"赵六\"}}}");
        OCR.setResult(card, "{\"words_result\":{\"姓名\":{\"words\":\"张三\"},\"公民身份号码\":{\"words\":\"330102199001011234\"},\"民族\":{\"words\":\"汉\"},"
                + "\"住址\":{\"words\":\"杭州市\"},\"出生\":{\"words\":\"19900101\"},\"性别\":{\"words\":\"男\"}}}");
        OCRManager ocr = host.getNativeModule(OCRManager.class);

        String invoiceUrl = served(invoice), blankUrl = served(blank), cardUrl = served(card);
        // Six calls in a fixed order, each awaited before the next, so the answers keep that
        // order.
        for (Runnable call : new Runnable[]{() -> ocr.OCRByInvoice(invoiceUrl, this::map), () -> ocr.OCRByInvoice(blankUrl, this::map),
                () -> ocr.OCRByLicense("file://" + licence.getPath()), () -> ocr.OCRByLicense(blank.getPath()),
                () -> ocr.OCRByCard(cardUrl, true), () -> ocr.OCRByCard(cardUrl, false)}) {
            // The count taken before each call lets the wait end as soon as that call has
            // answered.
            int before = answers.size();
            call.run();
            await(() -> answers.size() > before);
        }
        // The invoice answers through its callback with code 1 and the raw JSON, and the blank one
        // with code 2 and a message; the regex removes the temp path after "in ".
        assertEquals("[{code=1, value={\"words_result\":{\"InvoiceNum\":\"04401900\"}}}, {code=2, value=no text recognized in ",
                answers.subList(0, 2).toString().replaceAll("in /.*", "in "));
        // Licence and card results arrive as onLicenseResult events: status 0 with fields for a
        // licence, status 1 for a blank one, the card fields for true, and status 1 for the same
        // card with false.
        assertEquals("[onLicenseResult {code=91330100MA2, companyName=杭州光伏, legalPerson=赵六, status=0}, onLicenseResult {status=1}, "
                + "onLicenseResult {chusheng=19900101, haoma=330102199001011234, minzu=汉, xingbie=男, xingming=张三, zhuzhi=杭州市}, "
                + "onLicenseResult {status=1}]", answers.subList(2, 6).toString());
    }

    @Test
    public void locationAnswersWithTheDevicesAddressAndNearbyPlaces() throws Exception {
        BDLocation here = new BDLocation();
        here.setLatitude(30.27);
        here.setLongitude(120.13);
        Address a = new Address();
        a.address = "浙江省杭州市西湖区文三路1号";
        a.country = "中国";
        a.countryCode = "0";
        a.province = "浙江省";
        a.city = "杭州市";
        a.cityCode = "179";
        a.district = "西湖区";
        a.adcode = "330106";
        here.setAddr(a);
        here.setPoiList(Arrays.asList(new Poi("杭州市 黄龙体育中心"), new Poi("西溪湿地")));
        // Fixes the location the client reports, so every map call below answers from it.
        LocationClient.setDeviceLocation(here);
        BaiduMapManager map = host.getNativeModule(BaiduMapManager.class);

        map.getLocalAddress(this::map);
        map.getAddress(this::map);
        map.getLocalAddressList(args -> answers.add(args[0]));
        // The three calls answer later, so the test waits until all three are in.
        await(() -> answers.size() == 3);
        // The expected places show the list entries built from province, city and place name, with
        // 杭州市 not repeated for the place that already starts with it. Each entry reuses the
        // device's coordinates as strings.
        assertEquals("[{adcode=330106, address=浙江省杭州市西湖区文三路1号, city=杭州市, cityCode=179, country=中国, countryCode=0, latitude=30.27, longitude=120.13}, "
                + "{area=西湖区, city=杭州市, province=浙江省}, [{\"address\":\"浙江省 杭州市 黄龙体育中心\",\"latitude\":\"30.27\",\"longitude\":\"120.13\"},"
                + "{\"address\":\"浙江省 杭州市 西溪湿地\",\"latitude\":\"30.27\",\"longitude\":\"120.13\"}]]", answers.toString());
    }

    @Test
    public void theLongImageViewShowsTheImageAtItsUrl() throws Exception {
        // The package's first view manager is expected to be the long-image one.
        ReactLongImageManager manager = (ReactLongImageManager) new DplusReactPackage().createViewManagers((ReactApplicationContext) host).get(0);
        assertEquals("RCTLongImageView", manager.getName());
        ImageView view = manager.createViewInstance(new ThemedReactContext(main));
        // A new view starts with a red background before any image loads.
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
        // A tall one-colour image of 300x2000, served by the backend.
        manager.setUrl(view, served(photo("poster.jpg", 300, 2000, -1)));
        await(() -> view.getDrawable() != null);
        // The drawable keeps its full 2000-pixel height, so the tall image is not scaled down when
        // it loads.
        assertEquals(2000, view.getDrawable().getIntrinsicHeight());
    }
}
