/*
 * Binder callback interface that receives a ready panorama delegate.
 */
package maps.internal;

import android.os.IInterface;

public interface StreetViewPanoramaReadyCallback extends IInterface {
  void onStreetViewPanoramaReady(StreetViewPanoramaDelegate object);
}
