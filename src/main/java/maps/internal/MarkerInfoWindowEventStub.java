/*
 * Dispatches binder transactions for three roles chosen by kind: 0 info-window clicks, 1 marker
 * clicks, and any other value indoor-building focus. Every role accepts only code 1 and reaches
 * its listener by casting this to the role's stub class, so kind must match it.
 */
package maps.internal;

import callbacks.IndoorBuildingFocusedStub;
import callbacks.InfoWindowClickStub;
import callbacks.MarkerClickStub;
import delegates.MarkerDelegate;
import delegates.MarkerDelegateStub;
import delegates.ParcelUtils;
import delegates.RemoteStubBase;
import model.Marker;

import android.os.Parcel;

public abstract class MarkerInfoWindowEventStub extends RemoteStubBase
{
  public final int kind;

  public MarkerInfoWindowEventStub(String name, int kind)
  {
    super(name);
    this.kind = kind;
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {

      // The only transaction code that any role handles.
      int condition = 1;
      switch (kind) {
          case 0:
              if (code != condition) {
                  return false;
              }
              MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
              ParcelUtils.enforceNoDataAvail(parcel);
              Marker marker = new Marker(markerDelegate);
              ((InfoWindowClickStub)this).listener.onInfoWindowClick(marker);
              data.writeNoException();
              return true;
          case 1:
              if (code != condition) {
                  return false;
              }
              MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
              ParcelUtils.enforceNoDataAvail(parcel);
              Marker markerForCallback = new Marker(markerDelegate2);
              boolean handled = ((MarkerClickStub)this).listener.onMarkerClick(markerForCallback);
              data.writeNoException();
              // The marker-click role alone returns data: the listener's handled flag as 1 or 0,
              // written after the no-exception header.
              data.writeInt(handled ? 1 : 0);
              return true;
          default:
              if (code != condition) {
                  return false;
              } else {
                  ((IndoorBuildingFocusedStub)this).listener.onIndoorBuildingFocused();
                  data.writeNoException();
                  return true;
              }
      }
  }
}
