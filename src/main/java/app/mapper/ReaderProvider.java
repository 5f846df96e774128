/*
 * A factory that returns a new PictureMapper on each get. Holder keeps the shared instance that
 * ControllerProvider uses.
 */
package app.mapper;

public final class ReaderProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final ReaderProvider INSTANCE = new ReaderProvider();
    }

    @Override
    public final Object get() {
        return new PictureMapper();
    }
}
