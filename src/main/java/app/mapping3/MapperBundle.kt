/*
 * Groups five mapper and parser dependencies into one object, each exposed as a read-only property
 * under its constructor name.
 */
package app.mapping3

import app.db.mapper.AvailabilityDbMapper
import app.db.mapper.PoiTypeMapper
import app.db.mapper.OptionDbMapper
import text.parsing.SemicolonSplitter

class MapperBundle(
    val optionDbMapper: OptionDbMapper,
    val poiTypeMapper: PoiTypeMapper,
    val twsStringDelimitedListMapper: SemicolonSplitter,
    val availabilityDbMapper: AvailabilityDbMapper,
    val availabilityMapper: ServiceAvailabilityMapper
)
