/*
 * Builds an OptionDbMapper from a new PoiTypeMapper and the shared SemicolonSplitter.INSTANCE,
 * anew on each get() call.
 */
package app.db.mapper;

import text.parsing.SemicolonSplitter;

public final class ServiceProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        PoiTypeMapper poiTypeMapper = new PoiTypeMapper();
        SemicolonSplitter semicolonSplitter = SemicolonSplitter.INSTANCE;
        return new OptionDbMapper(poiTypeMapper, semicolonSplitter);
    }
}
