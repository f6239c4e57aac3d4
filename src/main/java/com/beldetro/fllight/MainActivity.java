/*
 * Splits Tab3's shared search results into airports, live flights and scheduled flights. It then
 * builds one flat list of header and item rows for a RecyclerView, and the back row closes the
 * screen.
 */
package com.beldetro.fllight;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity {

    private RecyclerView mRvTools;
    RelativeLayout rel_back;
    ItemAdapterAdapter itemAdapterAdapter;
    ArrayList<EffectModelClass> effectModelClassArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mRvTools = findViewById(R.id.rvConstraintTools);
        rel_back = findViewById(R.id.rel_back);

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The route search results, split by their type
        Tab3.airpote = new ArrayList<>();
        // These static lists on Tab3 are replaced each time this screen is created. They reflect
        // Tab3.common at that moment, and any other code holding the old lists keeps stale ones.
        Tab3.liveflight = new ArrayList<>();
        Tab3.secheduling = new ArrayList<>();
        // Types are matched case-sensitively against exactly "airport", "live" and "schedule". An
        // entry with any other type is left out of all three lists and never shown.
        for (int i = 0; i < Tab3.common.size(); i++) {
            String type = Tab3.common.get(i).getType();
            if (type.equals("airport")) {
                Tab3.airpote.add(Tab3.common.get(i));
            } else if (type.equals("live")) {
                Tab3.liveflight.add(Tab3.common.get(i));
            } else if (type.equals("schedule")) {
                Tab3.secheduling.add(Tab3.common.get(i));
            }
        }
        System.out.println("airpote===>>>>" + Tab3.airpote.size() + "liveflight===>>>>" + Tab3.liveflight.size() + "secheduling===>>>>" + Tab3.secheduling.size());

        effectModelClassArrayList = new ArrayList<>();
        // The sections always appear in this order, and each adds a header row even when its list
        // is empty. For example, 2 airports, 0 live and 1 scheduled give 6 rows: header, 2 items,
        // header, header, 1 item.
        addRows("Airpots", ItemAdapterAdapter.TYPE_ITEM, Tab3.airpote);
        addRows("Live Flights", ItemAdapterAdapter.TYPE_LIVE, Tab3.liveflight);
        addRows("Scheduled Flights", ItemAdapterAdapter.TYPE_SECHDUL, Tab3.secheduling);

        // The adapter gets the flattened rows and an empty map of lists.
        itemAdapterAdapter = new ItemAdapterAdapter(this, effectModelClassArrayList, new HashMap<String, ArrayList<NewDataProvider>>());
        mRvTools.setLayoutManager(new LinearLayoutManager(this));
        mRvTools.setAdapter(itemAdapterAdapter);
    }

    /**
     * Appends one header row and then one row per entry, all tagged with the given view type. The
     * adapter uses that type to pick each row's layout.
     */
    private void addRows(String heading, int type, ArrayList<NewDataProvider> list) {
        // Header rows carry only the heading text. Their other fields are null or empty strings.
        effectModelClassArrayList.add(new EffectModelClass(ItemAdapterAdapter.TYPE_HEADER, heading, null, "", "", "", "", ""));
        for (int i = 0; i < list.size(); i++) {
            NewDataProvider dataProvider = list.get(i);
            // Label, route, id, lat, lon and logo are copied from each result, so these are the
            // only NewDataProvider values the list shows.
            effectModelClassArrayList.add(new EffectModelClass(type, dataProvider.getLabel(), null, dataProvider.getRoute(),
                    dataProvider.getId(), dataProvider.getLat(), dataProvider.getLon(), dataProvider.getLogo()));
        }
    }
}
