/*
 * Each get() call builds a PoiDbMapperHolder around its own new PoiTypeMapper.
 */
package app.db.mapper;

public final class CacheProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        PoiTypeMapper poiTypeMapper = new PoiTypeMapper();
        return new PoiDbMapperHolder(poiTypeMapper);
    }
}
