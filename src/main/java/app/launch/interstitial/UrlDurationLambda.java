/*
 * Captures a URL, a title and a Modifier plus flags, and on invocation passes them with the first
 * argument and the derived flags to OverlayComposables.ImageContent, then returns Unit.
 */
package app.launch.interstitial;

import V.Z0_2;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes ImageContent with the captured `url`, `title` and `modifier`.
 */
public final class UrlDurationLambda implements Function2
{
  public final URL url;
  public final String title;
  public final Modifier modifier;
  public final int changedFlags;
  public UrlDurationLambda(URL url, String title, Modifier modifier, int changedFlags)
  {
    this.url = url;
    this.title = title;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }
  /**
   * p2 must be a non-null Integer. The flags passed on are Z0_2.a applied to changedFlags with bit
   * 0 set.
   */
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    String title = this.title; Modifier modifier = this.modifier;
    OverlayComposables.ImageContent(url, title, modifier, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
