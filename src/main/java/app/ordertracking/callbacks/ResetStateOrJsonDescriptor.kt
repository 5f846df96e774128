/*
 * Acts either as a UI-state reducer or as the builder block for a class serial descriptor,
 * depending on kind.
 */
package app.ordertracking.callbacks

import app.booking.form.DescriptorProvider
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// kind 0 clears the shown item; any other kind builds the JSON element descriptor
class ResetStateOrJsonDescriptor(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(
            item = null,
        )
        else -> (it as ClassSerialDescriptorBuilder).run {
            // Five elements are added in this order, and each element's index follows the order of
            // addition, so reordering these lines changes the indices.
            element("JsonPrimitive", gj.p_2(gj.k_2()))
            element("JsonNull", gj.p_2(gj.l_2()))
            element("JsonLiteral", gj.p_2(DescriptorProvider(1)))
            element("JsonObject", gj.p_2(gj.m_2()))
            element("JsonArray", gj.p_2(gj.n_2()))
            Unit
        }
    }
}
