/*
 * Creates a new RenderNode on each call, named "Compose".
 */
package compose.platform;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createComposeNode() {
        return new RenderNode("Compose");
    }
}
