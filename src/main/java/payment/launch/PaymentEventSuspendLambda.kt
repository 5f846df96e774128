/*
 * Forwards each item change to the payment component's event sink as an item update.
 */
package payment.launch

import dispatch.EventSink
import events.InputEvent
import events.OutputEvent
import fr.quarevan.app.ui.module.payment.PaymentComponent
import models.Item
import models.ItemSnapshot

class PaymentEventSuspendLambda(val viewModel: PaymentComponent) : suspend (InputEvent.ItemChanged) -> Unit {

    override suspend fun invoke(event: InputEvent.ItemChanged) {
        val item: Item = event.item
        // Only the item's key and value are carried into the snapshot that is sent out.
        val update = OutputEvent.ItemUpdate(ItemSnapshot(item.key, item.value))
        val eventSink: EventSink = viewModel.eventSink
        eventSink.send(update)
    }
}
