/*
 * A factory that returns a new WalkingGuideStepRoomMapper on each get. Holder keeps the single
 * shared factory.
 */
package app.mapper;

public final class FactoryProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new WalkingGuideStepRoomMapper();
    }
}
