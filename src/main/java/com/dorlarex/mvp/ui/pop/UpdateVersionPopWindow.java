/*
 * Shows an app update prompt. setData fills the title, release notes and a dotted version string,
 * and decides from the server's strong version whether the update is mandatory, which hides the
 * cancel button. The caller wires the update button through setListener, then drives the download
 * view with setProgress, which swaps the buttons for a progress bar; reset switches back to the
 * button view. The back-press, outside-touch and background-color overrides ignore their
 * arguments, forcing back and outside-touch dismissal off and a black background.
 */
package com.dorlarex.mvp.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.UpdateVersionBean;
import com.dorlarex.utils.SystemUtil;

import java.math.BigDecimal;

import razerdp.basepopup.BasePopupWindow;

public class UpdateVersionPopWindow extends BasePopupWindow {

    TextView tvTitle;
    TextView tvVersion;
    TextView tvContent;
    TextView tvCancel;
    TextView ivUpdate;
    LottieAnimationView llAnimationView;
    RelativeLayout rlProgress;
    ProgressBar progressBar;
    TextView tvSpeed;
    TextView tvPercent;
    /**
     * Set by setData and read by reset, so reset restores the right cancel-button state only after
     * setData has run.
     */
    private boolean isMustUpdate;

    public UpdateVersionPopWindow(Context context) {
        super(context);
    }


    @Override
    public View onCreateContentView() {
        // Binds each view once here; setData, reset and setProgress all use these fields and rely
        // on this having run first.
        View createPopupById = createPopupById(R.layout.popup_update_version);
        tvTitle = createPopupById.findViewById(R.id.tv_title);
        tvVersion = createPopupById.findViewById(R.id.tv_version);
        tvContent = createPopupById.findViewById(R.id.tv_content);
        tvCancel = createPopupById.findViewById(R.id.tv_cancel);
        ivUpdate = createPopupById.findViewById(R.id.iv_update);
        rlProgress = createPopupById.findViewById(R.id.rl_progress);
        progressBar = createPopupById.findViewById(R.id.progress_bar);
        tvSpeed = createPopupById.findViewById(R.id.tv_speed);
        tvPercent = createPopupById.findViewById(R.id.tv_percent);
        return createPopupById;
    }

    public void setData(UpdateVersionBean updateVersionBean) {
        tvTitle.setText("发现新版本");
        try {
            // The update is mandatory when the strong version number exceeds the installed version
            // from SystemUtil, e.g. "120" against 118. A null or non-numeric value throws
            // NumberFormatException and is treated as optional.
            isMustUpdate = Integer.parseInt(updateVersionBean.getStrongVersion()) > SystemUtil.getLocalVersion(getContext());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            isMustUpdate = false;
        }
        String content;
        if (isMustUpdate) {
            content = updateVersionBean.getStrongContent();
            tvCancel.setVisibility(View.GONE);
        } else {
            content = updateVersionBean.getWeakContent();
            tvCancel.setText("取消");
        }
        // Turns escaped two-character "\n" sequences in the text into real line breaks.
        tvContent.setText(content.replace("\\n", "\n"));
        String version = updateVersionBean.getVersion();
        // A null value or one shorter than four characters falls back to "1000", so both inserts
        // below stay inside the string.
        if (version == null || version.length() < 4) {
            version = "1000";
        }
        // Both dot positions are based on the original length, e.g. "1000" -> "1.0.00"
        int length = version.length();
        // Longer values split the same way, e.g. "10203" becomes "102.03" and then "10.2.03".
        tvVersion.setText(new StringBuilder(version).insert(length - 2, ".").insert(length - 3, ".").toString());
        tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public boolean onBackPressed() {
        // Reports the back press as unhandled and does not dismiss the popup.
        return false;
    }

    @Override
    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allowDismissWhenTouchOutside) {
        allowDismissWhenTouchOutside = false;
        return super.setAllowDismissWhenTouchOutside(allowDismissWhenTouchOutside);
    }

    @Override
    public BasePopupWindow setBackgroundColor(int color) {
        color = ContextCompat.getColor(getContext(), R.color.black);
        return super.setBackgroundColor(color);
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        backPressEnable = false;
        return super.setBackPressEnable(backPressEnable);
    }

    /**
     * Restores the pre-download view: the update button is shown, the progress row is hidden, and
     * cancel is shown only when the update is optional.
     */
    public void reset() {
        //默认按钮可以见
        if (isMustUpdate) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
        ivUpdate.setVisibility(View.VISIBLE);
        rlProgress.setVisibility(View.GONE);
    }

    public void setProgress(int progress, long speed) {
        // The download view hides both buttons, so the user cannot cancel or restart while
        // progress is shown.
        tvCancel.setVisibility(View.GONE);

        ivUpdate.setVisibility(View.GONE);
        rlProgress.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        // Above 1000 the value is divided by 1000 and rounded up to two decimals, e.g. 1536 shows
        // "1.54M/s"; exactly 1000 still shows "1000K/s".
        tvSpeed.setText(speed > 1000 ? BigDecimal.valueOf(speed / 1000d).setScale(2, BigDecimal.ROUND_CEILING).toPlainString() + "M/s" : speed + "K/s");
        tvPercent.setText(progress + "%");
    }

    public void setListener(View.OnClickListener listener) {
        // Tapping the update button is the only way this popup starts an update.
        ivUpdate.setOnClickListener(listener);
    }

}
