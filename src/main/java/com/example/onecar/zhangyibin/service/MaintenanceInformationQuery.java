/*
 * Finds the items that are due for service at a given odometer reading. For each PRODUCT entry it
 * subtracts that item's recorded RECORD mileage from the reading and compares the difference with
 * the item's interval. It can also serialise the result as JSON.
 */
package com.example.onecar.zhangyibin.service;

import android.text.TextUtils;

import com.example.onecar.zhangyibin.databese.DatabaseOperation;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 保养业务：在当前里程下超出保养间隔的项目
 */
public class MaintenanceInformationQuery {

    /**
     * @param mileage 当前里程
     * @return 按 ID 顺序，每个超出间隔的项目为 [名称, 记录里程, 间隔, "公里"]
     */
    public List<List<String>> onRepairList(DatabaseOperation databaseOperation, int mileage) {
        List<List<String>> repairList = new ArrayList<>();
        for (Map.Entry<String, Integer> product : databaseOperation.getMileageProduct().entrySet()) {
            String name = product.getKey();
            int recorded = databaseOperation.onMileage(name).get(name);
            // The test is strictly greater: at 25000 with 机油 recorded at 20000, the difference of
            // 5000 is not over the 5000 interval, while 机油滤芯 still at 0 gives 25000 > 5000 and is
            // listed.
            if (mileage - recorded > product.getValue()) {
                // The home list splits an entry's printed form on commas, so it prints as 名称,记录里程,间隔,公里.
                repairList.add(new ArrayList<String>(Arrays.asList(name, String.valueOf(recorded), String.valueOf(product.getValue()), "公里")) {
                    @Override
                    public String toString() {
                        return TextUtils.join(",", this);
                    }
                });
            }
        }
        return repairList;
    }

    public String getJson(List<List<String>> repairList) throws JSONException {
        // Nested lists become nested JSON arrays, e.g. [["机油滤芯","0","5000","公里"]].
        return new JSONArray(repairList).toString();
    }
}
