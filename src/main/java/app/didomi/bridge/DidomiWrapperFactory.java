/*
 * Supplies a new DidomiHolder on each get call, wrapping the Didomi instance returned by
 * DidomiInstanceProvider.Holder.INSTANCE.
 */
package app.didomi.bridge;

import app.di.DidomiInstanceProvider;

import io.didomi.sdk.Didomi;

public final class DidomiWrapperFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        Didomi didomi = (Didomi) DidomiInstanceProvider.Holder.INSTANCE.get();
        return new DidomiHolder(didomi);
    }
}
