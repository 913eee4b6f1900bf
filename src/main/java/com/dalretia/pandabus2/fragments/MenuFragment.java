/*
 * Runs a slide-out side menu that owns one fragment per menu destination and swaps them into the
 * main content container. The fragments are stored by MenuEnum ordinal, and list positions are
 * used directly as keys, so the list order and the map keys must match. Every open or close goes
 * through moveLayer. It first switches or pauses the root fragment through setRootFragment, then
 * slides the main layout sideways by the menu width. The root fragment is resumed only once the
 * close animation ends. create() must run, from onActivityCreated, before any menu call, because
 * it looks up every view and measure used afterwards.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.MenuAdapter;
import com.dalretia.pandabus2.app.MySharedPreferences;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.enums.MenuEnum;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.utils.DrawableUtil;
import com.dalretia.pandabus2.vo.Menu;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MenuFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ListView menuView;
    private View maskView;
    private RelativeLayout rl;
    private LinearLayout menu_layout;
    /**
     * Container that all menu fragments are added into; MoreFragment uses a separate secondary
     * container for pushed screens.
     */
    private final int fragmentContentId = R.id.content_layout; // 区分主界面
    /**
     * Menu width in pixels, read in create(); it is both the slide distance and the shift of the
     * main layout's left edge while the menu is open.
     */
    private int offset; // 偏移量
    /**
     * Left margin the main layout had before any slide; both layout() calls start from it.
     */
    private int srcMargin;
    /**
     * Width passed to layout(), screen width plus the size of the original margin. For example,
     * with a 720 px screen and a margin of -20, this is 740.
     */
    private int width;
    private FragmentOperation operation;
    /**
     * Set by setRootFragment when the shown fragment changed, consumed and cleared by
     * resumeFragment after the close animation.
     */
    private boolean resume;
    private MenuAdapter menuAdapter;
    private RelativeLayout.LayoutParams rlp;
    private Activity activity;
    private int paddingLeft;
    // 被选中菜单
    private int lastSelectedMenu = 0;
    private Map<Integer, Menu> menusMap = new HashMap<Integer, Menu>();
    private int currentTab = 0;
    /**
     * True only after the open animation has finished; moveLayer reads it to pick the direction.
     */
    private boolean menuShown = false;
    /**
     * Set at the start of moveLayer and cleared in each onAnimationEnd; while set, further open or
     * close requests are dropped.
     */
    private volatile boolean isAnimating = false;

    private Map<Integer, BaseStaticFragment> fragments = new ConcurrentHashMap<Integer, BaseStaticFragment>();

    public MenuFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires the host to be MainActivity; any other activity fails this cast.
        operation = ((MainActivity) activity).getOperation();
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        create();
    }

    private void create() {

        initItems();
        menu_layout = (LinearLayout) getActivity().findViewById(R.id.menu_layout);
        menuView = (ListView) getActivity().findViewById(R.id.menu_list);
        menuView.setOnItemClickListener(this);
        menuAdapter = new MenuAdapter(getActivity(), lastSelectedMenu);
        menuView.setAdapter(menuAdapter);

        Resources res = getActivity().getResources();
        float fifteen = res.getDimension(R.dimen.pandabus_margin_fiveteen);
        float seven = res.getDimension(R.dimen.pandabus_margin_seven);

        // Each dimension is truncated before adding, so 15.0 and 7.5 give 22, not 22.5.
        paddingLeft = (int) fifteen + (int) seven;
        rl = (RelativeLayout) getActivity().findViewById(R.id.main_layout);
        offset = (int) res.getDimension(R.dimen.menu_width);
        rlp = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        srcMargin = rlp.leftMargin;
        // Session.screenWidth must already be set here, or width is computed from its current
        // value.
        width = Session.screenWidth + Math.abs(srcMargin);

    }

    // 初始化菜单项
    public void initItems() {
        // Each call builds fresh instances, so re-running create() replaces every fragment in the
        // map.
        fragments.put(MenuEnum.NEARBY.ordinal(), new NearbyStopFragment());
        fragments.put(MenuEnum.QUERY.ordinal(), new BusQueryFragment());
        fragments.put(MenuEnum.ANOUNCE.ordinal(), new AnouncementFragment());
        fragments.put(MenuEnum.ALARM.ordinal(), new BusAlarmFragment());
        fragments.put(MenuEnum.FAVORITE.ordinal(), new FavoriateFragment());
        fragments.put(MenuEnum.EMPTY.ordinal(), new EmptyFragment());
        fragments.put(MenuEnum.FEEDBACK.ordinal(), new MyUmentFragment());
        fragments.put(MenuEnum.MORE.ordinal(), new MoreFragment());
    }

    /**
     * Adds the fragment under key 0 and makes it root. This must happen before any moveLayer or
     * startupMannully call, since those cast and call methods on the current root fragment. With
     * request true, the fragment receives a bundle whose "gns" flag is true.
     */
    public void showDefault(boolean request) {
        BaseStaticFragment activeFragment = fragments.get(0);
        if (request) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("gns", true);
            activeFragment.setBundle(bundle);
        }
        operation.addFragment(activeFragment, fragmentContentId, "");
        operation.setRootFragment(activeFragment);
    }

    public Map<Integer, Menu> getMenus() {
        return menusMap;
    }

    public Fragment getMenuRoot(int index) {
        return fragments.get(index);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The EMPTY entry is a spacer row, so tapping it neither changes the selection nor moves
        // the menu.
        if ((fragments.get(position) instanceof EmptyFragment))
            return;
        currentTab = position;

        // updateMenuItem stores position in lastSelectedMenu, which moveLayer then passes to
        // setRootFragment; this order is what makes the tapped fragment the one shown.
        updateMenuItem(position);
        moveLayer();
    }

    /**
     * requestResume is menuShown at the time of the call, so it is true when closing and false
     * when opening. When opening, the target is normally already root, so the root is only paused.
     * When closing onto a different fragment, the old root is hidden and stopped, the target is
     * shown and becomes root, and resume is set. beforeResume is called only for a target that was
     * added earlier and is now hidden.
     */
    private void setRootFragment(int targetIdx, boolean requestResume) {
        BaseStaticFragment activeFragment = fragments.get(targetIdx);
        if (!activeFragment.isAdded()) {
            operation.addFragment(activeFragment, fragmentContentId, "");
        } else {

            if (requestResume && activeFragment.isHidden()) {
                activeFragment.beforeResume();
            }
        }

        BaseStaticFragment rootFragment = (BaseStaticFragment) operation.getRootFragment();
        resume = (activeFragment != rootFragment);
        if (rootFragment != activeFragment) {
            operation.hideFragment(rootFragment);
            rootFragment.stop();
            operation.showFragment(activeFragment);
            operation.setRootFragment(activeFragment);

        } else {
            if (!requestResume) {
                rootFragment.pause();
            }
        }
    }

    /**
     * Called from the close animation's end. The flag tells the fragment whether it has just
     * replaced another, and it is cleared so a later close without a switch passes false.
     */
    private void resumeFragment() {
        BaseStaticFragment rootFragment = (BaseStaticFragment) operation.getRootFragment();
        rootFragment.resume(resume);
        resume = false;
    }

    public void onMenuClick(View v) {
        moveLayer();
    }

    public boolean getMenuStatus() {
        return menuShown;
    }

    private void moveLayer() {

        if (isAnimating)
            return;
        isAnimating = true;
        setRootFragment(lastSelectedMenu, menuShown);
        if (!menuShown) {
            menu_layout.setVisibility(View.VISIBLE);
            System.out.println("from location :" + 0 + ",to location:" + offset);
            // The mask is built once and reused; it is added over the main layout while the menu
            // is open so touches on the shifted content close the menu instead of reaching it.
            initMaskView();
            rl.addView(maskView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rl.invalidate();
            TranslateAnimation translate = new TranslateAnimation(0, offset, 0, 0);
            translate.setDuration(300);
            translate.setInterpolator(new DecelerateInterpolator());

            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A TranslateAnimation only moves the drawing, not the view's bounds, so after
                    // clearing it the layout is placed by hand at the new spot. For example, with
                    // offset 240, srcMargin 0 and width 720, this gives layout(240, top, 960,
                    // bottom).
                    rl.clearAnimation();
                    int left = offset + srcMargin;
                    int top = rl.getTop();
                    int right = left + width;
                    int bottom = rl.getBottom();
                    rl.layout(left, top, right, bottom);
                    menuShown = true;
                    isAnimating = false;
                }
            });
            rl.startAnimation(translate);
        } else {
            // The mask is taken off before the slide back starts, so touches reach the content
            // during the close animation.
            rl.removeView(maskView);
            TranslateAnimation translate = new TranslateAnimation(offset, 0, 0, 0);
            translate.setDuration(300);
            translate.setInterpolator(new DecelerateInterpolator());
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hidden only after the slide finishes, so the menu stays visible under the
                    // content while it moves back.
                    menu_layout.setVisibility(View.INVISIBLE);
                    rl.clearAnimation();
                    int left = srcMargin;
                    int top = rl.getTop();
                    int right = left + width;
                    int bottom = rl.getBottom();
                    rl.layout(left, top, right, bottom);
                    // Runs after the layout is restored and before the flags are reset, so the
                    // resumed fragment starts with the content already in place.
                    resumeFragment();
                    menuShown = false;
                    isAnimating = false;

                }
            });
            rl.startAnimation(translate);
        }

    }

    private void initMaskView() {

        if (maskView == null) {
            maskView = new View(getActivity());

            // Looked up again rather than reading the field, and captured for the listener; both
            // refer to the same main_layout view.
            final RelativeLayout rl = (RelativeLayout) getActivity().findViewById(R.id.main_layout);
            maskView.setBackgroundResource(android.R.color.transparent);
            maskView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only a finger lift closes the menu, and not while an animation runs. The
                    // handler returns true for every event, so all touches on the mask are
                    // consumed and none reach the content underneath.
                    if (event.getAction() == MotionEvent.ACTION_UP && !isAnimating) {
                        rl.removeView(view);
                        rl.setFocusable(true);
                        rl.setFocusableInTouchMode(true);
                        rl.requestFocus();
                        moveLayer();
                    }
                    return true;
                }

            });
        }

    }

    public void updateMenuItemMannully(int position) {
        updateMenuItem(position);
    }

    /**
     * Switches straight to the target and resumes it with true, with no menu animation, no stop()
     * on the old root and no change to lastSelectedMenu. The bundle is set before resume so the
     * fragment can read it there.
     */
    public void startupMannully(int target, Bundle bundle) {
        BaseStaticFragment activeFragment = fragments.get(target);
        if (!activeFragment.isAdded()) {
            operation.addFragment(activeFragment, fragmentContentId, "");
        }

        BaseStaticFragment rootFragment = (BaseStaticFragment) operation.getRootFragment();
        operation.hideFragment(rootFragment);
        operation.showFragment(activeFragment);
        operation.setRootFragment(activeFragment);
        activeFragment.setBundle(bundle);
        activeFragment.resume(true);

    }

    /**
     * Assumes row 0 is currently laid out and that its first child is the title TextView. The
     * adapter is updated too, so the row shows the name again when it is rebuilt, and row 0 is
     * then highlighted.
     */
    public void setUser(String name) {
        LinearLayout parents = (LinearLayout) menuView.getChildAt(0);
        TextView title = (TextView) parents.getChildAt(0);
        title.setText(name);
        menuAdapter.setUser(name);
        updateMenuItem(0);
    }

    /**
     * getChildAt counts only visible rows, so item positions are shifted by the first visible
     * position. The previous row is skipped while it has no view yet.
     */
    void updateMenuItem(int selected) {
        MenuAdapter.ViewHolder holder;
        View lastView = menuView.getChildAt(lastSelectedMenu - menuView.getFirstVisiblePosition());
        if (lastView != null) {
            holder = (MenuAdapter.ViewHolder) lastView.getTag();

            MenuAdapter adapter = (MenuAdapter) menuView.getAdapter();
            // Rows after the empty spacer use the bottom-section background; an index of -1 means
            // the list has no spacer.
            if (adapter.getEmptyIndex() != -1 && lastSelectedMenu > adapter.getEmptyIndex()) {
                holder.menuLayout.setBackgroundResource(R.drawable.menu_item_bottom_bg);
            } else {
                holder.menuLayout.setBackgroundResource(R.drawable.menu_item_bg);
            }
            Drawable icon = DrawableUtil.getMenuIcon(getActivity(),
                    "menu_" + lastSelectedMenu);
            holder.title.setCompoundDrawables(icon, null, null, null);
            holder.title.setCompoundDrawablePadding(30);
            holder.title.setPadding(paddingLeft, 0, 0, 0);
        }

        View view = menuView.getChildAt(selected - menuView.getFirstVisiblePosition());
        holder = (MenuAdapter.ViewHolder) view.getTag();

        // Happens once ever: the first time a selected row has the right-side indicator, it is
        // hidden and the "notice" preference is saved as true, so later selections skip this.
        if (!MySharedPreferences.getPreferencesBoolean("notice", false) && holder.iv_right != null) {
            holder.iv_right.setVisibility(View.GONE);
            MySharedPreferences.savePreferences("notice", true);
        }
        MenuAdapter adapter = (MenuAdapter) menuView.getAdapter();
        if (adapter.getEmptyIndex() != -1 && selected > adapter.getEmptyIndex()) {
            holder.menuLayout.setBackgroundResource(R.drawable.menu_cell_bottom_pressed_bg);
        } else {
            holder.menuLayout.setBackgroundResource(R.drawable.menu_cell_pressed_bg);
        }
        Drawable icon = DrawableUtil.getMenuIcon(getActivity(),
                "menu_" + selected + "_active");
        holder.title.setCompoundDrawables(icon, null, null, null);
        holder.title.setCompoundDrawablePadding(30);
        holder.title.setPadding(paddingLeft, 0, 0, 0);
        // Recorded last so the next call restores this row to its normal look.
        lastSelectedMenu = selected;
    }

}
