/*
 * Writes a domain VehicleOption into a stored option row. It copies the plain fields and flattens
 * the option's POI types into one delimited string.
 */
package app.db.mapper

import app.booking2.VehicleOption
import fr.quarevan.app.data.db.model.OptionOrmLite
import text.parsing.SemicolonSplitter

class OptionDbMapper(
    val poiTypeDbMapper: PoiTypeMapper,
    val twsStringDelimitedListMapper: SemicolonSplitter,
) {
    /** Maps an option domain object into a model object saved in the DB.  */
    fun toDbModel(option: VehicleOption): OptionOrmLite =
        OptionOrmLite(option.id).apply {
            info = option.info
            label = option.label
            tag = option.tag
            price = option.price
            // POI types that have no DB code are dropped before joining. For example, codes x,
            // null and z give "x;z", and an empty list gives an empty string.
            bookingPoiType =
                option.bookingPoiTypes
                    .map { poiType -> poiTypeDbMapper.toDbCode(poiType) }
                    .filterNotNull()
                    .joinToString(";")
        }
}
