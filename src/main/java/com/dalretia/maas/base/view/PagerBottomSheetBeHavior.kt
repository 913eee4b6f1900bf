package com.dalretia.maas.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.lang.reflect.Field

/**
 * A BottomSheetBehavior whose nested-scrolling child can be set, for a sheet that holds pages
 * (BottomSheetBehavior itself only takes the first scrolling child it finds at layout).
 */
class PagerBottomSheetBeHavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The view whose nested scrolling drags the sheet; null leaves BottomSheetBehavior's own
     * choice.
     */
    var nestedScrollingChildRef: View? = null
        set(value) {
            field = value
            applyScrollingChild()
        }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        applyScrollingChild()
        return handled
    }

    private fun applyScrollingChild() {
        val view = nestedScrollingChildRef ?: return
        SCROLLING_CHILD_FIELD?.set(this, WeakReference(view))
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        private val SCROLLING_CHILD_FIELD: Field? = try {
            BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef").apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            null
        }

        /**
         * The PagerBottomSheetBeHavior of [view], which must be a CoordinatorLayout child whose
         * layout_behavior names this class.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): PagerBottomSheetBeHavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? PagerBottomSheetBeHavior<V>
                ?: throw IllegalArgumentException("The view is not associated with PagerBottomSheetBeHavior")
        }
    }
}
