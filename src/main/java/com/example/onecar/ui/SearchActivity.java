/*
 * Entry screen for lookups: tapping the annual inspection label starts
 * AnnualInspectionInquiryActivity on top of this screen with no extras, and the return label
 * closes it.
 */
package com.example.onecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.onecar.R;

/**
 * 查询：年检查询的入口
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        //年检查询页面跳转
        TextView text_search_annual_inspection = findViewById(R.id.text_search_annual_inspection);

        text_search_annual_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, AnnualInspectionInquiryActivity.class);
                // This screen stays open underneath, so leaving the inquiry screen lands back
                // here.
                startActivity(intent);
            }
        });

        //返回
        TextView search_page_return = findViewById(R.id.search_page_return);

        search_page_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
