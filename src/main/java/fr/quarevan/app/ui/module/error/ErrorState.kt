/*
 * Models the two error screen states: one that carries phone details for placing a call, and one
 * with only a text and an icon. Both expose their text and icon through the abstract members.
 */
package fr.quarevan.app.ui.module.error

import android.net.Uri

import androidx.annotation.DrawableRes

/**
 * Represents the state of an error view.
 */
sealed class ErrorState {
    abstract val description: String
    abstract val icon: Int

    /** The description, under the name the error screen reads. */
    val message: String get() = description

    /**
     * The icon property returns errorIcon, so the two always match.
     */
    data class EnabledState(
        override val description: String,
        val errorIcon: Int,
        val phoneInfo: PhoneInfo
    ) : ErrorState() {
        override val icon: Int get() = errorIcon

        /**
         * PhoneInfo is a plain class, so equality is written by hand; the generated equals and
         * hashCode of EnabledState depend on it.
         */
        class PhoneInfo(
            val phoneUri: Uri?,
            val trackingPhoneAccountId: String?,
        ) {
            /** The account id, under the name the call handler reads. */
            val phoneNumberAccountId: String? get() = trackingPhoneAccountId

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PhoneInfo) return false

                if (phoneUri != other.phoneUri) return false
                if (trackingPhoneAccountId != other.trackingPhoneAccountId) return false

                return true
            }

            override fun hashCode(): Int {
                // Combines both fields with the multiplier 31, with null counting as 0, consistent
                // with equals.
                var result = phoneUri?.hashCode() ?: 0
                result = 31 * result + (trackingPhoneAccountId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "PhoneInfo(phoneUri=$phoneUri, trackingPhoneAccountId=$trackingPhoneAccountId)"
            }
        }
    }

    /**
     * The view model builds this state directly from the args when no retry is offered.
     */
    data class DisabledState(
        override val description: String,
        @DrawableRes val errorIcon: Int
    ) : ErrorState() {
        override val icon: Int get() = errorIcon
    }
}
