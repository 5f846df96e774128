/*
 * Keeps two TextView references, and the root is itself a TextView; since TextView is not a
 * ViewGroup, textView2 cannot be a child of rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoTextBinding2 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final TextView rootView;

   @NonNull
   public final TextView textView2;

   public TwoTextBinding2(@NonNull TextView rootView, @NonNull TextView textView2) {
     this.rootView = rootView;
     this.textView2 = textView2;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
