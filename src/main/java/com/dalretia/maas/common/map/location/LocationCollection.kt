/*
 * A process-wide registry that passes each Baidu location fix to every registered listener that
 * still exists. Listeners are held through soft references and keyed by their hashCode.
 */
package com.dalretia.maas.common.map.location

import androidx.collection.SparseArrayCompat
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import java.lang.ref.SoftReference

object LocationCollection {
    private val listeners = SparseArrayCompat<SoftReference<BDLocationListener>>()

    fun addLocationLister(locationListener: BDLocationListener) {
        // A listener whose hashCode equals an existing key replaces that entry, so adding the same
        // listener twice keeps only one.
        listeners.put(locationListener.hashCode(), SoftReference(locationListener))
    }

    fun notifyLocation(location: BDLocation) {
        // Walks from the last entry to the first. Entries whose listener has been cleared are
        // skipped but stay in the map.
        for (i in listeners.size() - 1 downTo 0) {
            val reference = listeners.valueAt(i)
            if (reference?.get() != null) {
                val listener = reference.get()!!
                listener.onReceiveLocation(location)
            }
        }
    }

    fun removeLocationListener(locationListener: BDLocationListener) {
        listeners.remove(locationListener.hashCode())
    }
}
