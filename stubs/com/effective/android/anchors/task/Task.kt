// Stand-in for Anchors' Task: one named step of app start-up, run on the starting thread or (async) on its own.
package com.effective.android.anchors.task

abstract class Task(val id: String, val isAsyncTask: Boolean = false) {
    /** The work of the task; [name] is the name it was added to the project under. */
    protected abstract fun run(name: String)

    internal fun execute(name: String) = run(name)
}
