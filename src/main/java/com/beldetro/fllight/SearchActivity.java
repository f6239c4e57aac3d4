/*
 * Hosts the tabbed search screen, with a ViewPager whose pages come from Pager and a TabLayout
 * kept in step with it. onCreate also loads a full-screen ad, wires the settings button and gives
 * each tab a custom text view. The back button opens a rating dialog instead of leaving directly;
 * its negative button sends the user to the home screen and finishes. Helpers check connectivity,
 * let the user store a 12- or 24-hour choice through PreferenceManager, and stream a URL to a file
 * on a background thread.
 */
package com.beldetro.fllight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SearchActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener{
    public static String saveimagePath;
     GridView gridview;
    private ProgressDialog mProgressDialog;
    ImageView home_btn;
    ImageView setting;
   private TabLayout tabLayout;
    private ViewPager viewPager;
    private ActionBarDrawerToggle toggle;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // AdManager is created for this activity and asked to load its full-screen ad dialog with
        // argument 1 as soon as the layout is set.
        AdManager adManager = new AdManager(this);
        adManager.LoadFullScreenAddDialog(1);

       tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.pager);
        setting=findViewById(R.id.setting);

        // Pager supplies the pages; the tabs created by setupWithViewPager below take their count
        // and titles from it.
        Pager adapter = new Pager(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // currentTimeMillis / 100000 is integer division, so the number changes only once every
        // 100 seconds. For example, 1,234,567 ms gives 12, and launches within the same 100-second
        // window build the same path.
        saveimagePath = Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name) + "/" + getResources().getString(R.string.app_name) + "_" + System.currentTimeMillis() / 100000 + ".apk";
        System.out.println("saveimagePath====>>>>>>>>>>>>" + saveimagePath);

        // Tabs exist only after this call, which is why the custom views are attached in the loop
        // below and not earlier.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(this);
        drawerLayout = findViewById(R.id.activity_main);

          home_btn=findViewById(R.id.home_btn);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
                startActivity(intent);
            }
        });
        // Each tab gets its own inflated item_tab TextView. Inflating with a null root means the
        // layout's own root layout params are not applied.
        for(int i=0;i<tabLayout.getTabCount();i++)
        {
            TextView tv= (TextView) LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            tabLayout.getTabAt(i).setCustomView(tv);
        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected. The &&
     * short-circuits, so a null active network gives false without calling isConnected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected();
    }
    /**
     * Builds a themed dialog with two rows: one stores 12 and the other 24 through
     * PreferenceManager.putTimeStamp, and either row closes the dialog after storing.
     */
    public void setting_Dialogue(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.GdxTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // setting layout for dialog
        dialog.setContentView(R.layout.setting_dial);
        // Replaces the transparent background set above with black at alpha 100 of 255, about 39
        // percent opaque, as the dim behind the dialog.
        ColorDrawable cd = new ColorDrawable(android.graphics.Color.BLACK);
        cd.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(cd);
        final RelativeLayout rel_24 = dialog.findViewById(R.id.rel_24);

        final RelativeLayout rel_12 = dialog.findViewById(R.id.rel_12);
        final ImageView btn_12=dialog.findViewById(R.id.btn_12);
        final ImageView btn_24=dialog.findViewById(R.id.btn_24);
          rel_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManager.putTimeStamp(12);
                dialog.dismiss();
            }
        });
        rel_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManager.putTimeStamp(24);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        RateMe();
    }



    /**
     * Any exception from building or showing the dialog is swallowed, so back then does nothing
     * visible.
     */
    private void RateMe() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.rate_dialog_title)
                    .setMessage(R.string.rate_dialog_message)
                    .setPositiveButton(R.string.rate_dialog_ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Opens the store page for this app's own package name. If
                                        // no activity can handle the intent, the exception is
                                        // swallowed and the dialog stays open.
                                        Intent browserIntent = new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id="
                                                        + getPackageName()));
                                        startActivity(browserIntent);
                                        dialog.dismiss();

                                    } catch (Exception e) {

                                    }

                                }
                            }).setNegativeButton(R.string.rate_dialog_no,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Leave to the home screen and close this activity
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            dialog.dismiss();

                        }
                    }).show();
        } catch (Exception e) {

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
         if (toggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    /**
     * Downloads sUrl[0] into a fixed file path in 4096-byte chunks. It returns null when the
     * stream finishes and an error text when the request or the copy fails.
     */
    private class DownloadTask extends AsyncTask<String,Integer,String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }
        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try
            {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Any status other than 200 ends the task before opening the body and returns, for
                // example, "Server returned HTTP 404 Not Found".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // getContentLength is -1 when the server sends no length; the fileLength > 0 check
                // below then skips progress instead of dividing by it.
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                output = new FileOutputStream("/sdcard/file_name.extension");
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Cancellation is checked once per chunk, so a cancelled task stops within one
                    // more read. The finally block still closes the streams and disconnects.
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;
                    // total is a long, so total * 100 cannot overflow for large files. Example:
                    // 2048 of 8192 bytes gives 25.
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            }
            catch (Exception e)
            {
                return e.toString();
            }
            finally {
                // Closing runs on every exit path, including the early returns. A failing close is
                // ignored, and the connection is disconnected last either way.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }
    }
}
