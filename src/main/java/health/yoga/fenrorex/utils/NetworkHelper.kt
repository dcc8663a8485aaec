/*
 * Reports whether the device has a Wi-Fi, cellular or Ethernet connection, and relays newly
 * available networks to a listener. The constructor registers a default-network callback that
 * reads onNetworkConnectionEstablish each time a network becomes available, and it ignores losses.
 */
package health.yoga.fenrorex.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkHelper constructor(

    private val context: Context
) {

    init {

        (context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?)
            ?.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {

                    override fun onAvailable(
                        network: Network
                    ) {

                        onNetworkConnectionEstablish?.invoke()
                    }

                    override fun onLost(
                        network: Network
                    ) = Unit
                }
            )

    }

    /*
      *
      * If we need an instant method to check network info*/

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // Only these three transports count, so an active network with any other transport returns
        // false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * This is initialized after the init block because declarations run in order, so assign it
     * after construction. Until then it is null, and onAvailable does nothing.
     */
    var onNetworkConnectionEstablish: (() -> Unit)? = null

}
