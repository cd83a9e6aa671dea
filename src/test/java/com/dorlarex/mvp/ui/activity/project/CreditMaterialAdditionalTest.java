/*
 * Robolectric tests cover the credit-material supplement screen and, when financeType is "1", its
 * card-info and installment sub-screens, all against the local test server. The open helper starts
 * the screen through CreditScreens.start with a progress bean, a status and two unsubmitted flags,
 * plus a finance type and an input flag, then waits until the row adapter is attached. Sub-screens
 * are launched from the intents the parent starts for a result. Their results are handed back with
 * giveBack, because separately built activities do not return results to each other. The tests
 * cover a full submission starting from the hub, saving and discarding a local draft, and the
 * checks each form makes before and after the server answers.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.*;
import static com.dorlarex.mvp.ui.activity.project.CreditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.model.db.CreditMaterialAdditionalBeanDaoOpe;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.ui.adapter.project.CreditMaterialAdditionalAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Hub step 4 opens CreditMaterialAdditionalActivity; financeType "1" adds the card and installment screens. */
@RunWith(RobolectricTestRunner.class)
public class CreditMaterialAdditionalTest {
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Supplies the customer data the card screen prefills. A null repayment card makes that screen
     * show "数据有误" and close, as the third test checks.
     */
    private static ProjectProgressBean progress(String repaymentCard) {
        ProjectProgressBean bean = new ProjectProgressBean();
        bean.setOwnerName("张三");
        bean.setRepaymentCard(repaymentCard);
        bean.setAddress("北京市 北京市 东城区");
        bean.setCompleteAddress("北京市 北京市 东城区东华门街道1号");
        return bean;
    }

    /**
     * The last two arguments to start are the finance type and the input flag. The await returns
     * once the recycler has its CreditMaterialAdditionalAdapter.
     */
    private CreditMaterialAdditionalActivity open(String financeType, boolean input, int status) throws Exception {
        CreditMaterialAdditionalActivity a = start(backend.server, CreditMaterialAdditionalActivity.class, new Intent()
                .putExtra("projectProgressBean", progress("6222020200112233445")).putExtra("status", status)
                .putExtra("isCreateCardInfoSubmit", false).putExtra("isInstallmentInfoSubmit", false), financeType, input);
        await(() -> rows(a) != null);
        return a;
    }

    /**
     * Returns null until the screen attaches its adapter, which is why open waits on this.
     */
    private static CreditMaterialAdditionalAdapter rows(CreditMaterialAdditionalActivity a) {
        return (CreditMaterialAdditionalAdapter) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter();
    }

