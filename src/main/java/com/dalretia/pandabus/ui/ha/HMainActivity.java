/*
 * Wraps the inherited web view in a native title bar that page scripts configure: a left back
 * button, a right text button, two right image buttons and the title. Scripts pass JSON through
 * setLeftBtn, setRightBtn, setRightObj and setTitle, and the parsed JSON is kept in fields that
 * decide what a later tap does. A tap either runs the stored "onclick" string in the web view as a
 * javascript: URL, or opens an AddPopWindow menu built from a stored array. Without a left config,
 * back walks web history and then closes the activity.
 */
package com.dalretia.pandabus.ui.ha;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.readystatesoftware.viewbadger.BadgeView;
import com.xb.manager.XBModelManager;

import org.apache.cordova.CordovaActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带标题的 加载web
 */
public class HMainActivity extends HtmlActivity implements View.OnClickListener {
	private LinearLayout bodyLayout;
	public RelativeLayout titleLayout;
	private LinearLayout mRightLayout;
	private ImageView mLeftBtn;
	private Button mRightBtn;
	private ImageView mRightView,mRightView2;
	public TextView mTitleView;
	private LayoutInflater mLayoutInflater = null;
	/**
	 * Config for the left button; once set, tapping back runs its "onclick" script instead of
	 * navigating history.
	 */
	private JSONObject mLeftDic = null;
	/**
	 * Right slot one uses mRightDic or mRightArr, and slot two uses mRightDic2 or mRightArr2; on a
	 * tap the object is tried first and the array, shown as a popup menu, second.
	 */
	private JSONObject mRightDic = null;
	private JSONObject mRightDic2 = null;
	private JSONArray mRightArr = null;
	private JSONArray mRightArr2 = null;
	 
    /**
     * Created the first time slot one shows a cart icon and anchored to mRightView; until then
     * setChatBadgeNum does nothing.
     */
    BadgeView mBadge = null;
	
