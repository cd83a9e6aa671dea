/*
 * Tests a project flow routed in as BaseSaasActivity and the survey, design, build-check,
 * grid-connection, contract and money-returned screens it leads to, all against the test server's
 * store. project() runs first in each test: it seeds project 12 with its login and order links and
 * writes userInfo and PROJECT_ID to shared preferences before any screen starts. Screens are
 * launched with a boolean flag that sets the mode: FLAG_BOOLEAN_MODIFY for entry,
 * FLAG_BOOLEAN_MANAGE for review. The entry tests first submit incomplete data to see the refusal,
 * then have one upload refused before the real submit, and finally read the stored row back from
 * the store.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import static com.dorlarex.Screens.album;
import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.find;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.launch;
import static com.dorlarex.Screens.next;
import static com.dorlarex.Screens.pickInPopup;
import static com.dorlarex.Screens.popup;
import static com.dorlarex.Screens.refusingUploads;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.text;
import static com.dorlarex.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.Screens;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.ui.activity.project.CheckStatusActivity;
import com.dorlarex.mvp.ui.activity.project.SubmitDesignActivity;
import com.dorlarex.mvp.ui.fragment.projectx.SelectRoofTypeXFragment;
import com.dorlarex.mvp.ui.fragment.projectx.SubmitSurveyImageXFragment;
import com.dorlarex.mvp.ui.fragment.projectx.SubmitSurveyTypeXFragment;
import com.dorlarex.react.CollectPayActivity;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;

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
import java.util.Map;

import server.Store;

/**
 * The hub test switches companyManagerUserId from 5, the id in USER, to 9 to see how the same
 * project opens for a non-manager.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectXTest {
    /**
     * Token t and ids 5 and 3 come back in the order link's t value and in the hub route.
     */
    private static final String USER = "{\"id\":5,\"token\":\"t\",\"nowCompanyId\":\"3\",\"phone\":\"13800000000\"}";
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The per-test store where rows are seeded and results read back.
     */
    private Store store() {
        return backend.server.store();
    }

    /** Project 12 of the stand-in server, and what the router stores for it. */
    private void project() {
        // The login link is what the design section opens and the order link what procurement
        // opens.
        store().insert("saasProjects", row("id", "12", "saasLoginUrl", "http://pc.example/login", "saasOrderUrl", "http://pc.example/order"));
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userInfo", USER);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "12");
    }

    /**
     * Which flag is passed, set to true, decides whether the screen edits or reviews.
     */
    private static <T extends Activity> T open(Class<T> screen, String flag) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(flag, true));
    }

    private static View item(View root, int recycler, int position) {
        return Screens.item(root.findViewById(recycler), position);
    }

    /** Taps a row that opens a list popup and picks the row at index. */
    private static void choose(View row, int index) {
        row.performClick();
        pickInPopup(index); // once the looper has run: ButterKnife takes one click a frame
    }

    /** Taps an image slot or add tile, takes "从手机相册选择" and returns this photo from the album. */
    private void pick(Activity screen, View slot, String name) throws Exception {
        choose(slot, 1);
        // Files.write returns the path of a file whose content is its own name; album answers the
        // pending pick with it.
        album(screen, Files.write(folder.getRoot().toPath().resolve(name), name.getBytes()).toString());
    }

    /** Types the reason into the open reject popup and submits it. */
    private static void reason(String text) {
        ((TextView) popup().findViewById(R.id.et_input)).setText(text);
        // The reject popup is looked up again to submit what was typed.
        popup().findViewById(R.id.tv_submit).performClick();
    }

    /** Waits until the screen has handled the answer to its last request on this path. */
    private void loaded(String path) throws InterruptedException {
        // A logged request does not mean its response has been handled, so the looper then runs
        // for about 300 ms of real time.
        await(() -> backend.server.last(path) != null);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void date(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes a zero-based month, so month 5 is passed as 4.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Searches the activity's fragments; null when the page has not been added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    @Test
    public void theHubShowsEachSectionAndOpensItInTheModeItsStatusAndRightGive() throws Exception {
        project();
        // Four sections get different statuses; design has no row and so reads as not submitted.
        store().insert("saasSurvey", row("projectId", "12", "detailId", "31", "status", "审核中"));
        store().insert("saasBuild", row("projectId", "12", "detailId", "32", "status", "审核未通过"));
        store().insert("saasOngrid", row("projectId", "12", "detailId", "33", "status", "审核通过"));
        store().insert("saasContract", row("projectId", "12", "detailId", "34", "status", "审核中"));
        // Only the 20320 log carries remarks, and 20320 is the code the failed construction
        // section sends to the status screen.
        store().insert("saasLog", row("projectId", "12", "operationCode", 20530));
        store().insert("saasLog", row("projectId", "12", "operationCode", 20320, "remarks", "缺少全景照片"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With companyManagerUserId 5, equal to USER's id, the survey below opens in manage mode;
        // the map is reused later with 9.
        Map<String, Object> route = row("ActivityName", "BaseSaasActivity", "userInfo", USER, "projectId", 12, "companyId", 3, "companyManagerUserId", 5);
        ProjectXProgressActivity hub = (ProjectXProgressActivity) JsSideExample.openRoute(main, route);
        // The survey status is filled once the sections have loaded.
        await(() -> hub.tvSurveyStatus.getText().length() > 0);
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
        // A failed section opens the status screen for result, passing its log code.
        Intent check = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(CheckStatusActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("20320", check.getStringExtra("progressCode"));
        TextView reason = Robolectric.buildActivity(CheckStatusActivity.class, check).setup().get().findViewById(R.id.tv_reason);
        await(() -> "缺少全景照片".equals(reason.getText().toString()));
        // Result 200, carrying the position the hub passed in, reopens the build check with the
        // modify flag.
        shadowOf(hub).receiveResult(check, 200, new Intent().putExtra("position", check.getIntExtra("position", -1)));
        Intent build = next();
        assertEquals(BuildCheckMaterialXActivity.class.getName(), build.getComponent().getClassName());
        assertTrue(build.getBooleanExtra(ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY, false));
        hub.llInter.performClick();
        Intent ongrid = next();
        assertEquals(UploadMergerNetMaterialXActivity.class.getName(), ongrid.getComponent().getClassName());
        // The passed grid-connection section opens its upload screen with no extras, so no mode
        // flag is set.
        assertEquals(null, ongrid.getExtras());
        hub.llContract.performClick();
        assertEquals("资料已推送，无法修改", ShadowToast.getTextOfLatestToast());
        hub.llProcurement.performClick();
        Intent order = next();
        assertEquals(CollectPayActivity.class.getName(), order.getComponent().getClassName());
        // The order link gets pid 12 and a t value of the token and ids 3 and 5 joined by "|".
        assertEquals("http://pc.example/order?pid=12&t=t|3|5", order.getStringExtra("url"));

        route.put("companyManagerUserId", 9);
        // Same route with manager id 9, not USER's id: the survey under review then opens the
        // status screen with code 20100 instead of manage mode.
        ProjectXProgressActivity member = (ProjectXProgressActivity) JsSideExample.openRoute(main, route);
        await(() -> member.tvSurveyStatus.getText().length() > 0);
        member.llSurvey.performClick();
        Intent status = next();
        assertEquals(CheckStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("20100", status.getStringExtra("progressCode"));
    }

    @Test
    public void anUnknownProjectIsToldOnTheHub() throws Exception {
        project();
        // Overwrites the id that project() stored; project 99 has no row.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "99");
        launch(new Intent(RuntimeEnvironment.getApplication(), ProjectXProgressActivity.class));
        awaitToast("项目不存在");
    }

    @Test
    public void aSurveyIsFilledInOnItsThreePagesAndSubmitted() throws Exception {
        project();
        // A flat-roof module of 4 a set; with 10 sets typed later the stored capacitySize is 40.
        store().insert("surveyModules", row("kind", "flat", "type", "M1", "num", "4", "info", "单晶 450W"));
        SurveyXActivity survey = open(SurveyXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        await(() -> survey.viewData != null);
        View roof = fragment(survey, SelectRoofTypeXFragment.class).getView();
        roof.findViewById(R.id.tv_certain).performClick();
        assertEquals("请选择安装方式", ShadowToast.getTextOfLatestToast());
        item(roof, R.id.recycler_view, 1).performClick(); // 平屋顶
        roof.findViewById(R.id.tv_certain).performClick();
        idle();

        View type = fragment(survey, SubmitSurveyTypeXFragment.class).getView();
        withText(type, "下一步").performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((TextView) type.findViewById(R.id.et_house_point)).setText("正南");
        ((TextView) type.findViewById(R.id.roofheight)).setText("6");
        ((ViewGroup) type.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        choose(type.findViewById(R.id.ammeterlocation_rl), 1);
        choose(type.findViewById(R.id.tiletype2_rl), 1);
        choose(type.findViewById(R.id.rl_flat_component_type), 0);
        ((TextView) type.findViewById(R.id.et_flat_number)).setText("10");
        ((TextView) type.findViewById(R.id.yuzhihou)).setText("否");
        // With the point, height, obstacle, two popup choices, module type, count and the last
        // field filled, the page moves on.
        withText(type, "下一步").performClick();
        idle();

        View images = fragment(survey, SubmitSurveyImageXFragment.class).getView();
        withText(images, "下一步").performClick();
        assertEquals("相关照片必须填满", ShadowToast.getTextOfLatestToast());
        // Eleven required top slots get s0 to s10 in order; the slots array below maps each index
        // to its field.
        for (int i = 0; i < 11; i++) pick(survey, item(images, R.id.recycler_view_top, i).findViewById(R.id.iv_image), "s" + i + ".jpg");
        pick(survey, item(images, R.id.recycler_view_bottom, -1).findViewById(R.id.iv_img), "other.jpg");
        refusingUploads(backend.server, "文件过大", () -> withText(images, "下一步").performClick());
        withText(images, "下一步").performClick();
        awaitToast("上传成功");
        Map<String, Object> saved = store().find("saasSurvey", "projectId", "12");
        // houseType 2 follows from the flat roof at cell 1, and meterType 2 from popup row 1.
        assertEquals("2|正南|6|2|1|M1|10|否|40", String.join("|", (String) saved.get("houseType"), (String) saved.get("housePoint"),
                (String) saved.get("houseHeight"), (String) saved.get("meterType"), (String) saved.get("pHouseType"), (String) saved.get("pDeviceType"),
                (String) saved.get("pBoardNum"), (String) saved.get("pScarceLand"), (String) saved.get("capacitySize")));
        String[] slots = {"WSUrl", "ESUrl", "WNUrl", "ENUrl", "SUrl", "detailsUrl", "meterLocationUrl", "nbqLocationUrl", "meterLineUrl", "locationUrl", "formUrl"};
        for (int i = 0; i < slots.length; i++) assertTrue(slots[i], ((String) saved.get(slots[i])).endsWith("/s" + i + ".jpg"));
        // List fields are stored with a comma after each URL.
        assertTrue(((String) saved.get("otherUrls")).endsWith("/other.jpg,"));
        assertEquals("审核中", saved.get("status"));
    }

    @Test
    public void aSurveyTakenUpAgainComesBackFilledIn() throws Exception {
        project();
        store().insert("surveyModules", row("kind", "flat", "type", "M1", "num", "4", "info", "单晶 450W"));
        store().insert("saasSurvey", row("projectId", "12", "detailId", "42", "status", "审核未通过", "houseType", "2", "housePoint", "正南",
                "houseHeight", "6", "houseObstacle", "2", "meterType", "2", "pHouseType", "1", "pDeviceType", "M1", "pBoardNum", "10",
                "pScarceLand", "否", "capacitySize", "40"));
        SurveyXActivity survey = open(SurveyXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        await(() -> survey.viewData != null);
        // The restored roof type lets this page go on without a new pick.
        fragment(survey, SelectRoofTypeXFragment.class).getView().findViewById(R.id.tv_certain).performClick();
        idle();
        View type = fragment(survey, SubmitSurveyTypeXFragment.class).getView();
        assertEquals("10", text(type, R.id.et_flat_number));
        withText(type, "下一步").performClick();
        idle();
        // The restored house page is complete, so next moves straight to the photos.
        assertTrue(fragment(survey, SubmitSurveyImageXFragment.class).isVisible());
        // the stored capacity, sent as is outside input mode, still counts the module type loaded with it
        assertEquals("40", new Gson().toJsonTree(survey.viewData).getAsJsonObject().get("capacitySize").getAsString());
    }

    @Test
    public void aManagerRejectsTheSurveyOnlyWithAReason() throws Exception {
        project();
        store().insert("saasSurvey", row("projectId", "12", "detailId", "41", "status", "审核中", "houseType", "2", "housePoint", "正南"));
        SurveyXActivity survey = open(SurveyXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MANAGE);
        await(() -> survey.viewData != null);
        survey.tvRefuse.performClick();
        // An empty reason is refused; only a given reason marks the survey failed and logs it
        // under 20120 with that reason as remarks.
        reason("");
        awaitToast("请填写驳回原因");
        reason("照片模糊");
        awaitToast("审核完成");
        assertEquals("审核未通过", store().find("saasSurvey", "projectId", "12").get("status"));
        assertEquals("照片模糊", store().find("saasLog", "operationCode", 20120).get("remarks"));
    }

    @Test
    public void aManagerPassesTheDesignMadeOnThePc() throws Exception {
        project();
        store().insert("saasDesign", row("projectId", "12", "detailId", "51", "status", "审核中", "designPlanName", "方案A",
                "designPlan", "http://pc.example/plan/51", "devicesData", "[{\"deviceName\":\"逆变器\",\"model\":\"X1\",\"amount\":\"1\"}]"));
        DesignMaterialXActivity design = open(DesignMaterialXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MANAGE);
        // The plan's name shows once the design has loaded; devicesData is a JSON string read into
        // the device list.
        await(() -> "方案A".contentEquals(design.tvDesignPlan.getText()));
        assertEquals("X1", text(item(design.recyclerViewSecond, R.id.recycler_view_second, 0), R.id.tv_model));
        // Tapping the plan name opens the designPlan link.
        design.tvDesignPlan.performClick();
        assertEquals("http://pc.example/plan/51", next().getStringExtra("url"));
        design.tvPass.performClick();
        awaitToast("审核完成");
        assertEquals("审核通过", store().find("saasDesign", "projectId", "12").get("status"));
    }

    @Test
    public void buildCheckPhotosAreAskedForAndSubmitted() throws Exception {
        project();
        BuildCheckMaterialXActivity build = open(BuildCheckMaterialXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        View root = build.findViewById(android.R.id.content);
        // Ten slots appear after loading, and submitting before any photo is refused.
        await(() -> ((RecyclerView) build.findViewById(R.id.recycler_view_first)).getAdapter().getItemCount() == 10);
        build.findViewById(R.id.tv_certain).performClick();
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        // Photos b0 to b9 go in slot order; the first and last end up in panoramaOneUrl and
        // inverterSnUrl.
        for (int i = 0; i < 10; i++) pick(build, item(root, R.id.recycler_view_first, i).findViewById(R.id.iv_image), "b" + i + ".jpg");
        pick(build, item(root, R.id.recycler_view_second, -1).findViewById(R.id.iv_img), "extra.jpg");
        refusingUploads(backend.server, "文件过大", () -> build.findViewById(R.id.tv_certain).performClick());
        build.findViewById(R.id.tv_certain).performClick();
        awaitToast("提交成功");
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
        await(() -> ((RecyclerView) ongrid.findViewById(R.id.recycler_view_first)).getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) pick(ongrid, item(root, R.id.recycler_view_first, i).findViewById(R.id.iv_image), "g" + i + ".jpg");
        // All four slots filled is still incomplete without a photo in the second list.
        ongrid.findViewById(R.id.tv_certain).performClick();
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        pick(ongrid, item(root, R.id.recycler_view_second, -1).findViewById(R.id.iv_img), "power.jpg");
        refusingUploads(backend.server, "文件过大", () -> ongrid.findViewById(R.id.tv_certain).performClick());
        ongrid.findViewById(R.id.tv_certain).performClick();
        awaitToast("并网数据上传成功");
        Map<String, Object> saved = store().find("saasOngrid", "projectId", "12");
        // Slot 3 is stored as customerPowerUrl.
        assertTrue(((String) saved.get("customerPowerUrl")).endsWith("/g3.jpg"));
        assertTrue(((String) saved.get("powerContractUrl")).endsWith("/power.jpg,"));
    }

    @Test
    public void aContractIsFilledInWithItsHandlerAndSubmitted() throws Exception {
        project();
        // The only member of company 3 seeded, so confirming the people dialog picks this member.
        store().insert("companyMembers", row("companyId", "3", "id", 7, "realName", "张三", "phone", "13900000000"));
        ProjectContractXActivity contract = open(ProjectContractXActivity.class, ProjectXProgressActivity.FLAG_BOOLEAN_MODIFY);
        // Fields are filled only after the screen has handled its contract query.
        loaded("/saas/findSAContract");
        contract.tvCertain.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        contract.etName.setText("屋顶电站合同");
        // A lone dot is no amount, so even with every other field filled the later submit is
        // refused.
        contract.etAmount.setText(".");
        date(contract.tvDate, 2024, 5, 6);
        contract.tvPeople.performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        pick(contract, item(contract.rvPhoto, R.id.rv_photo, -1).findViewById(R.id.iv_img), "contract.jpg");
        // Clearing the toasts makes the next assertion see a new refusal, not the earlier one with
        // the same text.
        ShadowToast.reset();
        contract.tvCertain.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        contract.etAmount.setText("19.99");
        refusingUploads(backend.server, "文件过大", contract.tvCertain::performClick);
        contract.tvCertain.performClick();
        awaitToast("提交成功");
        Map<String, Object> saved = store().find("saasContract", "projectId", "12");
        // The amount is stored times 100 (19.99 becomes 1999), the handler as name#phone, and
        // their id 7.
        assertEquals("1999|张三#13900000000|7", saved.get("contractMoney") + "|" + saved.get("signUserInfo") + "|" + saved.get("signUserId"));
        // signDate is stored as epoch milliseconds in text and formats back to the picked day.
        assertEquals("2024-05-06", com.dorlarex.utils.DateUtil.getDateToString(Long.parseLong((String) saved.get("signDate"))));
        assertTrue(((String) saved.get("otherUrl")).endsWith("/contract.jpg,"));
    }

    @Test
    public void moneyReturnedIsAddedAndListedAgainstTheContract() throws Exception {
        project();
        // contractMoney is held in hundredths, so 1000000 is a contract of 10,000.00.
        store().insert("saasContract", row("projectId", "12", "detailId", "61", "status", "审核通过", "contractName", "屋顶电站合同", "contractMoney", "1000000"));
        org.robolectric.android.controller.ActivityController<ReturnMoneyXActivity> screen =
                Robolectric.buildActivity(ReturnMoneyXActivity.class).setup();
        ReturnMoneyXActivity list = screen.get();
        await(() -> "屋顶电站合同".contentEquals(list.tvName.getText()));
        // The first plain ImageView in the toolbar opens the add screen.
        find(list.toolBar, v -> v.getClass() == android.widget.ImageView.class).performClick();
        ReturnMoneyAddXActivity add = launch(next());
        add.tvCertain.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        add.etAmount.setText(".");
        date(add.tvDate, 2024, 6, 1);
        add.etAccount.setText("6222 0000 1111");
        pick(add, item(add.rvPhoto, R.id.rv_photo, -1).findViewById(R.id.iv_img), "receipt.jpg");
        ShadowToast.reset();
        add.tvCertain.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        add.etAmount.setText("2000.5");
        refusingUploads(backend.server, "文件过大", add.tvCertain::performClick);
        add.tvCertain.performClick();
        awaitToast("提交成功");
        // The list reloads on resume, which brings in the new record.
        screen.pause().resume();
        // 2000.5 shows grouped with two decimals, and 10,000.00 minus 2,000.50 leaves 7,999.50
        // owed.
        await(() -> "2,000.50".contentEquals(list.tvReturnMoney.getText()));
        assertEquals("7,999.50", list.tvArrearage.getText().toString());
        assertEquals("6222 0000 1111", text(item(list.rvReturnMoney, R.id.rv_return_money, 0), R.id.tv_account));
    }

    @Test
    public void moneyReturnedIsEditedThenDeleted() throws Exception {
        project();
        // returnMoney 50000 in hundredths shows as 500.00.
        store().insert("saasReturned", row("projectId", "12", "detailId", "71", "returnMoney", 50000L, "returnDate", 1717200000000L,
                "returnAccount", "6222", "otherUrl", "http://files.example/r.jpg,"));
        ReturnMoneyXActivity list = launch(new Intent(RuntimeEnvironment.getApplication(), ReturnMoneyXActivity.class));
        await(() -> list.rvReturnMoney.getAdapter().getItemCount() == 1);
        // The record's intent is launched twice, once to edit and once to delete.
        item(list.rvReturnMoney, R.id.rv_return_money, 0).performClick();
        Intent record = next();
        ReturnMoneyAddXActivity view = launch(record);
        await(() -> "500.00".contentEquals(view.etAmount.getText()));
        // The 管理 action opens a popup with edit and delete.
        withText(view.toolBar, "管理").performClick();
        popup().findViewById(R.id.v_edit).performClick();
        view.etAmount.setText("800");
        view.tvCertain.performClick();
        awaitToast("提交成功");
        // 800 is stored as 80000, and the photo list keeps its stored value.
        assertEquals(80000L, store().find("saasReturned", "detailId", "71").get("returnMoney"));
        assertEquals("http://files.example/r.jpg,", store().find("saasReturned", "detailId", "71").get("otherUrl"));

        ReturnMoneyAddXActivity again = launch(record);
        await(() -> "800.00".contentEquals(again.etAmount.getText()));
        withText(again.toolBar, "管理").performClick();
        popup().findViewById(R.id.v_delete).performClick();
        // Deleting asks for confirmation before the row is removed.
        popup().findViewById(R.id.tv_submit).performClick();
        awaitToast("删除完成");
        assertEquals(0, store().table("saasReturned").size());
    }
}
