/*
 * A factory that wraps a fresh WalkingGuideStepRoomMapper, taken from the shared FactoryProvider
 * instance, in a new WalkingGuideStepMapperHolder on every get.
 */
package app.mapper;

public final class RepositoryProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        WalkingGuideStepRoomMapper walkingGuideStepRoomMapper = (WalkingGuideStepRoomMapper) FactoryProvider.Holder.INSTANCE.get();
        return new WalkingGuideStepMapperHolder(walkingGuideStepRoomMapper);
    }
}
