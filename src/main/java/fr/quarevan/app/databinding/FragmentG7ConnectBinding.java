/*
 * Binds the connection form screen under a LinearLayout root: a toolbar, two text inputs plus the
 * TextInputLayout of the reference input, a toggle and three buttons. inflate creates the tree
 * detached and passes it to bind. bind looks up all eight views before checking any of them. If
 * one or more are absent, a single NullPointerException names the layout but not the view.
 */
package fr.quarevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.quarevan.app.R;

/**
 * Binding of fragment_g7_connect: the toolbar, the description, the cab code, the reference and the
 * night ride, and the more-information, add-card and submit buttons.
 */
public final class FragmentG7ConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText cabCodeInput;

  /**
   * A TextInputLayout, the Material container type that shows hint and error text; referenceInput
   * below is a separate lookup of the edit field.
   */
  @NonNull
  public final TextInputLayout referenceGroup;

  @NonNull
  public final TextInputEditText referenceInput;

  @NonNull
  public final SwitchMaterial nightCabToggle;

  @NonNull
  public final MaterialButton moreInfo;

  @NonNull
  public final MaterialButton addCard;

  @NonNull
  public final MaterialButton submit;

  /**
   * Private; only bind builds instances, after all eight views were found.
   */
  private FragmentG7ConnectBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText cabCodeInput, @NonNull TextInputLayout referenceGroup, @NonNull TextInputEditText referenceInput, @NonNull SwitchMaterial nightCabToggle, @NonNull MaterialButton moreInfo, @NonNull MaterialButton addCard, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cabCodeInput = cabCodeInput;
    this.referenceGroup = referenceGroup;
    this.referenceInput = referenceInput;
    this.nightCabToggle = nightCabToggle;
    this.moreInfo = moreInfo;
    this.addCard = addCard;
    this.submit = submit;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentG7ConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the tree detached, so the caller must add getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.fragment_g7_connect, null, false));
  }

  @NonNull
  public static FragmentG7ConnectBinding bind(@NonNull View rootView) {
    // All eight lookups run first, even when an early one has already failed; the combined check
    // below then rejects them all together.
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    TextInputEditText cabCodeInput = ViewBindings.findChildViewById(rootView, R.id.cabCodeInput);
    TextInputLayout referenceGroup = ViewBindings.findChildViewById(rootView, R.id.referenceGroup);
    TextInputEditText referenceInput = ViewBindings.findChildViewById(rootView, R.id.referenceInput);
    SwitchMaterial nightCabToggle = ViewBindings.findChildViewById(rootView, R.id.nightCabToggle);
    MaterialButton moreInfo = ViewBindings.findChildViewById(rootView, R.id.moreInfo);
    MaterialButton addCard = ViewBindings.findChildViewById(rootView, R.id.addCard);
    MaterialButton submit = ViewBindings.findChildViewById(rootView, R.id.submit);
    // Any null fails the whole bind, and the message does not say which view was absent: a missing
    // submit and a missing toolbar give the same text.
    if (toolbar == null || cabCodeInput == null || referenceGroup == null || referenceInput == null || nightCabToggle == null || moreInfo == null || addCard == null || submit == null) {
      throw new NullPointerException("Missing required view in fragment_g7_connect");
    }
    // ClassCastException here if the layout's root is not a LinearLayout.
    return new FragmentG7ConnectBinding((LinearLayout) rootView, toolbar, cabCodeInput, referenceGroup, referenceInput, nightCabToggle, moreInfo, addCard, submit);
  }
}
