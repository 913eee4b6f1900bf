/*
 * A ListView that sorts each touch gesture into a tap, a horizontal swipe of one row, or a
 * vertical pull on the list header, and reports these to its listeners. onInterceptTouchEvent
 * records where the finger went down and closes any other open row. onTouchEvent locks a direction
 * during moves and settles the gesture when the finger lifts. dispatchTouchEvent carries out each
 * move: it slides the row, or reports the pull through onMoved. The shared fields swipeDirection,
 * lock, relativeX, item, pos and clickOnItem carry state between these callbacks, and
 * performItemClick blocks clicks unless the last gesture ended as a tap.
 */
package com.dalretia.pandabus2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.listener.OnSwipeItemListener;

public class NearbyListView extends ListView {

	/**
	 * mY is where the current drag began, and is moved to the point where a vertical drag is
	 * recognised; mX is the same for X; mHistoricalY is the last Y seen during a vertical pull.
	 */
	private float mY = 0;
	private float mX = 0;
	private float mHistoricalY = 0;

	private int mInitialHeight = 0;

	private boolean mFlag = false;

	private boolean mIsRefreshing = false;

	private int mHeaderHeight = 0;

	private OnRefreshListener mListener = null;

	private OnSwipeItemListener mSwipeListener = null;
	
	private SwipeDirection swipeDirection = SwipeDirection.NONE;
	private SwipeStatus swipeStatus = SwipeStatus.CLOSED;
	
	/**
	 * Last X already applied to the row during a horizontal swipe, so each move adds only the new
	 * distance.
	 */
	private float lx;
	
	/**
	 * Current horizontal offset of the swiped row, accumulated move by move and set back to 0 when
	 * the row resets.
	 */
	private float relativeX;
	
	private boolean clickOnItem;
	
	int pos;
	
	/**
	 * Horizontal offset at which swiping becomes damped, shared by all instances and set again by
	 * each constructor; on a 1080 px wide screen these are 216 and -216.
	 */
	private static int REL_SWIPE_MAX_OFF_PATH;
	private static int REL_LEFT_SWIPE_MAX_OFF_PATH;
	
	private View item; // item

	private static final int REFRESH = 0;

	private static final int NORMAL = 1;
	private static final int HEADER_HEIGHT_DP = 120;

	/*
	 * if we need to lock a direction ms gesture.
	 * 0 means no lock, 1 means vertical lock, -1 means horizontal lock.
	 */
	private int lock;//the lock direction when move
	

	
	public enum SwipeDirection {
		LANDSCAPE, VERTICAL, NONE
	}
	
	public enum SwipeStatus {
		OPENED, CLOSED
	}
	
	private int swipeOpenItem;

	public NearbyListView(Context context) {
		super(context);
		initialize();

	}

