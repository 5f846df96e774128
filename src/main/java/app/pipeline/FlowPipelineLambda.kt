/*
 * Wires one booking's pipeline. ItemFilterFlow narrows the presenter's bookings to the entry whose
 * id equals factory.bookingId. On the receiving side is a stack of collectors: KeyedPairMapper
 * pairs each booking with a key chosen by mode, and PairFirstMapper, nearer the caller's
 * collector, keeps only that key.
 */
package app.pipeline

import Si.M_2
import Si.`M_2$a`
import Si.`N_2$a`
import kotlinx.coroutines.flow.FlowCollector
import Si.h_2
import Si.q_2

class FlowPipelineLambda(
    val presenter: AssistanceDialogPresenter
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        factory: AssistanceDialogPresenter.BookingItemMapperFactory
    ) {
        val source = presenter.bookings
        val filtered = ItemFilterFlow(source, factory)

        val selected = q_2.a(
            M_2(filtered),
            BookingIdSelector,
            q_2.b
        )

        val click = HandleSelectedCallLambda(factory, presenter, null)

        h_2.j(collector)

        // Each wrapper takes the one built before it as its downstream, so outer sits nearest the
        // caller's collector and mapped, built last, is the one handed to selected.e.
        `M_2$a`(collector).also { outer ->
            val first = PairFirstMapper(outer)
            val chain = `N_2$a`(first, click)
            val mapped = KeyedPairMapper(chain, factory)

            selected.e(mapped)
        }
    }
}
