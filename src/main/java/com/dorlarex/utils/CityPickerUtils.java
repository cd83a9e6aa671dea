/*
 * Turns the CityCodeBean.json asset into a three-level province, city and area tree of
 * CustomCityData for a city picker. getJson reads the asset as UTF-8 text, Gson parses it into
 * nested CityCodeBean lists, and getDataBean rebuilds each level with numeric ids turned into
 * strings and children attached through setList.
 */
package com.dorlarex.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;
import com.dorlarex.mvp.model.entity.CityCodeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class CityPickerUtils {

    /**
     * 获取自定义的地址列表
     */
    public static ArrayList<CustomCityData> getDataBean(Context context) {
        Gson gson = new Gson();
        String json = getJson(context, "CityCodeBean.json");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CityCodeBean objects instead of plain maps.
        ArrayList<CityCodeBean> dataList = gson.fromJson(json, new TypeToken<ArrayList<CityCodeBean>>(){}.getType());
        ArrayList<CustomCityData> jsonBean = new ArrayList<>();
        for (CityCodeBean proVince : dataList) {
            //省份所有城市列表
            ArrayList<CustomCityData> proVinceList = new ArrayList();
            //遍历该省份的所有城市
            for (CityCodeBean cityName : proVince.getCity()) {
                //区域列表
                ArrayList<CustomCityData> areaList = new ArrayList();
                //该城市的所有地区列表
                for (CityCodeBean areaName : cityName.getArea()) {
                    // Ids are converted with String.valueOf because CustomCityData takes a string
                    // id; an area with id 5 becomes "5".
                    areaList.add(new CustomCityData(String.valueOf(areaName.getId()),areaName.getName()));
                }
                CustomCityData cityData = new CustomCityData(String.valueOf(cityName.getId()),cityName.getName());
                // 将该城市所有地区列表包装给到城市集合
                cityData.setList(areaList);
                // 添加城市
                proVinceList.add(cityData);
            }
            // The province node is created only after all its cities are built, so each province
            // carries its complete city list, and each city its complete area list.
            CustomCityData proVinceData = new CustomCityData(String.valueOf(proVince.getId()),proVince.getName());
            // 将城市列表包装给到省份集合
            proVinceData.setList(proVinceList);
            // 添加省份
            jsonBean.add(proVinceData);
        }
        return jsonBean;
    }

    /**
    * 从asset路径下读取对应文件转String输出
    */
    private static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators; for JSON this is harmless because line
                // breaks there are only whitespace between tokens.
                stringBuilder.append(line);
            }
            bf.close();

        } catch (IOException e) {
            // On a read error the exception is only printed, and whatever text was collected
            // before it is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
