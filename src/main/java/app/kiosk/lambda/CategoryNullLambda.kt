/*
 * Maps every Category to null and ignores the argument.
 */
package app.kiosk.lambda

import app.model.press.Category

class CategoryNullLambda : Function1<Category, Any?> {
    override fun invoke(category: Category): Any? {
        return null
    }
}
