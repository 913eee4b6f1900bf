package com.dalretia.maas.app

import com.alibaba.android.arouter.utils.Consts
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's singleton component over [com.dalretia.maas.base.BaseApplication], which runs
 * every module's lifecycle (ARouter's init among them).
 */
@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    override fun onCreate() {
        registerRouteTables()
        super.onCreate()
    }

    /**
     * ARouter.init reads its tables from the list it keeps of the app's route classes, kept for this version;
     * the root and provider tables of the app (module "app") and of ARouter itself (module "arouterapi", its
     * services) are named there, so no class scan is needed.
     */
    private fun registerRouteTables() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val tables = listOf("app", "arouterapi").flatMap { module ->
            listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS).map {
                Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + it + Consts.SEPARATOR + module
            }
        }
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }
}
