/*
 * Both assistFragment overloads have empty bodies, so calling either has no effect.
 */
package com.dalretia.maas.base.utils.keyboard;

import androidx.fragment.app.Fragment;

public class KeyboardOptimizeUtil {
    // 空实现
    public static void assistFragment(Fragment fragment){
    }
    // 空实现
    public static void assistFragment(Fragment fragment,int statusBarColor){
    }
}
