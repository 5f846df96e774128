/*
 * Returns a value chosen by classId. Branch 0 sends the OnMyLocation intent to an
 * OrderTrackingFragment's view model and yields Unit. Any other value casts other to bj.g_2 and
 * returns a dj.c_2 built from a descriptor named kotlinx.serialization.Polymorphic and that
 * object's a.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents

class OrderTrackingSerializerFactory(
    @JvmField val other: Any, @JvmField val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val it = when (classId) {
            0 -> {
                val fragment = other as OrderTrackingFragment
                fragment.viewModel.onIntent(OrderTrackingIntents.OnMyLocation)
                Unit
            }

            else -> {
                val serializer = other as bj.g_2
                // Polymorphic descriptor, wrapped with the serializer's class as context
                val descriptor = dj.l_2.d(
                    "kotlinx.serialization.Polymorphic",
                    dj.d_2.a_2.a,
                    arrayOf<dj.f_2>(),
                    bj.f_2(serializer)
                )
                dj.c_2(descriptor, serializer.a)
            }
        }
        // Both branches produce the value of the when, so branch 0's Unit is returned the same way
        // as the built object.
        return it
    }
}
