/*
 * Describes a discount code with its name; the amount and label may be null.
 */
package app.booking2

public data class DiscountCode(
	public val code: String,
	public val name: String,
	public val amount: Float?,
	public val label: String?
)
