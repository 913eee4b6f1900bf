// Stand-in for Fragmentation's SupportHelper: the fragment stack kept on the androidx FragmentManager back stack.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each page started on a manager is added to the container of the page it starts from, which is
 * hidden with whatever else that container shows, in one back-stack entry named by the new page's
 * tag. A root page is put in its container
 * without a back-stack entry, so popping can never empty the container.
 */
public class SupportHelper {
    private static final AtomicInteger TAG_SEQUENCE = new AtomicInteger();

    private SupportHelper() {
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The page on top of the back stack, or the top page when only the root is there. */
    public static ISupportFragment getBackStackTopFragment(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        for (int i = count - 1; i >= 0; i--) {
            Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
            if (f instanceof ISupportFragment) return (ISupportFragment) f;
        }
        return getTopFragment(fm);
    }

    /** The page of this manager that the user sees now (resumed, not hidden), or null. */
    public static ISupportFragment getActiveFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isRemoving()) return (ISupportFragment) f;
        }
        return null;
    }

    /** Back goes to the innermost visible page first, then to each page holding it. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        ISupportFragment active = getActiveFragment(fm);
        if (active == null) return false;
        Fragment fragment = (Fragment) active;
        if (fragment.isAdded() && dispatchBackPressed(fragment.getChildFragmentManager())) return true;
        return active.onBackPressedSupport();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        if (root == null) return;
        Fragment f = (Fragment) root;
        if (f.isAdded() && f.getId() == containerId && !f.isRemoving()) return;
        fm.beginTransaction().replace(containerId, f, newTag(f)).commitAllowingStateLoss();
    }

    static void start(FragmentManager fm, Fragment from, int containerId, ISupportFragment to,
                      Fragment requester, int requestCode) {
        if (to == null) return;
        Fragment toFragment = (Fragment) to;
        if (requester != null && to instanceof SupportFragment) {
            ((SupportFragment) to).setResultRequest(requester, requestCode);
        }
        String tag = newTag(toFragment);
        // A pop asked for just before (pop() then start()) shows the page below again when it runs;
        // running it now lets the new page hide whatever is then on top, not only the page it is
        // started from.
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // Started from inside a transaction: what is pending runs before this one anyway.
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, toFragment, tag);
        for (Fragment shown : fm.getFragments()) {
            if (shown != toFragment && shown != from && shown.getId() == containerId && shown.isAdded()
                    && !shown.isHidden() && !shown.isRemoving()) {
                ft.hide(shown);
            }
        }
        if (from != null && from != toFragment && from.isAdded()) ft.hide(from);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) return;
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
    }

    /**
     * Pops every page above the last page of the given class (and that page too if inclusive).
     * Returns the page left on top, or null when no such page is on this manager.
     */
    static Fragment popTo(FragmentManager fm, Class<?> targetClass, boolean inclusive) {
        List<Fragment> fragments = fm.getFragments();
        int target = -1;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getClass() == targetClass && !f.isRemoving()) {
                target = i;
                break;
            }
        }
        if (target < 0 || fm.isStateSaved()) return null;
        Fragment targetFragment = fragments.get(target);
        Fragment below = null;
        for (int i = target - 1; i >= 0 && inclusive; i--) {
            if (fragments.get(i) instanceof ISupportFragment && !fragments.get(i).isRemoving()) {
                below = fragments.get(i);
                break;
            }
        }
        if (hasEntry(fm, targetFragment.getTag())) {
            fm.popBackStack(targetFragment.getTag(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            return inclusive ? below : targetFragment;
        }
        // The target is the root: everything started on it goes, and the root too if inclusive.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (inclusive) {
            fm.beginTransaction().remove(targetFragment).commitAllowingStateLoss();
            return null;
        }
        return targetFragment;
    }

    /** Replaces {@code from} by {@code to}: pops from's entry, or swaps the root. */
    static void startWithPop(FragmentManager fm, Fragment from, ISupportFragment to) {
        if (to == null || fm.isStateSaved()) return;
        int containerId = from.getId();
        if (hasEntry(fm, from.getTag())) {
            Fragment below = fragmentBelow(fm, from);
            // Queued on the main looper as the library queues its stack actions: the caller (a
            // permission callback, a click) finishes with its page still attached.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fm.isStateSaved()) return;
                fm.popBackStack(from.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                start(fm, below, containerId, to, null, 0);
            });
        } else {
            Fragment toFragment = (Fragment) to;
            fm.beginTransaction().remove(from).add(containerId, toFragment, newTag(toFragment))
                    .commitAllowingStateLoss();
        }
    }

    static boolean hasEntry(FragmentManager fm, String name) {
        if (name == null) return false;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) return true;
        }
        return false;
    }

    private static Fragment fragmentBelow(FragmentManager fm, Fragment f) {
        List<Fragment> fragments = fm.getFragments();
        int index = fragments.indexOf(f);
        for (int i = index - 1; i >= 0; i--) {
            Fragment candidate = fragments.get(i);
            if (candidate instanceof ISupportFragment && candidate.getId() == f.getId() && !candidate.isRemoving()) {
                return candidate;
            }
        }
        return null;
    }

    private static String newTag(Fragment f) {
        return f.getClass().getName() + "#" + TAG_SEQUENCE.incrementAndGet();
    }
}
