/*
 * Lazily builds and caches one Retrofit client per RetrofitBuilder and hands out EndPoints proxies
 * from it. start() assembles OkHttp with logging, fixed timeouts and a header interceptor, then
 * stores the result in retrofit. getBindObject() and the bindObject property both go through
 * start(), so whichever runs first triggers the build. The interceptor reads token, country and
 * language from SharedPreferencesManager on every request, not once at build time.
 */
package com.quanovan.data.remote

import com.google.gson.GsonBuilder
import com.quanovan.data.local.SharedPreferencesManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitBuilder (private val sharedPreferencesManager: SharedPreferencesManager){

    /**
     * Null until the first start() call; after that start() returns it unchanged, so client
     * settings stay fixed unless the field is set back to null.
     */
    var retrofit: Retrofit?=null
     /**
      * Read once per instance from the app.base.url system property, with a fallback default;
      * Retrofit rejects a base URL that does not end in a slash.
      */
     val BASE_URL = System.getProperty("app.base.url", "https://dashboard.app-service.example/api/")

    fun start(): Retrofit? {
        if (retrofit == null) {
            val interceptor = HttpLoggingInterceptor()
            // BASIC logs only request and response lines, not headers or bodies.
            interceptor.level = HttpLoggingInterceptor.Level.BASIC

            val gson = GsonBuilder()
                .setLenient()
                .create()

            val httpClient = OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor).addInterceptor(object : Interceptor {
                    // Runs per call, so a token or language saved after the client was built still
                    // reaches later requests.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()

                        val request = original.newBuilder()

                            .addHeader("Authorization", "Bearer ${sharedPreferencesManager.token}")
                            .addHeader("Accept", "application/json")
                            .addHeader("Api-Version", "v1")
                            .addHeader("country-id", sharedPreferencesManager.countryID)
                            .addHeader("Accept-Language", sharedPreferencesManager.language)
                            .method(original.method, original.body)
                            .build()

                        return chain.proceed(request)
                    }

                })
                .build()

            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build()
        }
        return retrofit
    }


    fun getBindObject(): EndPoints? {
        return start()?.create((EndPoints::class.java))


    }

    /**
     * JvmName keeps this getter from clashing with getBindObject() on the JVM; each read creates a
     * fresh proxy from the cached Retrofit.
     */
    val bindObject: EndPoints?
        @JvmName("bindObject") get() = getBindObject()
}
