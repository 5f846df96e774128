/*
 * Holds direct references to the views of an alphabet-indexed list screen so callers reach them
 * without repeated view lookups. Each reference is assigned once by the constructor and exposed as
 * a public final field, and getRoot returns the outer CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fabernovel.statefullayout.StatefulLayout;

import fr.quarevan.app.ui.utils.custom.alphabetindex.AlphabetFastScrollBar;

public final class AlphabetListBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final TextView modalLetterTextView;

   @NonNull
   public final AlphabetFastScrollBar alphabetFastScrollBar;

   @NonNull
   public final LinearLayout contentLinearLayout;

   @NonNull
   public final AppCompatButton errorButton;

   @NonNull
   public final AppCompatTextView errorTextView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final StatefulLayout statefulLayout;

   public AlphabetListBinding(@NonNull CardView rootView, @NonNull TextView modalLetterTextView,
       @NonNull AlphabetFastScrollBar alphabetFastScrollBar,
       @NonNull LinearLayout contentLinearLayout, @NonNull AppCompatButton errorButton,
       @NonNull AppCompatTextView errorTextView, @NonNull RecyclerView recyclerView,
       @NonNull StatefulLayout statefulLayout) {
     this.rootView = rootView;
     this.modalLetterTextView = modalLetterTextView;
     this.alphabetFastScrollBar = alphabetFastScrollBar;
     this.contentLinearLayout = contentLinearLayout;
     this.errorButton = errorButton;
     this.errorTextView = errorTextView;
     this.recyclerView = recyclerView;
     this.statefulLayout = statefulLayout;
   }

   /**
    * Declared to return View, as the ViewBinding interface requires; callers that need CardView
    * methods read rootView directly instead of casting.
    */
   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
