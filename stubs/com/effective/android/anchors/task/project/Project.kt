// Stand-in for Anchors' Project: named tasks and which task each depends on.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

/**
 * Unlike Anchors, where a project is itself a task that another project can depend on, this one
 * only holds named tasks and their dependencies.
 */
class Project private constructor(
    val name: String,
    internal val tasks: Map<String, Task>,
    internal val dependencies: Map<String, List<String>>,
) {
    /** Makes each named task once. */
    open class TaskFactory(private val creator: TaskCreator) {
        private val made = HashMap<String, Task>()

        @Synchronized
        internal fun getTask(taskName: String): Task = made.getOrPut(taskName) { creator.createTask(taskName) }
    }

    /** add(name) adds a task; dependOn(other) makes the task added last wait for [other]. */
    class Builder(private val projectName: String, private val factory: TaskFactory) {
        private val tasks = LinkedHashMap<String, Task>()
        private val dependencies = LinkedHashMap<String, MutableList<String>>()
        private var last: String? = null

        fun add(taskName: String): Builder {
            tasks[taskName] = factory.getTask(taskName)
            dependencies.getOrPut(taskName) { mutableListOf() }
            last = taskName
            return this
        }

        fun dependOn(taskName: String): Builder {
            val dependent = last ?: throw IllegalStateException("dependOn($taskName) before any add()")
            if (taskName !in tasks) add(taskName).also { last = dependent }
            dependencies.getValue(dependent).add(taskName)
            return this
        }

        fun build(): Project = Project(projectName, LinkedHashMap(tasks), dependencies.mapValues { it.value.toList() })
    }
}
