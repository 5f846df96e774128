package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap


/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each picker the recap view model asks for to the fragment's openPicker.
 */
class OpenPickerFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (RecapLayoutState.Error) -> Unit {
    override fun invoke(p1: RecapLayoutState.Error) {
        (receiver as OrderRecapFragment).openPicker(p1)
    }
}
