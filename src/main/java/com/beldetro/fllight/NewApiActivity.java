/*
 * Downloads a live aircraft feed as text, splits its "aircraft" array into DataProvider objects
 * and then opens MapsActivity. onCreate starts the Ion request, its callback hands the body to
 * responceget, and only a fully parsed response leads to the next screen. The per-aircraft arrays
 * are left in the static Jsonarraylist, which is replaced on each parse and can be read by other
 * classes.
 */
package com.beldetro.fllight;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApiActivity extends AppCompatActivity {


    WebView webView;
    private JSONArray JSONArray1;
    /**
     * Static, and replaced wholesale on each response; holds one DataProvider per aircraft array.
     */
    public static ArrayList<DataProvider> Jsonarraylist;
    private ArrayList<DataProvider> newarraylist;

    public String url = "https://data-live.flightradar24.com/zones/fcgi/feed.js?array=1&bounds=25.0,20.0,71.0,75.0&adsb=1&mlat=1&flarm=1&faa=1&estimated=1&maxage=14400&air=1&gliders=1&gnd=1&vehicles=1&limit=300";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_api);

        ionJson(url);
    }


    /**
     * On failure only a toast shows, and MapsActivity is not opened.
     */
    private void ionJson(String url1) {
        Ion.with(this)
                .load(PreferenceManager.serverUrl(url1)).asString()
                .setCallback(new FutureCallback<String>() {    // setCallback, setPluginCallback, and others...
                    @Override
                    public void onCompleted(final Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>" + result);
                        if (e == null) {
                            responceget(result);


                        } else {
                            Toast.makeText(NewApiActivity.this, "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }
    public void responceget(String responce) {

        try {

            newarraylist = new ArrayList<>();
            Jsonarraylist = new ArrayList<>();


            JSONObject jsonObj = new JSONObject(responce);
            // getString throws JSONException when a key is missing, which skips the rest of the
            // parse, including navigation.
            String full_count = jsonObj.getString("full_count");
            String version = jsonObj.getString("version");


            JSONArray flightStatuses = jsonObj.getJSONArray("aircraft");

            System.out.println("flightStatuses====>>>>" + flightStatuses);


            // Each aircraft entry must itself be an array. Every element is also stored as its own
            // string in newarraylist, so n aircraft of m fields give n·m entries.
            for (int i = 0; i < flightStatuses.length(); i++) {


                DataProvider dataProvider=new DataProvider();
                JSONArray1 = flightStatuses.getJSONArray(i);
                System.out.println("JSONArray1======>>>>>>>>>>>>"+JSONArray1);

                dataProvider.setJSONArray1(JSONArray1);
                Jsonarraylist.add(dataProvider);


                for (int j=0;j<JSONArray1.length();j++)
                {
                    String s1=JSONArray1.getString(j);
                    System.out.println("s1======>>>>>>>>>>>>"+JSONArray1.getString(j));

                    DataProvider dataProvider1=new DataProvider();
                    dataProvider1.setStringarray(s1);



                    newarraylist.add(dataProvider1);

                }


                System.out.println("dataProvider.getJSONArray1()=====>>>>>>>>>>>>>"+dataProvider.getJSONArray1());



            }
            // Opened without extras, so MapsActivity reads latlondata as 0 and draws nothing on
            // the map.
            startActivity(new Intent(getApplicationContext(),MapsActivity.class));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
