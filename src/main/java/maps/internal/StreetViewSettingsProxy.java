/*
 * Binder proxy for a remote UI settings delegate in which every method sends one boolean flag.
 * Each setter writes the flag as an int, 1 for true and 0 for false, into a parcel from obtainData
 * and sends it with transact. The setters differ only in the transaction code, and that code alone
 * tells the remote side which setting to change.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.Choice;
import ipc.ParcelUtils;

public final class StreetViewSettingsProxy extends Choice implements
    UiSettingsDelegate {
  public StreetViewSettingsProxy(IBinder iBinder, String string) {
    super(iBinder, string);
  }

  /**
   * Code 6 covers all gestures at once, while the narrower gesture setters below use their own
   * codes, so each code must stay unique within this proxy.
   */
  @Override
  public void setAllGesturesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 6);
  }

  @Override
  public void setCompassEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 5);
  }

  @Override
  public void setIndoorLevelPickerEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 18);
  }

  @Override
  public void setMapToolbarEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 3);
  }

  @Override
  public void setRotateGesturesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 2);
  }

  @Override
  public void setScrollGesturesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 20);
  }

  @Override
  public void setTiltGesturesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 16);
  }

  @Override
  public void setZoomControlsEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 4);
  }

  /**
   * setZoomGesturesEnabledFlag uses code 1 and setZoomControlsEnabled uses code 4; these are
   * separate settings, so the two codes must not be swapped.
   */
  @Override
  public void setZoomGesturesEnabledFlag(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 1);
  }

  /**
   * Code 7 is separate from setScrollGesturesEnabled, which uses code 20, so scrolling during
   * rotate or zoom is switched on its own.
   */
  @Override
  public void setScrollGesturesEnabledDuringRotateOrZoom(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 7);
  }
}
