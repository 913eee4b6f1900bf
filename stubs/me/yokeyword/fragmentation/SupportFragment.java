// Stand-in for Fragmentation's SupportFragment: a page of the fragment stack (start/pop, results, visibility).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean mSupportVisible;
    private Fragment mResultRequester;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    /** Adds {@code toFragment} over this page in this page's container; back returns here. */
    public void start(ISupportFragment toFragment) {
        if (!isAdded()) return;
        SupportHelper.start(getParentFragmentManager(), this, getId(), toFragment, null, 0);
    }

    /** Like start; when {@code toFragment} is popped, its result reaches {@link #onFragmentResult}. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        if (!isAdded()) return;
        SupportHelper.start(getParentFragmentManager(), this, getId(), toFragment, this, requestCode);
    }

    /** Starts {@code toFragment} in place of this page. */
    public void startWithPop(ISupportFragment toFragment) {
        if (!isAdded()) return;
        SupportHelper.startWithPop(getParentFragmentManager(), this, toFragment);
    }

    /** Pops back to the last page of {@code targetFragmentClass}, then starts {@code toFragment}. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass,
                               boolean includeTargetFragment) {
        if (!isAdded()) return;
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        boolean found = false;
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == targetFragmentClass && !f.isRemoving()) found = true;
        }
        if (!found) {
            start(toFragment);
            return;
        }
        Fragment newTop = SupportHelper.popTo(fm, targetFragmentClass, includeTargetFragment);
        SupportHelper.start(fm, newTop, containerId, toFragment, null, 0);
    }

    /** Pops the top page of the stack this page is on. */
    public void pop() {
        if (!isAdded()) return;
        SupportHelper.pop(getParentFragmentManager());
    }

    /** Pops the top page of this page's own child stack. */
    public void popChild() {
        if (!isAdded()) return;
        SupportHelper.pop(getChildFragmentManager());
    }

    public ISupportFragment getTopChildFragment() {
        if (!isAdded()) return null;
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    /** Puts {@code toFragment} as the root page of a container inside this page. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        if (!isAdded()) return;
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** The result handed to the page that started this one for a result, once this one is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    public void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public void hideSoftInput() {
        View view = getActivity() != null ? getActivity().getCurrentFocus() : null;
        if (view == null) view = getView();
        SupportHelper.hideSoftInput(view);
    }

    void setResultRequest(Fragment requester, int requestCode) {
        mResultRequester = requester;
        mRequestCode = requestCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && shouldBeVisible()) dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mSupportVisible) dispatchSupportVisible(false);
        } else if (!mSupportVisible && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popped page (not one torn down with its activity) hands its result to its requester.
        final Fragment requester = mResultRequester;
        mResultRequester = null;
        if (requester != null && isRemoving()) {
            final int requestCode = mRequestCode;
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            MAIN.post(() -> {
                if (requester.isAdded() && requester instanceof ISupportFragment) {
                    ((ISupportFragment) requester).onFragmentResult(requestCode, resultCode, data);
                }
            });
        }
    }

    private boolean shouldBeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) return;
        List<Fragment> children = new ArrayList<>(getChildFragmentManager().getFragments());
        for (Fragment child : children) {
            if (!(child instanceof SupportFragment)) continue;
            SupportFragment page = (SupportFragment) child;
            if (visible && !page.mSupportVisible && page.shouldBeVisible()) {
                page.dispatchSupportVisible(true);
            } else if (!visible && page.mSupportVisible) {
                page.dispatchSupportVisible(false);
            }
        }
    }
}
