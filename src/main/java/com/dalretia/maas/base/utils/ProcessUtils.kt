/*
 * Tells whether the running process is the app's main one by comparing its name with the package
 * name.
 */
package com.dalretia.maas.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {

    /**
     * Whether this process is the app's main process (named after the package).
     */
    fun isMainProcess(context: Context): Boolean = context.packageName == currentProcessName(context)

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        // Below API 28 the name comes from the running process whose pid matches this one; if none
        // matches the result is null, so isMainProcess answers false.
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
