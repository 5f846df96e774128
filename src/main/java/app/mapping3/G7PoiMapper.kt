package app.mapping3

import app.address4.AddressCleaner
import app.db.mapper.PoiTypeMapper
import text.parsing.YesNoCodec

/**
 * POI mapper as PoiRepository reads it (restMpMapper.twsBooleanMapper); the Dagger factory builds it from
 * the address cleaner, the meeting-point mapper and the POI type mapper.
 */
class G7PoiMapper(
    val addressCleaner: AddressCleaner,
    val restMpMapper: RestMpMapper,
    val poiTypeMapper: PoiTypeMapper
)

/**
 * Meeting-point mapper; holds the Y/N codec the pmr flag is parsed with.
 */
class RestMpMapper(
    val twsBooleanMapper: YesNoCodec
)
