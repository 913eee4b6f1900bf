// Stand-in for Anchors' AnchorsManager: runs a project's tasks in dependency order, waiting for the anchor tasks.
package com.effective.android.anchors

import android.util.Log
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * Tasks run in dependency order: a synchronous task on the thread calling start() once its
 * dependencies are done, an async one on a worker thread. start() returns when every anchor task
 * (and every synchronous task) has finished.
 */
class AnchorsManager private constructor() {
    private val anchors = LinkedHashSet<String>()
    private var debuggable = false

    fun addAnchor(vararg taskNames: String): AnchorsManager {
        anchors.addAll(taskNames)
        return this
    }

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun start(project: Project): AnchorsManager {
        val done = HashMap<String, CompletableFuture<Unit>>()
        for (name in order(project)) {
            val task = project.tasks.getValue(name)
            val waitFor = project.dependencies[name].orEmpty().map { done.getValue(it) }
            done[name] = if (task.isAsyncTask) {
                CompletableFuture.supplyAsync({
                    waitFor.forEach { it.join() }
                    runTask(name, task)
                }, WORKERS)
            } else {
                waitFor.forEach { await(it) }
                runTask(name, task)
                CompletableFuture.completedFuture(Unit)
            }
        }
        anchors.mapNotNull { done[it] }.forEach { await(it) }
        return this
    }

    private fun runTask(name: String, task: Task) {
        val start = System.currentTimeMillis()
        task.execute(name)
        if (debuggable) Log.d(TAG, "$name done in ${System.currentTimeMillis() - start} ms")
    }

    private fun await(future: CompletableFuture<Unit>) {
        try {
            future.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }

    /** The task names so that each comes after all it depends on. */
    private fun order(project: Project): List<String> {
        val ordered = LinkedHashSet<String>()
        val visiting = HashSet<String>()
        fun visit(name: String) {
            if (name in ordered) return
            check(visiting.add(name)) { "Task dependencies form a cycle at $name" }
            project.dependencies[name].orEmpty().forEach { visit(it) }
            visiting.remove(name)
            ordered.add(name)
        }
        project.tasks.keys.forEach { visit(it) }
        return ordered.toList()
    }

    companion object {
        private const val TAG = "Anchors"
        private val WORKERS = Executors.newCachedThreadPool { r -> Thread(r, "anchors-task").apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): AnchorsManager = AnchorsManager()
    }
}
