/*
 * Builds uppercase MD5 request signatures. getSignMap adds four OAUTH fields to the caller's map
 * and joins every entry as key=value pairs with "&" in sorted key order. It then appends a
 * 16-character key derived from the salt and the current month, hashes the result and stores the
 * digest as SIGN. getSignString signs a fixed-order string that uses an apptoken read from the
 * manifest.
 */
package com.xb.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.security.SecureRandom;

public class SignTool {
    private  static final String SALT = "YOUR_SIGN_SALT";

    private static String generateSignKey()
    {
        String []monthCons =
                {"January", "February", "March", "April", "May", "June", "July", "August", "September",
                 "October", "November", "December"};

        Calendar cal = Calendar.getInstance();

        // MONTH is zero-based, so it indexes the array directly; the key changes with the month,
        // so signer and checker must agree on it.
        int mm = cal.get(Calendar.MONTH);
        String month =  monthCons[mm];

        String key = MD5.GetMD5Code(SALT + month );
        key = key.toUpperCase();
        // The padding means substring(0, 16) cannot throw even if the digest is shorter than 16
        // characters.
        key = key + "FFFFFFFFFFFFFFF";
        key = key.substring(0 , 16);

        return key;
    }

    private static String generateUUID(){

        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
                'b', 'c', 'd', 'e', 'f' };
        SecureRandom random = new SecureRandom();
        // The 36 characters are filled first, and then dashes overwrite indexes 8, 13, 18 and 23
        // to give the 8-4-4-4-12 layout.
        char[] s = new char[36];
        for (int i = 0; i < 36; i++) {
            char icr = hexDigits[Math.abs(random.nextInt(16) -1 )% 16];
            s[i] = icr;
        }
        s[14] = '4';//第十五位固定为4（UUID版本号）
        //第20位取8~b之间的值（UUID变体位）
        int tmp = s[19];
        // tmp is the character code. For '0' (48), 48&3 is 0, and with 8 ORed in it gives 8, which
        // is '8'. For 'f' (102), the same steps give 10, which is 'a', so the result always falls
        // between '8' and 'b'.
        tmp = (tmp & 0x3 | 0x8);
        if (tmp >= 0 && tmp < 16)
            s[19] = hexDigits[tmp];
        s[23] = '-';
        s[18] = '-';
        s[13] = '-';
        s[8] = '-';
        return new String(s);

    }

    private static String putValue(String _ret , String _key, String _v)
    {
        if( _ret.isEmpty()){
            return (_key + "=" + _v);
        }
        else {
            return  ( _ret + "&" + _key + "=" + _v);
        }
    }

    public static String getSignMap(HashMap<String,String> map
            ,String _apptoken
            ,String _method
    )
    {
        String uuid = generateUUID();
        String _tt = "" + System.currentTimeMillis() / 1000;
        //增加默认参数
        map.put("OAUTH_APPID",_apptoken);
        map.put("OAUTH_METHOD",_method);
        map.put("OAUTH_NONCE",uuid);
        map.put("OAUTH_TIMESTAMP",_tt);

        Collection<String> keyset= map.keySet();
        List list=new ArrayList(keyset);
        // This is natural String order and case-sensitive, so uppercase keys such as OAUTH_ sort
        // before lowercase ones.
        Collections.sort(list);

        StringBuffer v = new StringBuffer();
        for(int i=0;i<list.size();i++){
            String k = list.get(i) + "=" + map.get(list.get(i));
            if(i != 0){
                v.append("&");
            }
            v.append(k);
        }

        // The key is appended straight after the last pair, with no "&".
        v.append(generateSignKey());
        String res =  MD5.GetMD5Code(v.toString()).toUpperCase();
        // The caller's map is changed in place: after signing, the appid and openid entries are
        // gone, while the other OAUTH fields stay and SIGN is added.
        map.remove("OAUTH_APPID");
        map.remove("OAUTH_OPENID");
        map.put("SIGN",res);
        return res;
    }


    private static String getSignString(Context c
            ,String _s ,  String _uuid,String _tt ) {

        String apptoken = "YOUR_APP_TOKEN"; //从MainfestMeta里面读取
        try {
            ApplicationInfo appInfo = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);

            // If the metadata or the key is absent, the exception is swallowed below and the
            // default token stays.
            String app= appInfo.metaData.getString("apptoken");
            if(!app.isEmpty()){apptoken =app;}

        }
        catch(Exception e)
        {
        }

        // Fields here are in a fixed order, not sorted.
        String v = "EN_NAME=" + _s;
        v = putValue(v, "OAUTH_APPID" , apptoken);
        v = putValue(v, "OAUTH_METHOD" , "MD5");
        v = putValue(v, "OAUTH_NONCE" , _uuid);
        v = putValue(v, "OAUTH_TIMESTAMP" , _tt);

        v = v + generateSignKey();
        String res = MD5.GetMD5Code(v).toUpperCase();
        return res ;
    }


}
