package com.dalretia.maas.common.constant

/**
 * App-wide constants.
 */
object Constants {

    /** Version sent as deviceChannelVersion to the ride-hailing service; the same as the API's version header. */
    const val DEVICE_VERSION = "1.0.1"

    /** File extension to MIME type, checked in order; the first extension the path contains wins. */
    val MATCH_ARRAY = arrayOf(
        arrayOf(".3gp", "video/3gpp"),
        arrayOf(".apk", "application/vnd.android.package-archive"),
        arrayOf(".avi", "video/x-msvideo"),
        arrayOf(".bmp", "image/bmp"),
        arrayOf(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
        arrayOf(".doc", "application/msword"),
        arrayOf(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
        arrayOf(".xls", "application/vnd.ms-excel"),
        arrayOf(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
        arrayOf(".ppt", "application/vnd.ms-powerpoint"),
        arrayOf(".gif", "image/gif"),
        arrayOf(".html", "text/html"),
        arrayOf(".htm", "text/html"),
        arrayOf(".jpeg", "image/jpeg"),
        arrayOf(".jpg", "image/jpeg"),
        arrayOf(".png", "image/png"),
        arrayOf(".mp3", "audio/x-mpeg"),
        arrayOf(".mp4", "video/mp4"),
        arrayOf(".pdf", "application/pdf"),
        arrayOf(".txt", "text/plain"),
        arrayOf(".wav", "audio/x-wav"),
        arrayOf(".xml", "text/plain"),
        arrayOf(".zip", "application/x-zip-compressed"),
        arrayOf("", "*/*")
    )
}
