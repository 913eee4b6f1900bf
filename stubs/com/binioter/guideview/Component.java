// Stand-in for the GuideView library's Component: a view placed next to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    /** 1 left of, 2 above, 3 right of, 4 below, 5 over the target. */
    int getAnchor();

    /** 16 centred on the target's side, 32 aligned to its start, 48 to its end. */
    int getFitPosition();

    /** Pixels added to the computed position. */
    int getXOffset();

    int getYOffset();
}
