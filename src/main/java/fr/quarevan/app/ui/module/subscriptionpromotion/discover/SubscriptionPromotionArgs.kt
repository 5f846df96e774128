/*
 * Parcelable navigation argument holding the isLandingPromotion flag; @Keep retains the class
 * during code shrinking.
 */
package fr.quarevan.app.ui.module.subscriptionpromotion.discover

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubscriptionPromotionArgs(
    val isLandingPromotion: Boolean
) : Parcelable
