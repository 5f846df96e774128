package app.map.ui;

import androidx.compose.runtime.MutableState;

import app.lorberix.picker.LorbeRixPickerDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * Kind 0 needs an A0_2 target. Any other kind needs a LorbeRixPickerDialogFragment, and a
    * mismatch throws ClassCastException.
    */
   public ResetAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      // This clears the held value by storing null.
      case 0:
         ((MutableState)this.target).setValue((Object)null);
         return Unit.INSTANCE;
      default:
         ((LorbeRixPickerDialogFragment)this.target).dismiss();
         return Unit.INSTANCE;
      }
   }
}
