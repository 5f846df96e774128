/*
 * Wraps an Android Resources instance as a public property.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder

import android.content.res.Resources

class PreOrderResources(
    val resources: Resources
)
