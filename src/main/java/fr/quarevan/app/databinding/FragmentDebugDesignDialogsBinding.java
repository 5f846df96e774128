/*
 * Binds a debug screen whose ScrollView root holds thirteen MaterialButtons. inflate builds the
 * view tree detached from any parent and hands it to bind. bind looks up each button by ID in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names its
 * resource. On success every field is non-null, and the binding holds no other state.
 */
package fr.quarevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.quarevan.app.R;

/**
 * Binding of fragment_debug_design_dialogs: a ScrollView holding one button per dialog sample.
 */
public final class FragmentDebugDesignDialogsBinding implements ViewBinding {
  /**
   * Public, so callers can reach the root through this field as well as through getRoot; both give
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton informativeFull;

  @NonNull
  public final MaterialButton informativeMessage;

  @NonNull
  public final MaterialButton informativeNegative;

  @NonNull
  public final MaterialButton informativePositive;

  @NonNull
  public final MaterialButton informativeRandom;

  @NonNull
  public final MaterialButton informativeShuffle;

  @NonNull
  public final MaterialButton informativeSimple;

  @NonNull
  public final MaterialButton informativeTitle;

  @NonNull
  public final MaterialButton loadingDialog;

  @NonNull
  public final MaterialButton materialMessage;

  @NonNull
  public final MaterialButton materialMultiline;

  @NonNull
  public final MaterialButton materialOkCancel;

  @NonNull
  public final MaterialButton materialYesNo;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentDebugDesignDialogsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton informativeFull, @NonNull MaterialButton informativeMessage, @NonNull MaterialButton informativeNegative, @NonNull MaterialButton informativePositive, @NonNull MaterialButton informativeRandom, @NonNull MaterialButton informativeShuffle, @NonNull MaterialButton informativeSimple, @NonNull MaterialButton informativeTitle, @NonNull MaterialButton loadingDialog, @NonNull MaterialButton materialMessage, @NonNull MaterialButton materialMultiline, @NonNull MaterialButton materialOkCancel, @NonNull MaterialButton materialYesNo) {
    this.rootView = rootView;
    this.informativeFull = informativeFull;
    this.informativeMessage = informativeMessage;
    this.informativeNegative = informativeNegative;
    this.informativePositive = informativePositive;
    this.informativeRandom = informativeRandom;
    this.informativeShuffle = informativeShuffle;
    this.informativeSimple = informativeSimple;
    this.informativeTitle = informativeTitle;
    this.loadingDialog = loadingDialog;
    this.materialMessage = materialMessage;
    this.materialMultiline = materialMultiline;
    this.materialOkCancel = materialOkCancel;
    this.materialYesNo = materialYesNo;
  }

  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugDesignDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the tree unattached, and the root's layout_ attributes are not
    // turned into LayoutParams because no parent exists to create them. The caller must add the
    // root to a container itself.
    return bind(inflater.inflate(R.layout.fragment_debug_design_dialogs, null, false));
  }

  @NonNull
  public static FragmentDebugDesignDialogsBinding bind(@NonNull View rootView) {
    // Each lookup is followed by its own check, so the exception reports the first missing ID in
    // this order. For example, if informativeFull and loadingDialog were both absent, only
    // informativeFull would be named and the later lookups would not run.
    MaterialButton informativeFull = ViewBindings.findChildViewById(rootView, R.id.informativeFull);
    if (informativeFull == null) {
      return missing(rootView, R.id.informativeFull);
    }
    MaterialButton informativeMessage = ViewBindings.findChildViewById(rootView, R.id.informativeMessage);
    if (informativeMessage == null) {
      return missing(rootView, R.id.informativeMessage);
    }
    MaterialButton informativeNegative = ViewBindings.findChildViewById(rootView, R.id.informativeNegative);
    if (informativeNegative == null) {
      return missing(rootView, R.id.informativeNegative);
    }
    MaterialButton informativePositive = ViewBindings.findChildViewById(rootView, R.id.informativePositive);
    if (informativePositive == null) {
      return missing(rootView, R.id.informativePositive);
    }
    MaterialButton informativeRandom = ViewBindings.findChildViewById(rootView, R.id.informativeRandom);
    if (informativeRandom == null) {
      return missing(rootView, R.id.informativeRandom);
    }
    MaterialButton informativeShuffle = ViewBindings.findChildViewById(rootView, R.id.informativeShuffle);
    if (informativeShuffle == null) {
      return missing(rootView, R.id.informativeShuffle);
    }
    MaterialButton informativeSimple = ViewBindings.findChildViewById(rootView, R.id.informativeSimple);
    if (informativeSimple == null) {
      return missing(rootView, R.id.informativeSimple);
    }
    MaterialButton informativeTitle = ViewBindings.findChildViewById(rootView, R.id.informativeTitle);
    if (informativeTitle == null) {
      return missing(rootView, R.id.informativeTitle);
    }
    MaterialButton loadingDialog = ViewBindings.findChildViewById(rootView, R.id.loadingDialog);
    if (loadingDialog == null) {
      return missing(rootView, R.id.loadingDialog);
    }
    MaterialButton materialMessage = ViewBindings.findChildViewById(rootView, R.id.materialMessage);
    if (materialMessage == null) {
      return missing(rootView, R.id.materialMessage);
    }
    MaterialButton materialMultiline = ViewBindings.findChildViewById(rootView, R.id.materialMultiline);
    if (materialMultiline == null) {
      return missing(rootView, R.id.materialMultiline);
    }
    MaterialButton materialOkCancel = ViewBindings.findChildViewById(rootView, R.id.materialOkCancel);
    if (materialOkCancel == null) {
      return missing(rootView, R.id.materialOkCancel);
    }
    MaterialButton materialYesNo = ViewBindings.findChildViewById(rootView, R.id.materialYesNo);
    if (materialYesNo == null) {
      return missing(rootView, R.id.materialYesNo);
    }
    // The lookups above do not check the root's type; a root of another type ends bind with
    // ClassCastException here, after all thirteen buttons were found.
    return new FragmentDebugDesignDialogsBinding((ScrollView) rootView, informativeFull, informativeMessage, informativeNegative, informativePositive, informativeRandom, informativeShuffle, informativeSimple, informativeTitle, loadingDialog, materialMessage, materialMultiline, materialOkCancel, materialYesNo);
  }

  /**
   * Declared to return the binding only so bind can write return missing(...); it never returns.
   * getResourceName turns the int ID into its package:type/entry name for the message, and throws
   * Resources.NotFoundException instead if the ID is unknown.
   */
  private static FragmentDebugDesignDialogsBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
