/*
 * Builds the app-wide HTTP stack. An OkHttpClient gets timeouts, interceptors and an in-memory
 * cookie store, and a Retrofit with a lenient Gson wraps that client. Hilt builds the client
 * first, because provideMainRetrofit takes it as a parameter. Both are singletons, so every API
 * service shares one connection pool and one cookie map.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.common.constant.NetBaseUrlConstant
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DINetworkModule {

    @Provides
    @Singleton
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit {

        // Every String field is read through this adapter, so malformed types don't throw. A JSON
        // null becomes "", a number such as 12 becomes "12", and an object, array or boolean is
        // skipped and read as "". On write, a null value is written as JSON null.
        val gson = GsonBuilder()
            .registerTypeAdapter(String::class.java, object : TypeAdapter<String>() {
                override fun write(out: JsonWriter?, value: String?) {
                    out?.value(value)
                }

                override fun read(reader: JsonReader?): String {
                    // If reader is null, peek yields null and the else branch returns "" without
                    // skipping anything.
                    return when (reader?.peek()) {
                        JsonToken.NULL -> reader.nextNull().run { "" }
                        JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
                        else -> reader?.skipValue().run { "" }
                    }
                }
            }).create()

        return Retrofit.Builder()
            .baseUrl(NetBaseUrlConstant.MAIN_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {

        // With NONE the logging interceptor prints nothing; raise this level to see traffic.
        val level = HttpLoggingInterceptor.Level.NONE

        val mHttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(level)

        // Application interceptors run in the order they are added. So the logger sees a request
        // after the two token interceptors but before EncryptInterceptor, and responses come back
        // through them in reverse. The timeouts are 15 s to connect and 20 s per read.
        return OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(RefreshTokenInterceptor())
            .addInterceptor(mHttpLoggingInterceptor)
            .addInterceptor(EncryptInterceptor())
            .retryOnConnectionFailure(true)
            .cookieJar(object : CookieJar {
                // Cookies are kept only in memory, keyed by host alone. They are lost when the
                // process ends, and any request to the same host gets them regardless of path.
                private val cookiesByHost = ConcurrentHashMap<String, List<Cookie>>()

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    return cookiesByHost[url.host] ?: listOf()
                }

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // An empty list leaves the stored cookies untouched. A non-empty list replaces
                    // the host's whole list rather than merging with it.
                    if (cookies.isNotEmpty()) {
                        cookiesByHost[url.host] = cookies
                    }
                }
            })
            .build()

    }
}
