/*
 * Pairs a CardView root with a RecyclerView named nearbyRecyclerView; the constructor stores both,
 * and getRoot returns the CardView as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRecyclerBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final RecyclerView nearbyRecyclerView;

   public CardRecyclerBinding(@NonNull CardView rootView,
       @NonNull RecyclerView nearbyRecyclerView) {
     this.rootView = rootView;
     this.nearbyRecyclerView = nearbyRecyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
