package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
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

  /**
   * The parameters follow field order: error StatefulLayout, toolbar, WebView, progress bar. Each
   * has a distinct type, so a misordered call fails to compile.
   */
  public WebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulLayout errorWebView, @NonNull Toolbar generalToolbar,
      @NonNull WebView internalWeb, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorWebView = errorWebView;
    this.generalToolbar = generalToolbar;
    this.internalWeb = internalWeb;
    this.progressBar = progressBar;
  }

  /**
   * Returns the ConstraintLayout, not the WebView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
