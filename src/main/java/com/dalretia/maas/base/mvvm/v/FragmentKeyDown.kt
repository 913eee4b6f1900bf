/*
 * Declares one key-press hook; BaseFrameFragment implements it returning false.
 */
package com.dalretia.maas.base.mvvm.v

import android.view.KeyEvent

interface FragmentKeyDown {
    fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
