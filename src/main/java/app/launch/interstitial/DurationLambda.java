/*
 * Keeps a Duration, a click callback, a Modifier and flags, and on invocation hands them to
 * OverlayComposables.AnimatedProgressBar with the first argument, placing the V.o_2 value after
 * the modifier and the computed flags last.
 */
package app.launch.interstitial;

import V.Z0_2;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes AnimatedProgressBar with the captured `duration`, `onClick` and
 * `modifier`.
 */
public final class DurationLambda implements Function2
{
  public final Duration duration;
  public final Function0 onClick;
  /**
   * Holds the Modifier despite its name; invoke reads it back under the name modifier.
   */
  public final Modifier state;
  public final int changedFlags;
  public DurationLambda(Duration duration, Function0 onClick, Modifier modifier, int changedFlags)
  {
    this.duration = duration;
    this.onClick = onClick;
    this.state = modifier;
    this.changedFlags = changedFlags;
  }
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    Function0 onClick = this.onClick; Modifier modifier = this.state;
    OverlayComposables.AnimatedProgressBar(duration, onClick, modifier, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
