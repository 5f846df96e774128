/*
 * Holds an Android Resources instance and exposes it unchanged as a public property.
 */
package app.ui.resources

import android.content.res.Resources

class ResourcesWrapper(val resources: Resources)
