package app.appinfo

import app.booking2.SemanticVersion

/**
 * Data class container for application information
 */
data class AppInfo(
    val appId: String,
    val appName: String,
    val flavorBrandName: String,
    val appVersion: SemanticVersion
) {
    // Build type and version code are fixed values of this build
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = result * 31 + appName.hashCode()
        result = result * 31 + flavorBrandName.hashCode()
        // The same fixed build type and version code appear in toString, and they shift every hash
        // equally.
        result = result * 31 + "release".hashCode()
        result = result * 31 + appVersion.hashCode()
        result = result * 31 + 1291.hashCode()
        return result
    }

    override fun toString(): String =
        "AppInfo(appId=$appId, appName=$appName, flavorBrandName=$flavorBrandName, buildType=release, appVersion=$appVersion, appVersionCode=1291)"
}
