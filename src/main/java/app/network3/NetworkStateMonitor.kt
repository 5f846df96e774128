/*
 * Publishes connectivity as a StateFlow that is true only while the default network is active and
 * its capabilities include both internet and validated. Both inputs are read synchronously from
 * ConnectivityManager at construction; after that the default-network callback updates them, with
 * onAvailable and onLost setting activity and onCapabilitiesChanged setting validation. Each
 * callback emits by launching into the application scope, so updates arrive asynchronously.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Reports the device as online only while the default network is active and
 * the network has validated internet access.
 */
class NetworkStateMonitor(
    connectivityManager: ConnectivityManager,
    private val applicationCoroutineScope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {
    private val defaultNetworkActive =
        MutableStateFlow(connectivityManager.isDefaultNetworkActive)

    /**
     * Starts false when there is no active network or its capabilities cannot be read.
     */
    private val internetValidated =
        MutableStateFlow(
            connectivityManager.activeNetwork
                ?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.let {
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } == true
        )

    /**
     * Eager sharing keeps the value current without collectors; e.g. active true and validated
     * false gives false.
     */
    val isOnline: StateFlow<Boolean> =
        combine(defaultNetworkActive, internetValidated) { active, validated ->
            active && validated
        }.stateIn(applicationCoroutineScope, SharingStarted.Eagerly, defaultNetworkActive.value && internetValidated.value)

    init {
        // Registration comes last so both flows exist before any callback can emit.
        connectivityManager.registerDefaultNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        applicationCoroutineScope.launch { defaultNetworkActive.emit(true) }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        applicationCoroutineScope.launch {
            internetValidated.emit(
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            )
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Only activity is cleared; internetValidated keeps its last value, yet isOnline still
        // becomes false.
        applicationCoroutineScope.launch { defaultNetworkActive.emit(false) }
    }
}
