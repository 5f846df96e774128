/*
 * Holds the views of a map screen under a FrameLayout root: a Google Maps MapView, a
 * ConstraintLayout with an image and two text views, a background image, a Compose host and a
 * footer layout. The constructor stores each reference once, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

public final class MapLayoutBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textView2;

   /**
    * Only stored here; the Maps SDK needs the owner to forward lifecycle events to this MapView
    * for it to draw and release resources.
    */
   @NonNull
   public final MapView mapView;

   @NonNull
   public final ImageView imgBackground;

   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final ConstraintLayout footer;

   /**
    * textView and textView2 share a type, so their argument order must match the fields they fill.
    */
   public MapLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintLayout,
       @NonNull AppCompatImageView imageView, @NonNull TextView textView,
       @NonNull TextView textView2, @NonNull MapView mapView, @NonNull ImageView imgBackground,
       @NonNull ComposeView composeView, @NonNull ConstraintLayout footer) {
     this.rootView = rootView;
     this.constraintLayout = constraintLayout;
     this.imageView = imageView;
     this.textView = textView;
     this.textView2 = textView2;
     this.mapView = mapView;
     this.imgBackground = imgBackground;
     this.composeView = composeView;
     this.footer = footer;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
