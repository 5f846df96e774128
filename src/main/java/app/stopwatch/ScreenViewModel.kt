package app.stopwatch

import app.logging.Logger
import event.ScreenEvent
import viewmodel.BaseViewModel

/**
 * Has no UI state of its own, since its state type is Unit.
 */
class ScreenViewModel(logger: Logger) : BaseViewModel<Unit, ScreenEvent>(logger)
