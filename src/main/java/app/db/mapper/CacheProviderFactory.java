package app.db.mapper;

public final class CacheProviderFactory implements pa.d_2 {
    /**
     * Every call wraps a new PoiTypeMapper in a new PoiDbMapperHolder.
     */
    @Override
    public final Object get() {
        PoiTypeMapper poiTypeMapper = new PoiTypeMapper();
        return new PoiDbMapperHolder(poiTypeMapper);
    }
}
