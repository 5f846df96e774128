/*
 * Turns one argument into a result by a fixed kind chosen at construction: 0 negates an Int, 1
 * sets a new AnalyticsInitializer on a builder, 2 passes a marker to p0, and any other kind calls
 * m1.a_2.a. Each branch casts p1 unchecked, so a wrong type throws ClassCastException.
 */
package app.factory.home

import app.network.AnalyticsInitializer
import com.google.maps.android.compose.p0

class ComposeFunctionLambda(
    val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // For example, 5 becomes -5.
                val index = p1 as Int
                -index
            }
            1 -> {
                val builder = p1 as tj.K_2.a_2
                builder.d = AnalyticsInitializer()
                Unit
            }
            2 -> {
                val marker = p1 as S6.p_2
                p0(marker)
            }
            else -> { // 3
                val useCase = p1 as r3.X_2
                m1.a_2.a("\t\t", useCase.b)
            }
        }
    }
}
