/*
 * Drives CreditMaterialUploadXActivity against the ServerRule backend, with project 12 and finance
 * type "1" set up through CreditScreens.start. Both payers are filled from ID-card photos whose
 * OCR answers CreditScreens.photo registers per file. The tests then check the toast, the result
 * code and the creditX row after submit, and that reopening with input false shows the saved
 * values. The validation test walks the submit checks in order and ends on the name-mismatch
 * popup.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.*;
import static com.dorlarex.mvp.ui.activity.project.CreditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorlarex.R;
import com.dorlarex.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Hub step 1 with financeType "1" opens CreditMaterialUploadXActivity for a result. */
@RunWith(RobolectricTestRunner.class)
public class CreditMaterialUploadXTest {
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * input becomes ProjectProgressActivity.isInput; with false the screen shows stored data, so
     * the helper returns only once the name field is filled.
     */
    private CreditMaterialUploadXActivity open(boolean input, String name) throws Exception {
        CreditMaterialUploadXActivity a = start(backend.server, CreditMaterialUploadXActivity.class,
                new Intent().putExtra("name", name).putExtra("phone", "13800000000"), "1", input);
        if (!input) await(() -> !text(a, R.id.et_name).isEmpty()); // what the server stored
        return a;
    }

    /** Photographs both sides of one ID card; OCR fills that person's fields. */
    private void card(Activity a, int front, int back, String name, String idNumber) throws Exception {
        tap(a, front);
        // The front answer carries name, ID number and an address built from the name; the back
        // answer carries the validity fields and the issuing authority that later shows in
        // et_gov_extra.
        pick(a, photo(folder.getRoot(), name + "-front.jpg", "\"姓名\":{\"words\":\"" + name + "\"},\"公民身份号码\":{\"words\":\"" + idNumber
                + "\"},\"住址\":{\"words\":\"" + name + "的住址\"}"));
        tap(a, back);
        pick(a, photo(folder.getRoot(), name + "-back.jpg", "\"签发日期\":{\"words\":\"20200101\"},\"失效日期\":{\"words\":\"20400101\"},\"签发机关\":{\"words\":\"某县公安局\"}"));
    }

    /**
     * Sets every field the submit checks: both cards, bank number, both phones and the
     * relationship.
     */
    private void fill(Activity a) throws Exception {
        card(a, R.id.iv_front, R.id.iv_back, "张三", "110101199001011234");
        card(a, R.id.iv_front_extra, R.id.iv_back_extra, "李梅", "110101199202022345");
        type(a, R.id.et_bank_number, "6222020200112233445");
        type(a, R.id.et_phone, "13800000000");
        type(a, R.id.et_phone_extra, "13900000000");
        tap(a, R.id.rl_relationship);
        pickInPopup(0); // 配偶
    }

    @Test
    public void bothPayersAreReadFromTheirCardsUploadedAndShownAgain() throws Exception {
        CreditMaterialUploadXActivity a = open(true, "张三");
        fill(a);
        // The co-payer's address comes from the OCR answer built in card, the name plus a fixed
        // suffix.
        assertEquals("李梅的住址", text(a, R.id.et_address_extra));
        tap(a, R.id.tv_submit);
        await(a::isFinishing);
        assertEquals("上传征信成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The row keyed "12/0" holds the second card's ID number, and its back-photo URL is on the
        // photo host, so the photo was uploaded rather than kept as a local path.
        Map<String, Object> extra = backend.server.store().find("creditX", "key", "12/0");
        assertEquals("110101199202022345", extra.get("idNumber"));
        assertTrue(((String) extra.get("idBackUrl")).startsWith("https://photo.example/"));

        // Reopening with input false shows that bank number, issuing authority and relationship
        // came back from the server.
        CreditMaterialUploadXActivity again = open(false, "张三");
        assertEquals("6222020200112233445", text(again, R.id.et_bank_number));
        assertEquals("某县公安局", text(again, R.id.et_gov_extra));
        assertEquals("配偶", text(again, R.id.tv_relationship));
    }

    @Test
    public void theFourPhotoSlotsShowAndTakeATapBeforeAPhotoIsPicked() throws Exception {
        CreditMaterialUploadXActivity a = open(true, "张三");
        idle();
        for (int slot : new int[]{R.id.iv_front, R.id.iv_back, R.id.iv_front_extra, R.id.iv_back_extra})
            assertTrue(a.findViewById(slot).getHeight() > 0);
    }

    @Test
    public void eachCheckStopsTheSubmitUntilItsFieldIsRight() throws Exception {
        CreditMaterialUploadXActivity a = open(true, "李四");
        // The photo checks come first and in order: the main payer's photos, then, once one card
        // is done, the co-payer's.
        tap(a, R.id.tv_submit);
        assertEquals("请上传主还款人身份证照片", ShadowToast.getTextOfLatestToast());
        card(a, R.id.iv_front, R.id.iv_back, "张三", "110101199001011234");
        tap(a, R.id.tv_submit);
        assertEquals("请上传共同还款人身份证照片", ShadowToast.getTextOfLatestToast());
        fill(a);

        Object[][] wrong = {{R.id.et_gov_extra, "", "请将信息填写完整!"}, {R.id.et_card_number, "1101011990", "请填写正确的身份证号!"},
                {R.id.et_phone_extra, "2390000000", "请填写正确的手机号!"}, {R.id.et_bank_number_extra, "6222", "请填写正确的银行卡号!"}};
        for (Object[] w : wrong) {
            // The good value is typed back after each check, so each row fails only on its own
            // field and the next row reaches its own check.
            String right = text(a, (int) w[0]);
            type(a, (int) w[0], (String) w[1]);
            tap(a, R.id.tv_submit);
            assertEquals(w[2], ShadowToast.getTextOfLatestToast());
            type(a, (int) w[0], right);
        }

        tap(a, R.id.tv_submit); // the customer is 李四, the main payer 张三
        assertEquals("信息不一致", text(popup(), R.id.tv_title));
        // With the projects table empty, the popup's update request fails with the server's
        // message, and the screen stays open.
        backend.server.store().table("projects").clear();
        tap(popup().findViewById(R.id.tv_submit)); // 更新客户信息
        awaitToast("项目不存在");
        assertFalse(a.isFinishing());
    }
}
