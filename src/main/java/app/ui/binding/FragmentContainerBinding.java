/*
 * Wraps a layout whose root is itself a FragmentContainerView, so there are no child views to look
 * up. inflate creates the view and bind only casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import fr.quarevan.app.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentContainerBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the view gets no layout params from
    // a parent and the caller must attach it.
    return bind(inflater.inflate(R.layout.fragment_container, null, false));
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    return new FragmentContainerBinding((FragmentContainerView) rootView);
  }
}
