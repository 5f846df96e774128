/*
 * View binding for the order recap sheet. bind() looks up each child of an already inflated root
 * by id and passes the views to the constructor, which only stores them. The nested error layout
 * gets its own small binding, built from the errorLayout view and the dismiss button found inside
 * it. A missing id stops binding at once with an exception that names the resource, so the layout
 * and this binding must change together.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.quarevan.app.R;

/**
 * Binding of fragment_order_recap's bottom sheet: the vehicle list, the recap cells, the error
 * layout and the order button (OrderRecapFragment binds it).
 */
public final class FragmentOrderRecapBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, typed as the ConstraintLayout that the
   * layout's root must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout orderRecap;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final LinearLayout recapInfoContainer;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton back;

  /**
   * This is the nested binding, not a view; its root and errorDismiss are the views.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final View sheetCollapser;

  @NonNull
  public final ImageView recapPriceTooltip;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View vehicleBottomSheetMask;

  @NonNull
  public final EditText referenceEdit;

  public FragmentOrderRecapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout orderRecap,
      @NonNull MaterialButton btnOrder, @NonNull RecyclerView vehicleList,
      @NonNull LinearLayout recapInfoContainer, @NonNull LinearLayout toolbar, @NonNull ImageButton back,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull View sheetCollapser,
      @NonNull ImageView recapPriceTooltip, @NonNull TextView errorMessage,
      @NonNull View vehicleBottomSheetMask, @NonNull EditText referenceEdit) {
    this.rootView = rootView;
    this.orderRecap = orderRecap;
    this.btnOrder = btnOrder;
    this.vehicleList = vehicleList;
    this.recapInfoContainer = recapInfoContainer;
    this.toolbar = toolbar;
    this.back = back;
    this.errorLayout = errorLayout;
    this.sheetCollapser = sheetCollapser;
    this.recapPriceTooltip = recapPriceTooltip;
    this.errorMessage = errorMessage;
    this.vehicleBottomSheetMask = vehicleBottomSheetMask;
    this.referenceEdit = referenceEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRecapBinding bind(@NonNull View rootView) {
    // The error layout is looked up first because its binding uses it as the root, so the search
    // for errorDismiss stays inside that layout.
    LinearLayout errorLayoutView = require(rootView, R.id.errorLayout);
    // The cast throws ClassCastException if the root is not a ConstraintLayout. Each require call
    // infers its view type from the constructor parameter, so a view of the wrong class also fails
    // with ClassCastException here.
    return new FragmentOrderRecapBinding((ConstraintLayout) rootView, require(rootView, R.id.orderRecap),
        require(rootView, R.id.btnOrder), require(rootView, R.id.vehicleList),
        require(rootView, R.id.recapInfoContainer), require(rootView, R.id.toolbar),
        require(rootView, R.id.back),
        new ErrorLayoutBinding(errorLayoutView, require(errorLayoutView, R.id.errorDismiss)),
        require(rootView, R.id.sheetCollapser), require(rootView, R.id.recapPriceTooltip),
        require(rootView, R.id.errorMessage), require(rootView, R.id.vehicleBottomSheetMask),
        require(rootView, R.id.referenceEdit));
  }

  @NonNull
  private static <T extends View> T require(@NonNull View rootView, int id) {
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when no child has the id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  /** The error layout: its message sits beside it in the sheet, its dismiss button inside. */
  public static final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton errorDismiss;

    public ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton errorDismiss) {
      this.rootView = rootView;
      this.errorDismiss = errorDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
