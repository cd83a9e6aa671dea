/*
 * Header view that inflates custom_guangliang_status_header into itself and exposes setters, each
 * returning the view so calls can be chained. setStatus styles a status badge, a dot and a divider
 * line in one of four colour schemes. The date and people setters fill up to four labelled dates
 * and two names. The setters only ever make their views visible and never hide them again.
 */
package com.dorlarex.mvp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorlarex.R;
import com.dorlarex.utils.DateUtil;

public class CustomGuangLiangStatusHeaderView extends FrameLayout {

    private TextView tvStatus;
    private View vDot;
    private TextView tvDateName1;
    private TextView tvDateName2;
    private TextView tvDateName3;
    private TextView tvDateName4;
    private TextView tvDate1;
    private TextView tvDate2;
    private TextView tvDate3;
    private TextView tvDate4;
    private View vLine;
    private TextView tvPeople1;
    private TextView tvPeople2;

    public CustomGuangLiangStatusHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public CustomGuangLiangStatusHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomGuangLiangStatusHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this before any setter can run, because each setter uses the child
     * views looked up here. Passing true attaches the inflated layout directly to this
     * FrameLayout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_guangliang_status_header, this, true);
        tvStatus = findViewById(R.id.tv_status);
        vDot = findViewById(R.id.v_dot);
        tvDateName1 = findViewById(R.id.tv_date_name1);
        tvDate1 = findViewById(R.id.tv_date1);
        tvDateName2 = findViewById(R.id.tv_date_name2);
        tvDate2 = findViewById(R.id.tv_date2);
        vLine = findViewById(R.id.v_line);
        tvPeople1 = findViewById(R.id.tv_people1);
        tvPeople2 = findViewById(R.id.tv_people2);
        tvDateName3 = findViewById(R.id.tv_date_name3);
        tvDate3 = findViewById(R.id.tv_date3);
        tvDateName4 = findViewById(R.id.tv_date_name4);
        tvDate4 = findViewById(R.id.tv_date4);
    }

    /**
     * The mapping has two steps: the status string becomes a type from 0 to 5, and pairs of types
     * share a scheme (0/1 red, 2/3 blue, 4/5 green, -1 grey). For example, "待确认" gives type 2,
     * which selects submit_button_blue for the text and line and corens_5_blue for the dot.
     */
    public CustomGuangLiangStatusHeaderView setStatus(String status) {
        int type;
        int textColor;
        int backgroundDrawable;
        // Switching on a null String throws a NullPointerException, so status must not be null.
        switch (status) {
            case "未推送":
                type = 0;
                break;
            case "已驳回":
                type = 1;
                break;
            case "待确认":
                type = 2;
                break;
            case "待评价":
                type = 3;
                break;
            case "已确认":
                type = 4;
                break;
            case "已评价":
                type = 5;
                break;
            // An unrecognised status is still shown as text, only in the grey fallback style.
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0:
            case 1:
                textColor = R.color.red_normal;
                backgroundDrawable = R.drawable.corners_5_red;
                break;
            case 2:
            case 3:
                textColor = R.color.submit_button_blue;
                backgroundDrawable = R.drawable.corens_5_blue;
                break;
            case 4:
            case 5:
                textColor = R.color.green;
                backgroundDrawable = R.drawable.corners_5_green;
                break;
            default:
                textColor = R.color.title_tv_color;
                backgroundDrawable = R.drawable.corners_8_grey;
        }
        vDot.setBackgroundResource(backgroundDrawable);
        tvStatus.setText(status);
        // textColor holds a colour resource ID, so it is resolved to an actual colour here before
        // being applied to the text.
        tvStatus.setTextColor(getResources().getColor(textColor));
        // The same colour resource ID is used as the line's background, because a colour resource
        // can be set as a background resource.
        vLine.setBackgroundResource(textColor);
        return this;
    }

    /**
     * Shows the first name/date pair, with timeStamp formatted by DateUtil.getDateToString.
     * setDate2 to setDate4 do the same for the other pairs, e.g. setStatus(s).setDate1(n,
     * t).setPeople1(p).
     */
    public CustomGuangLiangStatusHeaderView setDate1(String dateName, long timeStamp) {
        tvDateName1.setVisibility(VISIBLE);
        tvDateName1.setText(dateName);
        tvDate1.setVisibility(VISIBLE);
        tvDate1.setText(DateUtil.getDateToString(timeStamp));
        return this;
    }

    public CustomGuangLiangStatusHeaderView setDate2(String dateName, long timeStamp) {
        tvDateName2.setVisibility(VISIBLE);
        tvDateName2.setText(dateName);
        tvDate2.setVisibility(VISIBLE);
        tvDate2.setText(DateUtil.getDateToString(timeStamp));
        return this;
    }

    public CustomGuangLiangStatusHeaderView setDate3(String dateName, long timeStamp) {
        tvDateName3.setVisibility(VISIBLE);
        tvDateName3.setText(dateName);
        tvDate3.setVisibility(VISIBLE);
        tvDate3.setText(DateUtil.getDateToString(timeStamp));
        return this;
    }

    public CustomGuangLiangStatusHeaderView setDate4(String dateName, long timeStamp) {
        tvDateName4.setVisibility(VISIBLE);
        tvDateName4.setText(dateName);
        tvDate4.setVisibility(VISIBLE);
        tvDate4.setText(DateUtil.getDateToString(timeStamp));
        return this;
    }

    /**
     * Shows the first person name. setPeople2 fills the second name view the same way.
     */
    public CustomGuangLiangStatusHeaderView setPeople1(String name) {
        tvPeople1.setVisibility(VISIBLE);
        tvPeople1.setText(name);
        return this;
    }

    public CustomGuangLiangStatusHeaderView setPeople2(String name) {
        tvPeople2.setVisibility(VISIBLE);
        tvPeople2.setText(name);
        return this;
    }

}
