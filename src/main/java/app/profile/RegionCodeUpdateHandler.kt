/*
 * Kind 0 passes a string to the stored callback and returns Unit. Other kinds return a copy of the
 * PhoneNumberState with regionCode set to the stored string.
 */
package app.profile

import app.elraro.PhoneNumberViewModel.PhoneNumberState

internal class RegionCodeUpdateHandler(
    private val kind: Int,
    private val value: Any,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                (value as (String) -> Unit).invoke(input as String)
                Unit
            }
            else -> {
                (input as PhoneNumberState).copy(regionCode = value as String)
            }
        }
    }
}
