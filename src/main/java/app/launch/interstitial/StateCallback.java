/*
 * Adapts a one-argument callback into a no-argument one by passing it the actionUrl of the
 * captured InterstitialUiModel.
 */
package app.launch.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function0
{
  public final Function1 callback;

  public final InterstitialUiModel state;

  public StateCallback(Function1 callback, InterstitialUiModel state)
  {
    this.callback = callback; this.state = state;
  }

  /**
   * actionUrl is read from the model when invoked, not when constructed.
   */
  @Override public Object invoke()
  {
    String actionUrl = state.actionUrl;
    callback.invoke(actionUrl);
    return Unit.INSTANCE;
  }
}
