/*
 * Returns the DeepLink parcelable stored under the DEEP_LINK key of a Bundle, or null when there
 * is none.
 */
package app.menu2;

import android.os.Bundle;

import fr.quarevan.app.ui.base.deeplink.DeepLink;

public final class DeepLinkExtractor {
    public static Object getDeepLink(Bundle bundle) {
        return bundle.getParcelable("DEEP_LINK", DeepLink.class);
    }
}
