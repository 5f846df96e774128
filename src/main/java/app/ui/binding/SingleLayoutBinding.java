/*
 * Exposes only its ConstraintLayout root: the constructor accepts two AppCompatTextView arguments
 * but stores just rootView, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleLayoutBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public SingleLayoutBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatTextView root, @NonNull AppCompatTextView textView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
