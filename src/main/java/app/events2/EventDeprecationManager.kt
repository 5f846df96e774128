/*
 * Loads per-event deprecation rules from the fetched app settings JSON and uses them to drop whole
 * events from event lists. loadDeprecatedEvents fills two shared collections: names of fully
 * deprecated events, and per-event lists of deprecated parameter names. filterDeprecatedEvents
 * reads only the name set, and only while enabled is true, so enabled must be set and a load must
 * have run before filtering removes anything. Both methods skip all work while FensaTix reports
 * the class as guarded.
 */
package app.events2

import app.fensatix.FensaTix
import org.json.JSONArray
import org.json.JSONObject

object EventDeprecationManager {
    @JvmField
    val deprecatedParams: ArrayList<DeprecatedEvent> = ArrayList<DeprecatedEvent>()
    @JvmField
    val deprecatedEventNames: HashSet<String> = HashSet<String>()
    @JvmField
    var enabled: Boolean = false

    /**
     * Returns without work while FensaTix reports this class as guarded. Any throwable is
     * reported to FensaTix, not rethrown.
     */
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (FensaTix.isGuarded(EventDeprecationManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator so the list can change while it is walked, e.g.
            // events A, B, A with B deprecated leave A, A in their original order.
            val iterator: MutableIterator<AppEvent> = events.iterator()
            while (iterator.hasNext()) {
                if (deprecatedEventNames.contains(iterator.next().eventName)) {
                    iterator.remove()
                }
            }
        } catch (th: Throwable) {
            FensaTix.reportCrash(EventDeprecationManager::class.java, th)
        }
    }

    /**
     * Locks on the object, so concurrent loads run one after another rather than interleaving
     * clear and refill.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (FensaTix.isGuarded(this)) {
            return
        }
        try {
            val fetchedAppSettings: FetchedAppSettings? =
                FetchedAppSettingsManager.fetchAppSettings(AppSettings.getAppId(), false)
            // A null settings result leaves both collections as they were.
            if (fetchedAppSettings == null) {
                return
            }
            val rawJsonString: String? = fetchedAppSettings.rawJsonString
            // Null or empty raw JSON also keeps the previous contents, because clearing happens
            // only after a JSON object is built.
            if (rawJsonString != null && !rawJsonString.isEmpty()) {
                val jSONObject = JSONObject(rawJsonString)
                deprecatedParams.clear()
                val keys: MutableIterator<String> = jSONObject.keys()
                while (keys.hasNext()) {
                    val next: String = keys.next()
                    // getJSONObject throws when a key's value is not an object; the empty
                    // Exception handler below catches that, ending the load with only the entries
                    // added so far.
                    val jSONObject2: JSONObject? = jSONObject.getJSONObject(next)
                    if (jSONObject2 != null) {
                        // A key flagged is_deprecated_event goes only into the name set, and its
                        // deprecated_param array is not read.
                        if (jSONObject2.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(next)
                        } else {
                            val optJSONArray: JSONArray? = jSONObject2.optJSONArray("deprecated_param")
                            val deprecatedEvent = DeprecatedEvent(
                                next,
                                ArrayList()
                            )
                            if (optJSONArray != null) {
                                deprecatedEvent.deprecateParams =
                                    Utility.jsonArrayToStringList(
                                        optJSONArray
                                    )
                            }
                            deprecatedParams.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        } catch (th: Throwable) {
            // Only non-Exception throwables get here; Exceptions are swallowed by the handler
            // above.
            FensaTix.reportCrash(this, th)
        }
    }

    /**
     * Pairs an event name with the parameter names deprecated for it.
     */
    class DeprecatedEvent(eventName: String, deprecateParams: ArrayList<String>) {
        var eventName: String
        var deprecateParams: ArrayList<String>

        init {
            this.eventName = eventName
            this.deprecateParams = deprecateParams
        }
    }
}
