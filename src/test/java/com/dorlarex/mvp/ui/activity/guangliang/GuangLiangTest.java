/*
 * Robolectric tests drive the customer member centre, which the React Native router opens as
 * "GLCenterActivity", against a stub backend whose store is seeded before each screen opens.
 * member() inserts project rows for customer 8, opens the route from a fresh MainActivity and
 * waits until the screen has loaded. The tests then follow the centre into the design push, build,
 * appraisal, special-matter and evaluation screens. They check on-screen text, started intents,
 * toasts, stored rows and the PROJECT_ID shared preference. Reopening the centre with member()
 * inside a test shows what carried over from the earlier screens.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import static com.dorlarex.Screens.album;
import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.item;
import static com.dorlarex.Screens.launch;
import static com.dorlarex.Screens.next;
import static com.dorlarex.Screens.pickInPopup;
import static com.dorlarex.Screens.popup;
import static com.dorlarex.Screens.refusingUploads;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.text;
import static com.dorlarex.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.ui.activity.projectx.DesignMaterialXActivity;
import com.dorlarex.mvp.ui.activity.projectx.ProjectXProgressActivity;
import com.example.core_framwork.utils.DataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class GuangLiangTest {
    /**
     * Route userInfo whose user id 5 and company "3" agree with the companyManagerUserId 5 and
     * companyId 3 that member() puts in the route.
     */
    private static final String USER = "{\"id\":5,\"token\":\"t\",\"nowCompanyId\":\"3\",\"phone\":\"13800000000\"}";
    /**
     * Each test gets its own stub server; store() below reaches the rows that server answers from.
     */
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Holds the files that pick() writes and hands to the album picker.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Store store() {
        return backend.server.store();
    }

    /** Taps the add tile, takes "从手机相册选择" and returns this photo from the album. */
    private void pick(Activity screen, RecyclerView photos, String name) throws Exception {
        item(photos, -1).findViewById(R.id.iv_img).performClick();
        pickInPopup(1);
        // Each file contains its own name as bytes, so it is non-empty and distinct per name;
        // Files.write returns the path that is passed on to the album.
        album(screen, Files.write(folder.getRoot().toPath().resolve(name), name.getBytes()).toString());
    }

    /** The customer 8 with the given projects (id, name pairs), opened from RN as "GLCenterActivity". */
    private GuangLiangMemberActivity member(Object... projects) throws InterruptedException {
        // Projects come as flat id/name pairs, so an odd count throws on projects[i + 1]; for
        // example ("21","张宅电站","22","李宅电站") inserts two rows for customer 8 with projectNo P21 and
        // P22.
        for (int i = 0; i < projects.length; i += 2)
            store().insert("saasProjects", row("id", projects[i], "customerId", "8", "projectName", projects[i + 1], "projectNo", "P" + projects[i]));
        Map<String, Object> route = row("ActivityName", "GLCenterActivity", "userInfo", USER, "companyId", 3, "companyManagerUserId", 5,
                "customerId", 8, "customerName", "张三", "customerPhone", "13900000000");
        // The cast holds only if the router opens GuangLiangMemberActivity for this route.
        GuangLiangMemberActivity screen = (GuangLiangMemberActivity) JsSideExample.openRoute(Robolectric.buildActivity(MainActivity.class).setup().get(), route);
        // With no projects passed, only the project label is awaited, because the appraisal label
        // is not waited on for an empty list.
        await(() -> screen.tvProject.getText().length() > 0 && (projects.length == 0 || screen.tvAppraise.getText().length() > 0));
        return screen;
    }

    @Test
    public void theMemberCentreRemembersThePickedProjectAndPushesItsDesign() throws Exception {
        // An approved design for project 22 with no push log yet, so the design screen opens as
        // "未推送".
        store().insert("saasDesign", row("projectId", "22", "detailId", "51", "status", "审核通过", "designPlanName", "方案A", "devicesData", "[]"));
        // The first inserted project, 21, is what the centre shows before anything is picked.
        GuangLiangMemberActivity screen = member("21", "张宅电站", "22", "李宅电站");
        assertEquals("张宅电站", screen.tvProject.getText().toString());
        assertEquals("张三", screen.tvName.getText().toString());
        screen.llProject.performClick();
        pickInPopup(1);
        // Picking popup row 1 switches to project 22; the wait ends once the server has seen its
        // status request.
        await(() -> backend.server.last("/customer/project/findProjectStatus").query.get("projectId").equals("22"));
        // Thirty rounds of idling and 20 ms sleeps, about 600 ms in all.
        for (int i = 0; i < 30; i++) { // lets that answer reach the screen
            idle();
            Thread.sleep(20);
        }
        assertEquals("李宅电站", screen.tvProject.getText().toString());
        // The picked project is kept in shared preferences, which is what the reopened centre
        // below starts from.
        assertEquals("22", DataHelper.getStringSF(screen, "PROJECT_ID"));

        screen.llDesign.performClick();
        // The design screen is started for a result, and send_status carries the push state into
        // it.
        Intent design = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("未推送", design.getStringExtra("send_status"));
        DesignMaterialXActivity push = launch(design);
        TextView certain = push.findViewById(R.id.tv_certain);
        await(() -> "方案A".equals(text(push, R.id.tv_design_plan)));
        assertEquals("推送", certain.getText().toString());
        certain.performClick();
        awaitToast("已推送");
        // A successful push leaves a saasLog row with operation code 20230 for project 22.
        assertEquals("22", store().find("saasLog", "operationCode", 20230).get("projectId"));

        // No new rows are inserted; the earlier projects stay in the store, and the stored
        // PROJECT_ID makes 李宅电站 the shown project instead of the first row.
        GuangLiangMemberActivity again = member();
        assertEquals("李宅电站", again.tvProject.getText().toString());
        await(() -> "待确认".contentEquals(again.tvDesign.getText()));
        // Tapping build for project 22 shows a popup; confirming it opens the project hub with
        // companyId 3 taken from the route.
        again.llBuild.performClick();
        assertEquals("此资料未通过审核，请先前往项目资料列表处理。", text(popup(), R.id.tv_content));
        popup().findViewById(R.id.tv_submit).performClick();
        Intent hub = next();
        assertEquals(ProjectXProgressActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(3, hub.getIntExtra("companyId", 0));
    }

    @Test
    public void anAppraisalIsInvitedAndARefusedBuildGoesBackToTheHub() throws Exception {
        // An approved build for project 31 plus log codes 20330 and 20350 show the build status as
        // "已驳回", as the next assertions check.
        store().insert("saasBuild", row("projectId", "31", "detailId", "61", "status", "审核通过"));
        store().insert("saasLog", row("projectId", "31", "operationCode", 20330));
        store().insert("saasLog", row("projectId", "31", "operationCode", 20350));
        GuangLiangMemberActivity screen = member("31", "王宅电站");
        assertEquals("已驳回", screen.tvBuild.getText().toString());
        screen.llBuild.performClick();
        Intent build = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("已驳回", build.getStringExtra("send_status"));
        // Returning RESULT_OK from the build screen makes the centre start another screen with
        // forwardIndex 1.
        shadowOf(screen).receiveResult(build, Activity.RESULT_OK, null);
        assertEquals(1, next().getIntExtra("forwardIndex", -1));

        // With no appraisal row the label reads "未邀请"; confirming the popup sends the invitation,
        // and the label then turns to "待评价".
        assertEquals("未邀请", screen.tvAppraise.getText().toString());
        screen.llProjectAppraise.performClick();
        popup().findViewById(R.id.tv_submit).performClick();
        awaitToast("评价邀请已发出");
        await(() -> "待评价".contentEquals(screen.tvAppraise.getText()));
        // A second tap, once invited, opens EvaluateActivity with appriseClick 0, where a pending
        // evaluation hides the content section.
        screen.llProjectAppraise.performClick();
        Intent evaluate = next();
        assertEquals(0, evaluate.getIntExtra("appriseClick", -1));
        EvaluateActivity pending = launch(evaluate);
        await(() -> pending.llContent.getVisibility() == View.GONE);
        assertEquals("待评价", text(pending.shvHeader, R.id.tv_status));
        assertEquals("项目名称：王宅电站", text(pending.shvHeader, R.id.tv_people1));
    }

    @Test
    public void aCustomerWithoutProjectsIsToldSoAndCanAskForOne() throws Exception {
        // Records the names of the device events the screen sends to React Native.
        List<String> events = new ArrayList<>();
        GuangLiangMemberActivity screen = member();
        JsSideExample.host(screen).addDeviceEventListener((name, data) -> events.add(name));
        assertEquals("无项目", screen.tvProject.getText().toString());
        assertEquals(View.VISIBLE, screen.llProjectEmpty.getVisibility());
        // Asking for a project emits exactly one "onProjectEmpty" event and closes the centre.
        screen.btnCreateProject.performClick();
        assertEquals(Collections.singletonList("onProjectEmpty"), events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSpecialMatterIsSubmittedOnlyWithTextAndAPhotoThenShown() throws Exception {
        GuangLiangMemberActivity screen = member("41", "赵宅电站");
        // The heading counts special matters out of 5.
        assertEquals("特殊事项（0/5）", screen.tvSpecial.getText().toString());
        screen.ivSpecialAdd.performClick();
        ProjectSpecialActivity add = launch(next());
        // The submit button stays disabled until there is both text and at least one photo.
        assertFalse(add.tvCertain.isEnabled());
        add.etDetail.setText("屋顶需加固");
        assertFalse(add.tvCertain.isEnabled());
        pick(add, add.rvPhoto, "roof.jpg");
        assertTrue(add.tvCertain.isEnabled());
        // One submit is made while the server refuses uploads with "文件过大", then a second one is
        // made normally; only the second one's toast and stored row are checked.
        refusingUploads(backend.server, "文件过大", add.tvCertain::performClick);
        add.tvCertain.performClick();
        awaitToast("提交成功");
        assertTrue(add.isFinishing());
        // The saved row carries the customer 8 from the route, and its otherUrl is a
        // comma-terminated list of uploaded URLs.
        Map<String, Object> saved = store().find("glSpecial", "projectId", 41L);
        assertEquals(8L, saved.get("customerId"));
        assertTrue(((String) saved.get("otherUrl")).endsWith("/roof.jpg,"));

        // Reopening shows the count as 1/5, and the first row opens the matter read-only: the
        // confirm bar is hidden and its one photo is listed.
        GuangLiangMemberActivity again = member();
        await(() -> "特殊事项（1/5）".contentEquals(again.tvSpecial.getText()));
        item(again.rvSpecial, 0).performClick();
        ProjectSpecialActivity view = launch(next());
        await(() -> "屋顶需加固".contentEquals(view.tvDetailText.getText()));
        assertEquals("待确认", text(view.shvHeader, R.id.tv_status));
        assertEquals(View.GONE, view.llCertain.getVisibility());
        assertEquals(1, view.rvPhoto.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedSpecialMatterIsEditedAndPushedAgain() throws Exception {
        store().insert("saasProjects", row("id", "42", "customerId", "8"));
        // A rejected matter (operateStatus 2, shown as "已驳回") for project 42 with one stored photo
        // URL.
        store().insert("glSpecial", row("detailId", "71", "projectId", 42L, "customerId", 8L, "content", "线路改道", "title", "线路改道",
                "otherUrl", "http://files.example/a.jpg,", "operateStatus", 2, "operateTime", 1717200000000L, "gmtModified", 1717100000000L));
        ProjectSpecialActivity special = launch(new Intent(RuntimeEnvironment.getApplication(), ProjectSpecialActivity.class)
                .putExtra("projectId", 42L).putExtra("customerId", "8").putExtra("detailId", 71L));
        await(() -> "线路改道".contentEquals(special.tvDetailText.getText()));
        assertEquals("已驳回", text(special.shvHeader, R.id.tv_status));
        // The toolbar's "编辑" action switches the screen into edit mode, relabelling the button
        // "重新推送".
        withText(special.toolBar, "编辑").performClick();
        assertEquals("重新推送", special.tvCertain.getText().toString());
        special.etDetail.setText("线路改道，走东墙");
        assertTrue(special.tvCertain.isEnabled());
        special.tvCertain.performClick();
        awaitToast("提交成功");
        Map<String, Object> saved = store().find("glSpecial", "detailId", "71");
        // Resubmitting replaces the content and resets operateStatus to 0, while the existing
        // photo URL is kept.
        assertEquals("线路改道，走东墙|0", saved.get("content") + "|" + saved.get("operateStatus"));
        assertTrue(((String) saved.get("otherUrl")).endsWith("/a.jpg,"));
    }

    @Test
    public void theCustomersEvaluationIsShown() throws Exception {
        store().insert("saasProjects", row("id", "51", "customerId", "8"));
        store().insert("glAppraise", row("projectId", "51", "gmtModified", 1717100000000L, "operateTime", 1717200000000L, "appraiseStatus", 4.5,
                "describeAppraise", 4, "serviceAppraise", 5, "professionalAppraise", 3, "content", "安装很快", "otherUrl", "http://files.example/e.jpg,"));
        // The intent carries no project id; id 51 is supplied through PROJECT_ID in shared
        // preferences instead.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "51");
        EvaluateActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("projectName", "孙宅电站").putExtra("projectNo", "P51").putExtra("appriseClick", 1));
        await(() -> "安装很快".contentEquals(screen.tvContent.getText()));
        assertEquals("已评价", text(screen.shvHeader, R.id.tv_status));
        // Ratings come back as floats, so the stored integers 4, 5 and 3 read as 4.0, 5.0 and 3.0.
        assertEquals("4.5|4.0|5.0|3.0", screen.rbTotal.getRating() + "|" + screen.rbDescribed.getRating() + "|" + screen.rbServer.getRating() + "|" + screen.rbCapable.getRating());
        // One comma-terminated URL gives one photo in the list.
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("项目编号：P51", text(screen.shvHeader, R.id.tv_people2));
    }
}
