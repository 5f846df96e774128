/*
 * Copies a REST discount code into the domain model; an amount string that does not parse as a
 * float becomes null.
 */
package app.mapping3

import app.booking2.DiscountCode
import fr.quarevan.app.data.net.entity.taxi.RDiscountCode

object DiscountCodeMapper {

    fun toDiscountCodeModel(discountCode: RDiscountCode): DiscountCode =
        DiscountCode(
            discountCode.code,
            discountCode.name,
            discountCode.amount?.toFloatOrNull(),
            discountCode.label
        )
}