	@Override
	protected void createViews() {

		// Vertical stack: the title bar on top at its natural height, then the web view filling
		// the rest.
		bodyLayout = new LinearLayout(this);
		bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		bodyLayout.setOrientation(LinearLayout.VERTICAL);

		mLayoutInflater = LayoutInflater.from(this);
		titleLayout = (RelativeLayout) mLayoutInflater.inflate(R.layout.title_layout, null);

		mTitleView = (TextView) titleLayout.findViewById(R.id.title_textview);
		// 设置页面样式
		 boolean isret = isWebChange(); 
		 // isWebChange returns true, so the style with black title text, navbar2 and btn_back2 is
		 // the one applied.
		 if (isret) {
			 mTitleView.setTextColor(0xff000000); 
			 titleLayout.setBackgroundResource(R.drawable.navbar2);
		 }  else {
			 titleLayout.setBackgroundResource(R.drawable.navbar);
		 }

		mRightLayout = (LinearLayout) titleLayout.findViewById(R.id.weeee); 
		
		mLeftBtn = (ImageView) titleLayout.findViewById(R.id.title_leftbtn);
		// 设置页面样式
		 
		 if (isret) {
			 mLeftBtn.setBackgroundResource(R.drawable.btn_back2);
		 } else {
			 mLeftBtn.setBackgroundResource(R.drawable.btn_back);
		 }

		mRightBtn = (Button) titleLayout.findViewById(R.id.title_rightbtn);
		mRightView = (ImageView) titleLayout.findViewById(R.id.title_rightbtn2);
		mRightView2 = (ImageView) titleLayout.findViewById(R.id.title_rightbtn3);
		// Both image buttons start hidden; setRightObj or setRightItem show them when a page
		// configures them.
		mRightView.setVisibility(View.GONE);
		mRightView2.setVisibility(View.GONE);
 		// The back button gets its own listener rather than this activity, so its taps go to
 		// onBackClickListener.
 		mLeftBtn.setOnClickListener(new onBackClickListener());
		mRightBtn.setOnClickListener(this);
		mRightView.setOnClickListener(this);
		mRightView2.setOnClickListener(this);

		bodyLayout.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		appView.getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		bodyLayout.addView(appView.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		setContentView(bodyLayout);
		// Either branch gives opaque white, since 0xFFFFFFFF equals Color.WHITE.
		if (preferences.contains("BackgroundColor")) {
			appView.getView().setBackgroundColor(0xFFFFFFFF);
		} else {
			appView.getView().setBackgroundColor(Color.WHITE);
		}
		appView.getView().requestFocusFromTouch();
 
	}


@Override
public void setChatBadgeNum(int nums)
{
	 	if (mBadge != null) {
		 	// Zero hides the badge; any other count, negative included, is shown as text, e.g. 3
		 	// shows "3".
		 	if (nums == 0) {
		 		mBadge.hide();
		 	} else {
			     mBadge.setText(""+nums);
			     mBadge.show();
		 	}
	 	}
}

 

public void hideBackBtn()
{
	 mLeftBtn.setVisibility(View.GONE);	
}

 
 private boolean isWebChange() {
			// Constant true, so every isret check in this class takes its first branch.
			return true;
 }
 
	
 
 
	/**
	 * 设置右边按钮，一次com 一次js
	 * @param _js
	 * [{"title":"项目","align":"right","normal":{"onclick":"","icon":"ha.png"},"onclick":"","more":[{"title":"分享","icon":"ha.png","onclick":""}]}]
	 */
	@Override
	public void setRightObj(Object _js) {
		// Clears all right-side state first, so a config that fills only one slot leaves the other
		// empty and hidden.
		mRightDic2 = null;
		mRightDic = null;
		mRightArr = null;
		mRightArr2 = null;
		mRightView.setVisibility(View.GONE);
		mRightView2.setVisibility(View.GONE);
		mRightBtn.setVisibility(View.GONE);
 		if (_js instanceof JSONArray) {
			JSONArray arr = (JSONArray) _js;
			int count = arr.length();
			// A one-element array fills slot one, a two-element array fills slot one and then slot
			// two, and any other length leaves everything hidden. A nested array becomes a popup
			// menu: [{"icon":"share","onclick":"f()"},[...]] shows a share icon that runs f() and
			// a menu icon that opens the popup.
			if (count == 1) {
				Object obj1 = arr.opt(0);
				if (obj1 instanceof JSONObject) {
					JSONObject dic = (JSONObject) obj1;
					setRightItem(dic); 
				} else if (obj1 instanceof JSONArray) {
					JSONArray subArr = (JSONArray) obj1;
					setRightItem(subArr, 0);
				}
			} else if (count == 2) {
				Object obj1 = arr.opt(0);
				Object obj2 = arr.opt(1);
				
				if (obj1 instanceof JSONObject) {
					JSONObject dic = (JSONObject) obj1;
					if (dic != null) {
						setRightItem(dic, 0);
					}
				
				}else if (obj1 instanceof JSONArray) {
					JSONArray subArr = (JSONArray) obj1;
					setRightItem(subArr, 0);
				} 
				
				if (obj2 instanceof JSONObject) {
					JSONObject dic = (JSONObject) obj2;
					if (dic != null) {
						setRightItem(dic, 1);
					}
				
				}else if (obj2 instanceof JSONArray) {
					JSONArray subArr = (JSONArray) obj2;
					setRightItem(subArr, 1);
				} 
			}  
		} else if (_js instanceof JSONObject) {
			JSONObject dic = (JSONObject) _js;
			if (dic != null) {
				setRightItem(dic, 0);
			}
		}
		
	}
 
	
	
	/**
	 * Index 0 fills mRightView and any other index fills mRightView2, both with the menu icon.
	 * Clearing the matching object makes onClick open the popup for this array.
	 */
	public void setRightItem(JSONArray _arr, int _index) {
		if (_arr != null) {
			 if (_index == 0) {
				 mRightView.setVisibility(View.VISIBLE);
				 mRightView.setImageResource(R.drawable.menu);
				 mRightDic = null;
				 mRightArr = _arr;
			 }
			 else {
				 mRightView2.setVisibility(View.VISIBLE);
				 mRightView2.setImageResource(R.drawable.menu);
				 mRightDic2 = null;
				 mRightArr2 = _arr;
			 }
		}
	}
	
	@Override
	public void setRightBtn(String _js) {
		try {
			// Invalid JSON is only logged, and the buttons keep their previous state.
			JSONObject dic = new JSONObject(_js);
			setRightItem(dic);
		} catch (JSONException e) {
			Log.i(TAG, "setRightBtn------->" + e.toString());
			e.printStackTrace();
		}
	}

	@Override
	public void setLeftBtn(String _js) {
		try {
			JSONObject dic = new JSONObject(_js);
			setLeftItem(dic);
		} catch (JSONException e) {
			Log.i(TAG, "setLeftBtn------->" + e.toString());
			e.printStackTrace();
		}
	}
	
	public void setRightItem(JSONObject _dic, int index) {
		// Slot one has its own handler, which also supports a text button and the cart badge; this
		// one drives only mRightView2.
		if (index == 0) { 
			setRightItem(_dic);
	   		return;
		}
		if (_dic == null) {
			mRightBtn.setVisibility(View.GONE);
			mRightView2.setVisibility(View.GONE);
		} else {
			mRightDic2 = _dic;
			// optString gives "" for a missing key, so an object with no "icon" hides this view.
			String icon = _dic.optString("icon");
			
 				if (icon != null && icon.length() > 0) {
				 // The text button is hidden only when slot one has no config, so a slot-one text
				 // button stays beside this icon.
				 if (mRightDic == null) {
					 mRightBtn.setVisibility(View.GONE);
				 }
				 mRightView2.setVisibility(View.VISIBLE);
					// Icons are matched by suffix, so a path such as "img/bus" selects btnbus, and
					// unmatched suffixes fall back to btnfav.
					if (icon.endsWith("cart")) {
						mRightView2.setImageResource(R.drawable.btncart);
						
					} else if (icon.endsWith("bus")) {
						mRightView2.setImageResource(R.drawable.btnbus);
					} else if (icon.endsWith("share")) {
						mRightView2.setImageResource(R.drawable.btnshare);
					} else if (icon.endsWith("set")) {
						mRightView2.setImageResource(R.drawable.btnset);
					} else if (icon.endsWith("loseCard")) {
						mRightView2.setImageResource(R.drawable.btnlose);
					} else if (icon.endsWith("map")) {
						mRightView2.setImageResource(R.drawable.btnmap);
					} else if (icon.endsWith("consumerecord")) {
						mRightView2.setImageResource(R.drawable.btnrec);
					}
					else if (icon.endsWith("morder")) {
						mRightView2.setImageResource(R.drawable.morder);
					}
					else {
						mRightView2.setImageResource(R.drawable.btnfav);
					}
				 
				 // "1" marks the view selected; a missing key defaults to "0", unselected.
				 String select = _dic.optString("select", "0");
				 if (select.equals("1")) {
					 mRightView2.setSelected(true); 
				 } else {
					 mRightView2.setSelected(false);
				 }
			 } else {
				 // 没有图标时隐藏
				 mRightView2.setVisibility(View.GONE);
			 }
			 
		}
		
	}
	
	public void setRightItem(JSONObject _dic) {
 			// An empty object is treated like null: both slot-one controls are hidden and
 			// mRightDic is not replaced.
 			if (_dic == null || _dic.length() == 0) {
				mRightBtn.setVisibility(View.GONE);
				mRightView.setVisibility(View.GONE);
				return;
			}
			mRightDic = _dic;
			 String icon = _dic.optString("icon");
			 boolean isret = isWebChange();
			 // With an icon the slot shows an image; without one it shows the title as a text
			 // button, and a tap still runs the stored "onclick".
			 if (icon != null && icon.length() > 0) {
				 mRightBtn.setVisibility(View.GONE);
				 mRightView.setVisibility(View.VISIBLE);
					if (icon.endsWith("cart")) {
						mRightView.setImageResource(isret ? R.drawable.btncart2 : R.drawable.btncart);
				        // The badge is built only once and stays attached to mRightView even if a
				        // later config switches to another icon.
				        if (mBadge == null) {
				        	mBadge = new BadgeView(this, mRightView);
						     mBadge.setTextSize(10);
						 
						     mBadge.setBadgeBackgroundColor(Color.argb(255, 72, 179, 208));
				        }
					} else if (icon.endsWith("bus")) {
						mRightView.setImageResource(R.drawable.btnbus);
					} else if (icon.endsWith("share")) {
						mRightView.setImageResource(isret ? R.drawable.btnshare2 : R.drawable.btnshare);
					} else if (icon.endsWith("set")) {
						mRightView.setImageResource(R.drawable.btnset);
					} else if (icon.endsWith("loseCard")) {
						mRightView.setImageResource(R.drawable.btnlose);
					} else if (icon.endsWith("map")) {
						mRightView.setImageResource(R.drawable.btnmap);
					}
					else if (icon.endsWith("morder")) {
						mRightView.setImageResource(R.drawable.morder);
					}
					else if (icon.endsWith("consumerecord")) {
						mRightView.setImageResource(R.drawable.btnrec);
					}
					else {
						mRightView.setImageResource(R.drawable.btnfav);
					}
					
					 String select = _dic.optString("select", "0");
					 if (select.equals("1")) {
						 mRightView.setSelected(true); 
					 } else {
						 mRightView.setSelected(false);
					 }
				 
			 } else {
				 mRightView.setVisibility(View.GONE); 	
				 String title = _dic.optString("title");
		 			mRightBtn.setVisibility(View.VISIBLE);
		 			if (isWebChange()) {
		 				mRightBtn.setTextColor(0xff000000);
		 			}
		 			// Titles of up to two characters, e.g. "OK", put padding with a -25 pixel
		 			// right inset on the right-hand layout.
		 			if (title.length() <= 2) {
		 				mRightLayout.setPadding(0, 5, -25, 5);
		 			}
		 			mRightBtn.setText(title);
			 }
	 
	}
	
	
	public void setLeftItem(JSONObject _dic) {
		// A null config hides the button.
		if (_dic == null) {
			mLeftBtn.setVisibility(View.GONE);
		} else {
			mLeftDic = _dic;
			String icon = _dic.optString("icon");
			 // The left side also accepts a "scan" icon but lacks the loseCard, map, morder and
			 // consumerecord icons of the right side.
			 if (icon != null && icon.length() > 0) {
				 mLeftBtn.setVisibility(View.VISIBLE);
					if (icon.endsWith("cart")) {
						mLeftBtn.setImageResource(R.drawable.btncart);
					} else if (icon.endsWith("bus")) {
						mLeftBtn.setImageResource(R.drawable.btnbus);
					} else if (icon.endsWith("share")) {
						mLeftBtn.setImageResource(R.drawable.btnshare);
					} else if (icon.endsWith("scan")) {
						mLeftBtn.setImageResource(R.drawable.btnscan);
					}
					else if (icon.endsWith("set")) {
						mLeftBtn.setImageResource(R.drawable.btnset);
					} else {
						mLeftBtn.setImageResource(R.drawable.btnfav);
					} 
					String select = _dic.optString("select", "0");
					 if (select.equals("1")) {

						 mLeftBtn.setSelected(true); 
					 } else {
						 mLeftBtn.setSelected(false);
					 }
					 
			 } else {
            	 // Without an icon the title only decides visibility: an empty title hides the
            	 // button, and a non-empty one leaves it as it is, since an image view shows no
            	 // text.
            	 String title = _dic.optString("title");
            	 if (title.isEmpty()) {
            		 mLeftBtn.setVisibility(View.GONE);
            	 }
			 }
		 
		}
	}
	
	@Override
	public void setTitle(String title) {
		if (title != null && mTitleView != null) {
			// Titles containing "html", such as a page file name, are ignored, so the bar keeps
			// its current text.
			if (title.indexOf("html") < 0) {
				// When XBModelManager.isRemote accepts launchUrl, a non-empty value that
				// getValueByName reads for "title" from it overrides the page's title.
				if (launchUrl != null && XBModelManager.isRemote(launchUrl)) {
					String t = getValueByName(launchUrl, "title");
					if (t != null && !t.isEmpty()) {
						mTitleView.setText(t);
						return;
					}
				}
				mTitleView.setText(title);
			}
		}
	}

	
	public void setTitle(JSONObject _dic) {
		if (mTitleView != null) {
			 // A missing "title" key gives "" and clears the bar text.
			 String title = _dic.optString("title");
			 mTitleView.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		Log.d("onClick", "onClick d:" + v.getId());
		if (v.getId() == R.id.title_leftbtn) { 
			if (mLeftDic == null) {
				finish();	
			} else {
				String func = mLeftDic.optString("onclick");
				Log.i(HMainActivity.TAG, "func--->" + func);
				// The stored script runs in the web view by loading it as a URL, e.g.
				// "onclick":"goBack()" loads "javascript:goBack()".
				appView.loadUrlIntoView("javascript:" + func, false);
			}
		}   
		else if (v.getId() == R.id.title_rightbtn || v.getId() == R.id.title_rightbtn2) { 
			// title_rightbtn and title_rightbtn2 share slot one's config: an object runs its
			// "onclick", otherwise the array opens a popup anchored to mRightView, and with
			// neither the tap does nothing.
			if (mRightDic == null) {
				if (mRightArr != null) {
					AddPopWindow addPopWindow = new AddPopWindow(
							HMainActivity.this, mRightArr, appView);
					 addPopWindow.showPopupWindow(mRightView);
				}
				
			} 
			else {
				String func = mRightDic.optString("onclick");
				Log.i(HMainActivity.TAG, "func--->" + func);
				appView.loadUrlIntoView("javascript:" + func, false);
			}
		} 
		else if (v.getId() == R.id.title_rightbtn3) {
			
			// Slot two follows the same rules, with the popup anchored to mRightView2.
			if (mRightDic2 == null) {
				if (mRightArr2 != null) {
					AddPopWindow addPopWindow = new AddPopWindow(
							HMainActivity.this, mRightArr2, appView);
					 addPopWindow.showPopupWindow(mRightView2);
				} 
			}
			else {
				String func = mRightDic2.optString("onclick");
				Log.i(HMainActivity.TAG, "func--->" + func);
				appView.loadUrlIntoView("javascript:" + func, false);
			}
		}
		
	}
	
	/**
	 * 返回上一页
	 */
	class onBackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// A left config replaces navigation entirely: its script runs and web history is not
			// touched.
			if (mLeftDic != null) {
				String func = mLeftDic.optString("onclick");
				Log.i(CordovaActivity.TAG, "func--->" + func);
				appView.loadUrlIntoView("javascript:" + func, false);
			}
			else {
				// Goes back through web history first and closes the activity only when no earlier
				// page is left.
				if(appView.canGoBack())//判断webview是否可以再返回上一页
				{
					appView.backHistory();//返回上一页
				}else{
					closeActivity();

				}
			}
		}

	}

	@Override
	public void onBackPressed() {
		// The hardware back key does nothing while the left button is not shown, e.g. after
		// hideBackBtn.
		boolean backShown = mLeftBtn.isShown();
		if (backShown) {
			super.onBackPressed();  
			closeActivity();
		}
	}

	/**
	 * 关闭Activity
	 */
	private void closeActivity() {
		finish();
	}
 
	
}
