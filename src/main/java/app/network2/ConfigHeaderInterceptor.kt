/*
 * Adds three semicolon-separated headers to every outgoing request. The device and application
 * values are fixed when the interceptor is constructed, while the network type and device id are
 * read again on each request. The device id is therefore captured once for the device header but
 * re-read for the general header, so the two can differ if the id flow changes later.
 */
package app.network2

import app.appinfo.AppInfo
import app.device.DeviceInfo
import app.network.NetworkHelper
import app.repository2.DeviceInformationRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds custom client configuration headers
 */
class ConfigHeaderInterceptor(
    private val networkHelper: NetworkHelper,
    appInfo: AppInfo,
    deviceInfo: DeviceInfo,
    private val deviceInformationRepository: DeviceInformationRepository,
) : Interceptor {
    /**
     * Built once at construction. An absent device id becomes an empty last field, so the string
     * ends with ";".
     */
    private val deviceConfig: String = listOf(
        deviceInfo.manufacturer,
        deviceInfo.model,
        deviceInfo.previousLocale.toLanguageTag(),
        deviceInfo.sdkVersion,
        "Android",
        deviceInformationRepository.getDeviceIdFlow().value.orEmpty()
    ).joinToString(";")

    /**
     * The version string and the fixed number are joined as text, e.g. "<version>;1291".
     */
    private val applicationConfig: String = listOf(
        appInfo.appVersion.toVersionString(),
        1291
    ).joinToString(";")

    /**
     * Headers are added to a builder copied from the original request, which is left unmodified.
     * Only the built copy is passed to proceed.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain
            .request()
            .newBuilder()
            .addHeader(HEADER_DEVICE_CONFIGS, deviceConfig)
            .addHeader(HEADER_APPLICATION_CONFIG, applicationConfig)

        val (type, underlyingType) = networkHelper.getNetworkInfo()
        val advertising = deviceInformationRepository.getDeviceIdFlow().value.orEmpty()
        val generalConfig = listOf(
            type,
            underlyingType,
            advertising
        ).joinToString(";")

        requestBuilder.addHeader(HEADER_GENERAL_CONFIG, generalConfig)
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val HEADER_DEVICE_CONFIGS = "X-G7-Device-Config"
        private const val HEADER_APPLICATION_CONFIG = "X-G7-Application-Config"
        private const val HEADER_GENERAL_CONFIG = "X-G7-General-Config"
    }
}
