/*
 * Static wrapper that opens a content URI as an asset of any image subtype. It passes the bundle
 * as options and no cancellation signal, and a missing file surfaces as FileNotFoundException.
 */
package compose.platform;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class AssetFileHelper {
    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }
}
