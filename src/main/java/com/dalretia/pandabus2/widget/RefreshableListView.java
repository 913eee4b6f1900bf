/*
 * Extends ListView with two touch gestures: a pull-down header that triggers a refresh, and a
 * sideways drag that slides the touched row. On a touch-down, onInterceptTouchEvent records the
 * start point, the header's current height and the row under the finger. On each move,
 * onTouchEvent locks the gesture to one axis and picks a direction, while dispatchTouchEvent
 * resizes the header or slides the row as the finger moves. On lift, onTouchEvent settles the row
 * or starts the refresh. mHandler then shrinks the header in steps by posting messages to itself,
 * and after onRefresh the owner must call completeRefreshing to collapse the header.
 */
package com.dalretia.pandabus2.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.listener.OnSwipeItemListener;

public class RefreshableListView extends ListView {
	
	/**
	 * Handler message codes. REFRESH shrinks the header down to its full height mHeaderHeight, and
	 * NORMAL shrinks it down to zero.
	 */
	private static final int REFRESH = 0;
	private static final int NORMAL = 1;
	
	public enum SwipeDirection {LANDSCAPE, VERTICAL,NONE};
	
	public enum SwipeStatus {OPENED, CLOSED};
	
	private View mHeaderContainer = null;
	private View mHeaderView = null;
	private ImageView mArrow = null;
	private ProgressBar mProgress = null;
	private TextView mText = null;
	
	/**
	 * Start point of the current gesture, read on ACTION_DOWN. Later events measure their
	 * distances against it.
	 */
	private float mY = 0.0f;
	private float mX = 0.0f;
	/**
	 * Y of the previous vertical move. dispatchTouchEvent compares against it to tell whether the
	 * finger is now going up or down.
	 */
	private float mHistoricalY = 0.0f;
	private int mHistoricalTop = 0;
	
	/**
	 * Header height when the touch began. Half the vertical drag is added to it, so a drag that
	 * starts while refreshing continues from the visible height.
	 */
	private int mInitialHeight = 0;
	/**
	 * Set once an upward drag has been turned into a fresh DOWN, so that rewrite happens only once
	 * per gesture.
	 */
	private boolean mFlag= false;
	/**
	 * True while the arrow shows the release-to-refresh state. rotateArrow must be called each
	 * time this flips, to keep the image in step.
	 */
	private boolean mArrowUp = false;
	
	private boolean mIsRefreshing = false;
	
	private int mHeaderHeight = 0;
	
	/**
	 * Header height in pixels past which the arrow flips. The header grows at half the finger's
	 * speed, so from a closed header the finger must drag more than 320 px.
	 */
	private static final int PULL_HEIGHT_START_REFRESH = 160;
	private static final int HEADER_HEIGHT_DP = 120;
	
	private OnRefreshListener mListener = null;
	private OnSwipeItemListener mSwipeListener = null;
	
	private SwipeDirection swipeDirection = SwipeDirection.NONE;
	
	private SwipeStatus swipeStatus = SwipeStatus.CLOSED;
	
	/**
	 * Static, so all instances share these limits, and each construction recomputes them.
	 */
	static int REL_SWIPE_MAX_OFF_PATH;
	static int REL_LEFT_SWIPE_MAX_OFF_PATH;
	

	/**
	 * Horizontal offset the touched row is drawn at. It is negative when slid left.
	 */
	float moveDeltaX;
	/**
	 * Offset last applied to the row, which is where the next animation starts from.
	 */
	float lastMotionX = 0;
	
	float mDownY = 0;
	int lastPosition;
	
	/**
	 * Adapter-view position under the finger at touch-down. The header counts as position 0.
	 */
	int pos;
	
	/**
	 * Cell layout inside the touched row, or null when the touch missed a row.
	 */
	View item;
	/**
	 * X of the previous horizontal move, used for step-by-step dragging of an open row.
	 */
	float lx;
	
	/**
	 * Set only when ACTION_UP judged the gesture a tap. performItemClick ignores clicks while it
	 * is false.
	 */
	boolean clickOnItem = false;
	
	int swipeOpenItem = 0;

	// gesture axis lock: 0 = undecided, 1 = vertical, -1 = horizontal
	private int lock = 0;

	public RefreshableListView(Context context) {
		super(context);
		initialize();
	}
	
	public RefreshableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	public RefreshableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	/**
	 * Inflates the header and adds it as list position 0, then computes the swipe limits. The
	 * header starts collapsed.
	 */
	private void initialize() {
		mHeaderContainer = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.refreshable_list_header, null);
		
