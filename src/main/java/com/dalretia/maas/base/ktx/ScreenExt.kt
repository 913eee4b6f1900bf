package com.dalretia.maas.base.ktx

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.Fragment

// dp and sp to pixels, and the screen's size in pixels, on a Context, a Fragment or given a context.

fun Context.dp2px(dpValue: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics)

fun Fragment.dp2px(dpValue: Float): Int = (requireContext().dp2px(dpValue) + 0.5f).toInt()

fun dp2px(context: Context, dpValue: Float): Int = (context.dp2px(dpValue) + 0.5f).toInt()

fun sp2px(context: Context, spValue: Float): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics) + 0.5f).toInt()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Fragment.getScreenWidth(): Int = requireContext().getScreenWidth()

fun Fragment.getScreenHeight(): Int = requireContext().getScreenHeight()

/**
 * 0 when there is no context (a detached fragment).
 */
@JvmName("screenWidthOf")
fun getScreenWidth(context: Context?): Int = context?.getScreenWidth() ?: 0

@JvmName("screenHeightOf")
fun getScreenHeight(context: Context?): Int = context?.getScreenHeight() ?: 0
