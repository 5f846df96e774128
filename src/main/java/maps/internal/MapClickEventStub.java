/*
 * Handles transaction code 1 by unparceling a LatLng with its CREATOR and passing it to the
 * map-click listener of the MapClickStub subclass; other codes return false.
 */
package maps.internal;

import callbacks.MapClickStub;
import delegates.ParcelUtils;
import delegates.RemoteStubBase;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapClickEventStub extends RemoteStubBase
{
  public MapClickEventStub(String name)
  {
    super(name);
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {
    if (code == 1) {
      LatLng latLng = (LatLng) ParcelUtils.createFromParcel(parcel, LatLng.CREATOR);
      ParcelUtils.enforceNoDataAvail(parcel);
      ((MapClickStub)this).listener.onMapClick(latLng);
      data.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
