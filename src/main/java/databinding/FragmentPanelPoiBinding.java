/*
 * Holds the POI panel's views under one object: the constructor stores each view it is given, and
 * getRoot returns the card that encloses them. There is no bind method here, so whoever builds it
 * must find the eight views and pass them in order. Beyond the NonNull annotations, nothing checks
 * that they are present or belong to the same layout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fabernovel.statefullayout.StatefulLayout;

import fr.quarevan.app.ui.utils.custom.alphabetindex.AlphabetFastScrollBar;

/**
 * Binding of fragment_panel_poi: the POI panel's header, its list and empty states and the city
 * scroll bar (poi.panel.PanelPoiBinder builds it).
 */
public final class FragmentPanelPoiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AlphabetFastScrollBar panelPoiCityScrollBar;

  @NonNull
  public final LinearLayout panelPoiHeader;

  @NonNull
  public final AppCompatButton panelPoiHeaderButton;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StatefulLayout panelPoiStateful;

  /**
   * emptyText accepts any TextView, so passing the header's AppCompatTextView in that slot would
   * still compile; only the caller's argument order keeps each field pointing at the right view.
   */
  public FragmentPanelPoiBinding(@NonNull CardView rootView, @NonNull TextView emptyText,
      @NonNull AlphabetFastScrollBar panelPoiCityScrollBar, @NonNull LinearLayout panelPoiHeader,
      @NonNull AppCompatButton panelPoiHeaderButton, @NonNull AppCompatTextView headerText,
      @NonNull RecyclerView listView, @NonNull StatefulLayout panelPoiStateful) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.panelPoiCityScrollBar = panelPoiCityScrollBar;
    this.panelPoiHeader = panelPoiHeader;
    this.panelPoiHeaderButton = panelPoiHeaderButton;
    this.headerText = headerText;
    this.listView = listView;
    this.panelPoiStateful = panelPoiStateful;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
