package com.dorlarex.mvp.ui.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.function.BooleanSupplier;

/** J23: the finance hub, its steps from the project's codes, and the review status screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectHubTest {
    @Rule
    public ServerRule backend = new ServerRule();

    static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); SystemClock.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Seeds project 12 with its codes and opens the hub as the router's "ProjectFinanceDetail" does. */
    static ProjectProgressActivity openHub(ServerRule backend, String codes, int menuIndex) {
        backend.server.store().insert("projects", row("{projectId:'12',projectCodes:'" + codes + "',financeType:'1',ownerName:'张三',"
                + "ownerPhone:'13800000000',completeAddress:'杭州市西湖区1号',closeFinance:true}"));
        ProjectProgressActivity hub = route(12, menuIndex);
        waitFor(() -> steps(hub).getAdapter() != null && steps(hub).getChildCount() > 0);
        return hub;
    }

    static ProjectProgressActivity route(int id, int menuIndex) {
        return (ProjectProgressActivity) JsSideExample.openRoute(Robolectric.buildActivity(MainActivity.class).setup().get(), row("{ActivityName:"
                + "'ProjectFinanceDetail',userInfo:'{\"id\":5,\"token\":\"tk\"}',id:" + id + ",financeType:1,customerId:7,engineId:3,menuIndex:" + menuIndex + "}"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> row(String json) {
        return new Gson().fromJson(json, LinkedHashMap.class);
    }

    static RecyclerView steps(Activity hub) {
        return hub.findViewById(R.id.recycler_view);
    }

    static View step(Activity hub, int position) {
        RecyclerView list = steps(hub);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        View found = null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            found = withText(((ViewGroup) v).getChildAt(i), text);
        return found;
    }

    @Test
    public void hubShowsTheStepsOfTheProjectCodesAndOpensTheStepWhoseTurnHasCome() {
        ProjectProgressActivity hub = openHub(backend, "100510,100400", 0);
        assertEquals("张三", ((TextView) hub.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(withText(hub.findViewById(R.id.toolBar), "金融服务"));
        assertNotNull(withText(hub.findViewById(R.id.toolBar), "终止服务"));
        assertEquals(11, steps(hub).getAdapter().getItemCount());
        assertEquals("已审核", text(step(hub, 0), R.id.tv_status));
        assertEquals("审核中", text(step(hub, 1), R.id.tv_status));
        assertEquals("待客户签署", text(step(hub, 2), R.id.tv_status));

        step(hub, 2).findViewById(R.id.cl_item).performClick();
        assertEquals("请等待当前流程完成", ShadowToast.getTextOfLatestToast());

        // menuIndex 0: the hub opens the survey (passed) read-only once loaded
        SystemClock.sleep(600);
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent survey = shadowOf(hub).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals(-1, survey.getIntExtra("", 0));
        assertFalse(ProjectProgressActivity.isInput);
    }

    @Test
    public void aRejectedStepShowsItsReviewLogAndResubmitReopensItForInput() {
        backend.server.store().insert("projectLogs", row("{projectId:'12',operationCode:'100520',remarks:'屋顶照片不清晰',gmtCreate:'2024-05-01 10:00:00'}"));
        ProjectProgressActivity hub = openHub(backend, "100520", -1);
        assertEquals("审核失败", text(step(hub, 0), R.id.tv_status));

        step(hub, 0).findViewById(R.id.cl_item).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(hub).getNextStartedActivityForResult();
        CheckStatusActivity status = Robolectric.buildActivity(CheckStatusActivity.class, opened.intent).setup().get();
        waitFor(() -> !((TextView) status.findViewById(R.id.tv_reason)).getText().toString().isEmpty());
        assertEquals("审核未通过", ((TextView) status.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("屋顶照片不清晰", ((TextView) status.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("完成时间：2024-05-01 10:00:00", ((TextView) status.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("100520", backend.server.last("/financial/queryProjectOneLog").param("operationCode"));

        status.findViewById(R.id.ll_resubmit).performClick();
        assertEquals(200, shadowOf(status).getResultCode());
        shadowOf(hub).receiveResult(opened.intent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        Intent survey = shadowOf(hub).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals(2, survey.getIntExtra("", -1));
        assertTrue(ProjectProgressActivity.isInput);

        // a step under review with no log yet: the server's message
        Intent reviewing = new Intent(hub, CheckStatusActivity.class).putExtra("listPosition", 1).putExtra("progressCode", "100500");
        Robolectric.buildActivity(CheckStatusActivity.class, reviewing).setup();
        waitFor(() -> "暂无审核记录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnknownProjectShowsTheServersMessageAndNoSteps() {
        ProjectProgressActivity hub = route(99, 0);
        waitFor(() -> "项目不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, steps(hub).getAdapter());
    }
}
