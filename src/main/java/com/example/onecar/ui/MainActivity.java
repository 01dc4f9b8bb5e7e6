/*
 * Runs the app's home screen. On creation it makes sure the rule data and the database are seeded,
 * opening a guide screen on the first run, then shows a mileage figure and a list of overdue
 * maintenance items; both are rebuilt from the database in onCreate and again in every onResume.
 * getMileageNumber feeds the mileage label and also the mileage passed to the maintenance query,
 * so both parts of the screen read the same figure. A handler started in onCreate checks the clock
 * every two seconds and posts at most one care notification per 14:00 hour while this instance
 * lives, and onDestroy stops it. Creation can also show an annual-inspection dialog, and swipes on
 * the empty screen open the record, search or course screens.
 */
package com.example.onecar.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.onecar.R;
import com.example.onecar.zhangyibin.databese.DatabaseHelper;
import com.example.onecar.zhangyibin.databese.DatabaseOperation;
import com.example.onecar.zhangyibin.service.DateOfAnnualInspection;
import com.example.onecar.zhangyibin.service.InitializationRule;
import com.example.onecar.zhangyibin.service.MaintenanceInformationQuery;
import com.example.onecar.zhangyibin.service.ProductEnum;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 主界面：里程显示、保养清单、年检提醒与手势跳转
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Opened in onCreate with a fixed database name and version, and used only to build
     * databaseOperation right after.
     */
    private DatabaseHelper databaseHelper;//声明数据库使用对象
    /**
     * Shared by onCreate, getMileageNumber and onViewRepairList for every query. It is assigned at
     * the very top of onCreate, so it exists before any of those run.
     */
    private DatabaseOperation databaseOperation;//实例化数据库操作对象
    /**
     * Found in onCreate after setContentView. onMileageNumber writes into it, so that method can
     * only run after the lookup.
     */
    private TextView mileage_label;//声明里程数字显示控件
    /**
     * Written as a side effect of each getMileageNumber call and read only inside that same call.
     * Only its sum with mileageRule ever reaches the screen.
     */
    private int recentMileageNumber;//声明近期里程数字对象
    /**
     * Holds the rule value read for the oil key on the latest getMileageNumber call. No other
     * method in the class reads it back.
     */
    private int mileageRule;//声明里程规则变量
    /**
     * Replaced with a new instance on every onViewRepairList call and used only inside that call,
     * so no state carries over between refreshes.
     */
    private MaintenanceInformationQuery maintenanceInformationQuery;//声明保残记录业务
    /**
     * Fifteen list labels plus the heading. repairText1 to repairText14 hold the rows and the
     * trailing note, and repairTextX holds the empty-list message. All of them are looked up again
     * at the start of each onViewRepairList.
     */
    private TextView repairText1, repairText2, repairText3, repairText4, repairText5, repairText6, repairText7, repairText8, repairText9
            , repairText10,repairText11, repairText12,repairText13, repairText14,repairTextX, home_label_task;

    /**
     * Last touch position seen by onTouchEvent. DOWN sets it, and each MOVE moves it to the newest
     * point so the next step is measured from there.
     */
    float mDx = 0, mDy = 0;
    /**
     * Newest MOVE position. After it has been used to compute the step, it is only printed in the
     * log lines.
     */
    float mx = 0, my = 0;
    /**
     * Last step between two touch samples. UP reads only these two values to pick a direction, and
     * DOWN zeroes them so a plain tap cannot reuse the step of an earlier swipe.
     */
    float disW = 0, disH = 0;
    /**
     * Log tag shared by every gesture log line in onTouchEvent.
     */
    String TAG = "手势监听";
    /**
     * Guards the 14:00 notification: true means none has been sent yet in the current 14:00 hour.
     * The runnable clears it after sending and sets it again at any other hour. It belongs to this
     * instance, so a MainActivity created during that hour starts with true and can send once
     * more.
     */
    private Boolean token = true;
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * runnable runs there and can read token and call the notification method without locking.
     */
    Handler handler = new Handler();
    /**
     * Clock poller. Each run reads the hour, may send a notification, and reposts itself, so after
     * the first post in onCreate it keeps running until onDestroy removes it. Example: a tick at
     * 13:59:58 leaves token true, the tick at 14:00:00 sends and clears token, ticks from 14:00:02
     * to 14:59:58 do nothing, and the first tick at 15:00 sets token again for the next day.
     */
    Runnable runnable = new Runnable() {
        // The annotation only tells lint about the ICU Calendar calls. At runtime, the SDK checks
        // below decide whether those calls happen at all.
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void run() {
            //每隔2s循环执行run方法..判断是不是14点
            Calendar calendar = null;
            // android.icu.util.Calendar exists only from API 24, so it is created inside this
            // check. Below that level calendar stays null, and the second check keeps it from
            // being used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                calendar = Calendar.getInstance();
            }
            // hour starts at 0 and is only overwritten on API 24 and above. On older systems it
            // stays 0, never equals 14, and no reminder is sent.
            int hour = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // HOUR_OF_DAY is the 24-hour clock hour, 0 to 23, so the test below matches the
                // whole hour from 14:00:00 through 14:59:59 and not 2 a.m.
                hour = calendar.get(Calendar.HOUR_OF_DAY);
            }
            if(hour==14) {
                // Only the first tick inside the 14:00 hour sends. Every later tick in that hour
                // sees false and skips the notification.
                if(token==true) {
                    onMsgNotification();
                    token = false;
                }
            }
            else{
                // Any hour other than 14 re-arms the guard, so the next day's 14:00 sends again as
                // long as this instance is still alive.
                token=true;
            }
            // Reposting from inside run keeps the loop going. The two-second delay starts after
            // this run's work, so ticks drift slightly rather than following a fixed schedule.
            handler.postDelayed(this, 2 * 1000);
        }
    };

    /**
     * Database seeding and the optional guide screen run before super.onCreate. After that the
     * method builds the home screen, starts the poller and handles the inspection reminder. The
     * order matters wherever a later call reads what an earlier one set: databaseOperation must
     * exist before onMileageNumber and onViewRepairList, and setContentView must come before every
     * findViewById.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {//主活动程序
        // 实例化数据库视图
        databaseHelper = new DatabaseHelper(MainActivity.this, "ONEcar.db", null, 1);
        //实例化数据库操作对象
        databaseOperation = new DatabaseOperation(databaseHelper);
        //初始化规则配置文件，如果不存在则生成
        InitializationRule initializationRule = new InitializationRule(getApplicationContext());
        // When load reports false, the static rule setup runs, and only then is the marker set and
        // saved. If the setup throws, save is never reached, so the next launch runs the setup
        // again.
        if (!initializationRule.load()) {
            //进行初始化操作
            DatabaseOperation.initializationRule();//初始化规则
            // The marker is set in memory before save writes it, so the saved state records a
            // completed setup.
            initializationRule.setInitialization(true);
            initializationRule.save();
        }
        //进入BootPageActivity(引导界面)
        if (databaseOperation.getInitializationRuleType().equals("FALSE")) {
            databaseOperation.ProductRuleInitialization();//产品初始化
            databaseOperation.MaintenanceRecordsInitialization();//日志初始化
            databaseOperation.UpdateInitializationRule();//初始化规则更新
            // startActivity only schedules the guide screen. This method keeps going and builds
            // the home screen, which stays below the guide screen in the back stack.
            Intent intent_CarInitWizard = new Intent(MainActivity.this, BootPageActivity.class);
            startActivity(intent_CarInitWizard);
        }
        //---------------------主流程
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mileage_label = findViewById(R.id.mileage_label);//匹配控件
        // Relies on mileage_label having just been found and on databaseOperation having been set
        // at the top of this method.
        onMileageNumber();
        //添加记录按钮监听
        Button button = findViewById(R.id.button_record);
        button.setText("记一笔");
        // The record button and a leftward swipe in onTouchEvent both open RecordActivity, so the
        // same screen has two entry points.
        button.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View v) {
                //记录页面跳转代码
                Intent intent = new Intent(MainActivity.this, RecordActivity.class);
                startActivity(intent);
            }
        });
        // Builds the maintenance list here. onResume rebuilds it too, so on first start the list
        // is queried and drawn twice.
        onViewRepairList();
        //添加关于我们按钮监听
        TextView about_label = findViewById(R.id.button_about);
        // Tapping the about label opens AboutActivity. The listener has no other effect on this
        // screen.
        about_label.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View v) {
                //关于我们页面跳转代码
                Intent intent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        //通知消息：保养业务关怀提醒
        //开启
        handler.postDelayed(runnable, 2 * 1000);
        //年检业务(只检查一次)
        if (!DateOfAnnualInspection.getIsDateOfAnnualInspection()) {//如果尚未检查
            // The checked flag is read and written through static calls on DateOfAnnualInspection,
            // so it is kept outside this activity's fields.
            Log.d("(只检查一次)-年检提醒：", String.valueOf(DateOfAnnualInspection.getIsDateOfAnnualInspection()));
            // Stores the date read from the database first, so the log line below and both dialog
            // messages show that stored date.
            DateOfAnnualInspection.setDateOfAnnualInspection(databaseOperation.onAnnualInspection());
            Log.d("年检日期：", DateOfAnnualInspection.getDateOfAnnualInspection());
            // Sign convention as the two branches use it: a negative count means the deadline is
            // still ahead, and a positive count means it has passed.
            long days = DateOfAnnualInspection.onTimeCalculator();//与年检截止日期相差的天数
            // A reminder shows only within the 90 days before the deadline, and -1 * days turns
            // the negative count into the days left. Example: days = -30 gives the text 请在30天内. A
            // value of -91, or exactly 0, shows no dialog here.
            if (days >= -90 && days < 0) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(" ")
                        .setMessage("车辆检验有效期截止" + DateOfAnnualInspection.getDateOfAnnualInspection() + ",请在" + -1 * days + "天内前往车检站检验。")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//设置检查过一次
                                // Only this button marks the check as done. Closing the dialog
                                // some other way, or getting no dialog at all, leaves the flag
                                // false, so the whole check runs again on the next onCreate.
                                DateOfAnnualInspection.setIsDateOfAnnualInspection(true);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
            // Overdue case: days = 45 produces 已经超过45天. The two ranges cannot overlap, so at most
            // one dialog opens per check.
            if (days > 0) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(" ")
                        .setMessage("车辆检验有效期截止" + DateOfAnnualInspection.getDateOfAnnualInspection() + ",已经超过" + days + "天，请尽快前往车检站检验。")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//设置检查过一次
                                // Same rule as the upcoming-deadline dialog: the flag is set only
                                // when this button is pressed.
                                DateOfAnnualInspection.setIsDateOfAnnualInspection(true);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        } else {//已经检查过
            // The check was already confirmed earlier, so this branch only logs true and shows
            // nothing.
            Log.d("(只检查一次)-年检提醒：", String.valueOf(DateOfAnnualInspection.getIsDateOfAnnualInspection()));
        }
    }

    /**
     * Receives only touches that no child view consumed, so swipes count only on empty parts of
     * the screen. Returning true for every action, DOWN included, keeps the MOVE and UP events of
     * the same gesture coming here.
     */
    @SuppressLint("Recycle")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN stores the start point and clears the last gesture's step. Each MOVE then replaces
        // the start with the newest point, so disW and disH hold only the last step between two
        // samples, not the whole drag. For example, with DOWN at x=100 and MOVE events at 160 and
        // 170, disW ends as 10, not 70. The sign of that final step decides the direction, and a
        // tap with no step opens nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is taken from the DOWN position, so the first MOVE step is
                // measured from where the finger landed.
                mDx = event.getX();
                mDy = event.getY();
                disW = 0;
                disH = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mx = event.getX();
                my = event.getY();
                // Signed step from the previous sample. Positive disW means the finger moved
                // right, and positive disH means it moved down.
                disW = mx - mDx;
                disH = my - mDy;
                // Moving the reference point forward is what makes each step cover only two
                // neighbouring samples.
                mDx = mx;
                mDy = my;
                break;
            case MotionEvent.ACTION_UP:
                //根据X、Y轴上的位移差判断用户手势是左右滑动还是上下滑动
                int direction = disW == 0 && disH == 0 ? 0 : Math.abs(disW) > Math.abs(disH) ? 1 : 2;
                switch (direction) {
                    case 1:
                        // Screen x grows to the right, so a positive disW is a rightward swipe,
                        // and that direction only writes a log line.
                        if (disW > 0) {
                            //右滑，只记录日志
                            Log.i(TAG, "move=往右滑=" + "mDx=" + mDx + ",mDy=" + mDy + ",mx=" + mx + ",my=" + my + ",disW=" + disW + ",disH=" + disH);
                        } else {
                            //左滑
                            Intent intent = new Intent(MainActivity.this, RecordActivity.class);
                            startActivity(intent);
                            Log.i(TAG, "move=往左滑=" + "mDx=" + mDx + ",mDy=" + mDy + ",mx=" + mx + ",my=" + my + ",disW=" + disW + ",disH=" + disH);
                        }
                        break;
                    case 2:
                        // Screen y grows downward, so a positive disH means the finger moved down,
                        // which opens SearchActivity.
                        if (disH > 0) {
                            //下滑
                            // 需要响应下滑的操作
                            Log.i(TAG, "下滑跳转页面");
                            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                            startActivity(intent);
                            // Called right after startActivity so that this slide pair replaces
                            // the default transition for this launch only.
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            Log.i(TAG, "move=往下滑=" + "mDx=" + mDx + ",mDy=" + mDy + ",mx=" + mx + ",my=" + my + ",disW=" + disW + ",disH=" + disH);
                        } else {
                            //上滑
                            // 需要响应上滑的操作
                            Log.i(TAG, "上滑跳转页面");
                            // An upward swipe opens the course screen.
                            Intent intent = new Intent(MainActivity.this, CourseActivity.class);
                            startActivity(intent);
                            // Uses the opposite slide pair from the downward case, so the two
                            // screens enter from opposite edges.
                            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                            Log.i(TAG, "move=往上滑=" + "mDx=" + mDx + ",mDy=" + mDy + ",mx=" + mx + ",my=" + my + ",disW=" + disW + ",disH=" + disH);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
        return true;
    }

    /**
     * The polling runnable is tied to this screen, so it stops when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Removes every pending post of this runnable, so no tick runs after the screen is gone
        // and the queue no longer keeps the activity reachable.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the record, guide or any other screen lands here, so the mileage figure
        // is read from the database again each time the screen becomes active.
        onMileageNumber();
        // Rebuilds the list against the mileage just read, so a newly recorded entry shows up
        // without restarting the screen.
        onViewRepairList();
    }

    /**
     * 查询产品里程，当前里程
     *
     * @return 已用里程与里程规则之和
     */
    private String getMileageNumber() {
        //查询已用里程
        recentMileageNumber = databaseOperation.onMileage(ProductEnum.机油.getProductEnum()).get(ProductEnum.机油.getProductEnum());//获取已用里程
        //查询里程地规则
        mileageRule = databaseOperation.getMileageProduct().get(ProductEnum.机油.getProductEnum());//获取里程规则(当前规则)
        // This returns used mileage plus the current rule, both looked up by the oil product key.
        // For example, 3000 used and a 5000 rule give "8000". Both maps must contain that key,
        // because their Integer values are unboxed into int fields. As a side effect it refreshes
        // recentMileageNumber and mileageRule.
        return String.valueOf(recentMileageNumber + mileageRule);
    }

    /**
     * 界面初始化显示里程数，用于界面刷新
     */
    @SuppressLint("SetTextI18n")
    public void onMileageNumber() {
        // Each call re-queries the database through getMileageNumber, which also refreshes the two
        // mileage fields before the sum is shown.
        mileage_label.setText(getMileageNumber());//更新首页里程数字标签数据
    }

    /**
     * 界面-显示保养清单
     */
    @SuppressLint("SetTextI18n")
    public void onViewRepairList() {

        // A fresh query object is made for each refresh, so nothing from an earlier call is
        // reused.
        maintenanceInformationQuery = new MaintenanceInformationQuery();//实例化保养业务
        List<List<String>> RepairList;
        // The labels are looked up on every call. The layout is set only once in onCreate, so each
        // lookup finds the same views again.
        repairText1 = findViewById(R.id.text_repair1);
        repairText2 = findViewById(R.id.text_repair2);
        repairText3 = findViewById(R.id.text_repair3);
        repairText4 = findViewById(R.id.text_repair4);
        repairText5 = findViewById(R.id.text_repair5);
        repairText6 = findViewById(R.id.text_repair6);
        repairText7 = findViewById(R.id.text_repair7);
        repairText8 = findViewById(R.id.text_repair8);
        repairText9 = findViewById(R.id.text_repair9);
        repairText10 = findViewById(R.id.text_repair10);
        repairText11 = findViewById(R.id.text_repair11);
        repairText12 = findViewById(R.id.text_repair12);
        repairText13 = findViewById(R.id.text_repair13);
        repairText14 = findViewById(R.id.text_repair14);
        repairTextX = findViewById(R.id.text_repairX);
        home_label_task = findViewById(R.id.home_label_task);


        // Hiding all fifteen labels first clears the previous refresh, so a shorter list leaves no
        // old rows or old note on screen. Each branch below then shows only the labels it fills.
        repairText1.setVisibility(View.GONE);//隐藏控件1
        repairText2.setVisibility(View.GONE);//隐藏控件2
        repairText3.setVisibility(View.GONE);//隐藏控件3
        repairText4.setVisibility(View.GONE);//隐藏控件4
        repairText5.setVisibility(View.GONE);//隐藏控件5
        repairText6.setVisibility(View.GONE);//隐藏控件6
        repairText7.setVisibility(View.GONE);//隐藏控件7
        repairText8.setVisibility(View.GONE);//隐藏控件8
        repairText9.setVisibility(View.GONE);//隐藏控件9
        repairText10.setVisibility(View.GONE);//隐藏控件10
        repairText11.setVisibility(View.GONE);//隐藏控件11
        repairText12.setVisibility(View.GONE);//隐藏控件12
        repairText13.setVisibility(View.GONE);//隐藏控件13
        repairText14.setVisibility(View.GONE);//隐藏控件14
        repairTextX.setVisibility(View.GONE);//隐藏控件X
        // getMileageNumber is called again here, so the database is read a second time and its
        // text is parsed back into a number. The query receives used mileage plus the rule, for
        // example 8000 for 3000 used and a 5000 rule.
        RepairList = maintenanceInformationQuery.onRepairList(databaseOperation, Integer.valueOf(getMileageNumber()));//调用业务
        //log
        try {
            // Logging only: a JSONException is printed, and the list is still drawn below.
            Log.d("---------",maintenanceInformationQuery.getJson(RepairList));//输出json格式
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("待办清单-内容：", String.valueOf(RepairList.toString()));//调试输出

        //获取maintenanceInfo容器长度
        int len = RepairList.size();
        // A non-empty list shows the heading. An empty list hides it and shows only the message
        // label, and none of the size branches below match 0.
        if(len!=0){
            home_label_task.setVisibility(View.VISIBLE);//显示文本
        }else{
            repairTextX.setVisibility(View.VISIBLE);//显示文本
            repairTextX.setText("车况非常好，请继续保持");
            home_label_task.setVisibility(View.GONE);//隐藏文本
        }
        //根据长度分别设置表格样式
        if (len == 1) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
            *
            */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                // The loop index picks the target label. Each value of i matches exactly one of
                // the tests, here only 0.
                if (i == 0) {
                    // The row's text is split on commas and pieces 0, 2 and 3 are shown, so a row
                    // whose text yields fewer than four pieces throws IndexOutOfBoundsException
                    // here. Piece 1 never reaches the screen.
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        // Each pass of the inner loop writes the same text, so the label ends up
                        // holding one message built from pieces 0, 2 and 3, joined around the
                        // fixed wording.
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // With a single row, label 2 holds the note.
            repairText2.setText("[机油和机油滤芯为必要保养项目]");

        }
        // Two rows: labels 1 to 3 are shown, rows 0 and 1 go to labels 1 and 2, and the note goes
        // to label 3.
        if (len == 2) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 1 goes to the second label. This split has the same four-piece requirement
                // as row 0.
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }

            }
            // The note follows directly after the last filled row.
            repairText3.setText("[机油和机油滤芯为必要保养项目]");

        }
        // Three rows: labels 1 to 4 are shown, rows 0 to 2 fill labels 1 to 3, and label 4 holds
        // the note.
        if (len == 3) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 2 is the last row in this branch and goes to label 3.
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }

            }
            // With three rows, the note lands in label 4.
            repairText4.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Four rows: labels 1 to 5 are shown, rows 0 to 3 go to labels 1 to 4, and label 5 holds
        // the note.
        if (len == 4) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 3 goes to label 4, the last row label used when the list has four rows.
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // The note sits in label 5, right after the four rows.
            repairText5.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Five rows: labels 1 to 6 are shown, rows 0 to 4 go to labels 1 to 5, and the note goes
        // to label 6.
        if (len == 5) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 4 goes to label 5. Every row here needs at least four comma pieces, just as
                // in the smaller branches.
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // The note is placed in label 6, one past the last row.
            repairText6.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Six rows: labels 1 to 7 are shown, rows 0 to 5 fill labels 1 to 6, and label 7 carries
        // the note.
        if (len == 6) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 5 goes to label 6, the final row label for this size.
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // With six rows, label 7 takes the note.
            repairText7.setText("[机油和机油滤芯为必要保养项目]");

        }
        // Seven rows: labels 1 to 8 are shown, rows 0 to 6 go to labels 1 to 7, and the note goes
        // to label 8.
        if (len == 7) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 6 goes to label 7, the last row in this branch.
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // The note follows in label 8.
            repairText8.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Eight rows: labels 1 to 9 are shown, rows 0 to 7 go to labels 1 to 8, and label 9 holds
        // the note.
        if (len == 8) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
            repairText9.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 7 goes to label 8, the final row label used for eight rows.
                if (i == 7) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText8.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // Label 9 takes the note for an eight-row list.
            repairText9.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Nine rows: labels 1 to 10 are shown, rows 0 to 8 fill labels 1 to 9, and label 10
        // carries the note.
        if (len == 9) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
            repairText9.setVisibility(View.VISIBLE);//显示控件
            repairText10.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 7) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText8.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 8 goes to label 9, the last row for this size.
                if (i == 8) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText9.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // The note sits in label 10, right after nine rows.
            repairText10.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Ten rows: labels 1 to 11 are shown, rows 0 to 9 go to labels 1 to 10, and the note goes
        // to label 11.
        if (len == 10) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
            repairText9.setVisibility(View.VISIBLE);//显示控件
            repairText10.setVisibility(View.VISIBLE);//显示控件
            repairText11.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 7) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText8.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 8) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText9.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 9 goes to label 10, the final row label in this branch.
                if (i == 9) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText10.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // With ten rows, label 11 holds the note.
            repairText11.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Eleven rows: labels 1 to 12 are shown, rows 0 to 10 fill labels 1 to 11, and label 12
        // carries the note.
        if (len == 11) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
            repairText9.setVisibility(View.VISIBLE);//显示控件
            repairText10.setVisibility(View.VISIBLE);//显示控件
            repairText11.setVisibility(View.VISIBLE);//显示控件
            repairText12.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 7) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText8.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 8) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText9.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 9) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText10.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 10 goes to label 11, the last row for this size.
                if (i == 10) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText11.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // The note is placed in label 12.
            repairText12.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Twelve rows: labels 1 to 13 are shown, rows 0 to 11 go to labels 1 to 12, and label 13
        // holds the note.
        if (len == 12) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
            repairText9.setVisibility(View.VISIBLE);//显示控件
            repairText10.setVisibility(View.VISIBLE);//显示控件
            repairText11.setVisibility(View.VISIBLE);//显示控件
            repairText12.setVisibility(View.VISIBLE);//显示控件
            repairText13.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 7) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText8.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 8) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText9.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 9) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText10.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 10) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText11.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 11 goes to label 12, the final row label used for twelve rows.
                if (i == 11) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText12.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // The note lands in label 13 for a twelve-row list.
            repairText13.setText("[机油和机油滤芯为必要保养项目]");
        }
        // Thirteen rows use every row label: repairText1 to repairText13 take rows 0 to 12, and
        // repairText14 holds the note. That makes 13 the largest list this screen can show.
        if (len == 13) {
            repairText1.setVisibility(View.VISIBLE);//显示控件
            repairText2.setVisibility(View.VISIBLE);//显示控件
            repairText3.setVisibility(View.VISIBLE);//显示控件
            repairText4.setVisibility(View.VISIBLE);//显示控件
            repairText5.setVisibility(View.VISIBLE);//显示控件
            repairText6.setVisibility(View.VISIBLE);//显示控件
            repairText7.setVisibility(View.VISIBLE);//显示控件
            repairText8.setVisibility(View.VISIBLE);//显示控件
            repairText9.setVisibility(View.VISIBLE);//显示控件
            repairText10.setVisibility(View.VISIBLE);//显示控件
            repairText11.setVisibility(View.VISIBLE);//显示控件
            repairText12.setVisibility(View.VISIBLE);//显示控件
            repairText13.setVisibility(View.VISIBLE);//显示控件
            repairText14.setVisibility(View.VISIBLE);//显示控件
/*---------------------- //对RepairList进行循环转换
 *
 */
            for (int i = 0; i < len; i++) {
                Log.d("待办清单-内容：", String.valueOf(RepairList.get(i).toString()));//调试输出
                if (i == 0) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText1.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 1) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText2.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 2) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText3.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 3) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText4.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 4) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText5.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 5) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText6.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 6) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText7.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 7) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText8.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 8) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText9.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 9) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText10.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 10) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText11.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                if (i == 11) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText12.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
                // Row 12 goes to label 13, the last label that ever receives a row.
                if (i == 12) {
                    List<String> items = Arrays.asList(RepairList.get(i).toString().split(","));//分割字符创
                    for (int j = 0; j < items.size(); j++) {
                        repairText13.setText(items.get(0).toString() + "已经超出保养规定：" + items.get(2).toString() + items.get(3).toString());//覆盖文本塞值
                    }
                }
            }
            // repairText14 only ever receives the note and is shown only in the thirteen-row case.
            repairText14.setText("[机油和机油滤芯为必要保养项目]");
        }
    }

    /**
     * 消息通知：保养关怀提醒
     */
    private void onMsgNotification() {
        // Built on every send. The intent targets this screen, so tapping the notification opens
        // the home screen.
        PendingIntent pi = PendingIntent.getActivity(MainActivity.this, 0, new Intent(MainActivity.this, MainActivity.class), 0);
        Context context=getApplicationContext();//创建context
        // The notification manager comes from the application context, and the same context builds
        // the notification below.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // From Android O a notification must name a channel, and the name given here must match
        // the id of the channel created below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //消息栏
            notification = new Notification.Builder(context,"测试渠道")
                    .setContentText("关注一下您爱车的保养情况吧！") //文字内容
                    .setWhen(System.currentTimeMillis()) //发送时间
                    .setSmallIcon(R.drawable.ic_car_foreground)//小图标
                    .setContentIntent(pi) //跳转
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_foreground))//大图标
                    .build();
        } else {
            // Below Android O there are no channels, and the builder takes the context alone.
            notification = new Notification.Builder(context)
                    .setContentText("关注一下您爱车的保养情况吧！") //文字内容
                    .setWhen(System.currentTimeMillis()) //发送时间
                    .setSmallIcon(R.drawable.ic_car_foreground)//小图标
                    .setContentIntent(pi) //跳转
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_foreground))//大图标
                    .build();
        }


        // The channel is created after the notification is built. That order works because only
        // the notify call needs the channel to exist.
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道名称
            channel=new NotificationChannel("测试渠道","极简养车",NotificationManager.IMPORTANCE_DEFAULT);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every send leaves a single channel.
            manager.createNotificationChannel(channel);
        }
        Integer NOTIFICATION_ID = 1123;//设置指定通知id,通知id不能相同，否则会覆盖之前的通知
        // notify posts at once, and tapping the notification fires the pending intent built at the
        // top of this method.
        manager.notify(NOTIFICATION_ID, notification);
    }
}
