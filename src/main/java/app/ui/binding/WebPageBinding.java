/*
 * Binds a page made of a toolbar, a WebView, a ProgressBar and a StatefulLayout named errorWebView
 * under a ConstraintLayout. bind finds all four children by id and throws if any is missing before
 * casting the root, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import fr.quarevan.app.R;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fabernovel.statefullayout.StatefulLayout;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefulLayout errorWebView;

  @NonNull
  public final Toolbar generalToolbar;

  @NonNull
  public final WebView internalWeb;

  @NonNull
  public final ProgressBar progressBar;

  public WebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulLayout errorWebView, @NonNull Toolbar generalToolbar,
      @NonNull WebView internalWeb, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorWebView = errorWebView;
    this.generalToolbar = generalToolbar;
    this.internalWeb = internalWeb;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds a view that holds these four views by id (the card authentication page's layout).
   */
  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    StatefulLayout errorWebView = ViewBindings.findChildViewById(rootView, R.id.errorWebView);
    Toolbar generalToolbar = ViewBindings.findChildViewById(rootView, R.id.generalToolbar);
    WebView internalWeb = ViewBindings.findChildViewById(rootView, R.id.internalWeb);
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (errorWebView == null || generalToolbar == null || internalWeb == null || progressBar == null) {
      // The message appends the root view's toString, which gives its class and, if set, its id
      // rather than the layout resource name.
      throw new NullPointerException("Missing a view of the web page layout in " + rootView);
    }
    // A root that is not a ConstraintLayout throws ClassCastException here, even after every child
    // was found.
    return new WebPageBinding((ConstraintLayout) rootView, errorWebView, generalToolbar, internalWeb, progressBar);
  }
}
