/*
 * Wraps each picked environment name in a settings event and passes it to the host's view model.
 */
package app.debug2

internal class EnvironmentChangeHandler(
    private val host: DebugFragment,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        host.viewModel.handleAction(SettingsEvent.EnvironmentChange(value))
    }
}
