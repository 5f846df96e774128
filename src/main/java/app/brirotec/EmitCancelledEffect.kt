/*
 * Emits Cancelled on the view model's shared flow, suspending until collectors receive it.
 */
package app.brirotec

internal class EmitCancelledEffect(
    private val viewModel: BriroTecViewModel,
) {
    suspend operator fun invoke() {
        viewModel.channel.emit(BriroTecViewModel.Effect.Cancelled)
    }
}
