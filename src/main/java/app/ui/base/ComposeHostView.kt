/*
 * A view state that owns one Presenter and forwards each call's draw, input and motion data to it
 * unchanged.
 */
package app.ui.base

import app.ui.state.ViewState
import app.util.DrawState
import app.util.InputState
import app.util.MotionState

class ComposeHostView : ViewState(0) {
    val presenter = Presenter()

    fun dispatch(
        frame: DrawState,
        input: InputState,
        motion: MotionState.Event
    ) {
        presenter.handle(frame, input, motion)
    }
}
