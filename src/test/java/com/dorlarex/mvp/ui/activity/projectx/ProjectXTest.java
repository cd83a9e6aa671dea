package com.dorlarex.mvp.ui.activity.projectx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.ui.activity.project.CheckStatusActivity;
import com.dorlarex.mvp.ui.activity.project.SubmitDesignActivity;
import com.dorlarex.mvp.ui.fragment.projectx.SelectRoofTypeXFragment;
import com.dorlarex.mvp.ui.fragment.projectx.SubmitSurveyImageXFragment;
import com.dorlarex.mvp.ui.fragment.projectx.SubmitSurveyTypeXFragment;
import com.dorlarex.react.CollectPayActivity;
import com.example.core_framwork.utils.DataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProjectXTest {
    private static final String USER = "{\"id\":5,\"token\":\"t\",\"nowCompanyId\":\"3\",\"phone\":\"13800000000\"}";
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Store store() {
        return backend.server.store();
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Project 12 of the stand-in server, and what the router stores for it. */
    private void project() {
        store().insert("saasProjects", row("id", "12", "saasLoginUrl", "http://pc.example/login", "saasOrderUrl", "http://pc.example/order"));
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userInfo", USER);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "12");
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    private static void untilToast(String text) throws InterruptedException {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Activity> T open(Class<T> screen, String flag) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(flag, true));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(View root, String text) {
        find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).performClick();
    }

    private static View item(View root, int recycler, int position) {
        RecyclerView list = root.findViewById(recycler);
        if (position < 0) position += list.getAdapter().getItemCount();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row that opens a list popup and picks the row at index. */
    private static void choose(View row, int index) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_list);
        list.performItemClick(null, index, index);
    }

    /** Taps an image slot or add tile, takes "从手机相册选择" and returns this photo from the album. */
    private void pick(Activity screen, View slot, String name) throws Exception {
        choose(slot, 1);
        Intent grid = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        item.path = Files.write(folder.getRoot().toPath().resolve(name), name.getBytes()).toString();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        shadowOf(screen).receiveResult(grid, 1004, new Intent().putExtra("extra_result_items", items));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types the reason into the open reject popup and submits it. */
    private static void reason(String text) {
        ((TextView) popup().findViewById(R.id.et_input)).setText(text);
        popup().findViewById(R.id.tv_submit).performClick();
    }

    /** Waits until the screen has handled the answer to its last request on this path. */
    private void loaded(String path) throws InterruptedException {
        until(() -> backend.server.last(path) != null);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void date(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    @Test
    public void theHubShowsEachSectionAndOpensItInTheModeItsStatusAndRightGive() throws Exception {
        project();
        store().insert("saasSurvey", row("projectId", "12", "detailId", "31", "status", "审核中"));
        store().insert("saasBuild", row("projectId", "12", "detailId", "32", "status", "审核未通过"));
        store().insert("saasOngrid", row("projectId", "12", "detailId", "33", "status", "审核通过"));
        store().insert("saasContract", row("projectId", "12", "detailId", "34", "status", "审核中"));
        store().insert("saasLog", row("projectId", "12", "operationCode", 20530));
        store().insert("saasLog", row("projectId", "12", "operationCode", 20320, "remarks", "缺少全景照片"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Object> route = new HashMap<>();
        route.put("ActivityName", "BaseSaasActivity");
        route.put("userInfo", USER);
        route.put("projectId", 12);
        route.put("companyId", 3);
        route.put("companyManagerUserId", 5);
        ProjectXProgressActivity hub = (ProjectXProgressActivity) JsSideExample.openRoute(main, route);
        until(() -> hub.tvSurveyStatus.getText().length() > 0);
        assertEquals("未提交", hub.tvDesignStatus.getText().toString());
        assertEquals("审核未通过", hub.tvConstructionStatus.getText().toString());
        assertEquals(View.GONE, hub.llReturn.getVisibility());

        hub.llSurvey.performClick();
        assertTrue(next().getBooleanExtra(ProjectXProgressActivity.FLAG_BOOLEAN_MANAGE, false));
        hub.llDesign.performClick();
        Intent design = next();
        assertEquals(SubmitDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals("http://pc.example/login", design.getStringExtra("url"));
        hub.llConstruction.performClick();
        Intent check = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(CheckStatusActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("20320", check.getStringExtra("progressCode"));
        TextView reason = Robolectric.buildActivity(CheckStatusActivity.class, check).setup().get().findViewById(R.id.tv_reason);
        until(() -> "缺少全景照片".equals(reason.getText().toString()));
        shadowOf(hub).receiveResult(check, 200, new Intent().putExtra("position", check.getIntExtra("position", -1)));
        Intent build = next();
        assertEquals(BuildCheckMaterialXActivity.class.getName(), build.getComponent().getClassName());
        assertTrue(build.getBooleanExtra(ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY, false));
        hub.llInter.performClick();
        Intent ongrid = next();
        assertEquals(UploadMergerNetMaterialXActivity.class.getName(), ongrid.getComponent().getClassName());
        assertEquals(null, ongrid.getExtras());
        hub.llContract.performClick();
        assertEquals("资料已推送，无法修改", ShadowToast.getTextOfLatestToast());
        hub.llProcurement.performClick();
        Intent order = next();
        assertEquals(CollectPayActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("http://pc.example/order?pid=12&t=t|3|5", order.getStringExtra("url"));

        route.put("companyManagerUserId", 9);
        ProjectXProgressActivity member = (ProjectXProgressActivity) JsSideExample.openRoute(main, route);
        until(() -> member.tvSurveyStatus.getText().length() > 0);
        member.llSurvey.performClick();
        Intent status = next();
        assertEquals(CheckStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("20100", status.getStringExtra("progressCode"));
    }

    @Test
    public void anUnknownProjectIsToldOnTheHub() throws Exception {
        project();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "99");
        open(new Intent(RuntimeEnvironment.getApplication(), ProjectXProgressActivity.class));
        untilToast("项目不存在");
    }

    @Test
    public void aSurveyIsFilledInOnItsThreePagesAndSubmitted() throws Exception {
        project();
        store().insert("surveyModules", row("kind", "flat", "type", "M1", "num", "4", "info", "单晶 450W"));
        SurveyXActivity survey = open(SurveyXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        until(() -> survey.viewData != null);
        View roof = fragment(survey, SelectRoofTypeXFragment.class).getView();
        roof.findViewById(R.id.tv_certain).performClick();
        assertEquals("请选择安装方式", ShadowToast.getTextOfLatestToast());
        item(roof, R.id.recycler_view, 1).performClick(); // 平屋顶
        roof.findViewById(R.id.tv_certain).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View type = fragment(survey, SubmitSurveyTypeXFragment.class).getView();
        click(type, "下一步");
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((TextView) type.findViewById(R.id.et_house_point)).setText("正南");
        ((TextView) type.findViewById(R.id.roofheight)).setText("6");
        ((ViewGroup) type.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        choose(type.findViewById(R.id.ammeterlocation_rl), 1);
        choose(type.findViewById(R.id.tiletype2_rl), 1);
        choose(type.findViewById(R.id.rl_flat_component_type), 0);
        ((TextView) type.findViewById(R.id.et_flat_number)).setText("10");
        ((TextView) type.findViewById(R.id.yuzhihou)).setText("否");
        click(type, "下一步");
        shadowOf(Looper.getMainLooper()).idle();

        View images = fragment(survey, SubmitSurveyImageXFragment.class).getView();
        click(images, "下一步");
        assertEquals("相关照片必须填满", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 11; i++) pick(survey, item(images, R.id.recycler_view_top, i).findViewById(R.id.iv_image), "s" + i + ".jpg");
        pick(survey, item(images, R.id.recycler_view_bottom, -1).findViewById(R.id.iv_img), "other.jpg");
        click(images, "下一步");
        untilToast("上传成功");
        Map<String, Object> saved = store().find("saasSurvey", "projectId", "12");
        assertEquals("2|正南|6|2|1|M1|10|否|40", String.join("|", (String) saved.get("houseType"), (String) saved.get("housePoint"),
                (String) saved.get("houseHeight"), (String) saved.get("meterType"), (String) saved.get("pHouseType"), (String) saved.get("pDeviceType"),
                (String) saved.get("pBoardNum"), (String) saved.get("pScarceLand"), (String) saved.get("capacitySize")));
        String[] slots = {"WSUrl", "ESUrl", "WNUrl", "ENUrl", "SUrl", "detailsUrl", "meterLocationUrl", "nbqLocationUrl", "meterLineUrl", "locationUrl", "formUrl"};
        for (int i = 0; i < slots.length; i++) assertTrue(slots[i], ((String) saved.get(slots[i])).endsWith("/s" + i + ".jpg"));
        assertTrue(((String) saved.get("otherUrls")).endsWith("/other.jpg,"));
        assertEquals("审核中", saved.get("status"));
    }

    @Test
    public void aManagerRejectsTheSurveyOnlyWithAReason() throws Exception {
        project();
        store().insert("saasSurvey", row("projectId", "12", "detailId", "41", "status", "审核中", "houseType", "2", "housePoint", "正南"));
        SurveyXActivity survey = open(SurveyXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MANAGE);
        until(() -> survey.viewData != null);
        survey.tvRefuse.performClick();
        reason("");
        untilToast("请填写驳回原因");
        reason("照片模糊");
        untilToast("审核完成");
        assertEquals("审核未通过", store().find("saasSurvey", "projectId", "12").get("status"));
        assertEquals("照片模糊", store().find("saasLog", "operationCode", 20120).get("remarks"));
    }

    @Test
    public void aManagerPassesTheDesignMadeOnThePc() throws Exception {
        project();
        store().insert("saasDesign", row("projectId", "12", "detailId", "51", "status", "审核中", "designPlanName", "方案A",
                "designPlan", "http://pc.example/plan/51", "devicesData", "[{\"deviceName\":\"逆变器\",\"model\":\"X1\",\"amount\":\"1\"}]"));
        DesignMaterialXActivity design = open(DesignMaterialXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MANAGE);
        until(() -> "方案A".contentEquals(design.tvDesignPlan.getText()));
        assertEquals("X1", ((TextView) item(design.recyclerViewSecond, R.id.recycler_view_second, 0).findViewById(R.id.tv_model)).getText().toString());
        design.tvDesignPlan.performClick();
        assertEquals("http://pc.example/plan/51", next().getStringExtra("url"));
        design.tvPass.performClick();
        untilToast("审核完成");
        assertEquals("审核通过", store().find("saasDesign", "projectId", "12").get("status"));
    }

    @Test
    public void buildCheckPhotosAreAskedForAndSubmitted() throws Exception {
        project();
        BuildCheckMaterialXActivity build = open(BuildCheckMaterialXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        View root = build.findViewById(android.R.id.content);
        until(() -> ((RecyclerView) build.findViewById(R.id.recycler_view_first)).getAdapter().getItemCount() == 10);
        build.findViewById(R.id.tv_certain).performClick();
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) pick(build, item(root, R.id.recycler_view_first, i).findViewById(R.id.iv_image), "b" + i + ".jpg");
        pick(build, item(root, R.id.recycler_view_second, -1).findViewById(R.id.iv_img), "extra.jpg");
        build.findViewById(R.id.tv_certain).performClick();
        untilToast("提交成功");
        Map<String, Object> saved = store().find("saasBuild", "projectId", "12");
        assertTrue(((String) saved.get("panoramaOneUrl")).endsWith("/b0.jpg"));
        assertTrue(((String) saved.get("inverterSnUrl")).endsWith("/b9.jpg"));
        assertTrue(((String) saved.get("otherUrl")).endsWith("/extra.jpg,"));
        assertEquals("审核中", saved.get("status"));
    }

    @Test
    public void ongridPhotosAndThePowerContractAreAskedForAndSubmitted() throws Exception {
        project();
        UploadMergerNetMaterialXActivity ongrid = open(UploadMergerNetMaterialXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        View root = ongrid.findViewById(android.R.id.content);
        until(() -> ((RecyclerView) ongrid.findViewById(R.id.recycler_view_first)).getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) pick(ongrid, item(root, R.id.recycler_view_first, i).findViewById(R.id.iv_image), "g" + i + ".jpg");
        ongrid.findViewById(R.id.tv_certain).performClick();
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        pick(ongrid, item(root, R.id.recycler_view_second, -1).findViewById(R.id.iv_img), "power.jpg");
        ongrid.findViewById(R.id.tv_certain).performClick();
        untilToast("并网数据上传成功");
        Map<String, Object> saved = store().find("saasOngrid", "projectId", "12");
        assertTrue(((String) saved.get("customerPowerUrl")).endsWith("/g3.jpg"));
        assertTrue(((String) saved.get("powerContractUrl")).endsWith("/power.jpg,"));
    }

    @Test
    public void aContractIsFilledInWithItsHandlerAndSubmitted() throws Exception {
        project();
        store().insert("companyMembers", row("companyId", "3", "id", 7, "realName", "张三", "phone", "13900000000"));
        ProjectContractXActivity contract = open(ProjectContractXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        loaded("/saas/findSAContract");
        contract.tvCertain.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        contract.etName.setText("屋顶电站合同");
        contract.etAmount.setText("12.5");
        date(contract.tvDate, 2024, 5, 6);
        contract.tvPeople.performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        pick(contract, item(contract.rvPhoto, R.id.rv_photo, -1).findViewById(R.id.iv_img), "contract.jpg");
        contract.tvCertain.performClick();
        untilToast("提交成功");
        Map<String, Object> saved = store().find("saasContract", "projectId", "12");
        assertEquals("1250|张三#13900000000|7", saved.get("contractMoney") + "|" + saved.get("signUserInfo") + "|" + saved.get("signUserId"));
        assertEquals("2024-05-06", com.dorlarex.utils.DateUtil.getDateToString(Long.parseLong((String) saved.get("signDate"))));
        assertTrue(((String) saved.get("otherUrl")).endsWith("/contract.jpg,"));
    }

    @Test
    public void moneyReturnedIsAddedAndListedAgainstTheContract() throws Exception {
        project();
        store().insert("saasContract", row("projectId", "12", "detailId", "61", "status", "审核通过", "contractName", "屋顶电站合同", "contractMoney", "1000000"));
        org.robolectric.android.controller.ActivityController<ReturnMoneyXActivity> screen =
                Robolectric.buildActivity(ReturnMoneyXActivity.class).setup();
        ReturnMoneyXActivity list = screen.get();
        until(() -> "屋顶电站合同".contentEquals(list.tvName.getText()));
        find(list.toolBar, v -> v.getClass() == android.widget.ImageView.class).performClick();
        ReturnMoneyAddXActivity add = open(next());
        add.tvCertain.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        add.etAmount.setText("2000.5");
        date(add.tvDate, 2024, 6, 1);
        add.etAccount.setText("6222 0000 1111");
        pick(add, item(add.rvPhoto, R.id.rv_photo, -1).findViewById(R.id.iv_img), "receipt.jpg");
        add.tvCertain.performClick();
        untilToast("提交成功");
        screen.pause().resume();
        until(() -> "2,000.50".contentEquals(list.tvReturnMoney.getText()));
        assertEquals("7,999.50", list.tvArrearage.getText().toString());
        assertEquals("6222 0000 1111", ((TextView) item(list.rvReturnMoney, R.id.rv_return_money, 0).findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void moneyReturnedIsEditedThenDeleted() throws Exception {
        project();
        store().insert("saasReturned", row("projectId", "12", "detailId", "71", "returnMoney", 50000L, "returnDate", 1717200000000L,
                "returnAccount", "6222", "otherUrl", "http://files.example/r.jpg,"));
        ReturnMoneyXActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ReturnMoneyXActivity.class));
        until(() -> list.rvReturnMoney.getAdapter().getItemCount() == 1);
        item(list.rvReturnMoney, R.id.rv_return_money, 0).performClick();
        Intent record = next();
        ReturnMoneyAddXActivity view = open(record);
        until(() -> "500.00".contentEquals(view.etAmount.getText()));
        click(view.toolBar, "管理");
        popup().findViewById(R.id.v_edit).performClick();
        view.etAmount.setText("800");
        view.tvCertain.performClick();
        untilToast("提交成功");
        assertEquals(80000L, store().find("saasReturned", "detailId", "71").get("returnMoney"));
        assertEquals("http://files.example/r.jpg,", store().find("saasReturned", "detailId", "71").get("otherUrl"));

        ReturnMoneyAddXActivity again = open(record);
        until(() -> "800.00".contentEquals(again.etAmount.getText()));
        click(again.toolBar, "管理");
        popup().findViewById(R.id.v_delete).performClick();
        popup().findViewById(R.id.tv_submit).performClick();
        untilToast("删除完成");
        assertEquals(0, store().table("saasReturned").size());
    }
}
