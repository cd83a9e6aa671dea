/*
 * Opens the finance hub the way the router does and checks the steps it lists from a project's
 * codes, the step it opens on its own, and the review status screen with its resubmit path.
 * openHub seeds project 12 and waits for the step list. step scrolls to one row and lays it out.
 * row turns a lenient JSON string into the map that both the store and the router take; SurveyTest
 * also uses these helpers.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.text;
import static com.dorlarex.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The finance hub, its steps from the project's codes, and the review status screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectHubTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /** Seeds project 12 with its codes and opens the hub as the router's "ProjectFinanceDetail" does. */
    static ProjectProgressActivity openHub(ServerRule backend, String codes, int menuIndex) {
        // The codes string is spliced into the JSON, so it must not contain a quote; an empty
        // string seeds a project with no codes.
        backend.server.store().insert("projects", row("{projectId:'12',projectCodes:'" + codes + "',financeType:'1',ownerName:'张三',"
                + "ownerPhone:'13800000000',completeAddress:'杭州市西湖区1号',closeFinance:true}"));
        ProjectProgressActivity hub = route(12, menuIndex);
        // The adapter is set only once a known project has loaded, so openHub suits seeded
        // projects; the unknown-project test calls route alone.
        await(() -> steps(hub).getAdapter() != null && steps(hub).getChildCount() > 0);
        return hub;
    }

    static ProjectProgressActivity route(int id, int menuIndex) {
        // userInfo is a JSON string nested inside the route map; menuIndex 0 makes the hub open
        // the survey by itself once loaded.
        return (ProjectProgressActivity) JsSideExample.openRoute(Robolectric.buildActivity(MainActivity.class).setup().get(), row("{ActivityName:"
                + "'ProjectFinanceDetail',userInfo:'{\"id\":5,\"token\":\"tk\"}',id:" + id + ",financeType:1,customerId:7,engineId:3,menuIndex:" + menuIndex + "}"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> row(String json) {
        // Gson reads the single-quoted, bare-key form leniently; numbers in an untyped map come
        // back as Double, so id:12 arrives as 12.0.
        return new Gson().fromJson(json, LinkedHashMap.class);
    }

    static RecyclerView steps(Activity hub) {
        return hub.findViewById(R.id.recycler_view);
    }

    static View step(Activity hub, int position) {
        RecyclerView list = steps(hub);
        // Scrolling and then running the looper lays out the row; a position off screen has no
        // holder and would give null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void hubShowsTheStepsOfTheProjectCodesAndOpensTheStepWhoseTurnHasCome() {
        ProjectProgressActivity hub = openHub(backend, "100510,100400", 0);
        assertEquals("张三", text(hub, R.id.tv_name));
        assertNotNull(withText(hub.findViewById(R.id.toolBar), "金融服务"));
        assertNotNull(withText(hub.findViewById(R.id.toolBar), "终止服务"));
        // All eleven steps are listed; the two codes give the three statuses checked below.
        assertEquals(11, steps(hub).getAdapter().getItemCount());
        assertEquals("已审核", text(step(hub, 0), R.id.tv_status));
        assertEquals("审核中", text(step(hub, 1), R.id.tv_status));
        assertEquals("待客户签署", text(step(hub, 2), R.id.tv_status));

        step(hub, 2).findViewById(R.id.cl_item).performClick();
        // A step whose turn has not come answers with this toast instead of opening.
        assertEquals("请等待当前流程完成", ShadowToast.getTextOfLatestToast());

        // menuIndex 0: the hub opens the survey (passed) read-only once loaded
        SystemClock.sleep(600);
        // 600 ms are slept before polling, leaving time for the hub to open the survey after
        // loading.
        await(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent survey = shadowOf(hub).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        // The int extra under the empty key is the mode the survey opens in: -1 here for the
        // passed step, 2 after a resubmit.
        assertEquals(-1, survey.getIntExtra("", 0));
        assertFalse(ProjectProgressActivity.isInput);
    }

    @Test
    public void aRejectedStepShowsItsReviewLogAndResubmitReopensItForInput() {
        backend.server.store().insert("projectLogs", row("{projectId:'12',operationCode:'100520',remarks:'屋顶照片不清晰',gmtCreate:'2024-05-01 10:00:00'}"));
        // The log row gives step 0 its failed status and supplies the remarks the status screen
        // shows.
        ProjectProgressActivity hub = openHub(backend, "100520", -1);
        assertEquals("审核失败", text(step(hub, 0), R.id.tv_status));

        step(hub, 0).findViewById(R.id.cl_item).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(hub).getNextStartedActivityForResult();
        // The for-result intent is replayed into a real CheckStatusActivity, which queries the log
        // by the step's operation code.
        CheckStatusActivity status = Robolectric.buildActivity(CheckStatusActivity.class, opened.intent).setup().get();
        await(() -> !text(status, R.id.tv_reason).isEmpty());
        assertEquals("审核未通过", text(status, R.id.tv_text));
        assertEquals("屋顶照片不清晰", text(status, R.id.tv_reason));
        assertEquals("完成时间：2024-05-01 10:00:00", text(status, R.id.tv_time));
        assertEquals("100520", backend.server.last("/financial/queryProjectOneLog").param("operationCode"));

        status.findViewById(R.id.ll_resubmit).performClick();
        // Resubmit ends the status screen with code 200; handing that result back to the hub makes
        // it reopen the survey for input.
        assertEquals(200, shadowOf(status).getResultCode());
        shadowOf(hub).receiveResult(opened.intent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        Intent survey = shadowOf(hub).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals(2, survey.getIntExtra("", -1));
        assertTrue(ProjectProgressActivity.isInput);

        // a step under review with no log yet: the server's message
        Intent reviewing = new Intent(hub, CheckStatusActivity.class).putExtra("listPosition", 1).putExtra("progressCode", "100500");
        Robolectric.buildActivity(CheckStatusActivity.class, reviewing).setup();
        awaitToast("暂无审核记录");
    }

    @Test
    public void anUnknownProjectShowsTheServersMessageAndNoSteps() {
        // Project 99 is not seeded; the hub toasts the server's message and never sets an adapter.
        ProjectProgressActivity hub = route(99, 0);
        awaitToast("项目不存在");
        assertEquals(null, steps(hub).getAdapter());
    }
}
