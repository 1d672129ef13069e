/*
 * Sends GET and POST requests through OkHttp and returns the status code, the headers and cookies
 * as JSON text, and the body text. post and get turn a JSON object string into headers and pass
 * the request to execute. execute copies the shared builder, sets timeouts and, when the
 * application object is available, trusts only the bundled certificate. The shared cookie jar
 * sends no cookies but stores the ones it receives in a static map keyed by URL string, and
 * execute reads that map back after each call.
 */
package app

import o.MainApplication
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HttpConnector private constructor() {
    /**
     * headersJson and cookiesJson are JSON object strings. cookiesJson is empty when no cookies
     * are stored for the request URL, and response is empty when there is no body.
     */
    data class ConnectorResponse(
        val statusCode: Int,
        val headersJson: String,
        val cookiesJson: String,
        val response: String
    )

    private val fileName: String = "GTLSCA-2.cer"
    /**
     * Built only on first use, so the certificate asset is read once and the same factory and
     * trust manager serve every later call.
     */
    private val sslFactoryLazy: Lazy<Pair<SSLSocketFactory, X509TrustManager>> = lazy {
        createSslFactory(fileName)
    }

    private fun sslFactoryPair(): Pair<SSLSocketFactory, X509TrustManager> = sslFactoryLazy.value

    companion object {

        private val instanceLazy: Lazy<HttpConnector> = lazy { HttpConnector() }
        /**
         * One builder is shared by all requests; execute sets the timeouts on a copy of it for
         * every call.
         */
        private val builderLazy: Lazy<OkHttpClient.Builder> = lazy { newBuilder() }
        /**
         * Because loadForRequest returns no cookies, no request carries a Cookie header.
         * saveFromResponse replaces any earlier list stored under the same URL string.
         */
        private class CacheListener() : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return emptyList()
            }

            override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
                cacheMap.put(url.toString(), list)
            }

        }
        private val cacheMap: MutableMap<String, List<Cookie>> = Collections.synchronizedMap(HashMap())

        fun instance(): HttpConnector = instanceLazy.value

        private fun builder(): OkHttpClient.Builder = builderLazy.value

        private fun newBuilder(): OkHttpClient.Builder {
            val optionBuilder = OkHttpClient.Builder()
            optionBuilder.cookieJar(CacheListener())
            // 非prod环境打印请求日志
            if ("prod" != "prod") {
                val settings = HttpLoggingInterceptor()
                settings.level = HttpLoggingInterceptor.Level.BODY
                optionBuilder.addInterceptor(settings)
            }
            return optionBuilder
        }
    }


    private fun execute(serverUrl: String, request: Request, timeout: Int?): ConnectorResponse {
        // A null timeout means 180 seconds. The value applies to connect, read and write
        // separately, so 30 gives each phase up to 30 seconds.
        val timeoutSeconds = timeout?.toLong() ?: 180L
        val client = builder().build().newBuilder().also {
            it.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            it.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            it.writeTimeout(timeoutSeconds, TimeUnit.SECONDS)

            // 非dev环境使用内置的CA证书
            if ("prod" != "dev") {
                if (MainApplication.instance is MainApplication) {
                    // The trust manager passed here must be the one the factory was built from,
                    // and both come from the same cached pair.
                    it.sslSocketFactory(sslFactoryPair().first, sslFactoryPair().second)
                }
            }
        }.build().newCall(request).execute().use {
            val statusCode = it.code
            val headers = toJsonString(it.headers)
            // The lookup uses the exact request URL string, so an entry stored by an earlier call
            // to the same URL can still be read here.
            val cookies = cacheMap.get(request.url.toString())?.let { lite -> listToJson(lite) } ?: ""
            val response = it.body?.string() ?: ""
            ConnectorResponse(statusCode, headers, cookies, response)
        }
        return client
    }

    private fun withJsonContentType(headers: MutableMap<String, String>) = headers.also {
        // The key check is case-sensitive, so a caller's lowercase content-type does not stop this
        // default from being added.
        if (it.contains("Content-Type").not()) {
            it["Content-Type"] = "application/json; charset=utf-8"
        }
    }

    /**
     * Stays empty when json is blank; getString turns non-string values into text.
     */
    private fun parseJsonToMap(json: String) = HashMap<String, String>().also {
        if (json.isBlank().not()) {
            // Non-blank text that is not a JSON object makes JSONObject throw, and the request is
            // never sent.
            val rootObject = JSONObject(json)
            val iterator = rootObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                it.put(key, rootObject.getString(key))
            }
        }

    }

    /**
     * Entries parsed from jsonParams become headers, while configHttpHeaders becomes the
     * body.
     */
    fun post(serverUrl: String, jsonParams: String, configHttpHeaders: String, timeout: Int?): ConnectorResponse {
        val requestBuilder = Request.Builder().url(serverUrl).also { builder ->
            withJsonContentType(parseJsonToMap(jsonParams)).forEach {
                builder.header(it.key, it.value)
            }
        }
        // The body has no media type of its own, so the Content-Type header set above is the one
        // sent.
        val body = configHttpHeaders.toRequestBody()
        val request = requestBuilder.post(body).build()
        return execute(serverUrl, request, timeout)
    }

    fun get(serverUrl: String, jsonParams: String, timeout: Int?): ConnectorResponse {
        val requestBuilder = Request.Builder().url(serverUrl).also { builder ->
            withJsonContentType(parseJsonToMap(jsonParams)).forEach {
                builder.header(it.key, it.value)
            }
        }
        return execute(serverUrl, requestBuilder.build(), timeout)
    }

    private fun toJsonString(items: Iterable<Pair<String, Any?>>): String {
        return JSONObject().also { jsonobject ->
            items.forEach {
                // A repeated header name keeps only its last value, because put replaces the
                // earlier one.
                jsonobject.put(it.first, it.second)
            }
        }.toString()
    }

    private fun listToJson(items: List<Cookie>): String {
        return JSONObject().also {
            items.forEach {
                // Cookies that share a name collapse to the last one. An empty list gives {}
                // rather than the empty string.
                item -> it.put(item.name, item.value)
            }
        }.toString()
    }

    private fun createSslFactory(vararg pemAssidets: String): Pair<SSLSocketFactory, X509TrustManager> {
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null, null)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Each asset becomes an alias ca0, ca1 and so on in a keystore that starts empty, so only
        // these certificates are trusted and the system ones are not.
        pemAssidets.forEachIndexed { index, file ->
            val inputStream = (MainApplication.instance as? MainApplication)?.resources?.assets?.open(file)
            val certificate = inputStream.use { certificateFactory.generateCertificate(it) }

            // 导入证书
            keyStore.setCertificateEntry("ca$index", certificate)
        }


        // 创建TrustManagerFactory并初始化为使用我们的KeyStore
        val trustManagerFactoryAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgorithm)
        trustManagerFactory.init(keyStore)

        // 从TrustManagerFactory获取X509TrustManager
        val trustManagers = trustManagerFactory.trustManagers
        val trustManager = trustManagers[0] as X509TrustManager

        // 创建SSLContext并初始化
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagerFactory.trustManagers, null)

        // 获取SSLSocketFactory
        val sslSocketFactory = sslContext.socketFactory

        return Pair(sslSocketFactory, trustManager)
    }
}
