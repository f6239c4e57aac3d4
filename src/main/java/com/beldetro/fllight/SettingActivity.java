/*
 * Settings screen with one tappable text that opens the time-format dialog, and a back row that
 * closes the screen.
 */
package com.beldetro.fllight;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {

    TextView name, text;
    RelativeLayout rel_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        name = findViewById(R.id.name);
        text = findViewById(R.id.text);
        rel_back = findViewById(R.id.rel_back);
        name.setText("Setting");

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 12 or 24 hour times
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A SearchActivity is made with new only to reach its dialog method. This activity
                // is passed as the context, so the dialog belongs to this screen.
                new SearchActivity().setting_Dialogue(SettingActivity.this);
            }
        });
    }
}
