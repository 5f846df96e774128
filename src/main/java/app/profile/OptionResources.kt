/*
 * Wraps Android Resources; the internal constructor limits creation to this module.
 */
package app.profile

import android.content.res.Resources
import ui.option.ResourcesHolder

class OptionResources internal constructor(
    optionUiMapper: ResourcesHolder,
    val resources: Resources
)
