/*
 * Bundles references to two parallel sets of views under one ConstraintLayout root, each set with
 * a text view, an image button, a material card and a Compose host. The constructor stores each
 * reference once, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView textView;

   @NonNull
   public final ImageButton imageButton;

   @NonNull
   public final MaterialCardView materialCardView;

   /**
    * This class only stores the ComposeView hosts and sets no Compose content on them.
    */
   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final ComposeView composeView2;

   /**
    * Fields ending in 2 form the second set, matching textView, imageButton and materialCardView;
    * arguments of the same type can be swapped in a constructor call without a compile error, so
    * keep each pair in order.
    */
   @NonNull
   public final AppCompatTextView textView2;

   @NonNull
   public final ImageButton imageButton2;

   @NonNull
   public final MaterialCardView materialCardView2;

   public CardPairBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatTextView textView, @NonNull ImageButton imageButton,
       @NonNull MaterialCardView materialCardView, @NonNull ComposeView composeView,
       @NonNull ComposeView composeView2, @NonNull AppCompatTextView textView2,
       @NonNull ImageButton imageButton2, @NonNull MaterialCardView materialCardView2) {
     this.rootView = rootView;
     this.textView = textView;
     this.imageButton = imageButton;
     this.materialCardView = materialCardView;
     this.composeView = composeView;
     this.composeView2 = composeView2;
     this.textView2 = textView2;
     this.imageButton2 = imageButton2;
     this.materialCardView2 = materialCardView2;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
