/*
 * Loads sets of sensitive parameter names from the remote config fetched for the current settings
 * key. The entry keyed "_MTSDK_Default_" fills the default set, and every other key maps to its
 * own scoped set. When a config is found, both collections are reset before parsing. The load
 * therefore reflects only that config, up to the first malformed entry.
 */
package sensitive.params

import app.fensatix.FensaTix
import org.json.JSONArray
import org.json.JSONObject
import settings.AppSettings
import utility.ConfigManager
import utility.FetchedConfig
import utility.JsonUtils

internal object SensitiveParamsManager {
    /**
     * Replaced wholesale, not merged, when the "_MTSDK_Default_" entry is parsed.
     */
    private var defaultSensitiveKeys = hashSetOf<String>()
    /**
     * A repeated key keeps the set from the last entry that carries it.
     */
    private var scopedSensitiveKeys = hashMapOf<String, HashSet<String>?>()
    var enabled = false

    /**
     * Load sensitive params from remote config ONLY if exists, otherwise do nothing.
     */
    fun loadSensitiveParams() {
        // Returns without touching either key set while FensaTix reports this object as
        // guarded.
        if (FensaTix.isGuarded(this))
            return
        try {

            val settingsKey: String = AppSettings.getSettingsKey()
            // A null config returns here, before the reset, so the previously loaded sets stay in
            // place.
            var remoteConfig: FetchedConfig = ConfigManager.getConfig(settingsKey, false) ?: return

            try {
                // Reset first so names from an earlier load can't survive; a missing or empty
                // array leaves both collections empty.
                defaultSensitiveKeys = hashSetOf()
                scopedSensitiveKeys = hashMapOf()
                val sensitiveParams: JSONArray? = remoteConfig.sensitiveParams
                if (sensitiveParams == null || sensitiveParams.length() == 0) return
                val sensitiveParamsLen = sensitiveParams.length()
                if (sensitiveParamsLen <= 0) return
                var i = 0
                while (true) {
                    val sensitiveParam: JSONObject = sensitiveParams.getJSONObject(
                        i
                    )
                    // An entry lacking "key" or "value" is skipped, and the loop goes on to the
                    // next index.
                    if (sensitiveParam.has("key") &&
                        sensitiveParam.has(
                            "value"
                        )
                    ) {
                        val key: String? = sensitiveParam.getString("key")
                        val values: JSONArray? = sensitiveParam.getJSONArray("value")
                        if (key != null && values != null) {
                            val keySet: HashSet<String>? = JsonUtils.toStringSet(values)
                            if (keySet != null) {
                                if (key == "_MTSDK_Default_") {
                                    defaultSensitiveKeys = keySet
                                } else {
                                    scopedSensitiveKeys[key] = keySet
                                }
                            }
                        }
                    }
                    // With 3 entries the loop handles i = 0, 1 and 2, then breaks.
                    if (i + 1 >= sensitiveParamsLen) break
                    ++i
                }
            } catch (exception: Exception) {
                // Malformed entries leave the keys loaded so far.
            }
        } catch (throwable: Throwable) {
            // Any other failure, such as reading the settings key or config, is reported to
            // FensaTix instead of propagating.
            FensaTix.reportCrash((this), throwable)
        }
    }


}
