/*
 * Shows the about screen from activity_about; its only behaviour is closing itself when the return
 * label is tapped.
 */
package com.example.onecar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.onecar.R;

/**
 * 关于我们
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        //返回
        TextView about_page_return = findViewById(R.id.about_page_return);

        about_page_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen so the one that started it shows again, as the home
                // screen does when ScreensTest opens about from it.
                finish();
            }
        });
    }
}
