/*
 * Lists every maintenance item with its interval by reading the name-to-interval map from the
 * PRODUCT table and writing one line per entry into a single TextView, then closes when the return
 * label is tapped.
 */
package com.example.onecar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.onecar.R;
import com.example.onecar.zhangyibin.databese.DatabaseHelper;
import com.example.onecar.zhangyibin.databese.DatabaseOperation;

import java.util.Map;

/**
 * 课堂：各保养项目及其保养间隔
 */
public class CourseActivity extends AppCompatActivity {

    private DatabaseHelper databaseHelper;

    private DatabaseOperation databaseOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        //数据库定义

        databaseHelper = new DatabaseHelper(this,"ONEcar.db",null,1);

        // Constructing DatabaseOperation also points its shared static helper at this screen's
        // helper on ONEcar.db version 1, the same name and version the other screens pass.
        databaseOperation = new DatabaseOperation(databaseHelper);

        //保养项目与间隔，每项一行
        StringBuilder text = new StringBuilder();

        // Entries arrive in ID order because getMileageProduct sorts by ID and returns a
        // LinkedHashMap.
        for (Map.Entry<String, Integer> product : databaseOperation.getMileageProduct().entrySet()) {

            // For 机油 with interval 5000 this appends 机油：每5000公里保养一次 and a newline, so the finished
            // text also ends with a newline.
            text.append(product.getKey()).append("：每").append(product.getValue()).append("公里保养一次\n");
        }

        TextView text_course_list = findViewById(R.id.text_course_list);

        text_course_list.setText(text.toString());

        //返回
        TextView course_page_return = findViewById(R.id.course_page_return);

        course_page_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
