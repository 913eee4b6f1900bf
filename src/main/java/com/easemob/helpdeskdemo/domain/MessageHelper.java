/*
 * Holds one product and one order JSON object in static fields shared by the whole process. Type 1
 * returns the product, type 2 returns the order, and any other type returns null; the values stay
 * until they are replaced.
 */
package com.easemob.helpdeskdemo.domain;

import org.json.JSONObject;

public class MessageHelper {

    private static JSONObject productJs = null;
    private static JSONObject orderJs = null;

    public static void setProduct(JSONObject _js) {
        productJs = _js;
    }

    public static void setOrder(JSONObject _js) {
        orderJs = _js;
    }

    public static JSONObject getMessageExtFromPicture(int _type) {
        JSONObject js = null;

        switch (_type) {
            case 1:
                js = productJs;
                break;
            case 2:
                js = orderJs;
                break;
        }

        return js;
    }
}
