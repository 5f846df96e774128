/*
 * Captures an InterstitialUiModel, a back callback, a one-argument select callback and a Modifier.
 * Each invocation passes them with the first argument and the derived flags to
 * OverlayComposables.Banner and returns Unit.
 */
package app.launch.interstitial;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes Banner with the captured `state`, `onBack`, `onSelect` and
 * `modifier`.
 */
public final class SelectLambda implements Function2
{
  public final InterstitialUiModel state;

  public final Function0 onBack;

  public final Function1 onSelect;

  public final Modifier modifier;

  public final int changedFlags;

  public SelectLambda(InterstitialUiModel state, Function0 onBack, Function1 onSelect, Modifier modifier, int changedFlags)
  {
    this.state = state; this.onBack = onBack; this.onSelect = onSelect; this.modifier = modifier; this.changedFlags = changedFlags;
  }

  /**
   * changedFlags has bit 0 forced on before Z0_2.a, so a stored 0 is passed in as 1 and a stored 3
   * stays 3. p2 must be a non-null Integer.
   */
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    InterstitialUiModel state = this.state; Function0 onBack = this.onBack; Function1 onSelect = this.onSelect; Modifier modifier = this.modifier;
    OverlayComposables.Banner(state, onBack, onSelect, modifier, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
