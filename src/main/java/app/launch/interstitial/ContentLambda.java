/*
 * Captures an InterstitialUiModel, four callbacks, a Modifier and a flags int. On invocation it
 * forwards them unchanged, in constructor order, to OverlayComposables.SkipOverlay, along with the
 * first argument cast to V.o_2.
 */
package app.launch.interstitial;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes SkipOverlay with the captured arguments.
 */
public final class ContentLambda implements Function2
{
  public final InterstitialUiModel state;
  public final Function0 onRetry;
  public final Function1 onChange;
  public final Function1 onSubmit;
  public final Function0 onClose;
  public final Modifier modifier;
  public final int changedFlags;
  public ContentLambda(InterstitialUiModel state, Function0 onRetry, Function1 onChange, Function1 onSubmit, Function0 onClose, Modifier modifier, int changedFlags)
  {
    this.state = state;
    this.onRetry = onRetry;
    this.onChange = onChange;
    this.onSubmit = onSubmit;
    this.onClose = onClose;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }
  /**
   * The second argument must be a non-null Integer or the unboxing throws. The flags passed on are
   * changedFlags with bit 0 set, run through Z0_2.a, so a stored 4 goes in as 5.
   */
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    OverlayComposables.SkipOverlay(state, onRetry, onChange, onSubmit, onClose, modifier, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
