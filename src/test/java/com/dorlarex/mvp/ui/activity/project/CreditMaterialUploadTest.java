/*
 * Robolectric tests cover the credit-material upload screen and its two CreditMaterialFragment
 * tabs, one for the main borrower and one for the co-borrower, against the test server. The open
 * helper starts the screen with a customer name and phone, finance type "0" and an input flag. It
 * then waits until both tab fragments have views, because the second tab's view may be created
 * later. The fill helper selects a tab and works through its five photo slots. It closes a hint
 * dialog before each picker except the one for slot 2. The photos for slots 0 and 1 carry OCR text
 * that fills the name, ID number and expiry date. The tests check the submission, local validation
 * before any request, OCR failure and a missing customer name.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.*;
import static com.dorlarex.mvp.ui.activity.project.CreditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.ui.adapter.project.PayersMaterialsAdapter;
import com.dorlarex.mvp.ui.dialog.CreditShowHintDialog;
import com.dorlarex.mvp.ui.fragment.project.CreditMaterialFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Hub step 1 (financeType other than "1") opens CreditMaterialUploadActivity with its two borrower tabs. */
@RunWith(RobolectricTestRunner.class)
public class CreditMaterialUploadTest {
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The name extra is the customer name the main borrower is compared with; the last test passes
     * null.
     */
    private CreditMaterialUploadActivity open(boolean input, String name) throws Exception {
        CreditMaterialUploadActivity a = start(backend.server, CreditMaterialUploadActivity.class,
                new Intent().putExtra("name", name).putExtra("phone", "13800000000"), "0", input);
        await(() -> tabs(a).size() == 2 && tabs(a).get(1).getView() != null);
        return a;
    }

    private static List<Fragment> tabs(CreditMaterialUploadActivity a) {
        List<Fragment> tabs = new ArrayList<>();
        // Keeps only the tab fragments, in the order the fragment manager lists them; the tests
        // treat index 0 as the main borrower.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof CreditMaterialFragment) tabs.add(f);
        return tabs;
    }

    private static TextView field(Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    private static RecyclerView slots(Fragment tab) {
        return tab.getView().findViewById(R.id.recycler_upload);
    }

    /** Fills one borrower's tab: each photo slot (all but the bank card show a hint first), OCR of the ID card, the phone. */
    private void fill(CreditMaterialUploadActivity a, int tab, String name, String idNumber) throws Exception {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // These are the OCR texts for the first two slots: slot 0 gives the name and ID number,
        // slot 1 the expiry date 20400101. Slots 2 to 4 get photos without text.
        String[] words = {"\"姓名\":{\"words\":\"" + name + "\"},\"公民身份号码\":{\"words\":\"" + idNumber + "\"}", "\"失效日期\":{\"words\":\"20400101\"}"};
        for (int slot = 0; slot < 5; slot++) {
            tap(slots(tabs(a).get(tab)).findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.iv_image));
            if (slot != 2) {
                // The hint dialog sits in the platform fragment manager under the empty tag.
                tap(((CreditShowHintDialog) a.getFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.btn_cancel));
                // The picker opens 450 ms after the hint, so the 500 ms wait has to come before
                // pick.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the picker opens 450 ms after the hint
            }
            pick(a, photo(folder.getRoot(), name + slot + ".jpg", slot < 2 ? words[slot] : null));
        }
        // Tab 0 gets the phone also passed to open; tab 1 gets a different number.
        field(tabs(a).get(tab), R.id.et_phone).setText(tab == 0 ? "13800000000" : "13900000000");
    }

