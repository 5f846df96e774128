/*
 * Computes a fresh Boolean from a PromotionComponents instance each time it is invoked.
 */
package app.xml.serial;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.jvm.functions.Function0;

public final class NeedsCheckProvider implements Function0 {
    public final PromotionComponents awaitAddress;

    public NeedsCheckProvider(PromotionComponents promotionComponents) {
        this.awaitAddress = promotionComponents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromotionComponents promotionComponents = this.awaitAddress;
        // The result is true when the q check on meta.values against ALLOWED_NAMES passes, or when
        // isReady().isComplete() is true. Because the || short-circuits, isReady() runs only if
        // the first check fails.
        return Boolean.valueOf(ArraysKt___ArraysKt.q(promotionComponents.meta.values, PromotionComponents.ALLOWED_NAMES) || promotionComponents.isReady().isComplete());
    }
}
