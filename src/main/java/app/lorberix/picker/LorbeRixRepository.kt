package app.lorberix.picker

import app.logging.Logger2
import javax.inject.Provider

/**
 * Builds the van size picker's view model for the arguments it is opened with, reading the logger
 * when it does; ProfileFragmentInjectorFactory makes one for each injected picker.
 */
internal class LorbeRixRepository(private val loggerProvider: Provider<Logger2>) {
    fun get(args: LorbeRixPickerArgs): LorbeRixViewModel = LorbeRixViewModel(loggerProvider.get(), LorbeRixPickerUiMapper, args)
}
