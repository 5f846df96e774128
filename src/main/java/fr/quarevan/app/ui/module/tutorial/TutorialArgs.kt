/*
 * Parcelable, @Keep-annotated argument holder carrying the tutorial section id.
 */
package fr.quarevan.app.ui.module.tutorial

import android.os.Parcelable
import androidx.annotation.Keep
import app.tutorial.TutorialSectionId
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TutorialArgs(
    val id: TutorialSectionId,
) : Parcelable
