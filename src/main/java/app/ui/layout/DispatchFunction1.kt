package app.ui.layout

import app.tutorial.TutorialSection
import app.tutorial.progress.TutorialUiModel

// Kind 0 forwards a Float value as an Int; any other kind updates a tutorial state.
class DispatchFunction1(
    private val target: Any,
    private val kind: Int
): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // toInt truncates toward zero, so 2.9f dispatches 2. A p1 that is not a Float
                // throws ClassCastException.
                val converted = (p1 as Float).toInt()
                (target as Function1<Int, Unit>)(converted)
            }

            else -> {
                val state = p1 as TutorialUiModel
                // copy keeps every other field; only pages is replaced.
                return state.copy(pages = (target as TutorialSection).pictures)
            }
        }
    }

}
