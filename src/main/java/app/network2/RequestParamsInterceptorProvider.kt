/*
 * A Dagger factory that combines values fixed at construction (brand, app secret, service version)
 * with two providers to build a RequestParamsInterceptor.
 */
package app.network2

import app.network.core.BaseUrlProvider
import app.store.LazyHolder
import brand.AppBrand

/**
 * Each get() builds a new RequestParamsInterceptor; BaseOkHttpBuilderProvider adds it to every client.
 */
class RequestParamsInterceptorProvider(
	private val appBrand: AppBrand,
	private val baseUrlHolderProvider: javax.inject.Provider<out BaseUrlProvider>,
	private val userLoginStateHolderProvider: javax.inject.Provider<LazyHolder>,
	private val appSecret: String,
	private val bffWebServiceVersion: String) : dagger.internal.Factory<Any?> {

	/**
	 * Only the base URL and login state holders are fetched on each call; the brand and both
	 * strings are passed as they were captured.
	 */
	override fun get() = RequestParamsInterceptor(
		appBrand,
		baseUrlHolderProvider.get(),
		userLoginStateHolderProvider.get(),
		appSecret,
		bffWebServiceVersion,
	)
}
