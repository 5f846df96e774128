/*
 * Binds the home screen layout, whose root is a DrawerLayout, to thirteen typed fields. These
 * cover its banners, header, action button, overlay and bottom-sheet frames, the navigation host
 * and the menu container. Both inflate overloads build the tree and end in bind. bind checks
 * twelve child IDs in order and throws on the first one absent. The drawerLayout field is the root
 * itself, so a successful binding holds only non-null views.
 */
package fr.quarevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.quarevan.app.R;

/**
 * Binding of fragment_home: the drawer holding the home screen (overlays, header, banners, action
 * button) and the side menu container.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ComposeView creditCardWarningBannerCompose;

  /**
   * Same object as rootView and getRoot(); bind does not look it up as a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final LinearLayout homeBanner;

  @NonNull
  public final TextView homeBannerBadge;

  @NonNull
  public final TextView homeBannerText;

  @NonNull
  public final FragmentContainerView homeMenuContainer;

  @NonNull
  public final ComposeView loyaltyBanner;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final FrameLayout overlayContainer;

  /**
   * Typed only as View, so bind accepts a view of any type with this ID.
   */
  @NonNull
  public final View showBanner;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton actionButton, @NonNull FrameLayout bottomSheet, @NonNull ComposeView creditCardWarningBannerCompose, @NonNull DrawerLayout drawerLayout, @NonNull ComposeView header, @NonNull LinearLayout homeBanner, @NonNull TextView homeBannerBadge, @NonNull TextView homeBannerText, @NonNull FragmentContainerView homeMenuContainer, @NonNull ComposeView loyaltyBanner, @NonNull FragmentContainerView navHost, @NonNull FrameLayout overlayContainer, @NonNull View showBanner) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomSheet = bottomSheet;
    this.creditCardWarningBannerCompose = creditCardWarningBannerCompose;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.homeBanner = homeBanner;
    this.homeBannerBadge = homeBannerBadge;
    this.homeBannerText = homeBannerText;
    this.homeMenuContainer = homeMenuContainer;
    this.loyaltyBanner = loyaltyBanner;
    this.navHost = navHost;
    this.overlayContainer = overlayContainer;
    this.showBanner = showBanner;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes get no
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build LayoutParams from the
    // root's layout_ attributes without adding the view; the explicit addView below then attaches
    // it. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the parent already holds the view even if bind
    // then throws for a missing ID.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Checks run in this order and stop at the first absent ID; for example, with header and
    // navHost both missing, only header is reported.
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
    if (actionButton == null) {
      return missing(rootView, R.id.actionButton);
    }
    FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
    if (bottomSheet == null) {
      return missing(rootView, R.id.bottomSheet);
    }
    ComposeView creditCardWarningBannerCompose = ViewBindings.findChildViewById(rootView, R.id.creditCardWarningBannerCompose);
    if (creditCardWarningBannerCompose == null) {
      return missing(rootView, R.id.creditCardWarningBannerCompose);
    }
    ComposeView header = ViewBindings.findChildViewById(rootView, R.id.header);
    if (header == null) {
      return missing(rootView, R.id.header);
    }
    LinearLayout homeBanner = ViewBindings.findChildViewById(rootView, R.id.homeBanner);
    if (homeBanner == null) {
      return missing(rootView, R.id.homeBanner);
    }
    TextView homeBannerBadge = ViewBindings.findChildViewById(rootView, R.id.homeBannerBadge);
    if (homeBannerBadge == null) {
      return missing(rootView, R.id.homeBannerBadge);
    }
    TextView homeBannerText = ViewBindings.findChildViewById(rootView, R.id.homeBannerText);
    if (homeBannerText == null) {
      return missing(rootView, R.id.homeBannerText);
    }
    FragmentContainerView homeMenuContainer = ViewBindings.findChildViewById(rootView, R.id.homeMenuContainer);
    if (homeMenuContainer == null) {
      return missing(rootView, R.id.homeMenuContainer);
    }
    ComposeView loyaltyBanner = ViewBindings.findChildViewById(rootView, R.id.loyaltyBanner);
    if (loyaltyBanner == null) {
      return missing(rootView, R.id.loyaltyBanner);
    }
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, R.id.navHost);
    if (navHost == null) {
      return missing(rootView, R.id.navHost);
    }
    FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, R.id.overlayContainer);
    if (overlayContainer == null) {
      return missing(rootView, R.id.overlayContainer);
    }
    View showBanner = ViewBindings.findChildViewById(rootView, R.id.showBanner);
    if (showBanner == null) {
      return missing(rootView, R.id.showBanner);
    }
    // The root must be a DrawerLayout, or this cast throws ClassCastException after all twelve
    // children were found.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    return new FragmentHomeBinding((DrawerLayout) rootView, actionButton, bottomSheet, creditCardWarningBannerCompose, drawerLayout, header, homeBanner, homeBannerBadge, homeBannerText, homeMenuContainer, loyaltyBanner, navHost, overlayContainer, showBanner);
  }

  /**
   * Never returns normally; its binding return type lets bind end each failed check with return.
   * The message carries the full resource name from getResourceName.
   */
  private static FragmentHomeBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
