/*
 * Wraps SQLite reads and writes for four tables through one helper shared by all instances.
 * JURISDICTION holds the first-run flag in row 1, and PRODUCT holds the items and their intervals
 * from ProductEnum. RECORD holds each item's last service mileage and date, and ANNUALINSPECTION
 * holds the inspection deadline in row 1. The seeding methods write IDs 1 to 13 in ProductEnum
 * order, and the reads rely on RECORD and PRODUCT sharing names. A DatabaseOperation must be
 * constructed before the static initializationRule is called, because the helper is null until
 * then.
 */
package com.example.onecar.zhangyibin.databese;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.onecar.zhangyibin.service.DateOfAnnualInspection;
import com.example.onecar.zhangyibin.service.ProductEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 数据库操作：初始化规则、保养项目、保养记录与年检日期
 */
public class DatabaseOperation {

    /**
     * Static, so initializationRule() works on the helper that the last constructor was given.
     */
    private static DatabaseHelper databaseHelper;

    public DatabaseOperation(DatabaseHelper databaseHelper) {
        // Every new instance also replaces the helper for all existing instances.
        DatabaseOperation.databaseHelper = databaseHelper;
    }

    /**
     * 初始化规则：JURISDICTION 第1行写入 FALSE，表示尚未初始化
     */
    public static void initializationRule() {
        ContentValues values = new ContentValues();
        // Row 1 is the row that getInitializationRuleType reads and UpdateInitializationRule
        // rewrites.
        values.put("ID", 1);
        values.put("TYPE", "FALSE");
        databaseHelper.getWritableDatabase().insert("JURISDICTION", null, values);
    }

    /**
     * @return JURISDICTION 第1行的 TYPE，没有时为空字符串
     */
    public String getInitializationRuleType() {
        return queryFirst("SELECT TYPE FROM JURISDICTION WHERE ID = ?");
    }

    /**
     * 产品初始化：写入13个保养项目及其里程规则
     */
    public void ProductRuleInitialization() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        for (ProductEnum product : ProductEnum.values()) {
            ContentValues values = new ContentValues();
            // Declaration order gives IDs 1 to 13, which getMileageProduct sorts by.
            values.put("ID", product.ordinal() + 1);
            values.put("TYPE", "保养");
            values.put("NAME", product.getProductEnum());
            values.put("RULE", product.getRule());
            db.insert("PRODUCT", null, values);
        }
    }

    /**
     * 日志初始化：每个保养项目一条记录，日期为今天，里程为0
     */
    public void MaintenanceRecordsInitialization() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        for (ProductEnum product : ProductEnum.values()) {
            ContentValues values = new ContentValues();
            values.put("ID", product.ordinal() + 1);
            values.put("NAME", product.getProductEnum());
            values.put("NEARESTDATE", DateOfAnnualInspection.toDate());
            // Starting at 0 means an item counts as overdue once the current mileage exceeds its
            // interval, for example 机油 above 5000.
            values.put("MILEAGE", 0);
            db.insert("RECORD", null, values);
        }
    }

    /**
     * 初始化规则更新：JURISDICTION 第1行改为 TRUE
     */
    public void UpdateInitializationRule() {
        ContentValues values = new ContentValues();
        values.put("TYPE", "TRUE");
        databaseHelper.getWritableDatabase().update("JURISDICTION", values, "ID = ?", new String[]{"1"});
    }

    /**
     * 记一笔：该项目的保养里程与今天的日期写入 RECORD
     */
    public void onMaintenanceRecords(String name, int mileage) {
        ContentValues values = new ContentValues();
        values.put("MILEAGE", mileage);
        values.put("NEARESTDATE", DateOfAnnualInspection.toDate());
        // Rows are matched by name, so an unknown name changes nothing.
        databaseHelper.getWritableDatabase().update("RECORD", values, "NAME = ?", new String[]{name});
    }

    /**
     * @return 项目名称 → 该项目记录的里程
     */
    public Map<String, Integer> onMileage(String name) {
        // The map holds at most one entry for the name, and an unknown name gives an empty map.
        return queryMap("SELECT NAME, MILEAGE FROM RECORD WHERE NAME = ?", new String[]{name});
    }

    /**
     * @return 按 ID 顺序，项目名称 → 里程规则
     */
    public Map<String, Integer> getMileageProduct() {
        return queryMap("SELECT NAME, RULE FROM PRODUCT ORDER BY ID", null);
    }

    /**
     * @return 年检截止日期，没有时为空字符串
     */
    public String onAnnualInspection() {
        return queryFirst("SELECT INSPECTION FROM ANNUALINSPECTION WHERE ID = ?");
    }

    /**
     * 年检日期写入第1行（新增或替换）
     */
    public void onAnnualInspectionRecords(String date) {
        ContentValues values = new ContentValues();
        values.put("ID", 1);
        values.put("INSPECTION", date);
        databaseHelper.getWritableDatabase().replace("ANNUALINSPECTION", null, values);
    }

    /**
     * @return 每行第1列 → 第2列，按查询的顺序
     */
    private Map<String, Integer> queryMap(String sql, String[] args) {
        Map<String, Integer> map = new LinkedHashMap<>();
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            // Column 0 is the key and column 1 the value; when a key repeats, the last row's value
            // is kept.
            map.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        return map;
    }

    private String queryFirst(String sql) {
        // The single bound argument is always 1, so the SQL must have exactly one placeholder,
        // which is compared with ID.
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(sql, new String[]{"1"});
        String value = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return value;
    }
}