    /**
     * Finds the inner grid of the given outer row, taps the image of its last cell, then delivers
     * a photo file named name from the temporary folder.
     */
    private void addPhoto(CreditMaterialAdditionalActivity a, int row, String name) throws Exception {
        RecyclerView cells = ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recycler_view);
        tap(cells.findViewHolderForAdapterPosition(cells.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_img));
        pick(a, photo(folder.getRoot(), name, null));
    }

    /** Starts the screen the tap started for a result. */
    private static Activity follow(Activity from, int id) throws Exception {
        // Robolectric only records an intent started for a result; launch builds the activity from
        // that recorded intent.
        tap(from, id);
        return launch(shadowOf(from).getNextStartedActivityForResult().intent);
    }

    private static void giveBack(Activity from, Activity screen) {
        // Feeds the child's own intent, result code and result intent into the parent's
        // onActivityResult through its shadow.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void date(Activity a, int row) {
        // Tapping the row opens a DatePickerDialog; the positive button accepts the date it opened
        // with.
        tap(a, row);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void fillCard(Activity card) {
        tap(card, R.id.ll_education);
        pickInPopup(2); // 大学本科
        type(card, R.id.et_postal, "100010");
        date(card, R.id.ll_live_in_date);
        tap(card, R.id.ll_car_status);
        pickInPopup(1); // 无
        type(card, R.id.et_company_name, "某某能源公司");
        tap(card, R.id.ll_company_address);
        // The address dialog is confirmed with whatever it preselected, through its "确定" button.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(card, R.id.et_company_address_detail, "科技路8号");
        type(card, R.id.et_company_postal, "100020");
        tap(card, R.id.ll_company_type);
        pickInPopup(2); // 私营
        tap(card, R.id.ll_job);
        pickInPopup(3); // 职员/科员级
        date(card, R.id.ll_work_date);
        type(card, R.id.et_emergency_name_first, "王五");
        tap(card, R.id.ll_emergency_relationship_first);
        pickInPopup(7); // 朋友
        type(card, R.id.et_emergency_phone_first, "13700000000");
    }

    @Test
    public void cardInstallmentAndDocumentsAreSubmittedAndShownAgain() throws Exception {
        // ProjectHubTest.row builds the project from relaxed JSON. financeType '1' makes step 4
        // open this screen with its card and installment entries.
        backend.server.store().insert("projects", ProjectHubTest.row("{projectId:'12',projectCodes:'100510,100410,101105',financeType:'1',"
                + "ownerName:'张三',repaymentCard:'6222020200112233445',address:'北京市 北京市 东城区',completeAddress:'北京市 北京市 东城区东华门街道1号'}"));
        tap(ProjectHubTest.step(hub(), 4).findViewById(R.id.cl_item));
        CreditMaterialAdditionalActivity a = launch(next());
        // Submitting before either sub-form is filled is refused locally.
        tap(a, R.id.tv_submit);
        assertEquals("请先填写开卡信息、分期信息！", ShadowToast.getTextOfLatestToast());

        Activity card = follow(a, R.id.ll_create_card);
        assertEquals("张三", text(card, R.id.et_name));
        fillCard(card);
        tap(card, R.id.tv_submit);
        await(card::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Without handing the result back, the parent's status text would stay unchanged.
        giveBack(a, card);
        assertEquals("已填写", text(a, R.id.tv_create_card_status));

        Activity installment = follow(a, R.id.ll_installment);
        type(installment, R.id.et_month_in, "8000");
        type(installment, R.id.et_other_liabilities, "0");
        type(installment, R.id.et_other_month_out, "1500");
        tap(installment, R.id.tv_submit);
        await(installment::isFinishing);
        giveBack(a, installment);
        assertEquals("已填写", text(a, R.id.tv_installment_status));
        assertEquals("待上传", text(ProjectHubTest.step(hub(), 4), R.id.tv_status)); // the documents are still to hand in

        addPhoto(a, 0, "signed-slip.jpg");
        // The first submit runs inside refusingUploads with "文件过大", so the screen stays open; the
        // second tap submits again.
        refusingUploads(backend.server, "文件过大", () -> tap(a, R.id.tv_submit));
        tap(a, R.id.tv_submit);
        await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String slip = (String) backend.server.store().find("creditAdd", "projectId", 12).get("xyqgdUrl");
        // The server keeps image URLs as a comma-terminated list, so the one slip appears as
        // "…signed-slip.jpg,".
        assertTrue(slip.endsWith("signed-slip.jpg,"));

        // Input false with status -1 reopens the screen to show the submitted data.
        CreditMaterialAdditionalActivity again = open("1", false, -1);
        // Removing every comma turns the one-entry list back into the single URL; with two images
        // this comparison would merge them.
        assertEquals(slip.replace(",", ""), rows(again).getData().get(0).getImageUrl().get(0).getUrl());
        Activity shown = follow(again, R.id.ll_create_card);
        assertEquals("100020", text(shown, R.id.et_company_postal));
        assertEquals("王五", text(shown, R.id.et_emergency_name_first));
        assertEquals("1500", text(follow(again, R.id.ll_installment), R.id.et_other_month_out));
    }

    /** The hub of project 12 as the router opens it, its steps loaded. */
    private static ProjectProgressActivity hub() {
        ProjectProgressActivity hub = ProjectHubTest.route(12, -1);
        await(() -> ProjectHubTest.steps(hub).getChildCount() > 0);
        return hub;
    }

    @Test
    public void contactsAndDocumentsAreKeptAsADraftThenSubmittedAndShownAgain() throws Exception {
        // Finance type "2" has no card or installment entries; the contact fields are filled on
        // the main screen instead.
        CreditMaterialAdditionalActivity a = open("2", true, 0);
        type(a, R.id.et_family_name, "李四");
        // Back asks whether to keep the input; "保存" stores it as a local draft, which the next
        // open restores.
        a.onBackPressed();
        assertEquals("是否保存已填写的信息？", text(popup(), R.id.tv_content));
        tap(popup().findViewById(R.id.tv_submit)); // 保存
        assertTrue(a.isFinishing());

        CreditMaterialAdditionalActivity draft = open("2", true, 0);
        assertEquals("李四", text(draft, R.id.et_family_name));
        tap(draft, R.id.tv_submit);
        // After a draft is restored, the missing family phone is the first check to fail.
        assertEquals("紧急联系人（家人）的联系方式不能为空", ShadowToast.getTextOfLatestToast());
        type(draft, R.id.et_family_link, "13600000000");
        type(draft, R.id.et_friend_name, "赵六");
        type(draft, R.id.et_friend_link, "13500000000");
        addPhoto(draft, 0, "hukou.jpg");
        tap(draft, R.id.tv_submit);
        await(draft::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = backend.server.store().find("creditAdd", "projectId", 12);
        // The friend's phone typed into et_friend_link is what the server stored under
        // urgentRelativesTel.
        assertEquals("13500000000", stored.get("urgentRelativesTel"));

        CreditMaterialAdditionalActivity shown = open("2", false, -1);
        assertEquals("赵六", text(shown, R.id.et_friend_name));
        assertEquals(((String) stored.get("hukouUrl")).replace(",", ""), rows(shown).getData().get(0).getImageUrl().get(0).getUrl());

        CreditMaterialAdditionalActivity discarded = open("2", true, 0);
        discarded.onBackPressed();
        tap(popup().findViewById(R.id.tv_cancel));
        // Choosing cancel on the back prompt leaves no local draft for project "12".
        assertNull(CreditMaterialAdditionalBeanDaoOpe.queryByProjectId(discarded, "12"));
    }

    @Test
    public void cardAndInstallmentScreensCheckTheirFormsAndShowTheServersAnswer() throws Exception {
        Activity card = Robolectric.buildActivity(CreateCardInfoActivity.class, new Intent().putExtra("projectProgressBean", progress(null))).setup().get();
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());

        CreditMaterialAdditionalActivity a = open("1", true, 1);
        card = follow(a, R.id.ll_create_card);
        tap(card, R.id.tv_submit);
        assertEquals("请完成信息填写后提交！", ShadowToast.getTextOfLatestToast());
        fillCard(card);
        // A five-digit postcode is refused; later a phone starting with 2 is refused.
        type(card, R.id.et_company_postal, "10002");
        tap(card, R.id.tv_submit);
        assertEquals("请填写正确的邮编!", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_company_postal, "100020");
        type(card, R.id.et_emergency_phone_first, "23700000000");
        tap(card, R.id.tv_submit);
        assertEquals("请填写正确的手机号!", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_emergency_phone_first, "13700000000");
        // With the projects table empty, the server answers "项目不存在" and the card screen stays
        // open.
        backend.server.store().table("projects").clear();
        tap(card, R.id.tv_submit);
        awaitToast("项目不存在");
        assertFalse(card.isFinishing());

        Activity installment = follow(a, R.id.ll_installment);
        type(installment, R.id.et_month_in, "8000");
        tap(installment, R.id.tv_submit);
        assertEquals("请完成信息填写后提交！", ShadowToast.getTextOfLatestToast());
        // The partial input returns as a draft, so the status stays "未填写" while reopening shows
        // "8000".
        installment.onBackPressed(); // what was typed goes back as a draft, not as filled in
        giveBack(a, installment);
        assertEquals("未填写", text(a, R.id.tv_installment_status));
        assertEquals("8000", text(follow(a, R.id.ll_installment), R.id.et_month_in));
    }
}
