package com.dorlarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.custommodule.imagepick.bean.ImageItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.StubServer;

/** What the screen tests do on a screen: wait on the main looper, find, tap, type and read views, seed rows. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (its clock along) until done holds, for OkHttp/Rx background work; fails after 10 s. */
    public static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; ; LockSupport.parkNanos(10_000_000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out, latest toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits until the latest toast is this text. */
    public static void awaitToast(String toast) {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Submits while the server refuses every upload with msg, waits for the screen to show msg, then lets uploads through again. */
    public static void refusingUploads(StubServer server, String msg, Step submit) throws Exception {
        StubServer.Handler upload = server.on("POST", "/upload/files", r -> StubServer.Reply.fail(1, msg));
        submit.run();
        awaitToast(msg);
        server.on("POST", "/upload/files", upload);
    }

    /** A test step, such as a tap that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A store row (or route) from key, value pairs, in their order. */
    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    /** The first view of the tree (depth first) that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** The first text view of the tree that shows this text, or null. */
    public static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps the view between two runs of the main looper (ButterKnife takes one tap a looper turn). */
    public static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** Taps the activity's view with this id. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Types the text into the activity's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text the activity's view with this id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text the view with this id under root shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The content of the popup window shown last, once the main looper has run. */
    public static View popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the row at index of the list popup shown last. */
    public static void pickInPopup(int index) {
        ((ListView) popup().findViewById(R.id.popup_list)).performItemClick(null, index, index);
    }

    /** Answers the picture grid the screen started last with these pictures, as the grid does (1004). */
    public static void album(Activity screen, String... paths) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", items));
        idle();
    }

    /** The row at position (negative: from the end) of the list, laid out 1000 x 8000 px. */
    public static View item(RecyclerView list, int position) {
        if (position < 0) position += list.getAdapter().getItemCount();
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the positive button of the alert dialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The Intent of the next activity the app started. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds and sets up the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
