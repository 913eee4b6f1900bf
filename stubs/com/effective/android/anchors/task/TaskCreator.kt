// Stand-in for Anchors' TaskCreator: makes the task for a name.
package com.effective.android.anchors.task

interface TaskCreator {
    fun createTask(taskName: String): Task
}
