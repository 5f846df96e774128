/*
 * Holds the views of an information panel under a ConstraintLayout root: two image views and five
 * text views, each stored once by the constructor, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoPanelBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final AppCompatTextView textView;

   @NonNull
   public final AppCompatTextView textView2;

   @NonNull
   public final AppCompatTextView textView3;

   @NonNull
   public final AppCompatImageView imageView2;

   @NonNull
   public final AppCompatTextView textView4;

   @NonNull
   public final AppCompatTextView textView5;

   /**
    * The five AppCompatTextView parameters and the two AppCompatImageView parameters can be
    * swapped without a compile error, so keep their order aligned with the field assignments
    * below.
    */
   public InfoPanelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView,
                            @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
                            @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.textView = textView;
     this.textView2 = textView2;
     this.textView3 = textView3;
     this.imageView2 = imageView2;
     this.textView4 = textView4;
     this.textView5 = textView5;
   }

   /**
    * Returns the ConstraintLayout typed as View, per the ViewBinding contract.
    */
   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
