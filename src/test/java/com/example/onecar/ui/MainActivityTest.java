/*
 * Drives the home screen under Robolectric, covering first-run setup and the guide, the home
 * figures, swipe navigation with its transitions, the annual inspection reminder dialog and the
 * afternoon care notification. Launches go through launch(), and several tests seed or read
 * ONEcar.db directly through DatabaseOperation. Time-based tests move the clock and then run
 * queued main-looper work with idleFor.
 */
package com.example.onecar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.onecar.R;
import com.example.onecar.zhangyibin.databese.DatabaseHelper;
import com.example.onecar.zhangyibin.databese.DatabaseOperation;
import com.example.onecar.zhangyibin.service.DateOfAnnualInspection;
import com.example.onecar.zhangyibin.service.InitializationRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Static fields can outlive a single test, so the reminder flag is cleared first; otherwise an
     * acknowledged reminder would hide the dialog that later tests expect.
     */
    @Before
    public void resetReminder() {
        DateOfAnnualInspection.setIsDateOfAnnualInspection(false);
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchInitialisesOnceAndOpensTheGuide() {
        MainActivity activity = launch();
        // Only the setup launch toasts; the second launch below must leave the toast count at 1.
        assertEquals("数据创建成功", ShadowToast.getTextOfLatestToast());
        SQLiteDatabase db = new DatabaseHelper(context, "ONEcar.db", null, 1).getReadableDatabase();
        // Each of the 13 ProductEnum items gets one PRODUCT row and one RECORD row.
        assertEquals(13, DatabaseUtils.queryNumEntries(db, "PRODUCT"));
        assertEquals(13, DatabaseUtils.queryNumEntries(db, "RECORD"));
        assertEquals("TRUE", new DatabaseOperation(new DatabaseHelper(context, "ONEcar.db", null, 1)).getInitializationRuleType());
        assertTrue(new InitializationRule(context).load());
        assertEquals(BootPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity second = launch();
        // The second launch sees the saved flag, so it starts no guide, shows no new toast and
        // inserts no duplicate products.
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(13, DatabaseUtils.queryNumEntries(db, "PRODUCT"));
    }

    @Test
    public void homeShowsOilFigureAndNoOverdueItems() {
        MainActivity activity = launch();
        // With every RECORD mileage still 0 the figure is 5000 and nothing is overdue, so the
        // all-good text shows while the task heading and the first repair line stay hidden.
        assertEquals("5000", text(activity, R.id.mileage_label));
        assertEquals("车况非常好，请继续保持", text(activity, R.id.text_repairX));
        assertEquals(View.GONE, activity.findViewById(R.id.home_label_task).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_repair1).getVisibility());
    }

    private static void swipe(MainActivity activity, float fromX, float fromY, float toX, float toY) {
        // Press, one move and release at 0, 10 and 20 ms; going from 250 to 150 on x is a
        // 100-pixel leftward swipe.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static void tap(MainActivity activity) {
        // Press and release at one point with no move in between.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 200, 400, 0));
    }

    @Test
    public void swipesOpenTheirScreens() {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        // Drains the guide intent from the first launch so later checks see only what the gestures
        // start.
        shadow.getNextStartedActivity();
        tap(activity);
        assertNull(shadow.getNextStartedActivity());

        // A right-to-left swipe opens the record screen; the tap after it checks that a plain tap
        // still starts nothing.
        swipe(activity, 250, 400, 150, 400);
        assertEquals(RecordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(activity);
        assertNull(shadow.getNextStartedActivity());

        // A downward swipe opens search with the up-sliding pair, and an upward swipe opens the
        // course screen with the down-sliding pair.
        swipe(activity, 200, 300, 200, 400);
        assertEquals(SearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.slide_in_up, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_up, shadow.getPendingTransitionExitAnimationResourceId());

        swipe(activity, 200, 400, 200, 300);
        assertEquals(CourseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.slide_in_down, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_down, shadow.getPendingTransitionExitAnimationResourceId());
        // Loading each transition resource fails the test if any of the four cannot be inflated.
        for (int anim : new int[]{R.anim.slide_in_up, R.anim.slide_out_up, R.anim.slide_in_down, R.anim.slide_out_down}) {
            AnimationUtils.loadAnimation(activity, anim);
        }

        swipe(activity, 150, 400, 250, 400);
        assertNull(shadow.getNextStartedActivity());
    }

    private String storeInspectionDaysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // yyyy-M-d drops zero padding, e.g. 2027-3-5, which is the same text the reminder message
        // repeats.
        String date = new SimpleDateFormat("yyyy-M-d").format(calendar.getTime());
        // Row 1 of ANNUALINSPECTION is replaced, so each call overrides the previous date.
        new DatabaseOperation(new DatabaseHelper(context, "ONEcar.db", null, 1)).onAnnualInspectionRecords(date);
        return date;
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or the latest one was dismissed.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void inspectionReminderBeforeTheDeadlineStopsAfterKnown() {
        launch();
        assertNull(latestDialogMessage());
        String date = storeInspectionDaysFromToday(30);
        launch();
        // 30 days ahead falls inside the reminder window, and the message echoes the stored date
        // text.
        assertEquals("车辆检验有效期截止" + date + ",请在30天内前往车检站检验。", latestDialogMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued click handling so the acknowledgement flag is set before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DateOfAnnualInspection.getIsDateOfAnnualInspection());
        ShadowDialog.reset();
        launch();
        assertNull(latestDialogMessage());
    }

    @Test
    public void inspectionReminderWindowAndOverdue() {
        launch();
        String date = storeInspectionDaysFromToday(-12);
        launch();
        // A date 12 days in the past gives the overdue wording with that day count.
        assertEquals("车辆检验有效期截止" + date + ",已经超过12天，请尽快前往车检站检验。", latestDialogMessage());

        ShadowDialog.reset();
        // 91 days ahead shows nothing while 90 shows the reminder, so the window ends at 90 days
        // inclusive.
        storeInspectionDaysFromToday(91);
        launch();
        assertNull(latestDialogMessage());
        storeInspectionDaysFromToday(90);
        launch();
        assertTrue(latestDialogMessage().contains("请在90天内"));
    }

    private NotificationManager twoSecondsBeforeTheTwoPmHour() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set leaves the current milliseconds in place, so the clock lands within the
        // last second before 14:00 on that day, and idling two seconds crosses into the 14 o'clock
        // hour.
        calendar.set(2027, Calendar.MARCH, 5, 13, 59, 59);
        SystemClock.setCurrentTimeMillis(calendar.getTimeInMillis());
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void careNotificationOnceInTheTwoPmHour() {
        MainActivity activity = launch();
        NotificationManager manager = twoSecondsBeforeTheTwoPmHour();

        // The idle runs the work scheduled up to then, which must post exactly one notification,
        // on the 测试渠道 channel and with the care text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("测试渠道", notifications.get(0).getChannelId());
        assertEquals("关注一下您爱车的保养情况吧！", shadowOf(notifications.get(0)).getContentText());

        manager.cancelAll();
        // After cancelling, ten more minutes inside the same hour must post nothing, so the
        // notification comes only once in that hour.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void careNotificationBelowAndroidOAndNoneAfterTheHomeScreenCloses() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        NotificationManager manager = twoSecondsBeforeTheTwoPmHour();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to N_MR1, below the level where notification channels exist, and is
        // restored in finally so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("关注一下您爱车的保养情况吧！", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText());

        manager.cancelAll();
        // Once the home screen is destroyed, crossing the next day's 14:00 (20 seconds from
        // 13:59:50) must post no notification.
        home.destroy();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2027, Calendar.MARCH, 6, 13, 59, 50);
        SystemClock.setCurrentTimeMillis(calendar.getTimeInMillis());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
