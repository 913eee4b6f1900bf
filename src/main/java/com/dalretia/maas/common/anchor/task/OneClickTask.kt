/*
 * Named startup task whose run does nothing; JDatas never adds it to the project.
 */
package com.dalretia.maas.common.anchor.task

import com.effective.android.anchors.task.Task
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_ONE_CLICK

class OneClickTask : Task(TASK_ONE_CLICK, false) {

    override fun run(name: String) {
    }

}
