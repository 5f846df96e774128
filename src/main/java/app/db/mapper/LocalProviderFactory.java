package app.db.mapper;

public final class LocalProviderFactory implements pa.d_2 {
    @Override
    public final Object get() {
        return new PromotionComponents();
    }

    /**
     * Single shared factory, which DetailProviderFactory reads directly instead of having it
     * passed in.
     */
    public static final class Holder {
        public static final LocalProviderFactory INSTANCE = new LocalProviderFactory();
    }
}
