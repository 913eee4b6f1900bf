/*
 * Binds a list of NavigationInfo journey options to list rows, each row showing one or two route
 * segments with bus or metro icons and a description of stop count and walking distance. Either
 * the full constructor or setData must run first: they read the margins, set the description width
 * and call calculate, which fixes how many pixels route names may take on direct and transfer
 * rows. getView reuses row views through ViewHolder and passes each row to fillItem. When the
 * list's first entry is null it passes the row to showSingleItem instead, which describes only a
 * walk between the helper's foot start and end points. Styled descriptions are cached per position
 * in map until refresh or setData replaces it.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JourneyListAdapter extends BaseAdapter{

	
	private Context context;
	/**
	 * getCount and getItem read this list directly, so it must be set before the adapter is
	 * attached.
	 */
	private List<NavigationInfo> rgniList;
	private final int deviation = 1;
	
	private float density;
	
	private Resources resources;
	
	private int margin;
	private int busMargin;
	private int currentPosition = -1;
	/**
	 * Key is the row position, value the styled description already built for that row.
	 */
	private Map<Integer, SpannableStringBuilder> map;
	/**
	 * Width handed to buildSpan: the available row width minus one margin on each side.
	 */
	private int descriptionWidth;
	
	/**
	 * Leaves the list, resources and widths unset, so setData must be called before any row is
	 * drawn.
	 */
	public JourneyListAdapter(Context context){
		this.context = context;
	}
	public JourneyListAdapter(Context context, List<NavigationInfo> rgniList, int validateWidth,float density){
		this.context = context;
		this.rgniList = rgniList;
		resources = context.getResources();
		this.density  = density;
		
		// getDimension returns pixels as a float; the casts truncate them.
		margin = (int)resources.getDimension(R.dimen.pandabus_margin_ten);
		busMargin = (int)resources.getDimension(R.dimen.pandabus_margin_two);
		
		descriptionWidth = validateWidth - margin * 2;
		
		map = new HashMap<Integer, SpannableStringBuilder>();
		
		// calculate reads margin and busMargin, so it has to run after they are set.
		calculate(validateWidth);
	}
	
	/**
	 * Repeats the full constructor's setup and drops every cached span, but does not call
	 * notifyDataSetChanged, so rows are redrawn only once that happens.
	 */
	public void setData(List<NavigationInfo> rgniList, int validateWidth,float density){
		this.rgniList = rgniList;
		resources = context.getResources();
		this.density  = density;
		
		margin = (int)resources.getDimension(R.dimen.pandabus_margin_ten);
		busMargin = (int)resources.getDimension(R.dimen.pandabus_margin_two);
		
		descriptionWidth = validateWidth - margin * 2;
		
		map = new HashMap<Integer, SpannableStringBuilder>();
		
		calculate(validateWidth);
	}
	
	//计算直达和换乘两种情况下路线名称可用的剩余宽度
	private int directLeft ;
	private int journeyLeft ;
	/**
	 * Subtracts the intrinsic icon widths and fixed margins from total; the results can go
	 * negative when total is small and are passed straight to setMaxWidth. Example: total 720,
	 * w_men 30, w_arrow 20, w_bus 40, margin 20, busMargin 4 gives directTotal 60+40+40+144 = 284
	 * and directLeft 436, then journeyTotal 284+20+40+44 = 388 and journeyLeft 332.
	 */
	private void calculate(int total){
		int w_men = resources.getDrawable(R.drawable.navi_people).getIntrinsicWidth();
		int w_arrow = resources.getDrawable(R.drawable.navi_detail_arrow).getIntrinsicWidth();
		int w_bus = resources.getDrawable(R.drawable.navi_bus).getIntrinsicWidth();
		
		//直达一行的图标与间距总值
		int directTotal = w_men * 2 + w_arrow * 2 + w_bus + (margin * 7 + busMargin);
		//有换乘的总值
		int journeyTotal = directTotal + w_arrow + w_bus +  (margin * 2 + busMargin);
		
		directLeft = total - directTotal; 
		journeyLeft = total - journeyTotal;
	}
	
	
	@Override
	public int getCount() {
		return rgniList.size();
	}

	@Override
	public Object getItem(int position) {
		return rgniList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}
	
	public void updatePosition(int position){
		this.currentPosition = position;
	}
	
	/**
	 * The span cache is cleared before notifying, so rows never get spans built for the old list's
	 * positions.
	 */
	public void refresh(List<NavigationInfo> rgniList){
		this.rgniList = rgniList;
		map = new HashMap<Integer, SpannableStringBuilder>();
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View view, ViewGroup viewgroup) {
		ViewHolder holder = null;
		
		// The holder is stored as the view's tag so a recycled view can skip the findViewById
		// lookups.
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.journey_list_item, null);
			holder = new ViewHolder();
			view.setTag(holder);
			holder.item_first_arrow = (ImageView) view.findViewById(R.id.item_first_arrow);
			holder.item_first_bus = (ImageView) view.findViewById(R.id.item_first_bus);
			holder.item_first_route_name = (TextView) view.findViewById(R.id.item_first_route_name);
			holder.item_second_arrow = (ImageView) view.findViewById(R.id.item_second_arrow);
			holder.item_second_bus = (ImageView) view.findViewById(R.id.item_second_bus);
			holder.item_second_route_name = (TextView) view.findViewById(R.id.item_second_route_name);
			holder.item_third_arrow = (ImageView) view.findViewById(R.id.item_third_arrow);
			holder.item_second_men = (ImageView) view.findViewById(R.id.item_second_men);
			holder.item_journey_descrition = (TextView) view.findViewById(R.id.item_journey_descrition);
		}else{
			holder = (ViewHolder) view.getTag();
		}
		
		//空的处理
		if(rgniList.get(0) == null){
			// Only the first element is checked; if it is null, every row gets the walk-only
			// layout whatever its position.
			showSingleItem(holder);
			return view;
		}
		
		for(int i = 0, size = rgniList.size(); i < size; i++){
			//RGNI
			fillItem(holder, position);
		}
		
		return view;
	}
	
	static class ViewHolder{
		/**
		 * 出发路线type
		 */
		ImageView item_first_arrow;
		/**
		 * 出发路线type
		 */
		ImageView item_first_bus;
		/**
		 * 出发路线名称
		 */
		TextView item_first_route_name;
		/**
		 * 换乘路线type
		 */
		ImageView item_second_arrow;
		/**
		 * 换乘路线的type
		 */
		ImageView item_second_bus;
		/**
		 * 换乘路线名称
		 */
		TextView item_second_route_name;
		/**
		 * 步行终点
		 */
		ImageView item_third_arrow;
		/**
		 * 换乘步行
		 */
		ImageView item_second_men;
		/**
		 * 路线描述
		 */
		TextView item_journey_descrition;
		
	}

	/**
	 * @param holder
	 * @param position
	 */
	private void fillItem(ViewHolder holder, int position){
		NavigationInfo rgni = rgniList.get(position);
		
		// A recycled row may have been a walk-only row, so views that showSingleItem hides are
		// made visible again.
		holder.item_first_arrow.setVisibility(View.VISIBLE);
		holder.item_first_bus.setVisibility(View.VISIBLE);
		holder.item_third_arrow.setVisibility(View.VISIBLE);
		holder.item_second_men.setVisibility(View.VISIBLE);
		holder.item_first_route_name.setVisibility(View.VISIBLE);
		
		//StartRoute
		String startRoute = rgni.getStartRouteName();
		holder.item_first_route_name.setText(startRoute);
		
		// Type 1 shows the bus icon; any other value shows the metro icon.
		if(rgni.getStartRouteType() == 1){
			holder.item_first_bus.setBackgroundResource(R.drawable.navi_bus);
		}else{
			holder.item_first_bus.setBackgroundResource(R.drawable.navi_metro);
		}
		//EndRoute
		if(rgni.getMark() == 1){
			//此处仅针对getMark时进行操作
			String endroute = rgni.getEndRouteName();
			// Lengths are counted in characters, and the shorter name gets one extra (the start
			// name on a tie), so the sum is never zero. Example: names of 2 and 4 characters
			// become 3 and 4, and with journeyLeft 332 the widths are 332*3/7 = 142 and 332*4/7 =
			// 189. Integer division can leave a pixel or two of journeyLeft unused.
			int startRouteLength = startRoute.length();
			int endRouteLength = endroute.length();
			
			//较短的一方长度加一
			if(startRouteLength > endRouteLength){
				endRouteLength ++;
			}else{
				startRouteLength ++;
			}
			
			int startLength = journeyLeft * startRouteLength / (startRouteLength + endRouteLength);
			holder.item_first_route_name.setMaxWidth(startLength);
			
			
			holder.item_second_arrow.setVisibility(View.VISIBLE);
			
			if(rgni.getEndRouteType() == 1){
				holder.item_second_bus.setBackgroundResource(R.drawable.navi_bus);
			}else{
				holder.item_second_bus.setBackgroundResource(R.drawable.navi_metro);
			}
			holder.item_second_bus.setVisibility(View.VISIBLE);
			
			holder.item_second_route_name.setVisibility(View.VISIBLE);
			int endRouteNameLength = journeyLeft * endRouteLength / (startRouteLength + endRouteLength);
			holder.item_second_route_name.setMaxWidth(endRouteNameLength);
			
			holder.item_second_route_name.setText(endroute);
		}else{
			// A direct row lets its one name use the whole direct width, and it hides the transfer
			// views a recycled row may have shown.
			holder.item_first_route_name.setMaxWidth(directLeft);
			
			holder.item_second_arrow.setVisibility(View.GONE);
			holder.item_second_bus.setVisibility(View.GONE);
			holder.item_second_route_name.setVisibility(View.GONE);
			
		}

		// Each of these sentences carries an "@" placeholder that is replaced below.
		String directSentence = resources.getString(R.string.direct_sentence);
		String journeySentence = resources.getString(R.string.journey_sentence);
		
		String walkDistance = resources.getString(R.string.walk_distance_sentence);
		
		//总距离为三段距离之和
		int length = rgni.getStartDistance() + rgni.getMiddleDistance() + rgni.getEndDistance();
		
		// Transfer rows use journey_sentence and direct rows use direct_sentence, each with the
		// stop count in place of "@". The walk sentence is then appended with the distance text
		// from getAboutDistance.
		StringBuilder sb = new StringBuilder();
		sb.append(rgni.getMark()  == 1 ? 
				(journeySentence.replace("@", String.valueOf(rgni.getCountStop()))): (directSentence.replace("@", String.valueOf(rgni.getCountStop()))));
		sb.append(walkDistance.replace("@", JourneyPlannerHelper.getAboutDistance(resources, length, true, false)));
		
		holder.item_journey_descrition.setText(sb.toString());
		// The span is built once per position and reused. On a first visit the plain text must
		// already be set, because buildSpan works from the TextView. Cached spans are dropped
		// when refresh or setData replaces the map.
		if(map.get(position) == null){
			SpannableStringBuilder buildSpan = JourneyPlannerHelper.buildSpan(context, holder.item_journey_descrition, -1,descriptionWidth);
			map.put(position, buildSpan);
		}
		
		// The cached span replaces the plain text, so on later visits the plain text set above is
		// only shown briefly.
		holder.item_journey_descrition.setText(map.get(position));
	}
	
	

	/**
	 * @param holder
	 */
	private void showSingleItem(ViewHolder holder){
		// Hides every route icon and name so that only the description remains.
		holder.item_first_arrow.setVisibility(View.GONE);
		holder.item_first_bus.setVisibility(View.GONE);
		holder.item_third_arrow.setVisibility(View.GONE);
		holder.item_second_men.setVisibility(View.GONE);
		holder.item_first_route_name.setVisibility(View.GONE);
		holder.item_second_arrow.setVisibility(View.GONE);
		holder.item_second_bus.setVisibility(View.GONE);
		holder.item_second_route_name.setVisibility(View.GONE);
		
		
		String directSentence = resources.getString(R.string.walk_distance_sentence);
		
		// Straight-line distance between the helper's foot start and end points, truncated by the
		// cast; it and its span are rebuilt on every call and never cached.
		int length = (int) Utils.getDistanceByLocation(JourneyPlannerHelper.getFootStartLatLng().getLatitude(), JourneyPlannerHelper.getFootStartLatLng().getLongitude(), JourneyPlannerHelper.getFootEndLatLng().getLatitude(), JourneyPlannerHelper.getFootEndLatLng().getLongitude());
		
		String sentence = directSentence.replace("@",JourneyPlannerHelper.getAboutDistance(resources, length, true, false));
		
		String str = "" + sentence;
		holder.item_journey_descrition.setText(str);
		SpannableStringBuilder buildSpan = JourneyPlannerHelper.buildSpan(context, holder.item_journey_descrition, -1,descriptionWidth);
		
		holder.item_journey_descrition.setText(buildSpan);
	}
	
	
}
