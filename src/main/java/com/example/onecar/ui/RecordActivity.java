/*
 * Records a service for one maintenance item. The spinner offers item names read from PRODUCT, and
 * the user types the mileage at which the item was serviced. Saving writes that mileage with the
 * current date into the RECORD row of the same name and then closes. Empty input shows a toast and
 * keeps the screen open, and the return label closes without saving.
 */
package com.example.onecar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.onecar.R;
import com.example.onecar.zhangyibin.databese.DatabaseHelper;
import com.example.onecar.zhangyibin.databese.DatabaseOperation;

import java.util.ArrayList;

/**
 * 记一笔：记录一个保养项目的保养里程，日期为今天
 */
public class RecordActivity extends AppCompatActivity {

    private DatabaseHelper databaseHelper;

    private DatabaseOperation databaseOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);

        //数据库定义

        databaseHelper = new DatabaseHelper(this,"ONEcar.db",null,1);

        databaseOperation = new DatabaseOperation(databaseHelper);

        //保养项目选择，名称与数据库一致
        Spinner spinner_record_name = findViewById(R.id.spinner_record_name);

        // The spinner holds the PRODUCT names in ID order, so selection 0 is 机油; RECORD rows carry
        // the same names, and onMaintenanceRecords matches on them.
        spinner_record_name.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new ArrayList<>(databaseOperation.getMileageProduct().keySet())));

        EditText edit_record_mileage = findViewById(R.id.edit_record_mileage);

        //保存
        Button button_record_save = findViewById(R.id.button_record_save);

        button_record_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mileage = edit_record_mileage.getText().toString();

                // An empty mileage saves nothing.
                if (mileage.equals("")) {

                    Toast.makeText(RecordActivity.this, "请输入保养里程", Toast.LENGTH_SHORT).show();

                    return;
                }

                databaseOperation.onMaintenanceRecords(spinner_record_name.getSelectedItem().toString(), Integer.parseInt(mileage));

                // Closing lets the screen below refresh; ScreensTest shows the home screen picking
                // up the new mileage when it resumes.
                finish();
            }
        });

        //返回
        TextView record_page_return = findViewById(R.id.record_page_return);

        record_page_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
