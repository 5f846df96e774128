/*
 * Represents a street-number prompt's outcome, either selected (the number may be null) or
 * skipped, each keeping its input context.
 */
package app.streetnumber

sealed class StreetNumberDecision {

  abstract val inputContext: AddressUiMapper

  data class Selected(
    override val inputContext: AddressUiMapper,
    val streetNumber: String?
  ) : StreetNumberDecision()

  data class Skipped(
    override val inputContext: AddressUiMapper
  ) : StreetNumberDecision()
}
