/*
 * Gives typed access to a CoordinatorLayout screen holding two FloatingActionButtons, a banner
 * text inside a MaterialCardView and a FragmentContainerView for child fragments. All six views go
 * through the constructor, which takes the two buttons first and the container last, unlike the
 * field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public MainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabPrimary, @NonNull FloatingActionButton fabSecondary,
      @NonNull AppCompatTextView banner, @NonNull MaterialCardView bannerCard,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
