/*
 * Boot screen that fetches remote configuration and decides where to go next. onCreate queues a
 * GET of the pilot configuration for SDK setup and then calls fetchConfig, which POSTs the package
 * id and a country code. Only a successful POST response queues a second GET of the same
 * configuration, whose handler receives an intent for Main. A failed POST swaps the loading view
 * for a retry view, and that view's click listener is bound to this activity.
 */
package com.telvotor.riders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import app.network.RequestQueueSingleton;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.ads.LauncherClickListener;
import app.ads.SdkInitializer;
import app.ads.InterstitialErrorLogger;
import app.ads.VersionCheckHandler;
import app.guide.common.VersionCheckErrorListener;

import com.ytube.youtubers.R;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class Launcher extends AppCompatActivity {

    /**
     * Static so the anonymous request's getParams() can read it. It is set in onCreate before fetchConfig
     * runs.
     */
    public static String packageName;

    public LinearLayout loadingView;
    public RelativeLayout retryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);

        // This is set before fetchConfig, so getParams sees a value when the queued request builds
        // its body.
        packageName = getPackageName();

        loadingView = findViewById(R.id.loading);
        retryView = findViewById(R.id.retry);

        // The response of this first request goes to the SDK initializer and its failures only to
        // an error logger, so it does not decide navigation.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                "https://server.example/apps/com.ytube.youtubers/pilot.json",
                null,
                new SdkInitializer(Launcher.this),
                new InterstitialErrorLogger());
        RequestQueueSingleton.getInstance(Launcher.this).addToRequestQueue(req);

        // Nothing here waits for the request above to finish before the POST is queued.
        fetchConfig();

        retryView.setOnClickListener(new LauncherClickListener(Launcher.this));
    }

    @Override
    public void onBackPressed() {
        // Disable the back button
    }

    /**
     * This can run again after a failure: each call resets the views to loading and queues a fresh
     * POST.
     */
    public final void fetchConfig(){

        retryView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        StringRequest pilotRequest = new StringRequest(Request.Method.POST, "https://server.example", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The version check starts only after the POST succeeds, and the POST response
                // body itself is not read. Its error listener gets both views so it can show the
                // retry view itself.
                try {
                    JsonObjectRequest versionRequest = new JsonObjectRequest(Request.Method.GET,
                            "https://server.example/apps/com.ytube.youtubers/pilot.json",
                            null,
                            new VersionCheckHandler(Launcher.this, new Intent(Launcher.this, Main.class)),
                            new VersionCheckErrorListener(loadingView, retryView));
                    RequestQueueSingleton.getInstance(Launcher.this).addToRequestQueue(versionRequest);

                } catch (Exception ex){}

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Showing the retry view and hiding the loading view lets the user start
                // fetchConfig again through the retry listener.
                retryView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        }
        ) {
            // Posts the package id and a two-letter country code taken from the SIM, the network or the locale
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", packageName);

                // The country is tried in this order: SIM country, then network country on
                // non-CDMA phones, then the CDMA home operator number, then the device locale, and
                // finally "us".
                String countryCode = null;
                TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    String simCountryCode = tm.getSimCountryIso();
                    // A valid two-letter SIM code returns at once and skips every later step. For
                    // example, "DE" is sent as "de".
                    if (simCountryCode != null && simCountryCode.length() == 2) {
                        countryCode = simCountryCode.toLowerCase();
                        params.put("country", countryCode);
                        return params;
                    }
                    else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                        String networkCountryCode = tm.getNetworkCountryIso();
                        if (networkCountryCode != null && networkCountryCode.length() == 2) {
                            countryCode = networkCountryCode.toLowerCase();
                        }
                    }
                    else {
                        try {
                            // SystemProperties is not public API, so it is reached by reflection.
                            // A failed lookup, a null result or a bad number lands in the catch
                            // and leaves countryCode null.
                            Class SystemPropertiesClass = Class.forName("android.os.SystemProperties");
                            java.lang.reflect.Method getMethod = SystemPropertiesClass.getMethod("get", String.class);
                            String mccmnc = (String) getMethod.invoke(SystemPropertiesClass, "ro.cdma.home.operator.numeric");
                            // The first three digits of the operator number are the mobile country
                            // code. For example, "310260" gives 310, which maps to US. Unlisted,
                            // short or non-numeric codes leave countryCode null.
                            switch (Integer.parseInt(mccmnc.substring(0, 3))) {
                                case 204://NL
                                    countryCode = "NL";
                                    break;
                                case 232://AT
                                    countryCode = "AT";
                                    break;
                                case 247://LV
                                    countryCode = "LV";
                                    break;
                                case 255://UA
                                    countryCode = "UA";
                                    break;
                                case 262://DE
                                    countryCode = "DE";
                                    break;
                                case 283://AM
                                    countryCode = "AM";
                                    break;
                                case 310:
                                case 311:
                                case 312:
                                case 316://US
                                    countryCode = "US";
                                    break;
                                case 330://PR
                                    countryCode = "PR";
                                    break;
                                case 414://MM
                                    countryCode = "MM";
                                    break;
                                case 434://UZ
                                    countryCode = "UZ";
                                    break;
                                case 450://KR
                                    countryCode = "KR";
                                    break;
                                case 455://MO
                                    countryCode = "MO";
                                    break;
                                case 460://CN
                                    countryCode = "CN";
                                    break;
                                case 619://SL
                                    countryCode = "SL";
                                    break;
                                case 634://SD
                                    countryCode = "SD";
                                    break;
                            }
                        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException |
                                NullPointerException | IndexOutOfBoundsException | NumberFormatException ignore) {
                        }
                    }
                }

                // This is reached when no earlier step gave a usable code, for example a non-CDMA
                // phone with no network country.
                if (countryCode == null || countryCode.length() != 2) {
                    String locale2lCC;
                    // getLocales exists from API 24 (N), and older versions read the single locale
                    // field.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        locale2lCC = getResources().getConfiguration().getLocales().get(0).getCountry();
                    } else {
                        locale2lCC = getResources().getConfiguration().locale.getCountry();
                    }
                    // A locale without a two-letter region falls back to "us".
                    if (locale2lCC.length() == 2) {
                        locale2lCC = locale2lCC.toLowerCase();
                        countryCode = locale2lCC;
                    } else {
                        countryCode = "us";
                    }
                }
                // Codes from the CDMA table are upper case, so lowercasing here makes every path
                // send lower case. For example, "US" becomes "us".
                params.put("country", countryCode.toLowerCase());
                return params;
            }
        };

        RequestQueueSingleton.getInstance(this).addToRequestQueue(pilotRequest);
    }

}
