package app.kiosk.lambda

import androidx.compose.ui.text.TextLayoutResult
import app.model.press.Category

class CategoryLambda(val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Branch 0 maps any Category to 0; other branches expect a TextLayoutResult and return Unit.
        return when (branch) {
            0 -> {
                value as Category
                0
            }
            else -> {
                value as TextLayoutResult
                Unit
            }
        }
    }
}
