/*
 * A factory that wraps a fresh PictureMapper, taken from the shared ReaderProvider instance, in a
 * new TutorialSectionMapper on every get.
 */
package app.mapper;

public final class ControllerProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        PictureMapper pictureMapper = (PictureMapper) ReaderProvider.Holder.INSTANCE.get();
        return new TutorialSectionMapper(pictureMapper);
    }
}
