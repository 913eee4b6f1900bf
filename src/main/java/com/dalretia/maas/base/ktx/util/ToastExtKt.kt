/*
 * Thin wrappers over ToastUtils; toastError colors the whole message with a fixed red tone before
 * showing it.
 */
@file:JvmName("ToastExtKt")

package com.dalretia.maas.base.ktx.util

import android.graphics.Color

import com.hjq.toast.ToastUtils

fun toast(text: CharSequence?){
    ToastUtils.show(text)
}

fun toastError(text: CharSequence){
    toast(text.toString().toColorSpan(color = Color.parseColor("#FFFE5E4B")))
}

fun debugToast(text: CharSequence){
    ToastUtils.debugShow(text)
}

fun toast(id: Int){
    ToastUtils.show(id)
}

fun debugToast(id: Int){
    ToastUtils.debugShow(id)
}
