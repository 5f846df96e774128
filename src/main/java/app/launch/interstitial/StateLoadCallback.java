/*
 * Adapts a one-argument callback into a no-argument one that wraps the captured model's id in a
 * new WarningId and passes that on.
 */
package app.launch.interstitial;

import app.booking2.WarningId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLoadCallback implements Function0
{
  public final Function1 callback;

  public final InterstitialUiModel state;

  public StateLoadCallback(Function1 callback, InterstitialUiModel state)
  {
    this.callback = callback; this.state = state;
  }

  @Override public Object invoke()
  {
    InterstitialUiModel state = this.state;
    // A fresh WarningId is built on every invocation from the model's current id.
    WarningId warningId = new WarningId(state.id);
    callback.invoke(warningId);
    return Unit.INSTANCE;
  }
}
