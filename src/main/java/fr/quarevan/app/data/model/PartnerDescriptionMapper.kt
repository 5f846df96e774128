/*
 * Exposes an Android Resources instance as a public property and declares no other members.
 */
package fr.quarevan.app.data.model

import android.content.res.Resources

class PartnerDescriptionMapper(val resources: Resources)
