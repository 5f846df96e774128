package app.db.mapper

/**
 * Wraps a single PoiTypeMapper.
 */
class PoiDbMapperHolder(
    val poiTypeDbMapper: PoiTypeMapper
)
