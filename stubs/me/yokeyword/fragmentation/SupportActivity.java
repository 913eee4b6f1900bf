// Stand-in for Fragmentation's SupportActivity: an AppCompatActivity hosting a stack of SupportFragments.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Puts {@code toFragment} as the root page of {@code containerId}. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts {@code toFragment} over the top page. */
    public void start(ISupportFragment toFragment) {
        startFromTop(toFragment, false, 0);
    }

    /** Starts {@code toFragment} over the top page, which receives its result when it is popped. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        startFromTop(toFragment, true, requestCode);
    }

    public void pop() {
        SupportHelper.pop(getSupportFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(getSupportFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /** Back goes to the visible pages first; when none takes it, {@link #onBackPressedSupport()} runs. */
    @Override
    public void onBackPressed() {
        if (SupportHelper.dispatchBackPressed(getSupportFragmentManager())) return;
        onBackPressedSupport();
    }

    /** Pops the top started page, or finishes when only the root is left. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            pop();
        } else {
            finish();
        }
    }

    private void startFromTop(ISupportFragment toFragment, boolean forResult, int requestCode) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = (Fragment) SupportHelper.getTopFragment(fm);
        int containerId = top != null ? top.getId() : android.R.id.content;
        SupportHelper.start(fm, top, containerId, toFragment, forResult ? top : null, requestCode);
    }
}
