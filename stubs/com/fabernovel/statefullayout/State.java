// Stand-in for com.fabernovel.statefullayout.State (the Fabernovel StatefulLayout library, not
// served by the package registry): one state of a StatefulLayout, a FrameLayout holding that
// state's views.
package com.fabernovel.statefullayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class State extends FrameLayout {
    public State(Context context) {
        this(context, null);
    }

    public State(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public State(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
