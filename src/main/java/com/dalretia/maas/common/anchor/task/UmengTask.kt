/*
 * Second startup task, after PriorityTask. It initializes the Umeng common SDK only when the
 * stored privacy consent flag is true, and otherwise does nothing.
 */
package com.dalretia.maas.common.anchor.task

import com.effective.android.anchors.task.Task
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_UMENG
import com.umeng.commonsdk.UMConfigure

class UmengTask : Task(TASK_UMENG, false) {

    override fun run(name: String) {
        if (SpUtils.getBoolean("is_agree_privacy", false) == true) {
            loge("友盟初始化")
            UMConfigure.init(
                BaseApplication.context,
                "YOUR_UMENG_APP_KEY",
                CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }
    }

    companion object {
        /**
         * Channel label passed to UMConfigure.init by run.
         */
        const val CHANNEL = "Umeng"
    }

}
