package app.stopwatch

import app.logging.Logger2
import event.ScreenEvent
import viewmodel.BaseViewModel

/**
 * Has no UI state of its own, since its state type is Unit.
 */
class ScreenViewModel(logger: Logger2) : BaseViewModel<Unit, ScreenEvent>(logger)
