/*
 * A Dagger factory that resolves its four providers on each call and combines them into a
 * ConfigHeaderInterceptor, wrapping the ConnectivityManager in a NetworkHelper first.
 */
package app.network2

import android.net.ConnectivityManager
import app.appinfo.AppInfo
import app.device.DeviceInfo
import app.network.NetworkHelper
import app.repository2.DeviceInformationRepository

/**
 * Each get() builds a new ConfigHeaderInterceptor; TrackingOkHttpBuilderProvider adds it to every builder.
 */
class ConfigHeaderInterceptorProvider(
	private val connectivityManagerProvider: javax.inject.Provider<ConnectivityManager>,
	private val appInfoProvider: javax.inject.Provider<AppInfo>,
	private val deviceInfoProvider: javax.inject.Provider<DeviceInfo>,
	private val deviceInformationRepositoryProvider: javax.inject.Provider<DeviceInformationRepository>) : dagger.internal.Factory<Any?> {

	/**
	 * Each provider's get() is called again for every build, so every interceptor gets a
	 * NetworkHelper of its own.
	 */
	override fun get() = ConfigHeaderInterceptor(
		NetworkHelper(connectivityManagerProvider.get()),
		appInfoProvider.get(),
		deviceInfoProvider.get(),
		deviceInformationRepositoryProvider.get(),
	)
}
