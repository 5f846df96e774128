/*
 * Forwards each command from a recap cell to the bound OrderRecapFragment's commandViewModel; this
 * reference does no handling of its own.
 */
package app.recap

import commands.CommandViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class RecapCellActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<CommandViewModel.Command, Unit> {
    override fun invoke(cell: CommandViewModel.Command) {
        // The bound receiver must be an OrderRecapFragment, or the cast throws ClassCastException.
        val receiver = this.receiver as OrderRecapFragment
        receiver.commandViewModel.handleCommand(cell)
    }
}
