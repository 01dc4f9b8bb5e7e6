/*
 * Creates and versions the app's SQLite database with four tables: PRODUCT, RECORD, JURISDICTION
 * and ANNUALINSPECTION. onCreate runs the four static CREATE statements, then shows a toast
 * through the stored context. onUpgrade drops all four tables and calls onCreate again, so every
 * upgrade loses the stored rows.
 */
package com.example.onecar.zhangyibin.databese;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class DatabaseHelper extends SQLiteOpenHelper {
    private Context myContext;//声明Context变量，用于传递context实例

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
                                         //程序上下文,数据库文件名 , 游标，数据库版本
        super(context, name, factory, version);//调用父类构造函数
        // Kept only for the toast in onCreate.
        myContext = context;
    }
    //创建数据库表，生命周期内只执行一次
    public void onCreate(SQLiteDatabase db) {
        // These statements have no IF NOT EXISTS, so onCreate fails if any of these tables already
        // exists.
        db.execSQL(CREATE_PRODUCT);
        db.execSQL(CREATE_RECORD);
        db.execSQL(CREATE_JURISDICTION);
        db.execSQL(CREATE_ANNUAL_INSPECTION);
        Toast.makeText(myContext, "数据创建成功", Toast.LENGTH_SHORT).show();//创建数据库成功
    }
    //用于对数据库表进行删除以及修改，更新版本使用
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each dropped name must match its CREATE statement; ANNUALINSPECTION has no underscore,
        // unlike the constant's name.
        db.execSQL("drop table if exists PRODUCT");
        db.execSQL("drop table if exists RECORD");
        db.execSQL("drop table if exists JURISDICTION");
        db.execSQL("drop table if exists ANNUALINSPECTION");
        // Rebuilds the tables empty.
        onCreate(db);
    }
    //创建数据库的SQL语句
    public static final String CREATE_PRODUCT = "CREATE TABLE PRODUCT(ID int primary key not null,TYPE text not null," +
                                            "NAME text not null,RULE int not null,DESCRIBE varchar(512));";
    /**
     * Because the type is "int", not "integer", ID is not a rowid alias, so every insert must
     * supply an ID.
     */
    public static final String CREATE_RECORD = "CREATE TABLE RECORD(ID int primary key not null,NAME text not null," +
                                            "NEARESTDATE text not null,MILEAGE int not null,DESCRIBE varchar(512));";
    public static final String CREATE_JURISDICTION = "CREATE TABLE JURISDICTION(ID int primary key not null," +
                                            "TYPE text not null);";
    public static final String CREATE_ANNUAL_INSPECTION = "CREATE TABLE ANNUALINSPECTION(ID int primary key not null," +
                            "INSPECTION text not null);";
}
