/*
 * Stores a flags value, a Modifier and a no-argument callback, and on each two-argument invocation
 * passes them with the first argument to OverlayComposables.LoadingPlaceholder, then returns Unit.
 */
package app.launch.interstitial;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes LoadingPlaceholder with the captured `onClick` and `modifier`.
 */
public final class ClickLambda implements Function2
{
  public final Function0 onClick;
  public final Modifier state;
  public final int changedFlags;
  /**
   * The parameter order here (flags, modifier, callback) differs from the field order, and the
   * modifier is stored in the field named state.
   */
  public ClickLambda(int changedFlags, Modifier modifier, Function0 onClick)
  {
    this.onClick = onClick;
    this.state = modifier;
    this.changedFlags = changedFlags;
  }
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    Function0 onClick = this.onClick;
    Modifier modifier = this.state;
    OverlayComposables.LoadingPlaceholder(cp, (V.o_2)p1, modifier, onClick);
    return Unit.INSTANCE;
  }
}
