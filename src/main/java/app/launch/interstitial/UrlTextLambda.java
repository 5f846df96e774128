/*
 * Keeps a C.k_2 value, a title, a URL, a subtitle, a text and a Modifier. It passes them in that
 * order, followed by the first argument and the derived flags, to
 * OverlayComposables.DetailContent.
 */
package app.launch.interstitial;

import V.Z0_2;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recomposes DetailContent with the captured `config`, `title`, `url`,
 * `subtitle`, `text` and `modifier`.
 */
public final class UrlTextLambda implements Function2
{
  public final C.k_2 config;

  public final String title;

  public final URL url;

  public final String subtitle;

  public final String text;

  public final Modifier modifier;

  public final int changedFlags;

  /**
   * subtitle and text are adjacent String parameters, so a swap compiles but hands each to the
   * other's slot.
   */
  public UrlTextLambda(C.k_2 config, String title, URL url, String subtitle, String text, Modifier modifier, int changedFlags)
  {
    this.config = config; this.title = title; this.url = url; this.subtitle = subtitle; this.text = text; this.modifier = modifier; this.changedFlags = changedFlags;
  }

  /**
   * A stored changedFlags of 2 is passed as 3 after bit 0 is set, then goes through Z0_2.a.
   */
  @Override public Object invoke(Object p1, Object p2)
  {
    ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
    C.k_2 cfg = config; String title = this.title; URL url = this.url; String subtitle = this.subtitle; String text = this.text; Modifier modifier = this.modifier;
    OverlayComposables.DetailContent(cfg, title, url, subtitle, text, modifier, (V.o_2)p1, cp);
    return Unit.INSTANCE;
  }
}
