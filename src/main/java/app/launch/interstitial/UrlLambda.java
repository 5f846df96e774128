/*
 * Holds a C.k_2 value, three strings, a URL and a Modifier. Each time it is invoked it forwards
 * them to OverlayComposables.ContentItem in the order config, title, url, label, text, modifier.
 */
package app.launch.interstitial;

import V.Z0_2;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes ContentItem with the captured `config`, `title`, `url`, `label`,
 * `text` and `modifier`.
 */
public final class UrlLambda implements Function2
{
  public final C.k_2 config;

  public final String title;

  public final URL url;

  public final String label;

  public final String text;

  /**
   * Holds the Modifier despite being named state; invoke passes it as the modifier argument.
   */
  public final Modifier state;

  public final int changedFlags;

  public UrlLambda(C.k_2 config, String title, URL url, String label, String text, Modifier state, int changedFlags)
  {
    this.config = config; this.title = title; this.url = url; this.label = label; this.text = text; this.state = state; this.changedFlags = changedFlags;
  }

  /**
   * label and text are both Strings in adjacent positions, so swapping them still compiles but
   * hands each to the other's slot.
   */
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    C.k_2 cfg = config; String title = this.title; URL url = this.url; String label = this.label; String text = this.text; Modifier modifier = this.state;
    OverlayComposables.ContentItem(cfg, title, url, label, text, modifier, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
