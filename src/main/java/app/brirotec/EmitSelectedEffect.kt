/*
 * Wraps the stored option in a Selected effect and emits it on the view model's shared flow,
 * suspending while collectors take it.
 */
package app.brirotec

import app.booking2.BriroTec

internal class EmitSelectedEffect(
    private val viewModel: BriroTecViewModel,
    private val option: BriroTec,
) {
    suspend operator fun invoke() {
        viewModel.channel.emit(BriroTecViewModel.Effect.Selected(option))
    }
}
