/*
 * Holds ratingContentLambda, a d0.a_2 wrapping PreviewContentLambda. PreviewContentLambda calls
 * C0_2.a with Modifier.Companion unless its low changed bits equal 2 and s() is true.
 */
package bf

import C.C0_2
import V.o_2

object RatingComposables {

    object PreviewContentLambda : Function2<o_2, Int, Unit> {
        override fun invoke(p1: o_2, p2: Int) {
            if (p2 and 3 != 2 || !p1.s()) {
                C0_2.a(p1, androidx.compose.ui.Modifier.Companion)
            } else {
                p1.y()
            }
        }
    }

    @JvmField
    val ratingContentLambda: d0.a_2 = d0.a_2(1353316907, false, PreviewContentLambda)
}
