// Stand-in for Fragmentation's FragmentationMagician: reads a FragmentManager's live fragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentationMagician {
    private FragmentationMagician() {
    }

    /** The fragments currently added to {@code fragmentManager}, shown or hidden, bottom first. */
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        List<Fragment> active = new ArrayList<>();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f != null && !f.isRemoving()) active.add(f);
        }
        return active;
    }
}
