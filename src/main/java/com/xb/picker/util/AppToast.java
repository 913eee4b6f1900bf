/*
 * Shows a short-duration toast with the given message on the supplied context.
 */
package com.xb.picker.util;

import android.content.Context;
import android.widget.Toast;

public class AppToast {
    public static void show(Context context, String message){
        Toast toast=Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
