/*
 * Binder stub for the ready callback. For code 1 it reads a binder, turns it into a
 * StreetViewPanoramaDelegate and passes it to onStreetViewPanoramaReady, which subclasses
 * implement. Any other code returns false.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.ParcelUtils;
import ipc.RemoteStubBase;

public abstract class StreetViewPanoramaReadyCallbackStub extends RemoteStubBase
    implements StreetViewPanoramaReadyCallback {
  public StreetViewPanoramaReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      return false;
    } else {
      IBinder binder = data.readStrongBinder();
      final StreetViewPanoramaDelegate object;
      if (binder == null) {
        object = null;
      } else {
        // When the binder lives in this process, queryLocalInterface returns the local delegate
        // and it is used directly; otherwise a StreetViewPanoramaProxy wraps the remote binder. A
        // null binder yields a null delegate.
        IInterface iInterface =
            binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        if (iInterface instanceof StreetViewPanoramaDelegate) {
          object = (StreetViewPanoramaDelegate) iInterface;
        } else {
          object =
              new StreetViewPanoramaProxy(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        }
      }
      ParcelUtils.ensureFullyRead(data);
      onStreetViewPanoramaReady(object);
      reply.writeNoException();
      return true;
    }
  }
}
