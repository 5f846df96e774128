/*
 * Holds an Android Resources instance, exposed unchanged through its public property.
 */
package app.service.ui

import android.content.res.Resources

class ResourceHolder(
    val resources: Resources
)
