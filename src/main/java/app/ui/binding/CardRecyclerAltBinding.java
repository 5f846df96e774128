/*
 * Keeps a CardView root and a RecyclerView named bookmarkRecyclerView, both stored once by the
 * constructor; getRoot returns the CardView for the host to attach.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRecyclerAltBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final RecyclerView bookmarkRecyclerView;

   public CardRecyclerAltBinding(@NonNull CardView rootView,
       @NonNull RecyclerView bookmarkRecyclerView) {
     this.rootView = rootView;
     this.bookmarkRecyclerView = bookmarkRecyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
