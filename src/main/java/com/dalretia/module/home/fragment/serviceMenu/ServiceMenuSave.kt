/*
 * Stores the favourite and recent menu lists as JSON strings in SpUtils under two keys. A missing
 * or empty string reads as an empty list. Every read parses a new list, so any edits must be
 * assigned back to be saved.
 */
package com.dalretia.module.home.fragment.serviceMenu

import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ServiceMenuSave {
    private const val K_SAVE_USE ="service_menu_use"
    private const val K_SAVE_CY ="service_menu_cy"
    var saveCy:MutableList<ServiceMenuChildBean>
        get() =SpUtils.getString(K_SAVE_CY, "").let {
            if (it.isNullOrEmpty())
                mutableListOf()
            else
                Gson().fromJson(it,object : TypeToken<MutableList<ServiceMenuChildBean>>() {}.type)

        }
        set(list) = SpUtils.putString(K_SAVE_CY, Gson().toJson(list))
    var saveUse:MutableList<ServiceMenuChildBean>
        get() = SpUtils.getString(K_SAVE_USE, "").let {
            if (it.isNullOrEmpty())
                mutableListOf()
            else {
                val list =Gson().fromJson(it,object : TypeToken<MutableList<ServiceMenuChildBean>>() {}.type) as MutableList<ServiceMenuChildBean>
                for (bean in list){
                    // Each read of the recents resets isDrag to false on every entry, whatever
                    // value was stored.
                    bean.isDrag = false
                }
                list
            }
        }
        set(list) {
            SpUtils.putString(K_SAVE_USE, Gson().toJson(list))
        }
}
