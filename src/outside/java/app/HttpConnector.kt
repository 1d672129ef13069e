package app

import o.BasicAgreement
import o.BufferedAsymmetricBlockCipher
import o._dumpAsString
import o.calculateMqvAgreement
import o.doFinal
import o.getOutputBlockSize
import o.getOutputSize
import o.processBlock
import o.toOID
import org.json.JSONObject
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * One shared instance per process, reached only through instance().
 */
class HttpConnector private constructor() {
    data class ConnectorResponse(
        val statusCode: Int,
        val headersJson: String,
        val cookiesJson: String,
        val response: String
    )

    private val fileName: String = "GTLSCA-2.cer"
    /**
     * Kotlin's default lazy is synchronized, so the certificate asset is read once, on the first
     * request that needs it.
     */
    private val sslFactoryLazy: Lazy<Pair<SSLSocketFactory, X509TrustManager>> = lazy {
        createSslFactory(fileName)
    }

    private fun sslFactoryPair(): Pair<SSLSocketFactory, X509TrustManager> = sslFactoryLazy.value

    companion object {

        private val instanceLazy: Lazy<HttpConnector> = lazy { HttpConnector() }
        /**
         * One builder is shared by all requests, and execute reapplies the timeouts on it before
         * every call.
         */
        private val builderLazy: Lazy<doFinal.RemoteActionCompatParcelizer> = lazy { newBuilder() }
        private class CacheListener() : processBlock {
            override fun read(url: BasicAgreement): List<getOutputBlockSize> {
                return _dumpAsString.RemoteActionCompatParcelizer()
            }

            override fun read(url: BasicAgreement, list: List<getOutputBlockSize>) {
                // A later list for the same URL string replaces the earlier one.
                cacheMap.put(url.toString(), list)
            }

        }
        private val cacheMap: MutableMap<String, List<getOutputBlockSize>> = HashMap()

        fun instance(): HttpConnector = instanceLazy.value

        private fun builder(): doFinal.RemoteActionCompatParcelizer = builderLazy.value

        private fun newBuilder(): doFinal.RemoteActionCompatParcelizer {
            val optionBuilder = doFinal.RemoteActionCompatParcelizer()
            optionBuilder.`_access$001_3`(CacheListener())
            // 非prod环境打印请求日志
            if ("prod" != "prod") {
                val settings = calculateMqvAgreement()
                settings.`_access$001`(calculateMqvAgreement._001.BODY)
                optionBuilder.write(settings)
            }
            return optionBuilder
        }
    }


    private fun execute(serverUrl: String, request: BufferedAsymmetricBlockCipher, timeout: Int?): ConnectorResponse {
        // A null timeout falls back to 180 seconds, and the same value goes to all three timeout
        // settings.
        val timeoutSeconds = timeout?.toLong() ?: 180L
        val client = builder().also {
            it.write(timeoutSeconds, TimeUnit.SECONDS)
            it.RemoteActionCompatParcelizer(timeoutSeconds, TimeUnit.SECONDS)
            it.`_access$001_4`(timeoutSeconds, TimeUnit.SECONDS)

            // 非dev环境使用内置的CA证书
            if ("prod" != "dev") {
                // The bundled certificate comes from MainApplication's assets, so it is applied
                // only when the application is one.
                if (MainApplication.Companion.getApplication() is MainApplication) {
                    it.RemoteActionCompatParcelizer(sslFactoryPair().first, sslFactoryPair().second)
                }
            }
        }.read().RemoteActionCompatParcelizer(request).RemoteActionCompatParcelizer().use {
            val statusCode = it.write()
            val headers = toJsonString(it.initViewTreeOwners())
            // Empty string when nothing is stored under this exact URL string.
            val cookies = cacheMap.get(serverUrl)?.let { lite -> listToJson(lite) } ?: ""
            val response = it.IconCompatParcelizer()?.addMenuProvider() ?: ""
            ConnectorResponse(statusCode, headers, cookies, response)
        }
        return client
    }

    /**
     * A caller-supplied Content-Type is kept; the map key match is case-sensitive.
     */
    private fun withJsonContentType(headers: MutableMap<String, String>) = headers.also {
        if (it.contains("Content-Type").not()) {
            it["Content-Type"] = "application/json; charset=utf-8"
        }
    }

    /**
     * Stays empty when toOID.write(json) is true; getString turns non-string values into text.
     */
    private fun parseJsonToMap(json: String) = HashMap<String, String>().also {
        if (toOID.write(json).not()) {
            val rootObject = JSONObject(json)
            val iterator = rootObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                it.put(key, rootObject.getString(key))
            }
        }

    }

    /**
     * Entries parsed from jsonParams go to builder.write, while configHttpHeaders becomes the
     * body.
     */
    fun post(serverUrl: String, jsonParams: String, configHttpHeaders: String, timeout: Int?): ConnectorResponse {
        val requestBuilder = BufferedAsymmetricBlockCipher.read().RemoteActionCompatParcelizer(serverUrl).also { builder ->
            withJsonContentType(parseJsonToMap(jsonParams)).forEach {
                builder.write(it.key, it.value)
            }
        }
        val body = getOutputSize.read.IconCompatParcelizer(getOutputSize.initViewTreeOwners, configHttpHeaders, null, 1, null)
        val request = requestBuilder.RemoteActionCompatParcelizer(body).IconCompatParcelizer()
        return execute(serverUrl, request, timeout)
    }

    fun get(serverUrl: String, jsonParams: String, timeout: Int?): ConnectorResponse {
        val requestBuilder = BufferedAsymmetricBlockCipher.read().RemoteActionCompatParcelizer(serverUrl).also { builder ->
            withJsonContentType(parseJsonToMap(jsonParams)).forEach {
                builder.write(it.key, it.value)
            }
        }
        // Same entry handling as post, but no body is set.
        return execute(serverUrl, requestBuilder.IconCompatParcelizer(), timeout)
    }

    /**
     * JSONObject.put replaces earlier values, so a duplicate name keeps its last value.
     */
    private fun toJsonString(items: Iterable<Pair<String, Any?>>): String {
        return JSONObject().also { jsonobject ->
            items.forEach {
                jsonobject.put(it.first, it.second)
            }
        }.toString()
    }

    private fun listToJson(items: List<getOutputBlockSize>): String {
        return JSONObject().also {
            items.forEach {
                item -> it.put(item.addContentView(), item.addOnNewIntentListener())
            }
        }.toString()
    }

    private fun createSslFactory(vararg pemAssidets: String): Pair<SSLSocketFactory, X509TrustManager> {
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        // Loading with null makes an empty store, so only the bundled certificates are trusted.
        keyStore.load(null, null)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Aliases follow argument order: ca0, ca1, and so on.
        pemAssidets.forEachIndexed { index, file ->
            val inputStream = (MainApplication.Companion.getApplication() as? MainApplication)?.resources?.assets?.open(file)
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
        // The trust manager is returned with the factory so the client checks chains against the
        // same store.
        val trustManager = trustManagers[0] as X509TrustManager

        // 创建SSLContext并初始化
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered.
        sslContext.init(null, trustManagerFactory.trustManagers, null)

        // 获取SSLSocketFactory
        val sslSocketFactory = sslContext.socketFactory

        return Pair(sslSocketFactory, trustManager)
    }
}
