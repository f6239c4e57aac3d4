/*
 * Shows the details of one flight passed in through Intent extras as a single block of text. The
 * back row only closes the screen.
 */
package com.beldetro.fllight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FinalActivity extends AppCompatActivity {

    TextView name, text;
    RelativeLayout rel_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        name = findViewById(R.id.name);
        text = findViewById(R.id.text);
        rel_back = findViewById(R.id.rel_back);

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The flight found by Tab1's flight-number search (Mode "ByFlight")
        Intent intent = getIntent();
        // Logs the Mode extra and does not use it to choose what is shown.
        System.out.println("Mode=====>>>>>>>>>>" + intent.getStringExtra("Mode"));
        name.setText("Flight");
        // Missing string extras print as "null", and missing int extras default to 0, so no date
        // extras give "Date:-0-0-0". The date is built in day-month-year order, and the Airline
        // line shows the Departure_country extra.
        text.setText("Flight:-" + intent.getStringExtra("carrierFsCode") + " " + intent.getStringExtra("flightNumber")
                + "\nAirline:-" + intent.getStringExtra("Departure_country")
                + "\nDate:-" + intent.getIntExtra("Day", 0) + "-" + intent.getIntExtra("Month", 0) + "-" + intent.getIntExtra("Year", 0)
                + "\nFlight Id:-" + intent.getStringExtra("flightId"));
    }
}
