/*
 * Returns a fresh IsoDateFormatter from every get() call; Holder.INSTANCE is the one shared
 * factory object.
 */
package app.db.mapper;

public final class ClientProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new IsoDateFormatter();
    }

    public static final class Holder {
        public static final ClientProviderFactory INSTANCE = new ClientProviderFactory();
    }
}
