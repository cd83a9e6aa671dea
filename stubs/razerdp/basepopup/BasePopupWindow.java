// Stand-in for BasePopup 2.x (razerdp.basepopup): only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/** Shows the content view at the popup gravity inside a full-screen PopupWindow over a dimmed mask. */
public abstract class BasePopupWindow {
    private final Activity context;
    private final FrameLayout root;
    private final PopupWindow popup;
    private View content;
    private int gravity = Gravity.CENTER;
    private boolean outside, back;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    public BasePopupWindow(Context context, boolean delayInit) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        this.context = (Activity) context;
        root = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEventPreIme(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEventPreIme(e);
                if (e.getAction() == KeyEvent.ACTION_UP && !e.isCanceled()) onBackPressed();
                return true;
            }
        };
        root.setFocusableInTouchMode(true);
        // Reached only by touches no child consumed: one outside the content closes the popup.
        root.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP && outside && content != null) {
                Rect r = new Rect();
                content.getHitRect(r);
                if (!r.contains((int) e.getX(), (int) e.getY())) dismiss();
            }
            return true;
        });
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setClippingEnabled(false);
        // Defaults go through the setters, so subclass overrides of them take effect.
        setAllowDismissWhenTouchOutside(true);
        setBackPressEnable(true);
        setBackgroundColor(0x8f000000);
        if (!delayInit) delayInit();
    }

    public void delayInit() {
        content = onCreateContentView();
        ViewGroup.LayoutParams p = content.getLayoutParams();
        root.addView(content, p != null ? p : new FrameLayout.LayoutParams(-2, -2));
    }

    public abstract View onCreateContentView();

    /** Inflates with a FrameLayout parent so the layout root keeps its size attributes. */
    public View createPopupById(@LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Activity getContext() {
        return context;
    }

    public PopupWindow getPopupWindow() {
        return popup;
    }

    public <T extends View> T findViewById(int id) {
        return content == null ? null : content.<T>findViewById(id);
    }

    public void showPopupWindow() {
        View decor = context.getWindow().getDecorView();
        if (decor.getWindowToken() == null) decor.post(() -> show(decor));
        else show(decor);
    }

    private void show(View decor) {
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        content.requestLayout();
        if (!popup.isShowing()) popup.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        // Focus must run through root so it sees the back key first (see dispatchKeyEventPreIme).
        View focused = root.findFocus();
        root.requestFocus();
        if (focused != null && focused != root) focused.requestFocus();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Called on the back key; returns whether the popup handled it. The key never reaches the activity. */
    public boolean onBackPressed() {
        if (!back) return false;
        dismiss();
        return true;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Full screen lets the mask extend over the status bar. */
    public BasePopupWindow setPopupWindowFullScreen(boolean fullScreen) {
        popup.setClippingEnabled(!fullScreen);
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        outside = allow;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        back = enable;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        popup.setOnDismissListener(listener);
        return this;
    }

    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
