/*
 * Supplies the side-menu rows from the menu_items string array, putting the stored user name in
 * the first entry when one exists. An entry whose text is "null" is a spacer with no text or icon.
 * Its height fills the screen height left over after the other rows, the title bar and
 * actionBarHeight, so it pushes the later entries to the bottom. Rows after the spacer get a
 * bottom background, and the announcement row shows a marker while the notice preference is false.
 * Row 0 is drawn pressed with its active icon when 0 was passed as the selected item.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.PersonInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.AccessTokenKeeper;
import com.dalretia.pandabus2.app.MySharedPreferences;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.utils.DrawableUtil;
import com.dalretia.pandabus2.utils.Utils;

public class MenuAdapter extends BaseAdapter {
	private Context mContext;
	LayoutInflater inflater;
	private String[] items;
	/**
	 * In getView only the value 0 has any effect.
	 */
	private int lastSelectedItem;
	int menuItemHeight = 80;
	int actionBarHeight;
	private int paddingLeft;
	private boolean hasNotice;

	/**
	 * -1 means there is no spacer; otherwise this is the first position whose text is "null".
	 */
	private int emptyIndex = -1;

	public MenuAdapter(Context context, int item) {
		mContext = context;
		inflater = LayoutInflater.from(context);
		lastSelectedItem = item;
		actionBarHeight = 0;
		// This height is kept out of the spacer row on devices that report a smart bar.
		if (Utils.hasSmartBar()) {
			actionBarHeight = 96;
		}

		Resources resources = context.getResources();

		items = resources.getStringArray(R.array.menu_items);
		PersonInfo userInfo = AccessTokenKeeper.readPersonInfo(mContext);
		if (userInfo != null) {
			// This changes the array loaded from resources, so position 0 shows the user name in
			// getItem and getView.
			items[0] = userInfo.getUserName();
		}

		// Converts the dp value to pixels with rounding; for example, 48 at densityDpi 240 gives
		// 48*240/160 + 0.5 = 72.5, which the cast makes 72.
		menuItemHeight = (int) (context.getResources().getInteger(R.integer.menu_height_param) * Session.densityDpi / 160f + 0.5);

		paddingLeft = (int) resources.getDimension(R.dimen.pandabus_margin_fiveteen)
				+ (int) resources.getDimension(R.dimen.pandabus_margin_seven);

		// The break keeps the first "null" entry as the only spacer.
		for (int i = 0; i < items.length; i++) {
			if ("null".equals(items[i])) {
				emptyIndex = i;
				System.out.println("empty INdex" + emptyIndex);
				break;
			}
		}
		
		//读取是否可以通知
		hasNotice = MySharedPreferences.getPreferencesBoolean("notice",false);
		
	}

	/**
	 * Takes effect only on the next redraw, since nothing is notified here.
	 */
	public void setUser(String user) {
		items[0] = user;
	}

	public int getEmptyIndex() {
		return emptyIndex;
	}

	public int getCount() {
		return items.length;
	}

	public Object getItem(int position) {
		return items[position];
	}

	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	public final class ViewHolder {
		public TextView title;
		public RelativeLayout menuLayout;
		public ImageView iv_right;
		public Drawable defaultBg;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.menu_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_menu_title);
			holder.menuLayout = (RelativeLayout) convertView.findViewById(R.id.menu_layout);
			holder.iv_right = (ImageView) convertView.findViewById(R.id.iv_right);
			// The layout's own background is saved before anything replaces it, so a recycled row
			// reused as the spacer can get it back.
			holder.defaultBg = holder.menuLayout.getBackground();
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Hidden on every bind because a recycled row may have been the announcement row.
		holder.iv_right.setVisibility(View.GONE);

		String menu = items[position];
		if (menu.equals("null")) {
			holder.title.setText("");
			holder.title.setCompoundDrawables(null, null, null, null);
			holder.menuLayout.setBackgroundDrawable(holder.defaultBg);
			int titlebarHieght = (int) mContext.getResources().getDimension(R.dimen.titlebar_height);
			// Example: screenHeight 1280, 8 items, menuItemHeight 100, titlebar 96 and
			// actionBarHeight 0 give 1280 - 700 - 96 = 484.
			int emptyCellHeight = Session.screenHeight - (items.length - 1) * menuItemHeight - titlebarHieght
					- actionBarHeight;
			holder.title.setHeight(emptyCellHeight);
		} else {
			holder.title.setText(items[position]);

			// Rows up to and including the spacer position use the normal background and rows
			// below it use the bottom one; with no spacer, every row is normal.
			if (emptyIndex == -1 || position <= emptyIndex) {
				holder.menuLayout.setBackgroundResource(R.drawable.menu_item_bg);
			} else {
				holder.menuLayout.setBackgroundResource(R.drawable.menu_item_bottom_bg);
			}
			
			// The icon is looked up by position ("menu_0", "menu_1", ...), so icons follow the row
			// order rather than the text.
			Drawable drawable = DrawableUtil.getMenuIcon(mContext, "menu_" + position);
			holder.title.setCompoundDrawables(drawable, null, null, null);
			holder.title.setCompoundDrawablePadding(30);

			holder.title.setHeight(menuItemHeight);
			
			if (!hasNotice)
			{
				if (menu.equals(mContext.getResources().getString(R.string.menu_anounce)))
					holder.iv_right.setVisibility(View.VISIBLE);
			}
			
		}

		// Runs after the branches above, so the pressed background and the "_active" icon override
		// whatever they set.
		if (lastSelectedItem == 0) {
			if (position == lastSelectedItem) {
				holder.menuLayout.setBackgroundResource(R.drawable.menu_cell_pressed_bg);
				Drawable drawable = DrawableUtil.getMenuIcon(mContext, "menu_" + position + "_active");
				holder.title.setCompoundDrawables(drawable, null, null, null);
				holder.title.setCompoundDrawablePadding(30);
			}
		}

		// Reapplied on every bind so that all rows share the same left inset.
		holder.title.setPadding(paddingLeft, 0, 0, 0);
		return convertView;
	}
}
