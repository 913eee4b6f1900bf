/*
 * Startup task that turns on Bugly crash reporting, running after MapTask and before X5WebTask,
 * but only once the stored privacy consent flag is true.
 */
package com.dalretia.maas.common.anchor.task

import com.effective.android.anchors.task.Task
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_BUGLY
import com.tencent.bugly.crashreport.CrashReport

class BuglyTask : Task(TASK_BUGLY, false) {

    override fun run(name: String) {
        // Comparing with true treats any other result, null included, as not agreed. The last
        // argument turns off Bugly's debug mode.
        if (SpUtils.getBoolean("is_agree_privacy", false) == true) {
            loge("腾讯Bugly初始化")
            CrashReport.initCrashReport(
                    BaseApplication.context,
                    "YOUR_BUGLY_APP_ID",
                    false
            )
        }
    }

}
