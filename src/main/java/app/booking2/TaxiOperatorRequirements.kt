/*
 * Two flags: whether partners handle the ride, and whether a drop-off is mandatory.
 */
package app.booking2

public data class TaxiOperatorRequirements(
    public val isHandledByPartners: Boolean,
    public val isDropOffMandatory: Boolean,
)
