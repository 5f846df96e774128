/*
 * Describes a warning interstitial: a campaign window, optional title, text, link and image,
 * enable and dismiss flags, timeout and display policies, and display state, extending
 * ValidityPeriod. Equality, hashing and printing are written by hand over all twelve properties,
 * so instances behave as value types. The nested WarningImage pairs optional alt text with an
 * image URL in the same way.
 */
package app.booking2

import java.net.URL
import java.time.ZonedDateTime

class WarningInterstitial(
    val id: String,
    val campaignStartDate: ZonedDateTime,
    val campaignEndDate: ZonedDateTime,
    val title: String?,
    val text: String?,
    val link: TextualLink?,
    val isEnabled: Boolean,
    val isDismissible: Boolean,
    val timeoutPolicy: TimeoutPolicy,
    val displayPolicy: WarningDisplayPolicy?,
    val displayState: WarningDisplayState,
    val image: WarningImage?,
) : ValidityPeriod() {

    /**
     * Compares all twelve properties in declaration order and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningInterstitial) return false

        if (id != other.id) return false
        if (campaignStartDate != other.campaignStartDate) return false
        if (campaignEndDate != other.campaignEndDate) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (link != other.link) return false
        if (isEnabled != other.isEnabled) return false
        if (isDismissible != other.isDismissible) return false
        if (timeoutPolicy != other.timeoutPolicy) return false
        if (displayPolicy != other.displayPolicy) return false
        if (displayState != other.displayState) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Folds each property in with the 31-multiplier scheme, and nullable ones count as 0, so two
     * instances with null titles and otherwise equal fields hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + campaignStartDate.hashCode()
        result = 31 * result + campaignEndDate.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isDismissible.hashCode()
        result = 31 * result + timeoutPolicy.hashCode()
        result = 31 * result + (displayPolicy?.hashCode() ?: 0)
        result = 31 * result + displayState.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The id is wrapped in WarningId only for display, so it prints as WarningId(value=...)
        // inside the string.
        return "WarningInterstitial(" +
                "id=${WarningId(id)}, " +
                "campaignStartDate=$campaignStartDate, " +
                "campaignEndDate=$campaignEndDate, " +
                "title=$title, " +
                "text=$text, " +
                "link=$link, " +
                "isEnabled=$isEnabled, " +
                "isDismissible=$isDismissible, " +
                "timeoutPolicy=$timeoutPolicy, " +
                "displayPolicy=$displayPolicy, " +
                "displayState=$displayState, " +
                "image=$image)"
    }

    class WarningImage(
        val alternativeText: String?,
        val url: URL,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WarningImage) return false

            if (alternativeText != other.alternativeText) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver yields 0 for null, so a missing
            // alternativeText does not throw here.
            var result = alternativeText.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        /**
         * Labels the output Image rather than WarningImage.
         */
        override fun toString(): String {
            return "Image(alternativeText=$alternativeText, url=$url)"
        }
    }
}
