package app.picker

import android.content.Context

/**
 * Keeps the context it is given and adds no other behavior.
 */
internal class AppContextHolder(val applicationContext: Context)
