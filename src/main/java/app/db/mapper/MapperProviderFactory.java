/*
 * Each get() call wraps a new PoiTypeMapper in a new PoiDbMapper.
 */
package app.db.mapper;

public final class MapperProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        PoiTypeMapper poiTypeMapper = new PoiTypeMapper();
        return new PoiDbMapper(poiTypeMapper);
    }
}
