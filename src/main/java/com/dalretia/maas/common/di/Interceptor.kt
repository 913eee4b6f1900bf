/*
 * Shared helpers for the interceptors: they read request and response bodies as UTF-8 text, and
 * they map a Retrofit service method's module annotation to the path segment that
 * EncryptInterceptor places before the request path.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.common.network.ServiceAuth
import com.dalretia.maas.common.network.ServiceBase
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceCustomer
import com.dalretia.maas.common.network.ServiceMarketing
import com.dalretia.maas.common.network.ServiceOrder
import com.dalretia.maas.common.network.ServiceProvide
import com.dalretia.maas.common.network.ServiceReport
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import java.lang.reflect.Method

fun RequestBody.readString(): String {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readUtf8()
}

fun ResponseBody.readString(): String {
    val source = source()
    // The whole body is buffered and the buffer is cloned, so reading here leaves the bytes
    // available to whoever consumes the response next.
    source.request(Long.MAX_VALUE)
    return source.buffer.clone().readUtf8()
}

fun Method.getAnnotationModulePath(): String? {
    // The checks run in the listed order, so a method carrying both ServiceAuth and ServiceCore
    // gets "service-auth". A method with none of them gets null and no module segment.
    return when {
        isAnnotationPresent(ServiceAuth::class.java) -> "service-auth"
        isAnnotationPresent(ServiceBase::class.java) -> "service-base"
        isAnnotationPresent(ServiceCore::class.java) -> "service-core"
        isAnnotationPresent(ServiceCustomer::class.java) -> "service-customer"
        isAnnotationPresent(ServiceReport::class.java) -> "service-report"
        isAnnotationPresent(ServiceOrder::class.java) -> "service-order"
        isAnnotationPresent(ServiceProvide::class.java) -> "service-provide"
        isAnnotationPresent(ServiceMarketing::class.java) -> "service-marketing"
        else -> null
    }
}
