/*
 * Binder stub that hands a snapshot bitmap to the callback of an InfoContentsStub. Code 1 carries
 * the bitmap as a parcelable, and code 2 carries it inside an ObjectWrapperBinder that is passed
 * through y6.d_2.z and cast to Bitmap. Both paths end with the same no-exception reply, and any
 * other code returns false.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;

import ipc.ParcelUtils;
import ipc.RemoteStubBase;
import listeners.InfoContentsStub;
import wrappers.ObjectWrapperBinder;

public abstract class SnapshotCallbackStub extends RemoteStubBase {

  public SnapshotCallbackStub(String descriptor) {
    super(descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      if (code != 2) {
        return false;
      }

      // The bitmap arrives wrapped in a binder object.
      ObjectWrapperBinder wrapper =
          ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
      ParcelUtils.ensureFullyRead(data);
      // The cast on this only succeeds when the concrete instance is an InfoContentsStub; any
      // other subclass throws ClassCastException here.
      InfoContentsStub stub = (InfoContentsStub) this;
      Bitmap bitmap = (Bitmap) y6.d_2.z(wrapper);
      stub.callback.onSnapshotReady(bitmap);
    } else {
      Bitmap bitmap = (Bitmap) ParcelUtils.readParcelable(data, Bitmap.CREATOR);

      ParcelUtils.ensureFullyRead(data);

      ((InfoContentsStub) this).callback.onSnapshotReady(bitmap);
    }

    reply.writeNoException();
    return true;
  }

}
