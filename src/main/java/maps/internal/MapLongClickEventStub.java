/*
 * Handles transaction code 1 by unparceling a LatLng with its CREATOR and passing it to the
 * long-click listener of the MapLongClickStub subclass; any other code returns false.
 */
package maps.internal;

import callbacks.MapLongClickStub;
import delegates.ParcelUtils;
import delegates.RemoteStubBase;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapLongClickEventStub extends RemoteStubBase
{
  public MapLongClickEventStub(String name)
  {
    super(name);
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {
    if (code == 1) {
      LatLng latLng = (LatLng)ParcelUtils.createFromParcel(parcel, LatLng.CREATOR);
      ParcelUtils.enforceNoDataAvail(parcel);
      ((MapLongClickStub)this).listener.onMapLongClick(latLng);
      data.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
