// Stand-in for CityPicker (com.lljjcoder citypickerview): only the members this app calls.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.List;

/**
 * A bottom dialog with one wheel (PRO) or three linked wheels (PRO_CITY_DIS) over the data given
 * in the config; confirm reports the picked items.
 */
public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig();
    private OnCustomCityPickerItemClickListener listener;

    /** Keeps the context only, so it can be built before the activity is created. */
    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final CustomConfig c = config;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", c.cancelTextColor), ok = text(c.confirmText, c.confirmTextColor);
        TextView title = text(c.title, c.titleTextColor);
        title.setTextSize(c.titleTextSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(ok);
        root.addView(bar, -1, -2);
        LinearLayout row = new LinearLayout(context);
        root.addView(row, -1, -2);
        final NumberPicker[] w = new NumberPicker[c.type == CustomConfig.WheelType.PRO ? 1 : 3];
        for (int i = 0; i < w.length; i++) {
            w[i] = new NumberPicker(context);
            w[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(w[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        fill(w[0], c.data, c.provinceCyclic);
        if (w.length == 3) {
            final Runnable district = () -> fill(w[2], kids(kids(c.data, w[0]), w[1]), c.districtCyclic);
            final Runnable city = () -> {
                fill(w[1], kids(c.data, w[0]), c.cityCyclic);
                district.run();
            };
            city.run();
            w[0].setOnValueChangedListener((p, o, n) -> city.run());
            w[1].setOnValueChangedListener((p, o, n) -> district.run());
        }
        // Cancel only closes the dialog in this stub; in CityPicker it also calls the listener's
        // onCancel.
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) return;
            if (w.length == 1) listener.onSelected(pick(c.data, w[0]), null, null);
            else listener.onSelected(pick(c.data, w[0]), pick(kids(c.data, w[0]), w[1]),
                    pick(kids(kids(c.data, w[0]), w[1]), w[2]));
        });
        dialog.setContentView(root);
        Window win = dialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        win.setGravity(Gravity.BOTTOM);
        dialog.show();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String s, String color) {
        TextView t = new TextView(context);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setTextSize(16);
        t.setText(s);
        if (color != null) t.setTextColor(Color.parseColor(color));
        return t;
    }

    private static CustomCityData pick(List<CustomCityData> list, NumberPicker p) {
        return list == null || list.isEmpty() ? null : list.get(p.getValue());
    }

    private static List<CustomCityData> kids(List<CustomCityData> list, NumberPicker p) {
        CustomCityData d = pick(list, p);
        return d == null ? null : d.getList();
    }

    private static void fill(NumberPicker p, List<CustomCityData> list, boolean cyclic) {
        int n = list == null ? 0 : list.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) names[i] = list.get(i).getName();
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setValue(0);
        p.setWrapSelectorWheel(cyclic);
    }
}
