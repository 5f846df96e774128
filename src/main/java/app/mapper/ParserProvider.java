/*
 * A factory that returns a new LoginConfigurationRoomMapper on each get. Holder keeps one shared
 * factory instance.
 */
package app.mapper;

public final class ParserProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final ParserProvider INSTANCE = new ParserProvider();
    }

    @Override
    public final Object get() {
        return new LoginConfigurationRoomMapper();
    }
}
