/*
 * Rewrites each outgoing request's URL to put a service module path before the original path,
 * encrypts its body, and decrypts the "result" field of the JSON response. Retrofit's Invocation
 * tag supplies the service method, whose RequestAesEncrypt, ResponseAesDecrypt and module
 * annotations decide each step. Without that method, or without the annotation, both encryption
 * and decryption default to on. The order is: rebuild the URL, encrypt the body, proceed, then
 * decrypt. One MassEncryptDelegate serves both directions for every call through this interceptor.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.common.encrypt.EncryptDelegate
import com.dalretia.maas.common.encrypt.MassEncryptDelegate
import com.dalretia.maas.common.network.RequestAesEncrypt
import com.dalretia.maas.common.network.ResponseAesDecrypt
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Invocation

/**
 * 加解密拦截器
 *
 * 1、RequestAesEncrypt不为空时通过encrypt参数确定该接口是否需要加密，为空时默认加密
 * 2、ResponseAesDecrypt不为空时通过decrypt参数确定该接口是否需要解密，为空时默认解密
 */
class EncryptInterceptor : Interceptor{
    /**
     * A single delegate per interceptor instance, shared by every request and response that passes
     * through it.
     */
    private val massEncryptDelegate = MassEncryptDelegate()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        // Null for requests not built by Retrofit; such requests get no module path and are both
        // encrypted and decrypted.
        val method = request.tag(Invocation::class.java)?.method()
        val requestAesEncrypt = method?.getAnnotation(RequestAesEncrypt::class.java)
        // 是否需要加密
        val needEncrypt = if (method == null || requestAesEncrypt == null) {
            true
        } else {
            requestAesEncrypt.encrypt
        }

        val newRequestBuilder = request.newBuilder()
        /*添加动态模块地址*/
        val newUrl = HttpUrl.Builder().apply {
            scheme(url.scheme)
            encodedUsername(url.encodedUsername)
            encodedPassword(url.encodedPassword)
            host(url.host)
            port(url.port)
            encodedQuery(url.encodedQuery)
            encodedFragment(url.encodedFragment)
            // The module segment is added before the original segments, so /api/login on a method
            // marked ServiceAuth becomes /service-auth/api/login.
            method?.getAnnotationModulePath()?.let { addUriModulePath ->
                addEncodedPathSegments(addUriModulePath)//添加对应模块路径
            }
            // Encoded segments are copied as they are, so characters already escaped are not
            // escaped a second time.
            for (segment in url.encodedPathSegments) {
                addEncodedPathSegments(segment)
            }
        }.build()
        val requestWithModulePath = newRequestBuilder.url(newUrl).build()

        // Encryption runs on the rebuilt request, so it keeps the module path.
        val newRequest = if (needEncrypt) {
            encryptRequest(massEncryptDelegate, requestWithModulePath)
        }else{
            requestWithModulePath
        }

        val responseAesDecrypt = method?.getAnnotation(ResponseAesDecrypt::class.java)
        // The same default as for encryption: no method or no annotation means the response is
        // decrypted.
        val needDecrypt = responseAesDecrypt?.decrypt ?: true

        val response = chain.proceed(newRequest)

        return if(needDecrypt){
            decryptResponse(massEncryptDelegate, response)
        }else{
            response
        }
    }

    /**
     * Any response that is not an HTTP success, has no body, has empty text or is not a JSON
     * object comes back as a plain copy. A business code other than "200" drops "result". Only a
     * string "result" is decrypted and replaced in place.
     */
    private fun decryptResponse(encryptDelegate: EncryptDelegate, response: Response): Response {
        val responseBody = response.body
        if (!response.isSuccessful){
            return response.newBuilder().build()
        }
        if (responseBody == null) {
            return response.newBuilder().build()
        }
        // The text is read from a cloned buffer, so the original body can still be consumed.
        val string = responseBody.readString()
        if (string.isEmpty()){
            return response.newBuilder().build()
        }

        val jsonObject = try {
            JSONObject(string)
        } catch (e: JSONException) {
            return response.newBuilder().build()
        }
        // optString turns a numeric code into text, so both 200 and "200" count as success.
        if (!"200".contentEquals(jsonObject.optString("code"))){
            // In org.json, putting null removes the key, so callers see no "result" at all on
            // business errors.
            jsonObject.put("result", null)
            return response
                .newBuilder()
                .body(
                    jsonObject
                        .toString().toResponseBody(responseBody.contentType())
                )
                .build()
        }
        val result = jsonObject.opt("result")
        return if(result is String){
            val responseString = encryptDelegate.buildResponseBody(result.toString())
            // The decrypted text is typed by its first character: "[" gives an array and "{" gives
            // an object. Anything else is kept as a string with every double quote removed, so
            // "abc" wrapped in quotes becomes abc.
            if (responseString.startsWith("[")) {
                jsonObject.putOpt("result", JSONArray(responseString))
            } else if (responseString.startsWith("{")) {
                jsonObject.putOpt("result", JSONObject(responseString))
            }else{
                jsonObject.putOpt("result", responseString.replace("\"",""))
            }
            response
                .newBuilder()
                .body(
                    jsonObject
                        .toString().toResponseBody(responseBody.contentType())
                )
                .build()
        } else {
            // A non-string result is left as it is, and the body is rebuilt from the same text.
            response
                .newBuilder()
                .body(string.toResponseBody(responseBody.contentType()))
                .build()
        }
    }


    /**
     * A request without a body, such as a GET, passes through unchanged. Otherwise the whole body
     * text is replaced by the delegate's output, keeping the method and content type.
     */
    private fun encryptRequest(encryptDelegate: EncryptDelegate, request: Request): Request {
        val requestBody = request.body
        if (requestBody ==null){
            return request
        }
        val originalBody =requestBody.readString()
        val newBody = encryptDelegate.buildRequestBody(originalBody)

        return request
            .newBuilder()
            .method(request.method, newBody.toRequestBody(requestBody.contentType()))
            .build()
    }


}
