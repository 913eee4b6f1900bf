/*
 * Static helpers and shared state for the journey-planning screens. Static fields hold the current
 * navigation result list, a reusable map of route stops and the walking start and end points, and
 * any caller can set or read them. Other methods convert between the map library's microdegree
 * GeoPoint and the protocol LatLng, and build a vertical slide animation that re-lays out the
 * moved view when it ends. The speech service login stores its outcome in Session.voiceConnected.
 * Distances are formatted for voice prompts, text that is too wide is shrunk with spans, and
 * bitmaps are loaded from assets.
 */
package com.dalretia.pandabus2.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.amap.api.location.core.GeoPoint;
import com.dalretia.pandabus.protocol.vo.LatLng;
import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.Session;
import com.iflytek.speech.SpeechError;
import com.iflytek.speech.SpeechListener;
import com.iflytek.speech.SpeechUser;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class JourneyPlannerHelper {
	
	public final static String REPLACE_SIGNAL 	=	"@";
	public final static String SEPERATOR_TOTAL 	=	"，";
	public final static String SEPERATOR_HALF 	=	",";
	public final static String PLANNER_ACTION 	=	"planner_location";
	public final static String MY_LOCATION	  	=	"mylocation";
	public static final String RESULT			=	"result";
	

	
	/**
	 * Navigation results shared by all screens through setRgniList and getRgniList; null until a
	 * caller sets it.
	 */
	private static List<NavigationInfo> rgniList;
	
	/**
	 * Created once and returned as the same instance by getNavigationCashLine, so every caller
	 * reads and changes one shared map.
	 */
	private static Map<Integer, List<NavigationRouteStop>> navigationCashLine = new HashMap<>();
	
	/**
	 * Start point of the walking leg; it stays null until setFootStartLatLng is called.
	 */
	private static LatLng footStartLatLng;

	/**
	 * End point of the walking leg; it stays null until setFootEndLatLng is called.
	 */
	private static LatLng footEndLatLng;
	
	
	public static void setRgniList(List<NavigationInfo> rgniList2) {
		rgniList = rgniList2;
	}
	
	/**
	 * 这里缓存导航线路路线，作为可重用容器
	 * */
	public static Map<Integer, List<NavigationRouteStop>> getNavigationCashLine(){
		return navigationCashLine;
	}
	
	public static void setFootStartLatLng(LatLng footStartLatLng) {
		JourneyPlannerHelper.footStartLatLng = footStartLatLng;
	}
	public static LatLng getFootStartLatLng() {
		return footStartLatLng;
	}

	public static void setFootEndLatLng(LatLng footEndLatLng) {
		JourneyPlannerHelper.footEndLatLng = footEndLatLng;
	}
	public static LatLng getFootEndLatLng() {
		return footEndLatLng;
	}
	
	

	public static List<NavigationInfo> getRgniList(){
		return rgniList;
	}
	
	
	/**
	 * view切换动画，要求该方法调用时视图已经存在
	 * */
	public static TranslateAnimation switchView(final View fromview,final View toView){
		// getTop is relative to each view's parent, so both views must already be laid out, or the
		// offset is computed from zeros.
		final int from = fromview.getTop();
		final int to = toView.getTop();
		// Moves only along Y, by the gap between the two tops; for example, tops of 40 and 200
		// give a 160 px slide down.
		TranslateAnimation animation = new TranslateAnimation(
				0, 0, 0, to - from);
		animation.setDuration(250);
		animation.setInterpolator(new LinearInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// A TranslateAnimation only moves the drawing, so the view would jump back when it
				// ends; this clears it and lays the view out at the target top, keeping its left,
				// right and height.
				int left = fromview.getLeft();
				int right = fromview.getRight();
				int top = to;
				int height = fromview.getHeight();
				fromview.clearAnimation();
				fromview.layout(left, top, right, top+height);
			}
		});
		// Returned without being started; because the end handler moves fromview, the animation is
		// meant to run on fromview.
		return animation;
	}

	public static LatLng convertGeoPoint(GeoPoint geoPoint){
		// E6 values are integer microdegrees, so 39904200 becomes 39.9042.
		return new LatLng(geoPoint.getLatitudeE6()*1.0/1e6, geoPoint.getLongitudeE6()*1.0/1e6);
	}
	
	public static GeoPoint convertLatLng(LatLng latLng){
		// Scales to microdegrees and truncates toward zero with the int cast, so precision finer
		// than one microdegree is dropped.
		return new GeoPoint((int)(latLng.getLatitude()*1e6),(int) (latLng.getLongitude()*1e6));
	}
	
	/**
	 * 进入规划界面，登陆科大讯飞语音
	 * */
	public static void registerSpeecher(Context context) {
		// Login runs asynchronously with no user name or password; its result arrives in
		// loginListener.onEnd.
		SpeechUser.getUser().login(context, null, null, "appid=YOUR_APP_ID" ,
				loginListener);
	}
	
	/**
	 * 退出导航界面	,登出语音
	 * */
	public static void logoutSpeecher() {
		
		// Session.voiceConnected is not reset here; only the next login result changes it.
		SpeechUser.getUser().logout();
		
	}
	
	//科大讯飞登录回调
	private static SpeechListener loginListener = new SpeechListener() {

		@Override
		public void onEvent(int eventType, Bundle params) {
		}

		@Override
		public void onData(byte[] buffer) {
		}

		@Override
		public void onEnd(SpeechError error) {
			// Any non-null error marks voice as unavailable; a null error marks it connected.
			if (null != error) {
				Session.voiceConnected = false;
			}
			else {
				Session.voiceConnected = true;
			}
		}
	};
	
	
	/**
	 * 语音导航播报接近多少米到达
	 * 规则：向下取整，10米为单位
	 * */
	public static String getAboutDistance(Resources resource,int dis,boolean about,boolean breif) {
		
		String model = resource.getString(R.string.about);
		// When the language resource is "en", the words are padded with spaces so the number is
		// not joined to them.
		boolean space = resource.getString(R.string.language).equals("en");
		
		StringBuilder sb = new StringBuilder();
		// Values above 1000 are read in kilometres with one decimal, so 1234 gives "1.2". Exactly
		// 1000 goes to the metre branch and gives 1000.
		if (dis>1000) {
			float kilomer = dis/1000f;
			
			DecimalFormat fnum = new DecimalFormat("##0.0");     
			
			//读里程，显示小数后一位
			String kilo = fnum.format(kilomer);
			
			String keyword = breif?resource.getString(R.string.kilo_brief):resource.getString(R.string.kilo);
			
			if (space) {
				model = " "+model+" ";
				keyword = " "+keyword;
			}
			
			// about adds the approximate-prefix resource in front; brief selects the short unit
			// resources.
			if (about) {
				sb.append(model).append(kilo).append(keyword);
			}else {
				sb.append(kilo).append(keyword);
			}
			
		} else{
			
			// Rounds down to a multiple of 10 metres, with a floor of 10, so 37 gives 30, 5 gives
			// 10 and 0 also gives 10.
			int meter = (dis/10)*10;
			if (meter==0) {
				meter = 10;
			}
			
			String keyword = breif?resource.getString(R.string.meter_brief):resource.getString(R.string.meter);
			if (space) {
				model = " "+model+" ";
				keyword = " "+keyword;
			}
			if (about) {
				sb.append(model).append(meter).append(keyword);
			}else {
				sb.append(meter).append(keyword);
			}
			
		}
		
		
		return sb.toString();
	}
	
	
	/**
	 * 距离向下取整到10米，非零距离至少为10米
	 */
	public static int getAboutIntDistance(int dis) {
		// Unlike getAboutDistance, zero stays 0; 5 gives 10 and 123 gives 120.
		int meter = 0;
		if (dis!=0) {			
			meter = (dis/10)*10;
			if (meter==0) {
				meter = 10;
			}
		}
		return meter;
	}
	
	/**
	 * 当文本长度过长时动态分割改变文本大小
	 * */
	public static SpannableStringBuilder buildSpan(Context context,TextView tv,int model,int total_width){
		Paint paint = tv.getPaint();
		float size = tv.getTextSize();
		paint.setTextSize(tv.getTextSize());
		String content = tv.getText().toString();
		
		SpannableStringBuilder sb = new SpannableStringBuilder(content);
		
		// model is a string resource id or -1. Its text length marks the prefix at the start of
		// content, and with -1 the whole content is measured as the remainder.
		String source = "";
		if (model!=-1) {
			source = context.getString(model);		
		}		
		
		String div = content.substring(0, source.length());
		String after = content.substring(source.length());
		float div_x = paint.measureText(div);
		float after_x = paint.measureText(after);
		
		// Width left for the remainder after the prefix. Only when the remainder is wider than
		// this is a smaller size computed; otherwise the text is returned without spans.
		float currentsize = total_width-div_x;
		if (currentsize<after_x) {	
			float desize = deincrease(context, after, size, currentsize);		
			// The model picks which part of the text takes the smaller size. start covers up to
			// the start word; des covers up to the des word, or all of the text if that word is
			// absent; walkto covers what follows the arrive signal; fromto covers two parts; any
			// other model covers all the text.
			switch (model) {
			case R.string.start:
				sb.setSpan(new AbsoluteSizeSpan((int)desize), 0, content.indexOf(context.getString(R.string.start)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);			
				break;
			case R.string.des:
				int des = content.indexOf(context.getString(R.string.des));				
				AbsoluteSizeSpan span = new AbsoluteSizeSpan((int)desize);
				if (des==-1) {
					des = content.length();
				}
				sb.setSpan(span, 0, des, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);			
				break;
				
			case R.string.walkto_sentence:
				sb.setSpan(new AbsoluteSizeSpan((int)desize),
						content.indexOf(context.getString(R.string.signal_arrive))+context.getString(R.string.signal_arrive).length(),
						content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);			
				break;
			case R.string.fromto_sentence:
				// The first span runs from the end of the from prefix to the upto word, and the
				// second starts after the upto word.
				int upto = content.indexOf(context.getString(R.string.upto));
				sb.setSpan(new AbsoluteSizeSpan((int)desize), context.getString(R.string.from).length(),
						upto,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);		
				int upto_l = upto+context.getString(R.string.upto).length();
				int down = content.lastIndexOf(context.getString(R.string.down));
				AbsoluteSizeSpan span2 =  new AbsoluteSizeSpan((int)desize);
				// English text shrinks to the end. Other languages stop at the last down word, but
				// only if it lies after upto; otherwise they too run to the end.
				if (context.getString(R.string.language).equals("en")) {
					sb.setSpan(span2,
							upto_l,
							content.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);					
				}else {
					sb.setSpan(span2,
							upto_l,
							down>upto_l?down:content.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);			
				}
				break;
				
			default:
				sb.setSpan(new AbsoluteSizeSpan((int)desize), 0,
						content.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);		
				break;
			}
			
		}
		return sb;		
	}
	
	/**
	 * 递归逐步缩小字号，直到文本宽度不超过可用宽度
	 * @param str		文本内容
	 * @param oldSize	文本原大小
	 * @param subWidth_withoutImage 文本可用的宽度
	 * @return			处理大小后的文本字体
	 * */
	private static float deincrease(Context context,String str,float oldSize,float subWidth_withoutImage){
		// Each call lowers the size by 1 px and measures again with a new TextView; the px unit
		// matches getTextSize and AbsoluteSizeSpan(int). For example, from 30 px it tries 29, then
		// 28, and returns the first size that fits, with one recursion per pixel.
		float new_size = oldSize-1;
		TextView tv_div = new TextView(context);
		tv_div.setText(str);
		tv_div.setTextSize(TypedValue.COMPLEX_UNIT_PX, new_size);
		float temp_x = tv_div.getPaint().measureText(str);
		if (temp_x>subWidth_withoutImage) {
			new_size = deincrease(context, str, new_size, subWidth_withoutImage);
		}
		return new_size;
	}
	
	public static Bitmap getDrawableIdFromAssets(Resources resource,String name){
		InputStream is = null;
		Bitmap bitampResult = null;
		try {
			is = resource.getAssets().open(name);
			bitampResult = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// Closed in finally, so the stream is released whether decoding succeeds or fails.
			if (is!=null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitampResult;
		
	}

}
