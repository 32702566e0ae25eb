/*
 * Checks whether the device has an active Wi-Fi or cellular connection and, if it has none, shows
 * a long toast with the network notice. Before Android M it reads the legacy NetworkInfo; from M
 * on it reads the active network's capabilities.
 */
package app.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.widget.Toast
import eu.zalvario.communism.R
import org.koin.core.component.KoinComponent

class NetworkChecker(private val context: Context) : KoinComponent {

    fun checkConnection() {
        val connection = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var hasInternet = false

        // activeNetwork needs API 23, so older releases fall back to NetworkInfo. There the
        // network must also report isConnected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo: NetworkInfo? = connection.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE))
                hasInternet = true
        } else {
            connection.activeNetwork?.let {
                val capabilities = connection.getNetworkCapabilities(it) ?: return@let
                // Only cellular or Wi-Fi count. Any other transport, no active network or no
                // capabilities for it leave hasInternet false.
                hasInternet =
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }


        // Nothing is returned. The toast is the only outcome, so callers cannot branch on
        // connectivity.
        if (!hasInternet) {
            Toast.makeText(context, R.string.network_notice, Toast.LENGTH_LONG).show()
        }
    }
}
