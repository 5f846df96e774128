package app.home2

import android.content.res.Resources

/**
 * Delivers the instance of the app's resources.
 */
class ResourceHolder(val resources: Resources)
