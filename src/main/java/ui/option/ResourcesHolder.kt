package ui.option

import android.content.res.Resources

/**
 * A holder class to provide access to [resources].
 *
 * @property [resources] The held [Resources] object.
 */
internal class ResourcesHolder(
    val resources: Resources,
)
