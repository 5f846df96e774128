/*
 * Collects the views of a drawer-based screen: the drawer and main content area, three ComposeView
 * slots named mapControls, navigationView and rideSummary, a fragment container for sheets and two
 * toolbar texts. Instances are built only through the constructor, which takes its nine views in
 * an order unlike the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class DrawerHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * drawer is a separate field from rootView even though both are DrawerLayout, and the
   * constructor accepts the same view for both.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ComposeView mapControls;

  @NonNull
  public final ComposeView navigationView;

  @NonNull
  public final ComposeView rideSummary;

  @NonNull
  public final FragmentContainerView sheetContainer;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView toolbarTitle;

  public DrawerHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView navigationView, @NonNull DrawerLayout drawer,
      @NonNull ComposeView mapControls, @NonNull ConstraintLayout mainContent,
      @NonNull TextView toolbarText, @NonNull TextView toolbarTitle,
      @NonNull ComposeView rideSummary, @NonNull FragmentContainerView sheetContainer) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.mainContent = mainContent;
    this.mapControls = mapControls;
    this.navigationView = navigationView;
    this.rideSummary = rideSummary;
    this.sheetContainer = sheetContainer;
    this.toolbarText = toolbarText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
