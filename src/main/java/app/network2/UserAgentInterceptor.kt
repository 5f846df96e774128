package app.network2

import app.appinfo.AppInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Replaces the User-Agent header with the application's name and version followed by the system's
 * HTTP agent.
 */
class UserAgentInterceptor(appInfo: AppInfo) : Interceptor {
    private val userAgent: String =
        "${appInfo.appName}/${appInfo.appVersion.toVersionString()} ${System.getProperty("http.agent").orEmpty()}".trim()

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
