/*
 * Wraps each debounce text value in a settings event and passes it to the host fragment's view
 * model.
 */
package app.debug2

internal class DebounceChangeHandler(
    private val host: DebugFragment,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        host.viewModel.handleAction(SettingsEvent.TextWatcherDebounceChange(value))
    }
}
