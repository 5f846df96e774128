/*
 * Holds four d0.a_2 values and a flags int, and when invoked passes the four in their stored order
 * to OverlayComposables.SlotColumn with the first argument and the derived flags.
 */
package app.launch.interstitial;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SlotColumn with the four captured composable slots.
 */
public final class QuadLambda implements Function2
{
  public final d0.a_2 first;

  public final d0.a_2 second;

  public final d0.a_2 third;

  public final d0.a_2 fourth;

  public final int changedFlags;

  /**
   * Arguments p0 to p3 map to first through fourth, so swapping them reorders what SlotColumn
   * receives.
   */
  public QuadLambda(d0.a_2 p0, d0.a_2 p1, d0.a_2 p2, d0.a_2 p3, int changedFlags)
  {
    this.first = p0; this.second = p1; this.third = p2; this.fourth = p3; this.changedFlags = changedFlags;
  }

  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    OverlayComposables.SlotColumn(first, second, third, fourth, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
