/*
 * Stand-in for the Google Maps renderer that the Google Play services app provides (see MapView in
 * this folder): the delegates behind the served GoogleMap, Marker, Projection, UiSettings,
 * CameraUpdateFactory and BitmapDescriptorFactory, answered in memory. The camera is a
 * CameraPosition; the visible region is worked out from it and the view's size (a flat projection
 * of 256 dp tiles); each camera change first tells the camera-move-started listener why the camera
 * moves (a developer animation, or a gesture for a drag), then tells the camera-idle listener, as a
 * new one is told, that the camera is at rest. Markers keep what their options and setters give
 * them. Nothing is drawn.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * MapView installs the factory delegates once and takes one map delegate per view. Each
 * Play-services interface here is a dynamic proxy that dispatches on the method name. The camera
 * factory turns an update into a function that the map delegate applies to its one camera field.
 * Markers sit in a list that shownMarkers filters by visibility.
 */
final class InMemoryMap {
    private static final double TILE_DP = 256;

    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private final List<MarkerEntry> markers = new ArrayList<>();
    private zzp cameraIdleListener;
    private zzv cameraMoveStartedListener;
    private int nextMarkerId;

    InMemoryMap(View view) {
        this.view = view;
    }

    /** Gives CameraUpdateFactory and BitmapDescriptorFactory their in-memory delegates, once. */
    static synchronized void installFactories() {
        if (factoriesInstalled) {
            return;
        }
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (method, args) -> ObjectWrapper.wrap(cameraMove(method.getName(), args))));
        // Descriptors only wrap their first argument; no bitmap is loaded or checked, unlike the
        // library.
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(proxy(zzk.class, (method, args) -> ObjectWrapper.wrap(args == null ? "default" : args[0])));
        factoriesInstalled = true;
    }

    private static boolean factoriesInstalled;

    IGoogleMapDelegate delegate() {
        return proxy(IGoogleMapDelegate.class, (method, args) -> {
            switch (method.getName()) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    @SuppressWarnings("unchecked")
                    UnaryOperator<CameraPosition> move = (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    // Applied at once, with no animation; the callback an animate call passes is
                    // never called, unlike the library, which calls it when the move ends.
                    moveCamera(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, move);
                    return null;
                case "setOnCameraIdleListener":
                    cameraIdleListener = (zzp) args[0];
                    cameraIdle();
                    return null;
                case "setOnCameraMoveStartedListener":
                    cameraMoveStartedListener = (zzv) args[0];
                    return null;
                case "addMarker":
                    MarkerEntry marker = new MarkerEntry((MarkerOptions) args[0], "m" + nextMarkerId++);
                    markers.add(marker);
                    return marker.delegate;
                case "addPolyline":
                    // Polylines, like the UI settings below, keep nothing: setters are ignored and
                    // getters give zero or null.
                    return proxy(zzar.class, (m, a) -> null);
                case "clear":
                    markers.clear();
                    return null;
                case "getProjection":
                    return projection();
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (m, a) -> null);
                default:
                    // Other members, such as click listeners, map type and padding, are ignored
                    // here.
                    return null;
            }
        });
    }

    List<Marker> shownMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (MarkerEntry marker : markers) {
            if (marker.visible) {
                shown.add(new Marker(marker.delegate));
            }
        }
        return shown;
    }

    /** A finger dragging the map: the point at (x, y) of the view comes to its centre. */
    void drag(float x, float y) {
        LatLng target = at(x, y);
        moveCamera(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE,
                camera -> new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
    }

    private void moveCamera(int reason, UnaryOperator<CameraPosition> move) {
        zzv listener = cameraMoveStartedListener;
        if (listener != null) {
            try {
                listener.zzb(reason);
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        camera = move.apply(camera);
        cameraIdle();
    }

    private void cameraIdle() {
        zzp listener = cameraIdleListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    listener.zzb();
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** The size of the world at the camera's zoom, in the view's pixels. */
    private double worldPixels() {
        return TILE_DP * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private double width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private double height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    private LatLng at(double x, double y) {
        double world = worldPixels();
        return new LatLng(
                camera.target.latitude - (y - height() / 2) / world * 360,
                camera.target.longitude + (x - width() / 2) / world * 360);
    }

    private IProjectionDelegate projection() {
        return proxy(IProjectionDelegate.class, (method, args) -> {
            switch (method.getName()) {
                case "getVisibleRegion":
                    LatLng nearLeft = at(0, height());
                    LatLng nearRight = at(width(), height());
                    LatLng farLeft = at(0, 0);
                    LatLng farRight = at(width(), 0);
                    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                case "fromScreenLocation":
                    Point point = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return at(point.x, point.y);
                case "toScreenLocation":
                case "toScreenLocationWithAltitude":
                    LatLng position = (LatLng) args[0];
                    double world = worldPixels();
                    return ObjectWrapper.wrap(new Point(
                            (int) Math.round(width() / 2 + (position.longitude - camera.target.longitude) / 360 * world),
                            (int) Math.round(height() / 2 - (position.latitude - camera.target.latitude) / 360 * world)));
                default:
                    return null;
            }
        });
    }

    /** A camera update of CameraUpdateFactory, as the change it makes to a camera. */
    private static UnaryOperator<CameraPosition> cameraMove(String name, Object[] args) {
        switch (name) {
            case "newCameraPosition":
                return camera -> (CameraPosition) args[0];
            case "newLatLng":
                return camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
            case "newLatLngZoom":
                return camera -> new CameraPosition((LatLng) args[0], (float) args[1], camera.tilt, camera.bearing);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                LatLngBounds bounds = (LatLngBounds) args[0];
                // Only centres on the bounds and keeps the zoom, where the library also zooms to
                // fit them with the padding.
                return camera -> new CameraPosition(bounds.getCenter(), camera.zoom, camera.tilt, camera.bearing);
            case "zoomIn":
                return camera -> new CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing);
            case "zoomOut":
                return camera -> new CameraPosition(camera.target, camera.zoom - 1, camera.tilt, camera.bearing);
            case "zoomTo":
                return camera -> new CameraPosition(camera.target, (float) args[0], camera.tilt, camera.bearing);
            case "zoomBy":
            case "zoomByWithFocus":
                return camera -> new CameraPosition(camera.target, camera.zoom + (float) args[0], camera.tilt, camera.bearing);
            default:
                return camera -> camera;
        }
    }

    /** A marker's state, behind the served Marker (its delegate's members, as Marker calls them). */
    private final class MarkerEntry {
        final zzaj delegate;
        LatLng position;
        float rotation;
        float alpha;
        float zIndex;
        boolean visible;
        boolean flat;
        String title;
        Object tag;

        MarkerEntry(MarkerOptions options, String id) {
            // Only these fields are read from the options; an icon, anchor or snippet given there
            // is dropped.
            position = options.getPosition();
            rotation = options.getRotation();
            alpha = options.getAlpha();
            zIndex = options.getZIndex();
            visible = options.isVisible();
            flat = options.isFlat();
            title = options.getTitle();
            delegate = proxy(zzaj.class, (method, args) -> {
                switch (method.getName()) {
                    case "zzj": return position;
                    case "zzw": position = (LatLng) args[0]; return null;
                    case "zze": return rotation;
                    case "zzx": rotation = (float) args[0]; return null;
                    case "zzd": return alpha;
                    case "zzp": alpha = (float) args[0]; return null;
                    case "zzf": return zIndex;
                    case "zzC": zIndex = (float) args[0]; return null;
                    case "zzI": return visible;
                    case "zzB": visible = (boolean) args[0]; return null;
                    case "zzG": return flat;
                    case "zzs": flat = (boolean) args[0]; return null;
                    case "zzm": return title;
                    case "zzA": title = (String) args[0]; return null;
                    case "zzi": return ObjectWrapper.wrap(tag);
                    case "zzz": tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                    case "zzk": return id;
                    case "zzg": return id.hashCode();
                    case "zzE": return args[0] == delegateOf(this);
                    case "zzo": markers.remove(this); return null;
                    default: return null;
                }
            });
        }
    }

    private static zzaj delegateOf(MarkerEntry marker) {
        return marker.delegate;
    }

    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    /** An implementation of a delegate interface; members it does not answer give their type's zero. */
    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return type.getSimpleName();
                }
            }
            Object result = answer.answer(method, args);
            if (result == null && method.getReturnType().isPrimitive()) {
                return zeroOf(method.getReturnType());
            }
            return result;
        }));
    }

    private static Object zeroOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        return null;
    }
}
