/*
 * Gathers six SearchAddressTabItemView tabs under a SearchAddressTabLayoutView root, each in a
 * named field from firstTab to sixthTab. getRoot returns the layout view for attaching.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabItemView;
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView;

import androidx.viewbinding.ViewBinding;

public final class SearchAddressTabLayoutBinding implements ViewBinding {
  @NonNull
  public final SearchAddressTabLayoutView rootView;

  @NonNull
  public final SearchAddressTabItemView firstTab;

  @NonNull
  public final SearchAddressTabItemView fifthTab;

  @NonNull
  public final SearchAddressTabItemView fourthTab;

  @NonNull
  public final SearchAddressTabItemView secondTab;

  @NonNull
  public final SearchAddressTabItemView sixthTab;

  @NonNull
  public final SearchAddressTabItemView thirdTab;

  /**
   * After firstTab the parameters run fifth, fourth, second, sixth, third. All six share one type,
   * so a mix-up compiles and only shows as tabs in the wrong places.
   */
  public SearchAddressTabLayoutBinding(@NonNull SearchAddressTabLayoutView rootView,
      @NonNull SearchAddressTabItemView firstTab, @NonNull SearchAddressTabItemView fifthTab,
      @NonNull SearchAddressTabItemView fourthTab, @NonNull SearchAddressTabItemView secondTab,
      @NonNull SearchAddressTabItemView sixthTab, @NonNull SearchAddressTabItemView thirdTab) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.fifthTab = fifthTab;
    this.fourthTab = fourthTab;
    this.secondTab = secondTab;
    this.sixthTab = sixthTab;
    this.thirdTab = thirdTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
