// Stand-in for CityPicker (com.lljjcoder citypickerview): only the members this app calls.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

/** Settings read by CustomCityPicker; null colours keep the theme's. */
public class CustomConfig {
    public WheelType type = WheelType.PRO_CITY_DIS;
    public String title = "选择地区", titleTextColor, cancelTextColor, confirmText = "确定", confirmTextColor;
    public int titleTextSize = 18;
    public List<CustomCityData> data;
    public boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;

    public enum WheelType {PRO, PRO_CITY_DIS}

    public static class Builder {
        private final CustomConfig c = new CustomConfig();

        public Builder setCityWheelType(WheelType type) {
            c.type = type;
            return this;
        }

        public Builder title(String title) {
            c.title = title;
            return this;
        }

        public Builder titleTextSize(int sp) {
            c.titleTextSize = sp;
            return this;
        }

        public Builder titleTextColor(String color) {
            c.titleTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            c.cancelTextColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            c.confirmText = text;
            return this;
        }

        public Builder confirTextColor(String color) {
            c.confirmTextColor = color;
            return this;
        }

        /** The wheels (android.widget.NumberPicker) always show three rows. */
        public Builder visibleItemsCount(int count) {
            // The count argument is dropped in this stub; in CityPicker it sets how many rows the
            // wheel view shows.
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            c.data = data;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            c.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            c.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            c.districtCyclic = cyclic;
            return this;
        }

        /** NumberPicker draws its own fading edges. */
        public Builder drawShadows(boolean draw) {
            // The flag is dropped in this stub; in CityPicker it turns the shadows drawn over the
            // wheel on or off.
            return this;
        }

        public CustomConfig build() {
            return c;
        }
    }
}
