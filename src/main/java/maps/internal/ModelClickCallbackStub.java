/*
 * Binder stub that handles transaction code 1 only: it reads an a_2 parcelable, checks that the
 * data was fully consumed, passes the object to the listener of the StreetViewChangeStub that this
 * instance must be, and writes a no-exception reply.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.a_2;

import ipc.ParcelUtils;
import ipc.RemoteStubBase;
import listeners.StreetViewChangeStub;

public abstract class ModelClickCallbackStub extends RemoteStubBase {
  public ModelClickCallbackStub(String descriptor) {
    super(descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      return false;
    } else {
      final a_2 object = (a_2) ParcelUtils.readParcelable(data, a_2.CREATOR);
      ParcelUtils.ensureFullyRead(data);
      ((StreetViewChangeStub) this).listener.onPanoramaChange(object);
      reply.writeNoException();
      return true;
    }
  }
}
