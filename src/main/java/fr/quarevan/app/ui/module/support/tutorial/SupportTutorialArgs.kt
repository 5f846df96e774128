/*
 * Optional section number; when present and matched, the screen navigates straight into that
 * section.
 */
package fr.quarevan.app.ui.module.support.tutorial

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SupportTutorialArgs(val tutorialSectionToOpen: Int?) : Parcelable
