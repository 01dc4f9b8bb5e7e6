/*
 * Walks each secondary screen: recording a service and its effect on the home screen's overdue
 * list, the empty-mileage guard, search leading to the inquiry screen, the inquiry date being
 * shown, picked and stored, the course list, about, and the guide. Most tests call launch() first
 * so the database is created and seeded before a screen reads from it.
 */
package com.example.onecar.ui;

import static com.example.onecar.ui.MainActivityTest.launch;
import static com.example.onecar.ui.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.onecar.R;
import com.example.onecar.zhangyibin.databese.DatabaseHelper;
import com.example.onecar.zhangyibin.databese.DatabaseOperation;
import com.example.onecar.zhangyibin.service.DateOfAnnualInspection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clicks the view, then starts the activity that the click started. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here if the click started a different screen; the same intent then builds the
        // target, so the target sees any extras the click set.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static DatabaseOperation databaseOperation() {
        return new DatabaseOperation(new DatabaseHelper(RuntimeEnvironment.getApplication(), "ONEcar.db", null, 1));
    }

    @Test
    public void recordingOilServiceUpdatesTheHomeScreen() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains the guide intent so open sees the intent from the record button.
        shadowOf(home.get()).getNextStartedActivity();
        RecordActivity record = open(home.get(), R.id.button_record, RecordActivity.class);
        // The spinner holds all 13 PRODUCT names, and index 0 is 机油, the first by ID.
        assertEquals(13, ((Spinner) record.findViewById(R.id.spinner_record_name)).getCount());
        ((Spinner) record.findViewById(R.id.spinner_record_name)).setSelection(0);
        ((EditText) record.findViewById(R.id.edit_record_mileage)).setText("20000");
        record.findViewById(R.id.button_record_save).performClick();
        assertTrue(record.isFinishing());

        // Pausing and resuming runs the home screen's resume step again, where it shows the new
        // RECORD value.
        home.pause().resume();
        MainActivity activity = home.get();
        // With 机油 at 20000 the home figure is 25000. Items two to five, still at 0, exceed 5000,
        // 10000, 10000 and 20000. 机油's difference of 5000 is not over 5000, and 30000 for 火花塞 is
        // not reached.
        assertEquals("25000", text(activity, R.id.mileage_label));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_label_task).getVisibility());
        assertEquals("机油滤芯已经超出保养规定：5000公里", text(activity, R.id.text_repair1));
        assertEquals("空气滤芯已经超出保养规定：10000公里", text(activity, R.id.text_repair2));
        assertEquals("空调滤芯已经超出保养规定：10000公里", text(activity, R.id.text_repair3));
        assertEquals("汽油滤芯已经超出保养规定：20000公里", text(activity, R.id.text_repair4));
        // The fifth line carries a fixed note after the four overdue items, and the line after it
        // stays hidden.
        assertEquals("[机油和机油滤芯为必要保养项目]", text(activity, R.id.text_repair5));
        assertEquals(View.GONE, activity.findViewById(R.id.text_repair6).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_repairX).getVisibility());
    }

    @Test
    public void emptyMileageSavesNothing() {
        // Launching home first creates and seeds the database that the spinner and the later check
        // read.
        launch();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        record.findViewById(R.id.button_record_save).performClick();
        assertFalse(record.isFinishing());
        assertEquals("请输入保养里程", ShadowToast.getTextOfLatestToast());
        // 机油 is still at its initial 0, so nothing was written.
        assertEquals(0, (int) databaseOperation().onMileage("机油").get("机油"));
    }

    @Test
    public void searchOpensAnnualInspectionInquiry() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        open(search, R.id.text_search_annual_inspection, AnnualInspectionInquiryActivity.class);
        search.findViewById(R.id.search_page_return).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void annualInspectionInquiryShowsAndStoresTheDate() {
        launch();
        AnnualInspectionInquiryActivity empty = Robolectric.buildActivity(AnnualInspectionInquiryActivity.class).setup().get();
        // With no stored date the inquiry screen shows a prompt to pick one.
        assertEquals("点击选择年检截止日期", text(empty, R.id.text_annual_validity_period));
        assertTrue(text(empty, R.id.edit_new_annual_inspection_regulations).startsWith("一、2022年车辆年检的新规定"));

        // The stored text is shown unchanged, without zero padding.
        databaseOperation().onAnnualInspectionRecords("2027-1-9");
        AnnualInspectionInquiryActivity inquiry = Robolectric.buildActivity(AnnualInspectionInquiryActivity.class).setup().get();
        assertEquals("2027-1-9", text(inquiry, R.id.text_annual_validity_period));

        inquiry.findViewById(R.id.text_annual_validity_period).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 means March and the result reads 2027-3-5,
        // without padding.
        picker.updateDate(2027, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued dialog click so the date is saved before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2027-3-5", text(inquiry, R.id.text_annual_validity_period));
        assertEquals("2027-3-5", databaseOperation().onAnnualInspection());
        // The picked date also reaches DateOfAnnualInspection's static value, in addition to the
        // database.
        assertEquals("2027-3-5", DateOfAnnualInspection.getDateOfAnnualInspection());

        inquiry.findViewById(R.id.annual_page_return).performClick();
        assertTrue(inquiry.isFinishing());
    }

    @Test
    public void courseListsTheItemsWithTheirIntervals() {
        launch();
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        String list = text(course, R.id.text_course_list);
        // split drops the trailing empty string after the final newline, so 13 pieces means 13
        // lines.
        assertEquals(13, list.split("\n").length);
        assertTrue(list.startsWith("机油：每5000公里保养一次\n机油滤芯：每5000公里保养一次\n"));
        assertTrue(list.endsWith("蓄电池：每60000公里保养一次\n"));
        course.findViewById(R.id.course_page_return).performClick();
        assertTrue(course.isFinishing());
    }

    @Test
    public void aboutOpensFromHomeAndReturns() {
        AboutActivity about = open(launch(), R.id.button_about, AboutActivity.class);
        about.findViewById(R.id.about_page_return).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void guideClosesBackToHome() {
        BootPageActivity guide = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        guide.findViewById(R.id.boot_page_start).performClick();
        assertTrue(guide.isFinishing());
    }
}
