/*
 * Gathers references to a form screen rooted in a CoordinatorLayout: a checkbox, a text field, a
 * radio button, a button, several text, layout and image views, a RecyclerView and a nested
 * CardContentBinding. The constructor takes twenty arguments and stores each in a public final
 * field, and getRoot returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;

   @NonNull
   public final MaterialCheckBox checkBox;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final TextView textView;

   @NonNull
   public final LinearLayout linearLayout;

   @NonNull
   public final LinearLayout linearLayout2;

   @NonNull
   public final ConstraintLayout constraintLayout2;

   @NonNull
   public final EditText editText;

   @NonNull
   public final TextView textView2;

   @NonNull
   public final TextView textView3;

   @NonNull
   public final RadioButton radioButton;

   @NonNull
   public final MaterialButton materialButton;

   /**
    * separator is typed as plain View, so only View methods such as visibility and layout params
    * are available without a cast.
    */
   @NonNull
   public final View separator;

   /**
    * Unlike the other fields, cardContent is typed CardContentBinding rather than a widget class,
    * so the views it covers are reached through that object.
    */
   @NonNull
   public final CardContentBinding cardContent;

   @NonNull
   public final LinearLayout layoutButtons;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final ImageView imgIcon;

   @NonNull
   public final ConstraintLayout constraintLayout3;

   @NonNull
   public final TextView textView4;

   @NonNull
   public final TextView textView5;

   /**
    * Many parameters share a type (five TextViews, three ConstraintLayouts, three LinearLayouts
    * counting layoutButtons), so a reordered argument list still compiles; match each argument to
    * its field by position.
    */
   public FormBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCheckBox checkBox,
       @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
       @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
       @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editText,
       @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RadioButton radioButton,
       @NonNull MaterialButton materialButton, @NonNull View separator,
       @NonNull CardContentBinding cardContent, @NonNull LinearLayout layoutButtons,
       @NonNull RecyclerView recyclerView, @NonNull ImageView imgIcon,
       @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView4,
       @NonNull TextView textView5) {
     // No argument is null-checked; @NonNull only informs lint and the IDE, so a null is stored
     // and fails on first use.
     this.rootView = rootView;
     this.checkBox = checkBox;
     this.constraintLayout = constraintLayout;
     this.textView = textView;
     this.linearLayout = linearLayout;
     this.linearLayout2 = linearLayout2;
     this.constraintLayout2 = constraintLayout2;
     this.editText = editText;
     this.textView2 = textView2;
     this.textView3 = textView3;
     this.radioButton = radioButton;
     this.materialButton = materialButton;
     this.separator = separator;
     this.cardContent = cardContent;
     this.layoutButtons = layoutButtons;
     this.recyclerView = recyclerView;
     this.imgIcon = imgIcon;
     this.constraintLayout3 = constraintLayout3;
     this.textView4 = textView4;
     this.textView5 = textView5;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
