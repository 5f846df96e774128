/*
 * Writes one boolean to SharedPreferences and saves it asynchronously with apply.
 */
package app.prefs

import android.content.SharedPreferences

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
