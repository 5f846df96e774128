/*
 * Dispatches binder transactions for four listener roles selected by kind: 0 info-window long
 * clicks, 1 my-location button clicks, 2 info-window adapter queries, and any other value circle
 * clicks. Each branch reads its arguments from the incoming parcel, turns binders into delegates
 * and then into Marker or CircleValue objects, and calls the listener reached by casting this to
 * the role's stub class, so kind must match the subclass. Two roles write results back: the button
 * click writes a handled flag and the adapter writes a wrapped view.
 */
package maps.internal;

import callbacks.CircleClickStub;
import callbacks.InfoWindowAdapterStub;
import callbacks.InfoWindowLongClickStub;
import callbacks.MyLocationButtonStub;
import delegates.CircleDelegate;
import delegates.CircleDelegateProxy;
import delegates.MarkerDelegate;
import delegates.MarkerDelegateStub;
import delegates.ParcelUtils;
import delegates.RemoteStubBase;
import model.CircleValue;
import model.Marker;
import wrappers.ObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public abstract class InfoWindowAndCircleEventStub extends RemoteStubBase
{
  /**
   * Fixed role selector; every transaction switches on it first.
   */
  public final int kind;

  public InfoWindowAndCircleEventStub(String name, int kind)
  {
    super(name);
    this.kind = kind;
  }

  /**
   * Returns true only when the role defines the code; unknown codes return false without reading
   * the parcel.
   */
  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {

      MarkerDelegate longClickDelegate;
      InfoWindowLongClickStub stub;
      Marker longClickMarker;
      switch (kind) {
          case 0:
              if (code != 1) {
                  return false;
              } else {
                  // MarkerDelegateStub.asInterface turns the raw binder into a marker delegate
                  // before the Marker value is built.
                  longClickDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                  ParcelUtils.enforceNoDataAvail(parcel);
                  stub = (InfoWindowLongClickStub)this;
                  longClickMarker = new Marker(longClickDelegate);
                  stub.listener.onInfoWindowLongClick(longClickMarker);
                  data.writeNoException();
                  return true;
              }
          case 1:
              if (code != 1) {
                  return false;
              } else {
                  // The listener's boolean goes out as an int, so true becomes 1 and false 0; the
                  // reply order is the no-exception header first, then this flag.
                  int handled = ((MyLocationButtonStub)this).listener.onMyLocationButtonClick() ? 1 : 0;
                  data.writeNoException();
                  int classInit = ParcelUtils.CLASS_INIT;
                  data.writeInt(handled);
                  return true;
              }
          case 2:

              // Code 1 asks for the whole info window and code 2 only for its contents; both hand
              // the listener's view back inside an ObjectWrapper.
              switch (code) {
                  case 1:

                      MarkerDelegate objectWrapper = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                      ParcelUtils.enforceNoDataAvail(parcel);
                      InfoWindowAdapterStub stub1 = (InfoWindowAdapterStub)this;
                      Marker mk = new Marker(objectWrapper);
                      View adapterWrapper = stub1.listener.getInfoWindow(mk);

                      // Wrapping lets the view travel in the reply as a strong interface rather
                      // than as parcel data.
                      ObjectWrapper<View> wrapper = new ObjectWrapper<>(adapterWrapper);

                      data.writeNoException();
                      // Header first, then the wrapped view.
                      ParcelUtils.writeStrongInterface(data, wrapper);
                      return true;
                  case 2:

                      MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                      ParcelUtils.enforceNoDataAvail(parcel);
                      InfoWindowAdapterStub stubNew = (InfoWindowAdapterStub)this;
                      Marker markerNew = new Marker(markerDelegate);
                      View adapterWrapperView = stubNew.listener.getInfoContents(markerNew);

                      ObjectWrapper<View> contentsWrapper = new ObjectWrapper<>(adapterWrapperView);

                      data.writeNoException();
                      ParcelUtils.writeStrongInterface(data, contentsWrapper);
                      return true;
              }
              return false;
          // Any kind other than 0 to 2 is treated as the circle-click role.
          default:
              if (code != 1) {
                  return false;
              } else {
                  Object circle;
                  if ((circle = parcel.readStrongBinder()) == null) {
                      circle = null;
                  } else {
                      IInterface localInterface;
                      // A same-process binder is used directly; any other gets a
                      // CircleDelegateProxy.
                      if (((localInterface=((IBinder)circle).queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")) instanceof CircleDelegate)) {
                          circle = (CircleDelegate)localInterface;
                      } else {
                          circle = new CircleDelegateProxy((IBinder)circle, "com.google.android.gms.maps.model.internal.ICircleDelegate");
                      }
                  }

                  ParcelUtils.enforceNoDataAvail(parcel);
                  CircleValue cv = new CircleValue((CircleDelegate)circle);
                  ((CircleClickStub)this).listener.onCircleClick(cv);
                  data.writeNoException();
                  return true;
              }
      }
  }
}
