/*
 * A Dagger factory that builds a new UserAgentInterceptor from the AppInfo provider on each get().
 */
package app.network2

import app.appinfo.AppInfo

class UserAgentInterceptorProvider(
	private val appInfoProvider: javax.inject.Provider<AppInfo>) : dagger.internal.Factory<Any?> {

	override fun get() = UserAgentInterceptor(appInfoProvider.get())
}
