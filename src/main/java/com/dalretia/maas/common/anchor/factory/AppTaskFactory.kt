/*
 * Maps task names to new task objects for the startup graph and keeps one shared factory. The name
 * constants are used by each task's constructor and by JDatas when it wires dependencies, so a
 * name must match in all of these places for the graph to resolve.
 */
package com.dalretia.maas.common.anchor.factory

import com.effective.android.anchors.task.EmptyTask
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator
import com.effective.android.anchors.task.project.Project
import com.dalretia.maas.common.anchor.task.BuglyTask
import com.dalretia.maas.common.anchor.task.MapTask
import com.dalretia.maas.common.anchor.task.OneClickTask
import com.dalretia.maas.common.anchor.task.PriorityTask
import com.dalretia.maas.common.anchor.task.UmengTask
import com.dalretia.maas.common.anchor.task.X5WebTask

class AppTaskFactory(
    taskCreator: TaskCreator = object : TaskCreator {
        override fun createTask(taskName: String): Task {
            // Each call builds a fresh task. A name with no branch here, such as a typo, gets the
            // shared EmptyTask instead of an error.
            when (taskName) {
                TASK_X5 -> {
                    return X5WebTask()
                }
                TASK_PRIORITY -> {
                    return PriorityTask()
                }
                TASK_MAP -> {
                    return MapTask()
                }
                TASK_BUGLY -> {
                    return BuglyTask()
                }
                TASK_UMENG -> {
                    return UmengTask()
                }
                TASK_ONE_CLICK -> {
                    return OneClickTask()
                }

            }
            return EmptyTask
        }
    }
) : Project.TaskFactory(taskCreator) {

    companion object {
        const val TASK_X5 = "task_x5"
        const val TASK_PRIORITY = "task_priority"
        const val TASK_MAP = "task_map"
        /**
         * This name is handled by createTask but is never added to the project that JDatas builds.
         */
        const val TASK_ONE_CLICK = "one_click"
        const val TASK_BUGLY = "bugly_task"
        const val TASK_UMENG = "task_umeng"

        private var instance: AppTaskFactory? = null

        /**
         * Builds the factory with the default creator on the first call and returns that same
         * instance afterwards. get() is just an alias for this.
         */
        fun getInstance(): AppTaskFactory {
            return if (instance == null) {
                AppTaskFactory().also { instance = it }
            } else {
                instance!!
            }
        }

        fun get(): AppTaskFactory = getInstance()
    }

}
