// Stand-in for com.fabernovel.statefullayout.StatefulLayout (the Fabernovel StatefulLayout library,
// not served by the package registry): a FrameLayout that shows one of its children, its states, at
// a time. Only the members the app calls are here.
package com.fabernovel.statefullayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StatefulLayout extends FrameLayout {
    private int currentStateId = View.NO_ID;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Until a state is chosen, the first child is the one shown. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (currentStateId == View.NO_ID && getChildCount() > 0) {
            showState(getChildAt(0).getId());
        }
    }

    /** Shows the child whose id is stateId and hides the others. */
    public void showState(int stateId) {
        currentStateId = stateId;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child.getId() == stateId ? View.VISIBLE : View.GONE);
        }
    }

    public int getCurrentStateId() {
        return currentStateId;
    }
}
