/*
 * Keeps one downloaded splash-ad image on external storage and reports its saved file path.
 * isReady binds the context and preferences, reads the path saved by an earlier run, then starts
 * an async request for the ad list. On success, parseDataInfo takes the first item's PIC_URL,
 * names the file by the MD5 of that URL, and has checkFile download it if it is absent. The path
 * is saved only once the file is already on disk, so a new image shows up in isReady one or two
 * fetches later. setContext must run before taskToDownload, because the HTTP client and
 * preferences both need it.
 */
package com.dalretia.pandabus.ui.ha;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.xb.manager.SignTool;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONObject;

public class AdManager {
    private static String TAG = "AsyncBitmapLoader";
    private Context mContext;
    /**
     * Path of the last image confirmed on disk; it holds the same value that was written to
     * preferences under "ads".
     */
    private String mCurrentFile = null;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdManager instance = null;
    /**
     * Static, so every instance shares one client, which is built from whichever context reaches
     * httpInit first.
     */
    protected static LiteHttp liteHttp = null;

    private SharedPreferences sps;
    private static final String DEFAULT_ADSCONFIG = "ads_config";

    /**
     * Cache directory path: empty until getDir fills it in, and always ending in "/" after that,
     * so file names can be appended directly.
     */
    private String DEFAULT_ADS = "";

    public AdManager() {
        super();
        getDir();
    }

    /**
     * Builds the cache directory path under external storage once, making the folder when it is
     * missing; mkdir creates only this last level.
     */
    private String getDir() {
        File parentPath = Environment.getExternalStorageDirectory();
        if (DEFAULT_ADS.equals("")) {
            DEFAULT_ADS = parentPath.getAbsolutePath()+ "/haxcache";
            File f=new File(DEFAULT_ADS);
            if (!f.exists()) {
                f.mkdir();
            }
            if (!DEFAULT_ADS.endsWith("/")) {
                DEFAULT_ADS += "/";
            }
        }

        return DEFAULT_ADS;
    }


    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setContext(Context _c) {
        mContext = _c;

        sps = mContext.getSharedPreferences(DEFAULT_ADSCONFIG, Context.MODE_PRIVATE);
    }

    /**
     * Returns the path saved earlier, or null when there is none, and refreshes in the background.
     * For example: call 1 returns null and starts a download; call 2 still returns null, but finds
     * the file and saves its path; call 3 returns that path.
     */
    public String isReady(Context c) {
        setContext(c);

        String str = sps.getString("ads", "");

        taskToDownload();

        if (str.isEmpty()) {
            str = null;
        }
        return str;
    }

    /**
     * Builds the shared client only once; socket and connect timeouts are 10 seconds each.
     */
    private void httpInit() {
        if (liteHttp == null) {
            liteHttp = LiteHttp.build(mContext)
                    .setHttpClient(new HttpUrlClient())
                    .setDebugged(true)
                    .setDoStatistics(true)
                    .setDetectNetwork(true)
                    .setUserAgent("Mozilla/5.0 (...)")
                    .setSocketTimeout(10 * 1000)
                    .setConnectTimeout(10 * 1000)
                    .create();
        }
    }

    private void taskToDownload() {
        httpInit();

        // A default base URL that is used unless the manifest's "adurl" meta-data holds a
        // non-empty value; a missing bundle or key throws inside the try, which keeps the default.
        String url = "http://203.0.113.10:8089/xb-test-city-api";
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            String u1 = appInfo.metaData.getString("adurl");
            if (!u1.isEmpty()) {
                url = u1;
            }
        }
        catch (Exception e) {
        }

        // The token follows the same rule, using the "apptoken" meta-data.
        String apptoken = "YOUR_APP_TOKEN";
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),PackageManager.GET_META_DATA);
            String app = appInfo.metaData.getString("apptoken");
            if (!app.isEmpty()) {
                apptoken = app;
            }
        }
        catch (Exception e) {
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("EN_NAME", "jhx_splash_screen_page");
        String body = SignTool.getSignMap(map, apptoken, "MD5");
        Log.d("Login", "body:" + body);
        // Sends a POST to base + "/ad/list" with the token as a query parameter and the map as a
        // JSON body.
        StringRequest req = new StringRequest(url + "/ad/list" + "?token=" + apptoken);
        req.setMethod(HttpMethods.Post);
        req.setHttpBody(new JsonBody(map));
        // The callbacks run later on LiteHttp's schedule; failures are only logged, so the saved
        // path stays the same.
        req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> stringResponse) {
                stringResponse.printInfo();
                parseDataInfo(s);
                Log.d("LiteHttp", "LiteHttp onSucc:" + s);
            }

            @Override
            public void onFailure(HttpException e, Response<String> stringResponse) {
                stringResponse.printInfo();
                Log.d("LiteHttp", "LiteHttp onFailure:" + e.toString());
            }
        });

        // Returns at once; parseDataInfo runs only when the response arrives.
        liteHttp.executeAsync(req);

    }

    /**
     * Expects {"BODY":{"LIST":[{"PIC_URL":...}]}}; a missing LIST or an empty array throws, and
     * the catch below leaves nothing saved.
     */
    private void parseDataInfo(String data){
        try {
            JSONObject obj = new JSONObject(data);
            if (obj != null) {
                JSONObject bodyObj = obj.optJSONObject("BODY");
                if (bodyObj != null) {
                    String imgUrl = bodyObj.optJSONArray("LIST").getJSONObject(0).optString("PIC_URL");
                    // Hashing the URL means the same URL always maps to the same file, and a
                    // changed URL gets a new file.
                    String md5 = getMD5(imgUrl);
                    boolean v = checkFile(md5, imgUrl);
                    // checkFile returns false while a download is only starting, so the path is
                    // saved on a later fetch.
                    if (v) {
                        mCurrentFile = DEFAULT_ADS + md5 + ".png";
                        sps.edit().putString("ads", mCurrentFile).commit();
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, or "" if MD5 or UTF-8 is
     * unavailable.
     */
    public String getMD5(String info) {
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes("UTF-8"));
            byte[] encryption = md5.digest();

            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++)
            {
                // Pads single-digit bytes: byte 0x0A becomes "a" from toHexString, so "0a" is
                // appended to keep each byte at two characters.
                if ( Integer.toHexString(0xff & encryption[i]).length()==1) {
                    strBuf.append("0").append( Integer.toHexString(0xff & encryption[i]));
                } else {
                    strBuf.append( Integer.toHexString(0xff & encryption[i]));
                }
            }

            return strBuf.toString();
        }
        catch ( NoSuchAlgorithmException e) {
            return "";
        }
        catch( UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Reports whether the file already existed; when it is absent it starts an async download to
     * that path and returns false without waiting.
     */
    private boolean checkFile(String md5, String url) {
        String fname = DEFAULT_ADS + md5 + ".png";
        Log.d(TAG, "ad checkFile:" + fname);
        File f = new File(fname);
        boolean exit = f.exists();
        if (!exit) {
            liteHttp.executeAsync(new FileRequest(url, fname));
        }
        return exit;
    }
}
