/*
 * Shows the guide layout and does nothing else until the start button is pressed, which closes it.
 */
package com.example.onecar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.onecar.R;

/**
 * 引导界面：首次初始化后打开一次，说明首页与手势
 */
public class BootPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_page);

        //开始使用，回到首页
        Button boot_page_start = findViewById(R.id.boot_page_start);

        boot_page_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen launched the guide; nothing is stored
                // here, so this screen never decides whether the guide shows again.
                finish();
            }
        });
    }
}
