/*
 * Wraps a t_2 as a no-argument function: invoking it calls action.invoke() and then returns Unit,
 * dropping whatever that call returned.
 */
package app.map.ui;

import app.map.ui.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
   public final t_2 action;

   public ActionRunner(t_2 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