    @Test
    public void bothBorrowersMaterialIsReadUploadedSubmittedAndShownAgain() throws Exception {
        CreditMaterialUploadActivity a = open(true, "张三");
        fill(a, 0, "张三", "110101199001011234");
        fill(a, 1, "李梅", "110101199202022345");
        tap(tabs(a).get(1).getView().findViewById(R.id.rl_relationship));
        pickInPopup(0); // 配偶
        assertEquals("张三", field(tabs(a).get(0), R.id.et_name).getText().toString());
        // The co-borrower's expiry date came from the slot 1 OCR text, not from typing.
        assertEquals("20400101", field(tabs(a).get(1), R.id.et_card_limit).getText().toString());

        tap(a, R.id.ll_bottom);
        await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored rows are keyed by project and borrower: "12/1" for the main borrower, "12/0"
        // for the co-borrower.
        Map<String, Object> main = backend.server.store().find("credit", "key", "12/1");
        assertEquals("110101199001011234", main.get("idNumber"));
        assertTrue(((String) main.get("idFrontUrl")).startsWith("https://photo.example/"));
        assertEquals("李梅", backend.server.store().find("credit", "key", "12/0").get("personName"));

        CreditMaterialUploadActivity again = open(false, "张三");
        assertEquals("13800000000", field(tabs(again).get(0), R.id.et_phone).getText().toString());
        // Slot 4 reopens with the URL stored as oneselfSignUrl.
        assertEquals(main.get("oneselfSignUrl"), ((PayersMaterialsAdapter) slots(tabs(again).get(0)).getAdapter()).getData().get(4).getImageUri());
        assertEquals("配偶", field(tabs(again).get(1), R.id.tv_relationship).getText().toString());
    }

    @Test
    public void incompleteBorrowersAndAnotherCustomerAreCheckedBeforeTheServerAnswers() throws Exception {
        CreditMaterialUploadActivity a = open(true, "李四");
        tap(a, R.id.ll_bottom);
        assertEquals("请完善主还款人信息", ShadowToast.getTextOfLatestToast());
        fill(a, 0, "张三", "110101199001011234");
        // A co-borrower with only a name counts as incomplete and is refused.
        field(tabs(a).get(1), R.id.et_name).setText("王五");
        tap(a, R.id.ll_bottom);
        assertEquals("请完善共同还款人信息", ShadowToast.getTextOfLatestToast());

        // With the name cleared, the co-borrower tab is no longer refused. The customer 李四 then
        // differs from the OCR name 张三, which raises the mismatch popup.
        field(tabs(a).get(1), R.id.et_name).setText("");
        tap(a, R.id.ll_bottom); // the customer is 李四, the main borrower 张三
        assertEquals("信息不一致", text(popup(), R.id.tv_title));
        // With no project rows, the update is refused, the screen stays open and no credit row is
        // written.
        backend.server.store().table("projects").clear();
        tap(popup().findViewById(R.id.tv_submit)); // 更新客户信息
        awaitToast("项目不存在");
        assertTrue(!a.isFinishing() && backend.server.store().table("credit").isEmpty());
    }

    @Test
    public void anIdCardTheOcrCannotReadSaysWhyAndTheSlotsTakeTapsAgain() throws Exception {
        CreditMaterialUploadActivity a = open(true, "张三");
        // A second attempt shows the slot still accepts taps after the OCR has failed.
        for (int attempt = 0; attempt < 2; attempt++) {
            tap(slots(tabs(a).get(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image));
            tap(((CreditShowHintDialog) a.getFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.btn_cancel));
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            pick(a, photo(folder.getRoot(), "blurred" + attempt + ".jpg", null));
            // String.valueOf turns a null latest toast into "null", so the check does not throw
            // before any toast appears.
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("no text recognized"));
            // Clears the toasts so the next attempt cannot pass on the toast left from the
            // previous one.
            ShadowToast.reset();
        }
    }

    @Test
    public void aHubWithoutTheCustomersNameSendsNothing() throws Exception {
        // Without a customer name, submitting is stopped on the device and no submitCredit request
        // reaches the server.
        CreditMaterialUploadActivity a = open(true, null);
        fill(a, 0, "张三", "110101199001011234");
        tap(a, R.id.ll_bottom);
        assertEquals("项目信息缺失，请退出重试", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.last("/financial/submitCredit"));
    }
}
