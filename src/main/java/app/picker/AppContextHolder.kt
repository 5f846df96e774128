/*
 * Wraps an Android Context in a single read-only property.
 */
package app.picker

import android.content.Context

class AppContextHolder(val applicationContext: Context)
