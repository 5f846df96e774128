/*
 * Implements Function2 whose first argument must be an o_2 and whose second argument is ignored;
 * every call returns Unit.
 */
package app.dalrora;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaSheet;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs DalroRaSheet.renderSheet with the submit-button model, state and dismiss callback
 * captured here. The dismiss callback is passed on without being called here.
 */
public final class DalroRaComposeInvoker implements Function2 {
   public final DalroRaUiModel.DalroRaSubmitButtonUiModel viewModel;
   public final Modifier state;
   public final Function0 onDismiss;
   public final int flags;

    public DalroRaComposeInvoker(DalroRaUiModel.DalroRaSubmitButtonUiModel viewModel, Modifier state, Function0 onDismiss, int flags) {
      this.viewModel = viewModel;
      this.state = state;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

    @Override
    public Object invoke(Object composerArg, Object changed) {
      // Any other type in composerArg throws ClassCastException here, before renderSheet runs.
      o_2 composer = (o_2)composerArg;
      // The lowest bit is forced on before Z0_2.a: flags 4 becomes 5, and 5 stays 5, while the
      // final flags field itself is never changed.
      int updatedFlags = Z0_2.a(this.flags | 1);
      DalroRaSheet.renderSheet(this.viewModel, this.state, this.onDismiss, composer, updatedFlags);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
