// Stand-in for CityPicker (com.lljjcoder citypickerview): only the members this app calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public interface OnCustomCityPickerItemClickListener {
    /** city and district are null for a one-wheel picker or where a level is empty. */
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
