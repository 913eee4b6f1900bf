package com.dalretia.maas.base.utils

import android.app.Activity
import com.dalretia.maas.base.utils.stack.StackPath

/**
 * The app's live activities, oldest first; BaseApplication adds each on create and removes it on
 * destroy. The last resumed activity is the current one.
 */
object ActivityStackManager {

    private val activities = mutableListOf<Activity>()

    @get:JvmName("currentActivityOrNull")
    val currentActivity: Activity?
        get() = activities.lastOrNull { !it.isFinishing } ?: activities.lastOrNull()

    fun getCurrentActivity(): Activity? = currentActivity

    /**
     * Adds the activity, or moves it to the top when it is already in the stack.
     */
    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every activity above the newest one whose @StackPath is [path]; does nothing when
     * no such activity is in the stack.
     */
    fun backToSpecifyActivity(path: String) {
        val index = activities.indexOfLast {
            it.javaClass.getAnnotation(StackPath::class.java)?.path == path
        }
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { it.finish() }
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }
}
