/*
 * Reports whether the device has a usable network, using a ConnectivityManager captured once by
 * attach. attach must run before isNetworkAvailable, which otherwise throws because the lateinit
 * field is unset.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build

object NetworkState {

    private lateinit var connectivityManager: ConnectivityManager

    @JvmStatic
    fun attach(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager.activeNetwork == null) {
                return false
            }
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            // Only cellular, Wi-Fi, Ethernet or VPN transports count, so a network with any other
            // transport returns false.
            when {
                capabilities.hasTransport(TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(TRANSPORT_WIFI) -> true
                capabilities.hasTransport(TRANSPORT_ETHERNET) -> true
                capabilities.hasTransport(TRANSPORT_VPN) -> true
                else -> false
            }
        } else {
            // Before API 23 a null activeNetworkInfo makes this expression null, which falls to
            // else and returns false.
            when (connectivityManager.activeNetworkInfo?.run {
                isConnectedOrConnecting && isAvailable
            }) {
                true -> true
                else -> false
            }
        }
    }
}
