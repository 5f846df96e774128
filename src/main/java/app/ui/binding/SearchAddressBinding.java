/*
 * Holds the views of an address search screen whose root is a MotionLayout: an image, an image
 * button, a text field, a second MotionLayout and a SearchAddressTabLayoutView. The constructor
 * stores each reference once, and getRoot returns the root MotionLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView;

public final class SearchAddressBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final MotionLayout rootView;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final AppCompatImageButton imageButton;

   /**
    * Kept as its own field beside rootView; both are MotionLayout, so swapping them in a
    * constructor call compiles silently.
    */
   @NonNull
   public final MotionLayout motionLayout;

   @NonNull
   public final EditText editText;

   @NonNull
   public final SearchAddressTabLayoutView searchAdressTabLayoutView;

   public SearchAddressBinding(@NonNull MotionLayout rootView,
       @NonNull AppCompatImageView imageView, @NonNull AppCompatImageButton imageButton,
       @NonNull MotionLayout motionLayout, @NonNull EditText editText,
       @NonNull SearchAddressTabLayoutView searchAdressTabLayoutView) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.imageButton = imageButton;
     this.motionLayout = motionLayout;
     this.editText = editText;
     this.searchAdressTabLayoutView = searchAdressTabLayoutView;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
