package com.dalretia.maas.app

import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's singleton component over [com.dalretia.maas.base.BaseApplication], which runs
 * every module's lifecycle (ARouter's init among them).
 */
@HiltAndroidApp
class AppApplication : Hilt_AppApplication()
