/*
 * Shows the airports of one country, whose name arrives in the "CountryName" intent extra. Loading
 * runs as two chained background tasks behind a progress dialog. Dataresponse1 parses the bundled
 * airports.json asset into Countrydata, and its onPostExecute starts Dataresponse2. Dataresponse2
 * filters Countrydata into finalAirportData with FinalData, then, back on the main thread,
 * attaches the adapter, reveals the empty-list message if nothing matched and dismisses the
 * dialog. Both lists are activity fields shared between the tasks, so the filter must not run
 * before parsing has finished.
 */
package com.beldetro.fllight;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryAirportsActivity extends AppCompatActivity {

    RecyclerView finalairport;
    TextView name;
    String CountryName;
    TextView noitem;
    RelativeLayout rel_back;
    FinalAirportListAdapter finalAirportListAdapter;
    /**
     * Filtered airports for this country; filled only by FinalData and handed to the adapter.
     */
    ArrayList<FinalAirportDataModel> finalAirportData;
    /**
     * Every parsed airport record; created afresh at the start of Dataresponse1's background work.
     */
    private ArrayList<CountryDataModel> Countrydata;

    /**
     * Static so the tasks can reach it; shown in onCreate and dismissed when Dataresponse2
     * finishes.
     */
    public static ProgressDialog pd1;

    private Handler hadler = new Handler();

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_airports);

        finalAirportData = new ArrayList<FinalAirportDataModel>();
        finalairport = findViewById(R.id.finalairport);

        rel_back = findViewById(R.id.rel_back);
        noitem = findViewById(R.id.noitem);


        name = findViewById( R.id.name );

        name.setText( "Airport" );


        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Compared with exact, case-sensitive equals against each record's country in FinalData.
        CountryName= getIntent().getStringExtra( "CountryName" );

        pd1 = new ProgressDialog(this);
        pd1.setMessage("loading");
        // The dialog is shown before the first task starts, so it stays up through both parsing
        // and filtering.
        pd1.show();
        new Dataresponse1().execute();

    }

    /**
     * Runs on a background thread and copies each record whose country equals CountryName into
     * finalAirportData. It turns the literal text "null" (what getString yields for a JSON null)
     * and empty city, name or code into "". A record whose name is "null" becomes "" and is then
     * not added at all. The method appends without clearing, so each call adds its matches again.
     */
    private void FinalData() {

        for (int i=0;i<Countrydata.size();i++)
        {
            String Name=Countrydata.get(i).getCountry();
            if (Name.equals( CountryName )){

                String getCity = Countrydata.get(i).getCity();
                String airportname = Countrydata.get(i).getName();
                String code = Countrydata.get(i).getCode();
                String icao = Countrydata.get(i).getIcao();
                String lat = Countrydata.get(i).getLat();
                String lon = Countrydata.get(i).getLon();


                FinalAirportDataModel finalAirportDataModel=new FinalAirportDataModel();

                if ((getCity.equals( "null" )) || (getCity.equals(""))) {
                    finalAirportDataModel.setCity("");
                } else {
                    finalAirportDataModel.setCity(getCity);
                }

                if ((airportname.equals( "null" )) || (airportname.equals(""))) {
                    finalAirportDataModel.setAirportname("");
                } else {
                    finalAirportDataModel.setAirportname(airportname);
                }

                if ((code.equals( "null" )) || (code.equals(""))) {
                    finalAirportDataModel.setCode("");
                } else {
                    finalAirportDataModel.setCode(code);
                }

                // ICAO is only checked for empty, so a "null" text value is kept as it is.
                if (icao.equals( "" )) {
                    finalAirportDataModel.setIcao("");
                } else {
                    finalAirportDataModel.setIcao(icao);
                }


                // Coordinates are copied unchecked, as the text read from JSON.
                finalAirportDataModel.setLat(lat);

                finalAirportDataModel.setLon(lon);

                // Airports without a name are not listed
                if ((airportname.equals( "null" )) || (airportname.equals(""))) {

                } else {
                    finalAirportData.add(finalAirportDataModel);
                }

                System.out.println("getCity(===>>>>>>>>>>>>>>>>"+finalAirportDataModel.getCity());


            }
        }
    }

    /**
     * Returns the whole airports.json asset decoded as UTF-8, or null if opening or reading fails.
     * The buffer is sized from available() and filled by a single read call.
     */
    public String readJSONFromAsset() {
        String json = null;
        try {

            InputStream is = getAssets().open("airports.json");

            System.out.println("is======>>>>>>>>>>>>>>>>>"+is);
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        System.out.println("json====>>>>>>>>>>"+json);
        return json;

    }

    /**
     * Second stage: filters in the background, then builds the list on the main thread.
     */
    public class Dataresponse2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... voids) {

            FinalData();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("finalAirportData.size()=====>>>>>>>>>>>>>>"+finalAirportData.size());
            // The adapter is created only after filtering has finished, so it receives the
            // complete list.
            finalAirportListAdapter = new FinalAirportListAdapter(CountryAirportsActivity.this,finalAirportData);
            finalairport.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL, false));
            finalairport.setAdapter(finalAirportListAdapter);

            // The empty-state text is only made visible here; when there are matches, its
            // visibility is left as the layout sets it.
            if (finalAirportData.size()==0)
            {
                noitem.setVisibility(View.VISIBLE);
            }

            pd1.dismiss();
        }

    }


    /**
     * First stage: parses every object of the asset's JSON array into a CountryDataModel.
     */
    public class Dataresponse1 extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Assigned before parsing, so Countrydata is an empty list rather than null if the
                // JSON cannot be parsed.
                Countrydata=new ArrayList<CountryDataModel>();
                JSONArray jArray = new JSONArray(readJSONFromAsset());
                System.out.println("jArray.length()"+jArray.length());

                for (int i=0; i < jArray.length(); i++) {

                    CountryDataModel countryDataModel=new CountryDataModel();

                    JSONObject jo = jArray.getJSONObject(i);

                    // These thirteen keys are read outside the inner try. A missing one throws to
                    // the outer catch, which ends the loop and keeps only the records parsed so
                    // far.
                    String code = jo.getString( "code" );
                    String lat = jo.getString( "lat" );
                    String lon = jo.getString( "lon" );
                    String name = jo.getString( "name" );
                    String city = jo.getString( "city" );
                    String state = jo.getString( "state" );
                    String country = jo.getString( "country" );
                    String woeid = jo.getString( "woeid" );
                    String tz = jo.getString( "tz" );
                    String phone = jo.getString( "phone" );
                    String type = jo.getString( "type" );
                    String email = jo.getString( "email" );
                    String url = jo.getString( "url" );
                    // If one of these five keys is missing, continue skips just this record before
                    // it is added.
                    try {
                        String runway_length = jo.getString( "runway_length" );
                        String elev = jo.getString( "elev" );
                        String icao = jo.getString( "icao" );
                        String direct_flights = jo.getString( "direct_flights" );
                        String carriers = jo.getString( "carriers" );

                        countryDataModel.setCode(code);
                        countryDataModel.setLat(lat);
                        countryDataModel.setLon(lon);
                        countryDataModel.setName(name);
                        countryDataModel.setCity(city);
                        // For state, both an empty string and the text "null" become "".
                        if (state.equals( "" )) {
                            countryDataModel.setState("");
                        } else if (state.equals( "null" )) {
                            countryDataModel.setState("");
                        } else {
                            countryDataModel.setState(state);
                        }

                        // A country of "null" becomes "", so such airports never equal a non-empty
                        // CountryName.
                        if (country.equals( "null" )) {
                            countryDataModel.setCountry("");
                        } else {
                            countryDataModel.setCountry(country);
                        }

                        countryDataModel.setWoeid(woeid);

                        if (tz.equals( "" )) {
                            countryDataModel.setTz("");
                        } else {
                            countryDataModel.setTz(tz);
                        }

                        if (phone.equals( "" )) {
                            countryDataModel.setPhone("");
                        } else {
                            countryDataModel.setPhone(phone);
                        }

                        countryDataModel.setType(type);

                        if (email.equals( "" )) {
                            countryDataModel.setEmail("");
                        } else {
                            countryDataModel.setEmail(email);
                        }

                        if (url.equals( "" )) {
                            countryDataModel.setUrl("");
                        } else {
                            countryDataModel.setUrl(url);
                        }

                        // runway_length and elev map "null" to ""; woeid, type, direct_flights and
                        // carriers are stored exactly as read.
                        if (runway_length.equals( "null" )) {
                            countryDataModel.setRunway_length("");
                        } else {
                            countryDataModel.setRunway_length(runway_length);
                        }

                        if (elev.equals( "null" )) {
                            countryDataModel.setElev("");
                        } else {
                            countryDataModel.setElev(elev);
                        }


                        if (icao.equals( "" )) {
                            countryDataModel.setIcao("");
                        } else {
                            countryDataModel.setIcao(icao);
                        }


                        countryDataModel.setDirect_flights(direct_flights);

                        countryDataModel.setCarriers(carriers);

                    }catch (JSONException e)
                    {
                        e.printStackTrace();
                        continue;
                    }
                    // Reached only when all five inner keys were present.
                    Countrydata.add(countryDataModel);
                }
                System.out.println("Countrydata.size()=====>>>>>>>>>>"+Countrydata.size());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Started from onPostExecute so the filter runs only once Countrydata is fully built.
            new Dataresponse2().execute();

        }

    }
}
