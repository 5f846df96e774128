/*
 * Holds a Resources reference but declares no members that use it.
 */
package app.resources

import android.content.res.Resources

class DebugConfigurationEnvironmentMapper(
    val resources: Resources
)