	public NearbyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public NearbyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// 20% of the screen width, truncated to int.
		REL_SWIPE_MAX_OFF_PATH = (int)(dm.widthPixels * 0.2);
		REL_LEFT_SWIPE_MAX_OFF_PATH = (int)(-dm.widthPixels * 0.2);
		mHeaderHeight = HEADER_HEIGHT_DP;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mListener = listener;
	}
	
	public void setOnItemSwipeListener(OnSwipeItemListener listener) {
		mSwipeListener = listener;
	}
	

	public void completeRefreshing() {
		// Drops pending REFRESH steps so the header stops collapsing toward the refresh height.
		mHandler.removeMessages(REFRESH);

		if (mIsRefreshing) {
			mIsRefreshing = false;
			invalidateViews();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			swipeDirection = SwipeDirection.NONE;
			clickOnItem = false;
			lock = 0;
			mX = ev.getX();
			lx = ev.getX();
			mHandler.removeMessages(REFRESH);
			mHandler.removeMessages(NORMAL);
			mY = mHistoricalY = ev.getY();
			// pointToPosition can return an invalid position when empty space is touched;
			// getChildAt then returns null, which the next lines allow for.
			pos = pointToPosition((int) ev.getX(), (int) ev.getY());
			int FirstVisiblePosition = getFirstVisiblePosition();
			// no child under the touch point when touching empty space
			View touched = getChildAt(pos - FirstVisiblePosition);
			item = touched != null ? touched.findViewById(R.id.nearbystop_cell_layout) : null;
			//If we touch item, and if an item opened, close it.
			if(swipeStatus == SwipeStatus.OPENED && pos != swipeOpenItem) {
				// Touching a row other than the open one slides the open row back from the left
				// threshold and reports the close.
				View last = getChildAt(swipeOpenItem - FirstVisiblePosition).findViewById(R.id.nearbystop_cell_layout);
				resetItemView(last, REL_LEFT_SWIPE_MAX_OFF_PATH);
				swipeStatus = SwipeStatus.CLOSED;
				relativeX = 0;
				mSwipeListener.onCloseItemView(pos);
			}
			break;
		default:
			break;
		}
		
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Deltas are measured from mX and mY, which are moved once a direction is recognised, so
		// later distances count from that point.
		float xDelta = Math.abs(ev.getX() - mX);
		float yDelta = Math.abs(ev.getY() - mY);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			/*
			 * When lock == 0, means ACTION_DOWN is just excute,
			 * If user do not move, lock == 0 as well, we can know he just click on.
			 */
			if(lock == 0) {
				if(swipeStatus == SwipeStatus.CLOSED) {
					if(swipeDirection != SwipeDirection.NONE) {
						//swipe the item, so reset the item layout.
						resetItemView(item, relativeX);
					} 
					clickOnItem = true;
				} else if(swipeStatus == SwipeStatus.OPENED) {
					resetItemView(item, relativeX);
					clickOnItem = false;
				}
			} else {
				/*
				 * moved, so swipe event.
				 */
				clickOnItem = false;
				if(swipeDirection == SwipeDirection.LANDSCAPE) {
					if(swipeStatus == SwipeStatus.CLOSED) {
						resetItemView(item, relativeX, mSwipeListener);
						relativeX = 0;
					} 
					swipeDirection = SwipeDirection.NONE;
					// This break skips clearing lock, mX and mY below; the next ACTION_DOWN resets
					// them.
					break;
				} else if (swipeDirection == SwipeDirection.VERTICAL) {
					// Refresh starts only if the header was pulled down to at least its full height.
					if ((int) (mHistoricalY - mY) / 2 + mInitialHeight >= mHeaderHeight) {
						startRefreshing();
					}
					mFlag = false;
					swipeDirection = SwipeDirection.NONE;
				} else {
					clickOnItem = true;
				}
			}
			lock = 0;
			mX = 0;
			mY = 0;
			break;

		case MotionEvent.ACTION_MOVE:
			// Equal deltas, including no movement at all, are consumed without choosing a lock.
			if (yDelta == xDelta) {// handle the border conditions
				return true;
			}
			// A lock needs one axis to lead by more than 5 px. It is fixed until the next down, so
			// the gesture cannot switch axes.
			if(yDelta > xDelta + 5 && lock == 0) {
				lock = 1;
			} else if(yDelta + 5 < xDelta && lock == 0) {
				lock = -1;
			}
			//if we lock a direction, get ready to scroll in X or Y
			if(lock == 1) {
				//if yDelta > xDelta, swipeDirection = vertical
				if((yDelta > xDelta + 90) && swipeDirection == SwipeDirection.NONE) {
					swipeDirection = SwipeDirection.VERTICAL;
					mY = ev.getY();
				}
			} else if(lock == -1) {
				//if xDelta > yDelta, means we are going to move LANDSCAPE
				if((xDelta > yDelta + 100) && swipeDirection == SwipeDirection.NONE) {
					swipeDirection = SwipeDirection.LANDSCAPE;
					lx = ev.getX();
					mX = ev.getX();
				}
				// Horizontal-locked moves are consumed even before the swipe is recognised, so the
				// list does not scroll under them.
				return true;
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//Root event gesture used to deal with swipe event.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			/*
			 * if vertical scroll
			 */
			if (swipeDirection == SwipeDirection.VERTICAL) {
				// A header pull is handled only while the first row is visible.
				if (getFirstVisiblePosition() == 0) {
					float moveY = ev.getY() - mHistoricalY;
					int upValue = (int) (ev.getY() - mY) / 2 + mInitialHeight;
					if (upValue < 0) {
						upValue = 0;
					}
					int old_upValue = (int) (mHistoricalY - mY) / 2 + mInitialHeight;
					float ddy = Math.abs(mY - ev.getY());
					ViewConfiguration vc = ViewConfiguration.get(this
							.getContext());
					if (old_upValue < 0) {
						old_upValue = 0;
					}
					if (ddy > vc.getScaledTouchSlop()) {
						if (moveY > 0) {
							if (getChildCount() > 0 && getChildAt(0).getTop()  == 0) {
								if (mListener != null) {
									mListener.onMoved(old_upValue, upValue);
								}
								// Turning the move into a cancel keeps the list from scrolling
								// while the header is pulled down.
								ev.setAction(MotionEvent.ACTION_CANCEL);
								mFlag = false;
							}
						} else if (moveY < 0) {
							if (getChildCount() > 0 && getChildAt(0).getTop()  == 0) {
								if (mListener != null) {
									mListener.onMoved(old_upValue, upValue);
								}
								if (getChildAt(1) != null
										&& getChildAt(1).getTop() <= 1) {
									if (mFlag == false) {
										// This is done once per pull, guarded by mFlag. The event
										// becomes a down so the list begins tracking a new scroll
										// once the second row reaches the top.
										ev.setAction(MotionEvent.ACTION_DOWN);
										mFlag = true;
									}
								}
							}
						}
					}
					mHistoricalY = ev.getY();
				}
			} else if(swipeDirection == SwipeDirection.LANDSCAPE) {
				/* 
				 * Past the threshold, the movement is damped.
				 */
				if (Math.abs(relativeX) < Math.abs(REL_SWIPE_MAX_OFF_PATH)) {
					// The first argument is read before the compound assignment, so the animation
					// runs from the old offset to the new one. Beyond the threshold only 8% of the
					// movement applies: a further 50 px moves the row 4 px.
					moveLandscape(relativeX, relativeX += (ev.getX() - lx));
				} else {
					moveLandscape(relativeX, relativeX += 0.08 * (ev.getX() - lx));
				}
				lx = ev.getX();
				//consume the event while swiping horizontally.
				return true;
			} 
		}
		
		boolean tmpResult = false;
		try {
			// Any exception from the default dispatch is dropped, and the event is then reported
			// as not handled.
			tmpResult = super.dispatchTouchEvent(ev);
		} catch(Exception e) {
			/*
			 * Exceptions from the default dispatch are ignored.
			 */
		}
		return tmpResult;
	}

	
	
	private void moveLandscape(float from, float to) {
		mSwipeListener.onSwipe();
		// setFillAfter keeps the row at the end offset, so successive moves seem continuous.
		TranslateAnimation anim = new TranslateAnimation(from, to,0,0);
		anim.setFillEnabled(true);
		anim.setFillAfter(true);
		anim.setDuration(500);
		if (item != null) {
			item.startAnimation(anim);
		}
	}
	
	private void resetItemView(View updateView, float fromX) {
		resetItemView(updateView, fromX, null);
		// Marks the row closed straight away, without waiting for the animation or calling a
		// listener.
		swipeStatus = SwipeStatus.CLOSED;
	}
	
	private void resetItemView(final View updateView, final float fromX, final OnSwipeItemListener listener) {
		if (updateView != null) {
			TranslateAnimation myAnimation_Translate = new TranslateAnimation(fromX, 0, 0, 0);
			myAnimation_Translate.setDuration(200);
			myAnimation_Translate.setFillAfter(true);
			myAnimation_Translate.setFillEnabled(true);
			myAnimation_Translate.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {}

				@Override
				public void onAnimationRepeat(Animation animation) {}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					swipeStatus = SwipeStatus.CLOSED;
					clickOnItem = true;
					if(listener != null) {
						// An offset of exactly 0 counts as a left swipe. pos is the row under the
						// last down, so it is read when the animation ends.
						if(fromX <= 0) {
							listener.onLeftSwipe(getChildAt(pos - getFirstVisiblePosition()), pos);
						} else {
							listener.onSwipeRight(getChildAt(pos - getFirstVisiblePosition()), pos);
						}
					}
					relativeX = 0;
				}
			});
			updateView.startAnimation(myAnimation_Translate);
		}
	}
	
	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Returning true reports the click as handled without running the normal item-click
		// dispatch.
		if(!clickOnItem) {
			return true;
		}
		return super.performItemClick(view, position, id);
	}
	
	private void startRefreshing() {
		mIsRefreshing = true;
		int upValue = (int) (mHistoricalY - mY) / 2 + mInitialHeight;
		System.out.println("upValue2," + upValue);
		if (mListener != null) {
			mListener.onRefresh();
		}
	}

	/**
	 * Each message steps a header height down toward its target: REFRESH aims at mHeaderHeight,
	 * NORMAL at 0. For REFRESH with arg1 150, it sends 138, then 127 (the step (128-120)/10 is 0,
	 * so it uses 1), then 116, and stops once arg1 falls below 120.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int height = 0;
			switch (msg.what) {
			case REFRESH:
				height = mHeaderHeight;
				break;
			case NORMAL:
				height = 0;
			}

			if (msg.arg1 >= height) {
				int upValue = msg.arg1 - 10;
				if (upValue < 0)
					upValue = 0;
				int vv = (upValue - height) / 10;
				if (vv == 0) {
					mHandler.sendMessage(mHandler.obtainMessage(msg.what, upValue - 1,
							0));
				} else {
					mHandler.sendMessage(mHandler.obtainMessage(msg.what, upValue - vv,
							0));
				}
			}
		}
	};

	public interface OnRefreshListener {
		public void onRefresh();

		public void onMoved(int oldValue, int newValue);
	}

}
