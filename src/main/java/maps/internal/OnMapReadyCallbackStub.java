/*
 * Receives the map-ready transaction under the IOnMapReadyCallback descriptor, turns the incoming
 * binder into a GoogleMapDelegate, and hands it to the subclass's onMapReady. Only code 1 is
 * handled; any other code returns false.
 */
package maps.internal;

import delegates.ParcelUtils;
import delegates.RemoteStubBase;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Internal class
 */
public abstract class OnMapReadyCallbackStub extends RemoteStubBase implements OnMapReadyCallback
{
  /**
   * Internal class
   */
  public OnMapReadyCallbackStub()
  {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {
      if (code == 1) {
          GoogleMapDelegate googleMapDelegate;
          IBinder iBinder = parcel.readStrongBinder();
          IInterface iInterface = null;
          // With no binder the delegate stays null, and onMapReady still runs with null.
          if (iBinder == null) {
              googleMapDelegate = (GoogleMapDelegate) iInterface;
          } else {
              iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
              // A binder from this process yields its local delegate; otherwise
              // GoogleMapDelegateProxy wraps the binder.
              if ((iInterface instanceof GoogleMapDelegate)) {
                  googleMapDelegate = (GoogleMapDelegate) iInterface;
              } else {
                  googleMapDelegate = new GoogleMapDelegateProxy(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
              }
          }
          ParcelUtils.enforceNoDataAvail(parcel);
          onMapReady((GoogleMapDelegate) googleMapDelegate);
          data.writeNoException();
          return true;
      }
      return false;
  }
}
