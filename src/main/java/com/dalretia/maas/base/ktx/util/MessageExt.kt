package com.dalretia.maas.base.ktx.util

// The call forms of loge and toast that LogExtKt.kt and ToastExtKt.kt lack: loge(message) and
// "text".toast().

fun loge(message: Any?) {
    message.toString().loge()
}

fun CharSequence?.toast() {
    toast(this)
}
