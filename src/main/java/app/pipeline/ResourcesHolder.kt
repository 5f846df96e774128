package app.pipeline

import android.content.res.Resources

/**
 * This class enables us to use string resources inside presenters.
 */
class ResourcesHolder(
    val resources: Resources,
)
