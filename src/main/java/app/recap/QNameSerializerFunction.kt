/*
 * Selects one of two functions by kind: 0 returns the peak-hours flag from a peak hours response,
 * and any other kind adds the string elements namespace, localPart and prefix to a
 * kotlinx.serialization class descriptor builder.
 */
package app.recap

import interactor.PeakHoursInteractor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class QNameSerializerFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(delegate: Any?): Any? {
        when (kind) {
            0 -> {
                val it = delegate as PeakHoursInteractor.PeakHoursResponse
                return it.isDuringPeakHours
            }
            else -> {
                val it = delegate as ClassSerialDescriptorBuilder
                val sd = String.serializer().descriptor
                // namespace and prefix are optional and localPart is required; the order of these
                // calls sets their element indices to 0, 1 and 2.
                it.element("namespace", sd, isOptional = true)
                it.element("localPart", sd)
                it.element("prefix", sd, isOptional = true)
                return Unit
            }
        }
    }
}
