/*
 * Replaces the content of an AppCompatActivity's support ActionBar with the inflated
 * ts_custom_action_bar_layout. It then exposes methods to set the title, show or hide the back
 * button, right icon and right text, and restyle the bar. Clicks on the three interactive views go
 * through ActionBarClickListener, which maps each view id to one ActionBarListener callback. The
 * host must already have a support ActionBar when this object is constructed. Otherwise initView
 * returns early, every view field stays null, and the setters throw NullPointerException.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.R;

public class CustomActionBar {
   private ActionBar actionBar;
   private AppCompatActivity baseActivity;
   private ActionBarListener actionBarListener;

   private ImageButton btnLeft;
   private View line;
   private TextView tvTitle;
   private ImageView btnRight;
   private TextView tvRight;

   private View actionBarCustomView;
   /**
    * Id of the last right icon applied, kept so callers can read back what is shown; it stays 0
    * until one is set.
    */
   private int rightBtnResId;

   public CustomActionBar(AppCompatActivity baseActivity, ActionBarListener actionBarListener) {
      this.baseActivity = baseActivity;
      this.actionBarListener = actionBarListener;
      actionBar = baseActivity.getSupportActionBar();
      initView();
   }

   private void initView() {
      // MATCH_PARENT in both directions lets the custom view fill the whole bar area.
      ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
      if (actionBar == null) {
         return;
      }
      // Setting DISPLAY_SHOW_CUSTOM as the only option turns off the default title and home views,
      // leaving just the custom layout.
      actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
      actionBar.setDisplayShowCustomEnabled(true);
      // Inflated with no parent; the layout params given to setCustomView decide its size instead.
      actionBarCustomView = baseActivity.getLayoutInflater().inflate(
            R.layout.ts_custom_action_bar_layout, null);
      actionBar.setCustomView(actionBarCustomView, layoutParams);

      btnLeft = actionBarCustomView.findViewById(R.id.btn_left);
      btnLeft.setOnClickListener(new ActionBarClickListener());
      line = actionBarCustomView.findViewById(R.id.line);
      tvTitle = actionBarCustomView.findViewById(R.id.tv_title);
      btnRight = actionBarCustomView.findViewById(R.id.btn_right);
      tvRight = actionBarCustomView.findViewById(R.id.tv_right);

      // All three views share one listener type, which tells them apart by view id.
      btnRight.setOnClickListener(new ActionBarClickListener());
      tvRight.setOnClickListener(new ActionBarClickListener());
   }

   /**
    * A null right icon id or right title leaves that view's visibility and content unchanged, so
    * this method never hides anything.
    */
   public void initActionBar(Integer leftBtnBgResId, String title, Integer rightBtnResId,
                             String rightTitle) {

      tvTitle.setText(title);
      if (rightBtnResId != null) {
         this.rightBtnResId = rightBtnResId;
         btnRight.setVisibility(View.VISIBLE);
         btnRight.setImageResource(rightBtnResId);
      }
      if (rightTitle != null) {
         tvRight.setVisibility(View.VISIBLE);
         tvRight.setText(rightTitle);
      }
   }

   public void initActionBar(String title) {
      initActionBar(null, title, null, null);
   }

   /**
    * Resolves the string resource and delegates to the title-only variant.
    */
   public void initActionBar(int titleResId) {
      initActionBar(baseActivity.getString(titleResId));
   }

   public void showBackBtn() {
      btnLeft.setVisibility(View.VISIBLE);
      // The divider line is shown together with the back button.
      line.setVisibility(View.VISIBLE);
   }

   public void setActionBarStyle(int titlebgResid, int titleTextColorId,
                                 int leftButtonBgResid) {

      // An argument of 0 keeps the current value for that part.
      if (titlebgResid != 0) {
         actionBarCustomView.setBackgroundResource(titlebgResid);
      }

      if (titleTextColorId != 0) {
         tvTitle.setTextColor(baseActivity.getResources().getColor(titleTextColorId));
      }

      if (leftButtonBgResid != 0) {
         btnLeft.setBackgroundResource(leftButtonBgResid);
      }
   }

   public void hideRightTitle() {
      tvRight.setVisibility(View.GONE);
   }

   public void showRightTitle() {
      tvRight.setVisibility(View.VISIBLE);
   }

   public void showRightBtn(int resId) {
      this.rightBtnResId = resId;
      btnRight.setVisibility(View.VISIBLE);
      btnRight.setImageResource(resId);
      // Registers a new click listener, replacing the one the button had.
      btnRight.setOnClickListener(new ActionBarClickListener());
   }

   public int getRightBtnResId() {
      return rightBtnResId;
   }

   public void hideLeftBtn() {
      // INVISIBLE keeps the left button's space in the layout, unlike the GONE used for the right
      // views.
      btnLeft.setVisibility(View.INVISIBLE);
   }

   public void hideRightBtn() {
      btnRight.setVisibility(View.GONE);
   }

   public ActionBar getActionBar() {
      return actionBar;
   }

   public interface ActionBarListener {
      void onBack();

      void onRightBtnClick();

      void onRightTvClick();
   }

   public class ActionBarClickListener implements View.OnClickListener {

      @Override
      public void onClick(View v) {
         // With no listener registered, clicks do nothing.
         if (actionBarListener == null) {
            return;
         }
         switch (v.getId()) {
            case R.id.btn_left:
               actionBarListener.onBack();
               break;
            case R.id.btn_right:
               actionBarListener.onRightBtnClick();
               break;
            case R.id.tv_right:
               actionBarListener.onRightTvClick();
               break;

            default:
               break;
         }
      }

   }
}
