/*
 * Runs MaintenanceInformationQuery.onRepairList against a Robolectric-backed database that is
 * seeded before every test with the product rules and initial maintenance records, and checks
 * which items are reported as due at a given mileage and how getJson serializes them.
 */
package com.example.onecar.zhangyibin.service;

import static org.junit.Assert.assertEquals;

import com.example.onecar.zhangyibin.databese.DatabaseHelper;
import com.example.onecar.zhangyibin.databese.DatabaseOperation;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceInformationQueryTest {

    private final MaintenanceInformationQuery query = new MaintenanceInformationQuery();

    private DatabaseOperation databaseOperation;

    @Before
    public void initialise() {
        databaseOperation = new DatabaseOperation(new DatabaseHelper(RuntimeEnvironment.getApplication(), "ONEcar.db", null, 1));
        databaseOperation.ProductRuleInitialization();
        databaseOperation.MaintenanceRecordsInitialization();
    }

    @Test
    public void onlyMileageBeyondTheRuleIsListed() throws JSONException {
        // The limit is exclusive: 5000 lists nothing, while 5001 lists the two items whose rule is
        // 5000, each given as name, a "0", the limit and the unit.
        assertEquals(0, query.onRepairList(databaseOperation, 5000).size());
        List<List<String>> list = query.onRepairList(databaseOperation, 5001);
        assertEquals(Arrays.asList(Arrays.asList("机油", "0", "5000", "公里"), Arrays.asList("机油滤芯", "0", "5000", "公里")), list);
        assertEquals("[[\"机油\",\"0\",\"5000\",\"公里\"],[\"机油滤芯\",\"0\",\"5000\",\"公里\"]]", query.getJson(list));
    }

    @Test
    public void mileageCountsFromEachItemsOwnRecord() {
        // Recording these two items at 8000 moves their starting point, so at 13000 they have gone
        // only 5000 since then and are left out.
        databaseOperation.onMaintenanceRecords("机油滤芯", 8000);
        databaseOperation.onMaintenanceRecords("空气滤芯", 8000);
        List<List<String>> list = query.onRepairList(databaseOperation, 13000);
        assertEquals(Arrays.asList("机油", "空调滤芯"), Arrays.asList(list.get(0).get(0), list.get(1).get(0)));
        assertEquals(2, list.size());
    }
}
