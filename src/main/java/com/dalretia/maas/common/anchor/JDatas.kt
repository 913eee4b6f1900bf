/*
 * Builds the app's startup task graph and starts it from the Application on the main process.
 * Tasks are looked up by name in the shared AppTaskFactory and chained in a line (PRIORITY, UMENG,
 * MAP, BUGLY, X5), so each one starts only after the one before it finishes.
 */
package com.dalretia.maas.common.anchor

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.project.Project
import com.dalretia.maas.common.anchor.factory.AppTaskFactory
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_BUGLY
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_MAP
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_PRIORITY
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_UMENG
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_X5

object JDatas {

    fun startFromApplicationOnMainProcess(){
        val project: Project = Project.Builder(
                "appInit",
                AppTaskFactory.get()
        )
                .add(TASK_PRIORITY)
                .add(TASK_UMENG).dependOn(TASK_PRIORITY)
                .add(TASK_MAP).dependOn(TASK_UMENG)
                .add(TASK_BUGLY).dependOn(TASK_MAP)
                .add(TASK_X5).dependOn(TASK_BUGLY)
                .build()
        // X5 depends on every other task through the chain, so anchoring it ties start to the end
        // of the whole graph. Debug output from the manager is off.
        AnchorsManager.getInstance()
                .addAnchor(TASK_X5)
                .debuggable(false)
                .start(project)
    }

}
