/*
 * Binds the address search layout, whose root is a MotionLayout, to its back and clear buttons,
 * icon, search field, tab view and results frame. bind looks up six children in order and throws a
 * NullPointerException naming the first absent ID. motionLayout is the root itself, not a child
 * lookup. Callers inflate the layout elsewhere and pass its root.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.quarevan.app.R;
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView;

/**
 * Binding of fragment_search_address: the search field, its buttons, the category tabs and the
 * results container.
 */
public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as rootView; the constructor sets it from rootView, so it has no parameter of its
   * own.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout resultsView;

  @NonNull
  public final EditText searchEdit;

  /**
   * A custom view type: the view with this ID must be a SearchAddressTabLayoutView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchAddressTabLayoutView tabLayout;

  /**
   * Seven parameters fill eight fields, because motionLayout is taken from rootView.
   */
  private FragmentSearchAddressBinding(@NonNull MotionLayout rootView, @NonNull ImageButton backButton, @NonNull ImageButton clearButton, @NonNull ImageView iconImage, @NonNull FrameLayout resultsView, @NonNull EditText searchEdit, @NonNull SearchAddressTabLayoutView tabLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.iconImage = iconImage;
    this.motionLayout = rootView;
    this.resultsView = resultsView;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // Checks stop at the first absent ID; if clearButton and tabLayout are both missing, only
    // clearButton is reported.
    ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    if (backButton == null) {
      return missing(rootView, R.id.backButton);
    }
    ImageButton clearButton = ViewBindings.findChildViewById(rootView, R.id.clearButton);
    if (clearButton == null) {
      return missing(rootView, R.id.clearButton);
    }
    ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
    if (iconImage == null) {
      return missing(rootView, R.id.iconImage);
    }
    FrameLayout resultsView = ViewBindings.findChildViewById(rootView, R.id.resultsView);
    if (resultsView == null) {
      return missing(rootView, R.id.resultsView);
    }
    EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.searchEdit);
    if (searchEdit == null) {
      return missing(rootView, R.id.searchEdit);
    }
    SearchAddressTabLayoutView tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
    if (tabLayout == null) {
      return missing(rootView, R.id.tabLayout);
    }
    // A root that is not a MotionLayout throws ClassCastException here.
    return new FragmentSearchAddressBinding((MotionLayout) rootView, backButton, clearButton, iconImage, resultsView, searchEdit, tabLayout);
  }

  /**
   * Always throws; it is declared with the binding type only so bind can return its call.
   */
  private static FragmentSearchAddressBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
