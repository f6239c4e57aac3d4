/*
 * Shows a Google Map whose content depends on the integer extra latlondata read in onCreate. Mode
 * 1 drops one marker at the lat/lon extras. Modes 2 and 3 download a JSON trail, draw it as blue
 * geodesic segments with a plane marker at its first point, and download it again five seconds
 * after each draw. That repeat loop runs Mapurl, Mapurlresponceget, UpdateMap and then a delayed
 * AsyncTask that calls Mapurl again, all sharing latlonarraylist and mMap. Separately, fused
 * location updates are requested on resume and removed on stop, behind a runtime permission
 * request whose result re-enters startCurrentLocationUpdates.
 */
package com.beldetro.fllight;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 5445;
    private GoogleMap mMap;
    private TextView resutText;
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;
    private int k;
    private LatLng soc, soc1;
    private String des_lat, des_lon, link;
    private int position;
    private int l;
    private JSONArray JSONArray1, positions;
    private ArrayList<DataProvider> arraylist;
    private Location currentLocation;

    private FusedLocationProviderClient fusedLocationProviderClient;
    private Marker currentLocationMarker;
    private double fromLat, fromLng, toLat, toLng ;
    private String sourc_lat, sourc_lon;
    String plan_lat, plan_lon, lat, lon,airportname,destination_lat,destination_lon,source_lat,source_lon;
    private Marker startPerc;
    /**
     * Display mode from the launching intent; onMapReady and UpdateMap act only for 1, 2 or 3, so
     * 0 or any other value leaves the map empty.
     */
    private int latlondata;
    private LatLng nextPoint;
    private String compare="";
    /**
     * Trail points of the latest download, rebuilt on every response and reversed in place by
     * UpdateMap while drawing.
     */
    private ArrayList<LatLonDataProvider> latlonarraylist;
    private String airlinemapUrl;
    private LatLng airline_soc;
    ArrayList<DataProvider> datamapposition1;
    private ArrayList<DataProvider> stringaraylist;
    private ArrayList<DataProvider> detail_arraylist;
    DataProvider dp1;
    private ArrayList<DataProvider> Jsonarraylist1 = new ArrayList<>();
    int value=0;





    public String url = "https://data-live.flightradar24.com/zones/fcgi/feed.js?array=1&bounds=25.0,20.0,71.0,75.0&adsb=1&mlat=1&flarm=1&faa=1&estimated=1&maxage=14400&air=1&gliders=1&gnd=1&vehicles=1&limit=300";

    int x = 19;
    int y = 72;



    /**
     * Bound to the looper of the thread that constructs the activity; it holds the delayed
     * re-download, and onBackPressed clears it to end the loop.
     */
    private Handler hadler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Defaults to 0 when the extra is absent, as when NewApiActivity opens this screen without
        // extras.
        latlondata = getIntent().getIntExtra("latlondata",0);

        AdManager manager=new AdManager(MapsActivity.this);
        manager.LoadFullScreenAddDialog(1);


        System.out.println("latlondata===>>>>>>>>>"+latlondata);


        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // onMapReady runs once the map is available; nothing is drawn before mMap is set there.
        mapFragment.getMapAsync(this);
    }

    /**
     * Centres the camera only on the first call that finds mMap set, then places or moves the
     * plane marker; both steps take their position from plan_lat and plan_lon rather than from
     * currentLocation.
     */
    public void call()
    {
        if (firstTimeFlag && mMap != null) {
            animateCamera(currentLocation);
            firstTimeFlag = false;
        }

        showMarker(currentLocation);
    }

    /**
     * Cleared after the first camera move in call(), so later calls only move the marker.
     */
    private boolean firstTimeFlag = true;
    /**
     * Builds an idle listener, kept in onCameraIdleListener, that reverse-geocodes the camera
     * centre to at most one address and prints its first address line and country.
     */
    private void configureCameraIdle() {
        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                LatLng latLng = mMap.getCameraPosition().target;
                Geocoder geocoder = new Geocoder(MapsActivity.this);

                try {
                    // Blocking geocoder lookup; an IOException, such as one raised without network
                    // access, is caught below and only printed.
                    List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        String locality = addressList.get(0).getAddressLine(0);
                        String country = addressList.get(0).getCountryName();
                        if (!locality.isEmpty() && !country.isEmpty())


                            System.out.println(locality+"coountry=>>>>>>>>>"+country);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        System.out.println("In Map ready===>>>>>>");

        // Mode 1 reads string extras; lat and lon must parse as doubles in UpdateMap, or parsing
        // throws there.
        if (latlondata==1) {

            lat = getIntent().getStringExtra("lat");
            lon = getIntent().getStringExtra("lon");
            airportname = getIntent().getStringExtra("airportname");

            System.out.println("===>>>>>>>>>>>>>" + lat + "=====..........." + lon+"airportname====>>>>>>"+airportname);

            UpdateMap();




        }
        else if (latlondata==2)
        {
            // In mode 2 the source, destination and position extras are stored in fields, while
            // the trail URL itself comes from the static ItemAdapterAdapter.mapurl.
            sourc_lat= getIntent().getStringExtra("sourc_lat");
            position= getIntent().getIntExtra("position", 0);
            sourc_lon = getIntent().getStringExtra("sourc_lon");
            des_lat = getIntent().getStringExtra("des_lat");
            des_lon = getIntent().getStringExtra("des_lon");

            Mapurl(ItemAdapterAdapter.mapurl);


        }
        else if (latlondata==3)
        {
            // The same field is read again by every re-download in Dataresponse_airline, so the
            // whole loop polls this one URL.
            airlinemapUrl = getIntent().getStringExtra("airlinemapurl");
            System.out.println("airlinemapUrl=====>>>>>>>>>>>>>>>>"+airlinemapUrl);
            Mapurl(airlinemapUrl);
        }

        System.out.println("In MapsActivity======>>>>>>>>>>>>>>>"+lat+"lon"+lon+"aaaa"+airportname);
    }



    /**
     * Fetches PreferenceManager.serverUrl(mapurl) as text with Ion. On success the body goes to
     * Mapurlresponceget, which redraws. On failure only a toast shows, so no further download is
     * scheduled and the polling loop ends.
     */
    private void Mapurl(String mapurl){


        Ion.with(getApplicationContext())
                .load(PreferenceManager.serverUrl(mapurl)).asString()
                .setCallback(new FutureCallback<String>() {    // setCallback, setPluginCallback, and others...
                @Override
                public void onCompleted(final Exception e, String result) {
                    System.out.println("result==>>>>>>>>>>" + result);
                    if (e == null) {
                        Mapurlresponceget(result);

                    } else {
                        Toast.makeText(getApplicationContext(), "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            });

    }


    /**
     * Expects a JSON object whose "trail" array holds objects with "lat" and "lng". A fresh list
     * is built each time, so the reversal done by the previous UpdateMap does not carry over.
     */
    private void Mapurlresponceget(String responce) {

        latlonarraylist =new ArrayList<>();

        try {

            JSONObject jsonObj = new JSONObject(responce);
            System.out.println("jsonObject222=======>>>>>>>>>"+jsonObj);

           JSONArray JSONArray2 = jsonObj.getJSONArray("trail");
            System.out.println("trail.length()====>>>>>>>>>>>"+JSONArray2.length());




            for (int j = 0; j < JSONArray2.length(); j++) {


                LatLonDataProvider latLonDataProvider = new LatLonDataProvider();

                JSONObject c1 = JSONArray2.getJSONObject(j);

                System.out.println("jsonObject111=======>>>>>>>>>"+c1);


                // After the loop the lat and lon fields hold the last trail entry received.
                lat=c1.getString("lat");
                lon=c1.getString("lng");

                System.out.println("lat=>>>>>"+lat+"lon===>>>>>>>>>>>"+lon);

                latLonDataProvider.setLat(lat);
                latLonDataProvider.setLon(lon);

                latlonarraylist.add(latLonDataProvider);

            }
        } catch (Exception e) {
        }



        // Any parse error above is swallowed, so the list keeps whatever entries were read before
        // it, possibly none; an empty list makes UpdateMap draw nothing and schedule no further
        // download.
        System.out.println("latlonarraylist.size()=>>>>>>>>>>>>"+latlonarraylist.size());
        UpdateMap();
    }

    /**
     * Modes 2 and 3 run the same drawing steps and differ only in the field that holds the start
     * point and the AsyncTask they schedule.
     */
    private void UpdateMap( ) {
        System.out.println("lat=>>>>>>>>>>>>>>"+lat+"lon=>>>>>>>>>>>>>>="+lon);

        if (latlondata==1) {


            // Double.parseDouble throws if lat or lon is null or not numeric.
            soc1 = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

            System.out.println("soc1=>>>>>>>>>>>>>>" + soc1);


            if (mMap != null) {

                System.out.println("mMap is not null====>>>>>>>"+mMap);

                mMap.addMarker(new MarkerOptions().position(soc1).title(airportname)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_on_map));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(soc1, 14));

            } else {
                System.out.println("mMap is null====>>>>>>>"+mMap);
                onMapReady(mMap);
            }


        }
        else if (latlondata==2)
        {

            // Needs at least one point; with an empty list nothing is cleared, drawn or scheduled.
            if (mMap != null && !latlonarraylist.isEmpty()) {

                System.out.println("mMap==========>>>>>>>>>>>>"+mMap);


                // Removes the previous download's marker and segments before the whole trail is
                // redrawn.
                mMap.clear();

                // The first trail entry, in received order, is the start point; the camera centres
                // on it at zoom 14.
                soc = new LatLng(Double.parseDouble(latlonarraylist.get(0).getLat()), Double.parseDouble(latlonarraylist.get(0).getLon()));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(soc, 14));

                // Falls back to the start point when the trail has only one entry.
                nextPoint = latlonarraylist.size() > 1 ? new LatLng(Double.parseDouble(latlonarraylist.get(1).getLat()), Double.parseDouble(latlonarraylist.get(1).getLon())) : soc;
                // This local marker shadows the startPerc field, and the rotations in the loop
                // below apply to it.
                Marker startPerc = mMap.addMarker(new MarkerOptions().position(soc).title(airportname));


                startPerc.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.plan20));


            // After reversing, index 0 holds the last received point. For example, received A,B,C
            // becomes C,B,A, which gives segments C–B and B–A.
            Collections.reverse(latlonarraylist);


                System.out.println("lat====>>>>>>>>>====>>>>>>>>>>>"+latlonarraylist.get(latlonarraylist.size()-1).getLat());

                // Each i except the last pairs point i with point i+1, so n points give n−1
                // polylines. The rotation is overwritten on each pass, so only the final pass
                // counts: with C,B,A that is the bearing from A to B, the first received point
                // toward the second, plus 90 degrees.
                for (int i = 0; i < latlonarraylist.size(); i++) {

                    LatLng latLng = new LatLng(Double.parseDouble(latlonarraylist.get(i).getLat()), Double.parseDouble(latlonarraylist.get(i).getLon()));
                    int j = i + 1;


                    if (i != (latlonarraylist.size()-1)) {
                        // source and desination are built from the same point, i+1.
                        LatLng source = new LatLng(Double.parseDouble(latlonarraylist.get(j).getLat()), Double.parseDouble(latlonarraylist.get(j).getLon()));
                        LatLng desination = new LatLng(Double.parseDouble(latlonarraylist.get(j).getLat()), Double.parseDouble(latlonarraylist.get(j).getLon()));
                        LatLng degre_des = new LatLng(Double.parseDouble(latlonarraylist.get(i).getLat()), Double.parseDouble(latlonarraylist.get(i).getLon()));


                        System.out.println("degree-=====<>>>>>>>"+getBearingBetweenTwoPoints1(desination,degre_des));

                        System.out.println("degre_source========>>>>>>>"+desination+"degre_des======>>>>>>>>>>>"+degre_des);

                            // turn the plane icon along the trail segment
                            startPerc.setRotation((float) getBearingBetweenTwoPoints1(desination, degre_des) + 90);


                        System.out.println("source=======>>>>>>>>>" + latLng+"des=======>>>>>>>>>"+source);


                        mMap.addPolyline(new PolylineOptions()
                                .add(latLng, source)
                                .width(5)
                                .color(Color.BLUE)
                                .geodesic(true));
                    }
                }



                // The response redraws and posts the next run, so this repeats until onBackPressed
                // clears the handler, or a download fails or yields no points.
                hadler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Dataresponse dataresponse = new Dataresponse();
                        dataresponse.execute();
                    }
                }, 5 * 1000);
            }

        }
        else if (latlondata==3) {

            // Same steps as mode 2, but the start point is kept in airline_soc and the repeat uses
            // Dataresponse_airline, which re-reads airlinemapUrl.
            if (mMap != null && !latlonarraylist.isEmpty()) {

                System.out.println("mMap==========>>>>>>>>>>>>"+mMap);


                mMap.clear();

                airline_soc = new LatLng(Double.parseDouble(latlonarraylist.get(0).getLat()), Double.parseDouble(latlonarraylist.get(0).getLon()));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(airline_soc, 14));

                nextPoint = latlonarraylist.size() > 1 ? new LatLng(Double.parseDouble(latlonarraylist.get(1).getLat()), Double.parseDouble(latlonarraylist.get(1).getLon())) : airline_soc;
                Marker startPerc = mMap.addMarker(new MarkerOptions().position(airline_soc).title(airportname));


                startPerc.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.plan20));


            Collections.reverse(latlonarraylist);


                System.out.println("lat====>>>>>>>>>====>>>>>>>>>>>"+latlonarraylist.get(latlonarraylist.size()-1).getLat());

                for (int i = 0; i < latlonarraylist.size(); i++) {

                    LatLng latLng = new LatLng(Double.parseDouble(latlonarraylist.get(i).getLat()), Double.parseDouble(latlonarraylist.get(i).getLon()));
                    int j = i + 1;


                    if (i != (latlonarraylist.size()-1)) {
                        LatLng source = new LatLng(Double.parseDouble(latlonarraylist.get(j).getLat()), Double.parseDouble(latlonarraylist.get(j).getLon()));
                        LatLng desination = new LatLng(Double.parseDouble(latlonarraylist.get(j).getLat()), Double.parseDouble(latlonarraylist.get(j).getLon()));
                        LatLng degre_des = new LatLng(Double.parseDouble(latlonarraylist.get(i).getLat()), Double.parseDouble(latlonarraylist.get(i).getLon()));


                        System.out.println("degree-=====<>>>>>>>"+getBearingBetweenTwoPoints1(desination,degre_des));

                        System.out.println("degre_source========>>>>>>>"+desination+"degre_des======>>>>>>>>>>>"+degre_des);

                            // turn the plane icon along the trail segment
                            startPerc.setRotation((float) getBearingBetweenTwoPoints1(desination, degre_des) + 90);


                        System.out.println("source=======>>>>>>>>>" + latLng+"des=======>>>>>>>>>"+source);


                        mMap.addPolyline(new PolylineOptions()
                                .add(latLng, source)
                                .width(5)
                                .color(Color.BLUE)
                                .geodesic(true));
                    }
                }



                hadler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Dataresponse_airline  dataresponse1 = new Dataresponse_airline ();
                        dataresponse1.execute();
                    }
                }, 5 * 1000);
            }
        }





    }


    /**
     * Initial great-circle bearing from latLng1 to latLng2 in degrees, from atan2, so within −180
     * to 180 with 0 as north and 90 as east. Example: (0,0) to (0,1) gives dLon≈0.01745, y≈0.01745
     * and x=0, so atan2 returns π/2, which is 90 degrees.
     */
    private double getBearingBetweenTwoPoints1(LatLng latLng1, LatLng latLng2) {

        double lat1 = degreesToRadians(latLng1.latitude);
        double long1 = degreesToRadians(latLng1.longitude);
        double lat2 = degreesToRadians(latLng2.latitude);
        double long2 = degreesToRadians(latLng2.longitude);

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = radiansToDegrees(brng);

        return brng;
    }

    private double computeAngleBetween(double from_lat, double from_lon, double to_lat, double to_lon) {
        double dist = Math.pow(Math.sin((fromLat - to_lat) / 2.0), 2)
                + (Math.cos(fromLat) * Math.cos(to_lat)
                * Math.pow(Math.sin((from_lon - to_lon) / 2.0), 2));
        return 2 * Math.asin(Math.sqrt(dist));

    }

    private double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }
    private double radiansToDegrees(double radians) {
        return radians * 180.0 / Math.PI;
    }
    /**
     * doInBackground only starts the Ion request, which proceeds asynchronously, and then returns
     * null at once.
     */
    public class Dataresponse_airline extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            Mapurl(airlinemapUrl);



            return null;
        }
    }

    /**
     * Reads the static ItemAdapterAdapter.mapurl when it runs, so a change to that field between
     * cycles changes the next download.
     */
    public class Dataresponse extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            Mapurl(ItemAdapterAdapter.mapurl);



            return null;
        }
    }






    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as happens when the request is interrupted, is ignored.
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Permission denied by uses", Toast.LENGTH_SHORT).show();
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-entering rechecks the permission, which is now granted, and starts the
                // updates.
                startCurrentLocationUpdates();
            }
        }
    }


    /**
     * Keeps only the latest fix in currentLocation; a null fix leaves the previous value in place.
     */
    final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);


            if (locationResult.getLastLocation() != null) {

                MapsActivity.this.currentLocation = locationResult.getLastLocation();
            }
        }
    };

    /**
     * Needs fusedLocationProviderClient set, which onResume does before calling this. On API 23
     * and up, updates start only if fine or coarse permission is held; otherwise fine location is
     * requested and onRequestPermissionsResult retries. Below 23 permissions are granted at
     * install, so updates start directly. The unbraced else at the bottom belongs to the SDK
     * check.
     */
    private void startCurrentLocationUpdates() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(15000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (ActivityCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MapsActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            } else {
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
            }
        else
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
    }


    /**
     * Any status other than SUCCESS returns false; the toast appears only when the user can
     * resolve the error.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Toast.makeText(this, "Please Install google play services to use this application", Toast.LENGTH_LONG).show();
            }

            return false;
        }

        return true;
    }

    /**
     * Each resume gets a client and requests updates again; onStop removes them.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (isGooglePlayServicesAvailable()) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            startCurrentLocationUpdates();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        fusedLocationProviderClient = null;
    }

    /**
     * The target comes from plan_lat and plan_lon, not from location, and parsing throws if either
     * is null or not numeric.
     */
    private void animateCamera(@NonNull Location location) {

        LatLng a = new LatLng(Double.parseDouble(plan_lat), Double.parseDouble(plan_lon));
        final CameraPosition cameraPosition = getCameraPositionWithBearing(a);
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Sets only the target and zoom 6; bearing and tilt keep the builder's defaults.
     */
    @NonNull
    private CameraPosition getCameraPositionWithBearing(LatLng latLng) {
        return new CameraPosition.Builder().target(latLng).zoom(6).build();
    }

    /**
     * On the first call adds the plane marker and swaps its default icon for blackplane. Later
     * calls pass that same marker, the new plan_lat/plan_lon position and a Spherical interpolator
     * to MarkerAnimation.animateMarkerToGB.
     */
    private void showMarker(@NonNull Location currentLocation)
    {
        LatLng latLng = new LatLng(Double.parseDouble(plan_lat), Double.parseDouble(plan_lon));
        if (currentLocationMarker == null)
        {
            currentLocationMarker = mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker())
                .position(latLng)
            );

            currentLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.blackplane));

        }
        else
        {
            MarkerAnimation.animateMarkerToGB(currentLocationMarker, latLng, new LatLngInterpolator.Spherical());
        }
    }

    /**
     * Drops the pending re-download before closing; finish() is called directly instead of
     * super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        hadler.removeCallbacksAndMessages(null);


        finish();
    }
}
