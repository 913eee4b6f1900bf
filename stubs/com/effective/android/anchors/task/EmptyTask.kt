// Stand-in for Anchors' EmptyTask: a task that does nothing.
package com.effective.android.anchors.task

object EmptyTask : Task("EmptyTask", false) {
    override fun run(name: String) {
    }
}