		mHeaderView = mHeaderContainer.findViewById(R.id.refreshable_list_header);
		
		mArrow = (ImageView)mHeaderContainer.findViewById(R.id.refreshable_list_arrow);
		mProgress = (ProgressBar)mHeaderContainer.findViewById(R.id.refreshable_list_progress);
		mText = (TextView)mHeaderContainer.findViewById(R.id.refreshable_list_text);
		
		addHeaderView(mHeaderContainer);
		
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
	      // For example, a 1080 px wide screen gives a limit of 291 px to the right and -291 px to
	      // the left.
	      REL_SWIPE_MAX_OFF_PATH  = (int) (dm.widthPixels*0.27);  
	      REL_LEFT_SWIPE_MAX_OFF_PATH = (int) (-dm.widthPixels*0.27);  
	      
	      // The value is used as it stands, as a pixel count for the margin.
	      mHeaderHeight = HEADER_HEIGHT_DP;
	      
	      setHeaderHeight(0);
	}
	
	public void setOnRefreshListener(OnRefreshListener l) {
		mListener = l;
	}
	
	public void setOnItemSwipeListener(OnSwipeItemListener l) {
		mSwipeListener = l;
	}
	
	/**
	 * Cancels any pending REFRESH steps and snaps the header straight to zero height, without
	 * animating. It does nothing unless a refresh is running.
	 */
	public void completeRefreshing() {
		mHandler.removeMessages(REFRESH);
		if (mIsRefreshing) {
			mProgress.setVisibility(View.INVISIBLE);
			mArrow.setVisibility(View.VISIBLE);
			setHeaderHeight(0);
			mIsRefreshing = false;
			invalidateViews();
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
	        switch (ev.getAction()) {
	            case MotionEvent.ACTION_DOWN: {
	            	// If the last pull left the arrow in release state, flip it back so each pull
	            	// starts from the pull state.
	            	if (mArrowUp) {
	            		rotateArrow();
	            	}
	            	mArrowUp = false;
	            	swipeDirection = SwipeDirection.NONE;
	            	
	            	clickOnItem = false;
	            	
	            	mX = ev.getX(); lx = ev.getX();
	            	
	            	// Stopping any pending header animation freezes the header where it is. The
	            	// height captured below then matches what the user sees.
	            	this.mHandler.removeMessages(REFRESH);
	            	this.mHandler.removeMessages(NORMAL);
	            	mY = mHistoricalY = ev.getY();
	            	
	            	if (mHeaderView.getLayoutParams() != null) {
	            		// The header's shown height at touch start is the base that later drag
	            		// offsets are added to.
	            		mInitialHeight = ((LinearLayout.LayoutParams) mHeaderView.getLayoutParams()).topMargin + mHeaderHeight;
	            	}
	            	
	            	// Touches below the last row give INVALID_POSITION. The computed child index
	            	// is then out of range, getChildAt returns null, and item becomes null.
	            	pos = pointToPosition((int) ev.getX(), (int) ev.getY());
	            	
	            	
	            	int FirstVisiblePosition = this.getFirstVisiblePosition();  
			           View view = this.getChildAt(pos - FirstVisiblePosition); 
			           item = view != null ? view.findViewById(R.id.nearbystop_cell_layout) : null;
	            	
	            	// Touching any row other than the open one slides the open one shut.
	            	if (swipeStatus == SwipeStatus.OPENED) {
	            			if (pos != this.swipeOpenItem) {
	            				hideOperationIcon(this.getChildAt(this.swipeOpenItem - FirstVisiblePosition).findViewById(R.id.nearbystop_cell_layout), RefreshableListView.REL_LEFT_SWIPE_MAX_OFF_PATH);
	            			}
	            	}
	            	
	            }
	            
	        }
	    
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Absolute distances from the touch-down point. They decide both whether the gesture was a
		// tap and which axis the drag follows.
		float x = Math.abs(ev.getX() - mX);
    		float y = Math.abs(ev.getY() - mY);
    		
    		boolean consume = true;
    		
    		switch (ev.getAction()) {
    
    		case MotionEvent.ACTION_DOWN: {
    			
    			break;
    		}
    		case MotionEvent.ACTION_UP: {
    			System.out.println("Math.abs(yDelta - xDelta)," + Math.abs(y-x));
    			lastPosition = pos;
    			// The gesture counts as a tap when the horizontal and vertical distances differ by
    			// under 5 px.
    			if (Math.abs(y-x) < 5) {
    				if (swipeStatus == SwipeStatus.CLOSED) {
    					if (this.swipeDirection != SwipeDirection.NONE) {
		    			resetItemView(item, moveDeltaX);
    					}
    					setHeaderHeight(0);
		    			clickOnItem = true;
    				}else if (swipeStatus == SwipeStatus.OPENED) {
    					hideOperationIcon(item, moveDeltaX);
    					clickOnItem = false;
    					
    				}
    				
    				
    			} else {
			    	clickOnItem = false;
			    	// A closed row is clamped to offsets of zero or more, so a negative offset
			    	// here means an already-open row that was dragged further.
			    	if (this.swipeDirection == SwipeDirection.LANDSCAPE) {
			    		if(moveDeltaX<0)
			    		{
			    			swipeStatus = SwipeStatus.OPENED;
			    		}else
			    		{
			    			swipeStatus = SwipeStatus.CLOSED;
			    		}
			    		if (swipeStatus == SwipeStatus.CLOSED) {
			    			resetItemView(item, moveDeltaX);
			    			if (moveDeltaX > 0) {
			    				
					    	}
			    			//revert to origin pos
			    			
			    			lastMotionX = 0;
				    		moveDeltaX = 0;
			    		} else {
			    			// Slides the row back and reports the left swipe once the animation
			    			// ends. It also clears item, which resetItem then needs.
			    			onSwipeLeftUp(item, moveDeltaX);
			    			if (ev.getX() <= mX) {
			    				resetItem();
			    			}
			    		}
			    		
			    		
			    		swipeDirection = SwipeDirection.NONE;
			    		break;
		        		} else if (this.swipeDirection == SwipeDirection.VERTICAL) {
		        		// Dropping past the threshold starts the refresh. The header then animates
		        		// from its dragged height down to its full height, while a shorter pull at
		        		// the list top animates to zero.
		        		if (!mIsRefreshing) {
		        			if (mArrowUp) {
					
		        				startRefreshing();
		        				mHandler.sendMessage(mHandler.obtainMessage(REFRESH, (int) (ev.getY() - mY) / 2 + mInitialHeight, 0));
		        			} else if(this.getChildAt(0).getTop() == 0){
								
		        				mHandler.sendMessage(mHandler.obtainMessage(NORMAL, (int) (ev.getY() - mY) / 2 + mInitialHeight, 0));
		        			}
		        		} else {
		        			mHandler.sendMessage(mHandler.obtainMessage(REFRESH, (int) (ev.getY() - mY) / 2 + mInitialHeight, 0));
		        		}
		        	
		        		
		        		mFlag = false;
		        		
		        		swipeDirection = SwipeDirection.NONE;
			    	}
			    	
    			}
    			// Unlocks the axis so the next gesture decides again.
    			lock = 0;
    			break;
    			
    		}
    		case MotionEvent.ACTION_MOVE: {
    	    		mHistoricalTop = this.getChildAt(0).getTop();
    	    		System.out.println("" + (y-x) + "," + lock );
    	    		// The axis is chosen on the first move where the two distances differ. After
    	    		// that it stays fixed until ACTION_UP.
    	    		if(y>x && lock == 0)
    	    		{
    	    			lock = 1;
    	    		}else if(y<x && lock == 0)
    	    		{
    	    			lock = -1;
    	    		}
    	    		if (lock == 1) {
    	    			
    	    			// Vertical mode needs the vertical distance to exceed the horizontal one
    	    			// by more than 50 px. Until then the list scrolls normally through super.
    	    			if ((x + 50) < y && this.swipeDirection == SwipeDirection.NONE) {
    			    		this.swipeDirection = SwipeDirection.VERTICAL;
    			    	} 
    	    			break;
    	    		}
    	    		if (lock == -1) {
    		    		// The offset code below runs only on the move that sets LANDSCAPE.
    		    		// dispatchTouchEvent handles later moves and returns before this method
    		    		// sees them.
    		    		if (x > (y + 50) && this.swipeDirection == SwipeDirection.NONE) {
    		    			this.swipeDirection = SwipeDirection.LANDSCAPE;
    		    		
    					float delta;
    					if (swipeStatus == SwipeStatus.CLOSED) {
    						// A closed row follows the finger's total distance from touch-down,
    						// held at zero or more.
    						delta = ev.getX() - mX;
    						moveDeltaX = delta;
    						if (moveDeltaX < 0) {
    							moveDeltaX = 0;
    						}
    					} else {
    						// An open row moves by the distance since the last move, added to its
    						// current offset and capped at zero. For example, lastMotionX -291
    						// plus a 40 px move right gives -251.
    						delta = ev.getX()-lx;
    						moveDeltaX = lastMotionX + delta;
    						if (moveDeltaX > 0) {
    							moveDeltaX = 0;
    							lastMotionX = moveDeltaX;
    							return consume;
    						}
    					}
	    		    		
	    		    		if (moveDeltaX < REL_LEFT_SWIPE_MAX_OFF_PATH) {
						moveDeltaX = REL_LEFT_SWIPE_MAX_OFF_PATH;
					}
					
					if (moveDeltaX > REL_SWIPE_MAX_OFF_PATH) {
						moveDeltaX = REL_SWIPE_MAX_OFF_PATH;
					}
					// Animates only when the offset actually changed, or when the raw delta sits
					// exactly on the right limit.
					if (moveDeltaX != lastMotionX ||delta == REL_SWIPE_MAX_OFF_PATH) {
						moveLandscape(lastMotionX, moveDeltaX);
						
					}
					lastMotionX = moveDeltaX;
					lx = ev.getX();
    		    		}
    		    		// A horizontally locked move never reaches super.onTouchEvent, so the list
    		    		// does not scroll during a sideways drag.
    		    		return consume;
    	    		}
    	    		break;
    		}
    		}
    		
    		consume = super.onTouchEvent(ev);
    		return consume;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev){
		
		boolean consume = true;
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			
			// Resizes the header only while the list is scrolled to its first item.
			if (this.swipeDirection == SwipeDirection.VERTICAL && getFirstVisiblePosition() == 0) {
				float moveDeltaY = ev.getY() - mHistoricalY;
	        	// The header grows by half the finger's travel. For example, a 240 px drag from a
	        	// closed header gives a height of 120.
	        	int topMargin = (int)(ev.getY() - mY) / 2 + mInitialHeight;
	        	if (topMargin < 0) {
	        		topMargin = 0;
	        	}
	        	
	        	float moveY = Math.abs(mY - ev.getY());
	        	ViewConfiguration vc = ViewConfiguration.get(getContext());
	        	// Nothing changes until the finger passes the system touch slop. Small jitters
	        	// therefore neither open the header nor block taps.
	        	if (moveY > vc.getScaledTouchSlop()) {
	        		if (moveDeltaY > 0) {
	        			if (getChildCount() > 0 && getChildAt(0).getTop() == 0) {
	        				setHeaderHeight(topMargin);
	        				// Turning the move into a cancel stops the list from scrolling or
	        				// keeping a pressed row while the header grows.
	        				ev.setAction(MotionEvent.ACTION_CANCEL);
	        				
	                		mFlag = false;
	        			}
	        		} else if (moveDeltaY < 0) {
	        			if (getChildCount() > 0 && getChildAt(0).getTop() == 0) {
	        				setHeaderHeight(topMargin);
		        			if (getChildAt(1) != null) {
		        				if (getChildAt(1).getTop() <= 1 && !mFlag) {
		        					// Once the second child reaches the top, the event is
		        					// rewritten into a DOWN, once per gesture. The list then
		        					// starts a fresh scroll from here as the header shrinks.
		        					ev.setAction(MotionEvent.ACTION_DOWN);
		        					mFlag = true;
		        				}
		        			}
	        			}
	        		}
	            }
				
				mHistoricalY = ev.getY();
				
			} else if (this.swipeDirection == SwipeDirection.LANDSCAPE) {
				float delta;
				if (swipeStatus == SwipeStatus.CLOSED) {
					delta = ev.getX() - mX;
					moveDeltaX = delta;
					if (moveDeltaX < 0) {
						moveDeltaX = 0;
					}
				} else {
					delta = ev.getX()-lx;
					moveDeltaX = lastMotionX + delta;
					if (moveDeltaX > 0) {
						moveDeltaX = 0;
						lastMotionX = moveDeltaX;
						return consume;
					}
				}
				
				
				if (moveDeltaX < REL_LEFT_SWIPE_MAX_OFF_PATH) {
					moveDeltaX = REL_LEFT_SWIPE_MAX_OFF_PATH;
				}
				
				if (moveDeltaX > REL_SWIPE_MAX_OFF_PATH) {
					moveDeltaX = REL_SWIPE_MAX_OFF_PATH;
				}
				if (moveDeltaX != lastMotionX ||delta == REL_SWIPE_MAX_OFF_PATH) {
					moveLandscape(lastMotionX, moveDeltaX);
					
				}
				lastMotionX = moveDeltaX;
				lx = ev.getX();
				
				return consume;
			}
			
		}
		consume = false;
		try{
		// Any exception thrown by the list's own dispatch is dropped, and the event is reported as
		// not handled.
		consume = super.dispatchTouchEvent(ev);
		}catch(Exception ex)
		{
			
		}
		
		
		return consume;
	}
	
	/**
	 * Fill-after keeps the row drawn at the end offset once the 500 ms slide finishes. item itself
	 * stays in place in the layout. It does nothing when no row is held.
	 */
	void moveLandscape(float moveFromDeltaX, float moveToDeltaX) {
		
		TranslateAnimation translate = new TranslateAnimation(moveFromDeltaX, moveToDeltaX, 0, 0);
		translate.setFillEnabled(true);
		translate.setFillAfter(true);
		translate.setDuration(500);
		if (item != null) {
			item.startAnimation(translate);
		}
		
	}
	
	/**
	 * Slides the row back to offset 0 over 200 ms, then calls onLeftSwipe with pos - 1, which
	 * removes the header from the count. The state is reset at once, before the animation has run.
	 * The view's context must be an Activity, because of the cast.
	 */
	void onSwipeLeftUp(final View v, final float fromPos) {
		if(v==null)return;
		((Activity)this.getContext()).runOnUiThread(new Runnable() {
                   public void run() {
                	   final int position = RefreshableListView.this.pos - 1;
                   	TranslateAnimation myAnimation_Translate = new TranslateAnimation(fromPos, 0, 0, 0);
			    		myAnimation_Translate.setDuration(200);
			    		myAnimation_Translate.setFillAfter(true);
			    		myAnimation_Translate.setFillEnabled(true);
			    		myAnimation_Translate.setAnimationListener(new Animation.AnimationListener(){

							@Override
							public void onAnimationStart(Animation animation) {
								
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
								
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								if(mSwipeListener != null){
								mSwipeListener.onLeftSwipe(v, position);
				    		}
								
							}
			    			
			    		});
			    		v.startAnimation(myAnimation_Translate);
                   }
		});
		moveDeltaX = 0;
		lastMotionX = 0;
		
		swipeStatus = SwipeStatus.CLOSED;
		item = null;
	}
	

	
	/**
	 * Slides the row from fromPos back to 0 and marks the swipe closed. With a null view only the
	 * status stays as it was.
	 */
	void resetItemView(final View v, final float fromPos) {
		if(v==null)return;
		((Activity)this.getContext()).runOnUiThread(new Runnable() {
                   public void run() {
		    		TranslateAnimation myAnimation_Translate = new TranslateAnimation(fromPos, 0, 0, 0);
		    		myAnimation_Translate.setDuration(200);
		    		myAnimation_Translate.setFillAfter(true);
		    		myAnimation_Translate.setFillEnabled(true);
		    		v.startAnimation(myAnimation_Translate);
                   }
		});
		swipeStatus = SwipeStatus.CLOSED;
	}
	

	
	/**
	 * Slides the row to the left limit, marks it open and records its position. It calls the swipe
	 * listener without a null check, so a listener must already be set.
	 */
	void showOperationIcon(final View v, final float fromPos) {
		if(v==null)return;
		swipeOpenItem = this.pos;
		((Activity)this.getContext()).runOnUiThread(new Runnable() {
                   public void run() {
                	   TranslateAnimation myAnimation_Translate = new TranslateAnimation(fromPos, REL_LEFT_SWIPE_MAX_OFF_PATH, 0, 0);
			    		myAnimation_Translate.setDuration(200);
			    		myAnimation_Translate.setFillAfter(true);
			    		myAnimation_Translate.setFillEnabled(true);
			    		v.startAnimation(myAnimation_Translate);
                   }
		});
		swipeStatus = SwipeStatus.OPENED;
		moveDeltaX = REL_LEFT_SWIPE_MAX_OFF_PATH;
		lastMotionX = REL_LEFT_SWIPE_MAX_OFF_PATH;
		this.mSwipeListener.onLeftSwipe(item, pos);
		
		
	}
	

	
	/**
	 * Closes the given row and reports onCloseItemView with the current pos. A swipe listener must
	 * be set first.
	 */
	void hideOperationIcon(View v, float fromPos) {
		resetItemView(v, fromPos);
		swipeStatus = SwipeStatus.CLOSED;
		moveDeltaX = 0;
		lastMotionX = 0;
		this.mSwipeListener.onCloseItemView(pos);
	}

	
	/**
	 * Public way to close the held row. It acts only when a row is held and open.
	 */
	public void resetItem() {
		if (item != null && swipeStatus == SwipeStatus.OPENED) {
			resetItemView(item, REL_LEFT_SWIPE_MAX_OFF_PATH);
			swipeStatus = SwipeStatus.CLOSED;
			moveDeltaX = 0;
			lastMotionX = 0;
			this.mSwipeListener.onCloseItemView(pos);
			item = null;
		}
		
	}
	
	/**
	 * Position 0 is the header, so its clicks are swallowed. Other positions go through shifted by
	 * one, so the first data row is reported as 0.
	 */
	@Override
	public boolean performItemClick(View view, int position, long id) {
		
		if (position == 0 || !clickOnItem) {
			return true;
		}
		
		return super.performItemClick(view, position-1, id);
	}
	
	private void setHeaderHeight(int height) {
		
		// Heights of 0 or 1 hide the header outright instead of leaving a sliver.
		if (height <= 1) {
			mHeaderView.setVisibility(View.GONE);
		} else {
			mHeaderView.setVisibility(View.VISIBLE);
		}
		
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
		
		if (lp == null) {
			lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}
		
		// The header is pulled up by its own height, so height 0 hides it fully. With a header
		// height of 120, height 200 gives a topMargin of 80.
		lp.topMargin = -mHeaderHeight + height;
		
		mHeaderView.setLayoutParams(lp);
		
		if (!mIsRefreshing) {
			// While not refreshing, the arrow flips each time the height crosses 160 in either
			// direction. A height of exactly 160 changes nothing.
			if (height > PULL_HEIGHT_START_REFRESH && !mArrowUp) {
				mArrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
				mText.setText(this.getResources().getString(R.string.release_refresh));
				rotateArrow();
				mArrowUp = true;
			} else if (height < PULL_HEIGHT_START_REFRESH && mArrowUp) {
				mArrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
				mText.setText(this.getResources().getString(R.string.pull_refresh));
				rotateArrow();
				mArrowUp = false;
			}
		}
	}
	
	/**
	 * Draws the current arrow image rotated 180 degrees into a new bitmap and shows it. Two calls
	 * bring the arrow back to its first orientation.
	 */
	private void rotateArrow() {
		Drawable drawable = mArrow.getDrawable();
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.save();
		canvas.rotate(180, canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        canvas.restore();
        mArrow.setImageBitmap(bitmap);
	}
	
	/**
	 * Swaps the arrow for the spinner, marks the refresh as running and notifies the listener. The
	 * header stays open until completeRefreshing runs.
	 */
	private void startRefreshing() {
		mArrow.clearAnimation();
		mArrow.setVisibility(View.INVISIBLE);
		mProgress.setVisibility(View.VISIBLE);
		mText.setText(this.getResources().getText(R.string.refreshing));
		mIsRefreshing = true;
		if (mListener != null) {
			mListener.onRefresh(this);
		}
	}
	
	public interface OnRefreshListener {
		
		public void onRefresh(RefreshableListView view);
	}
	
	/**
	 * Each message carries the current header height in arg1. The handler lowers it by 10, draws
	 * it, then posts the next step, and it stops once arg1 falls below the target.
	 */
	private final Handler mHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			int heightTop = 0;
			switch (msg.what) {
			case REFRESH:
				heightTop = mHeaderHeight;
				break;
			case NORMAL:
				heightTop = 0;
				break;
			}
			
			if (msg.arg1 >= heightTop) {
				int h = msg.arg1 - 10;
				if (h < 0) {
					h = 0;
				}
				RefreshableListView.this.setHeaderHeight(h);
				// The step is a tenth of the remaining distance, with at least 1. For a NORMAL
				// message with arg1 100, the heights go 90, then 71 with the next arg1 at 64, and
				// so on until the height is 0 and arg1 reaches -1.
				int step = (h - heightTop) / 10;
				if (step == 0) {
					RefreshableListView.this.mHandler.sendMessage(RefreshableListView.this.mHandler.obtainMessage(msg.what, h - 1, 0));
				} else {
					RefreshableListView.this.mHandler.sendMessage(RefreshableListView.this.mHandler.obtainMessage(msg.what, h - step, 0));
				}
			}
		}
	};
}
