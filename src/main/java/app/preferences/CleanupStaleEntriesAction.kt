/*
 * Runs upgrade steps gated on the stored last-installed version: when it is missing or below a
 * limit, every cache key ending in "_servicelevel_last_update" is removed in one batched edit.
 * Then the migrator's migrate, partner POI cache clearing and webservice-version steps run, and
 * the current app version is recorded.
 */
package app.preferences

import app.store2.DataStoreWriter.writeKeyValue

class CleanupStaleEntriesAction(
    private val service: PreferencesMigrator
) {
    suspend operator fun invoke() {
        val installedVersion = service.readLastInstalledVersion()
        // A null version counts as old, so both removal blocks run when no version has been stored
        // yet.
        if (installedVersion == null || installedVersion < PreferencesMigrator.LEGACY_VERSION_LIMIT) {
            val editor = service.cachePreferences.edit()
            service.cachePreferences.all.keys
                .filter { it.endsWith("_servicelevel_last_update") }
                .forEach { editor.remove(it) }
            editor.apply()
        }
        if (installedVersion == null || installedVersion < PreferencesMigrator.NEW_VERSION_LIMIT) {
            val editor = service.cachePreferences.edit()
            service.cachePreferences.all.keys
                .filter { it.endsWith("_servicelevel_last_update") }
                .forEach { editor.remove(it) }
            editor.apply()
        }
        service.migrate()
        service.clearPartnerPoiCache(installedVersion)
        service.ensureWebserviceVersion()
        // Written after every other step, so the next invocation compares against the current
        // version.
        writeKeyValue(service.generalDataStore, PreferencesMigrator.LAST_INSTALLED_VERSION_KEY, service.appInfo.appVersion.toString())
    }
}
