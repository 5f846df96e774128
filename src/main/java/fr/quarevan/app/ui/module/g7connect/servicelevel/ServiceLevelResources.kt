/*
 * Wraps an Android Resources instance, exposed as a public property.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import android.content.res.Resources

class ServiceLevelResources(val resources: Resources)
