/*
 * Returns the private SharedPreferences file fr.quarevan.grandpublic.preferences from the stored
 * Context. load is suspend but contains no suspending call.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

class GrandPublicPreferencesLoader(
    private val context: Context
) {

    suspend fun load(): SharedPreferences {
        return context.getSharedPreferences(
            "fr.quarevan.grandpublic.preferences",
            Context.MODE_PRIVATE
        )
    }
}
