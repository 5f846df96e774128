/*
 * A no-argument callback that, when run, detaches one consent status listener from the Didomi SDK
 * held in a DidomiHolder.
 */
package app.didomi.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerRemover implements Function0 {
    public final DidomiHolder sdk;
    public final ConsentStatusListener listener;

    public ListenerRemover(DidomiHolder didomiHolder, ConsentStatusListener consentStatusListener) {
        this.sdk = didomiHolder;
        this.listener = consentStatusListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The SDK is looked up through the holder when invoke runs, not when this object is built.
        this.sdk.getDidomi().removeEventListener(this.listener);
        return Unit.INSTANCE;
    }
}
