/*
 * Wraps a vehicle option's id and optional tag in their typed Room forms. A missing tag or price
 * stays null; a present price becomes a Float euro amount.
 */
package app.mapper

import app.booking2.EuroAmount
import app.booking2.VehicleOption
import app.content.TwsOptionEntity
import app.content.TwsOptionId
import app.content.TwsOptionTag

class TwsOptionRoomMapper {
    fun map(option: VehicleOption): TwsOptionEntity =
        TwsOptionEntity(
            id = TwsOptionId(option.id),
            tag = option.tag?.let { TwsOptionTag(it) },
            label = option.label,
            info = option.info,
            price = option.price?.let { EuroAmount(it.toFloat()) },
        )
}
