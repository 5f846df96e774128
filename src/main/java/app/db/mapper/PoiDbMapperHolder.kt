package app.db.mapper

/**
 * Wraps a single PoiTypeMapper, kept private with no members exposed.
 */
class PoiDbMapperHolder(
    private val poiTypeDbMapper: PoiTypeMapper
)
