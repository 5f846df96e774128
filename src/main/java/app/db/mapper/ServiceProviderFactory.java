package app.db.mapper;

import text.parsing.SemicolonSplitter;

public final class ServiceProviderFactory implements pa.d_2 {
    /**
     * Every get gives the OptionDbMapper fresh PoiTypeMapper and SemicolonSplitter instances.
     */
    @Override
    public final Object get() {
        PoiTypeMapper poiTypeMapper = new PoiTypeMapper();
        SemicolonSplitter semicolonSplitter = new SemicolonSplitter();
        return new OptionDbMapper(poiTypeMapper, semicolonSplitter);
    }
}
