/*
 * Keeps the app theme in sync and forwards device and browsing data to the server. The locally
 * stored theme flag is applied at once, then the theme is fetched from the server and stored and
 * applied only if it differs. The shared state is the "app_theme" value in SpUtils and
 * AppViewModel.appThemeStyle.
 */
package com.dalretia.module.main.activity

import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.utils.AppThemeStyle
import com.dalretia.maas.common.utils.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    val mRepository: MainRepository,
    val mFragmentRepository: com.dalretia.module.main.fragment.main.MainRepository
) : BaseViewModel() {

    init {
        // -1 is used when no theme flag is stored, and the elvis operator also maps a null result
        // to -1.
        val currentLocalTheme = SpUtils.getInt("app_theme", -1) ?: -1
        AppViewModel.appThemeStyle.value = AppThemeStyle.getByFlag(currentLocalTheme)
        commonApiRequest(
            request = { mRepository.getAppThemeStyle() },
            onSuccess = { newTheme ->
                if (currentLocalTheme != newTheme) {
                    SpUtils.putInt("app_theme", newTheme)
                    AppViewModel.appThemeStyle.value = AppThemeStyle.getByFlag(newTheme)
                }
            }
        )
    }


    /**
     * Runs the same sequence as init so the theme can be resynced on demand.
     */
    fun getAppThemeStyle() {
        val currentLocalTheme = SpUtils.getInt("app_theme", -1) ?: -1
        AppViewModel.appThemeStyle.value = AppThemeStyle.getByFlag(currentLocalTheme)
        commonApiRequest(
            request = { mRepository.getAppThemeStyle() },
            onSuccess = { newTheme ->
                if (currentLocalTheme != newTheme) {
                    SpUtils.putInt("app_theme", newTheme)
                    AppViewModel.appThemeStyle.value = AppThemeStyle.getByFlag(newTheme)
                }
            }
        )
    }

    fun getsaveMemberVersionData( deviceNo: String , versionNo:String , phoneModel:String) {
        // The three values are sent as one map, and the response is ignored.
        commonApiRequest(
            request = { mFragmentRepository.getsaveMemberVersionData( mapOf("deviceNo" to deviceNo ,"versionNo" to versionNo, "phoneModel" to phoneModel )) },
            onSuccess = { }
        )
    }

    /**
     * 插入用户浏览历史记录
     */
    fun insertBrowseHistory(pageType:Int) {
        // Logs the page type before the request, the result on success and "onResult" on
        // completion.
        commonApiRequest(
            request = {
                loge("insertBrowseHistory-------\n$pageType")
                mFragmentRepository.insertBrowseHistory(pageType) },
            onComplete = { loge("onResult")  },
            onSuccess = {loge(it.toString())}
        )
    }

}
