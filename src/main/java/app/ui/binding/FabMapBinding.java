/*
 * Holds references to a map screen on a CoordinatorLayout root: a Google Maps MapView, two
 * floating action buttons, a subtitle, an image, a Compose host and an apply button. The
 * constructor stores each reference once, and getRoot returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabMapBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final FloatingActionButton mainFab;

   /**
    * The MapView is only stored here; the Maps SDK expects its owner to forward lifecycle calls
    * such as onCreate, onResume, onPause and onDestroy to it, so whoever uses this binding must do
    * that.
    */
   @NonNull
   public final MapView mapView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final FloatingActionButton fabRecenter;

   @NonNull
   public final AppCompatTextView subtitle;

   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final MaterialButton applyButton;

   /**
    * mainFab and fabRecenter share the FloatingActionButton type, so swapping them at a call site
    * compiles silently.
    */
   public FabMapBinding(@NonNull CoordinatorLayout rootView,
       @NonNull ConstraintLayout constraintLayout, @NonNull FloatingActionButton mainFab,
       @NonNull MapView mapView, @NonNull ImageView imageView,
       @NonNull FloatingActionButton fabRecenter, @NonNull AppCompatTextView subtitle,
       @NonNull ComposeView composeView, @NonNull MaterialButton applyButton) {
     this.rootView = rootView;
     this.constraintLayout = constraintLayout;
     this.mainFab = mainFab;
     this.mapView = mapView;
     this.imageView = imageView;
     this.fabRecenter = fabRecenter;
     this.subtitle = subtitle;
     this.composeView = composeView;
     this.applyButton = applyButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
