/*
 * Shows the about page: contact details and the app version are filled into views once the
 * activity is created, and back and email taps are routed to handlers. The screen's manager is
 * taken from the host activity on attach. So the activity must implement ManagerHandler and hold
 * an AboutusManager as its current manager, and the back button hands control to it. The email row
 * opens the system mail composer, and failure to do so is shown as a toast. Touches on the root
 * layout are consumed so they never reach the page underneath.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.fragments.manager.AboutusManager;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.Utils;

/**
 * 描述：“关于我们”页面（AboutUs）
 */
public class AboutUsFragment extends BaseDynamicFragment implements View.OnClickListener,View.OnLongClickListener{
	//ui
	private Button about_back; 
	private TextView about_weixin_content;//微信
	private TextView about_right_description;//关于
	private TextView about_website_description;//官网
	private TextView weibo_content;//微博
	private TextView about_q_content,about_mail_content;
	private RelativeLayout rl_aboutus; 
	private TextView tv_appVersion;
	//data
	private AboutusManager manager;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host activity is not a ManagerHandler or its current
		// manager is not an AboutusManager.
		manager = (AboutusManager) ((ManagerHandler)activity).getCurrentManager();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_about_us, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are found through the activity rather than the inflated view, so this must run
		// after the fragment's layout is attached.
		create();

	}

	private void create() {
		
		about_back = (Button) getActivity().findViewById(R.id.about_back);
		about_back.setOnClickListener(this);
		
		rl_aboutus = (RelativeLayout) getActivity().findViewById(R.id.rl_aboutus);
		weibo_content =  (TextView) getActivity().findViewById(R.id.weibo_content);
		// Adds "@" in front of the text from the layout, which is why the long-press case for this
		// view strips the first character with substring(1).
		weibo_content.setText("@"+weibo_content.getText().toString());
		
		about_right_description = (TextView) getActivity().findViewById(R.id.about_right_description);
		about_website_description = (TextView) getActivity().findViewById(R.id.about_website_description);
		about_q_content = (TextView) getActivity().findViewById(R.id.about_q_content);
		about_weixin_content = (TextView) getActivity().findViewById(R.id.about_weixin_content);
		about_mail_content = (TextView) getActivity().findViewById(R.id.about_mail_content);
		// The mail address shown comes from the manifest meta-data key "feedback_email".
		about_mail_content.setText(Utils.getMetaValue(getActivity(), "feedback_email"));
		getActivity().findViewById(R.id.about_email).setOnClickListener(this);
		
		tv_appVersion = (TextView) getActivity().findViewById(R.id.more_version);
		
		// The version string is formatted into the more_version string resource.
		tv_appVersion.setText(getString(R.string.more_version,Utils.getAppVersion(getActivity())));
		tv_appVersion.setFocusable(true);
		tv_appVersion.setFocusableInTouchMode(true);
		// Gives focus to the version text when the page opens.
		tv_appVersion.requestFocus();
		
		// 拦截触摸事件，避免穿透到下层页面
		rl_aboutus.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}
	
	@Override
	public boolean onLongClick(View v) {

		switch(v.getId()){
		case R.id.about_right_description: 
			
			about_right_description.getText().toString();
			
			break;
		case R.id.about_website_description:
			
			about_website_description.getText().toString();
			
			break;
		case R.id.weibo_content:
			
			weibo_content.getText().toString().substring(1);
			
			break;
		case R.id.about_q_content:
			
			about_q_content.getText().toString();
			
			break;
		case R.id.about_weixin_content:
			
			about_weixin_content.getText().toString();
			
			break;
		case R.id.about_mail_content:
			
			about_mail_content.getText().toString();
			
			break;
		}
		
		// Returning false leaves the long press unconsumed, so normal long-press handling
		// continues.
		return false;
	}
	
	@Override
	public void onClick(View v) {
		
		
		switch (v.getId()) {
		case R.id.about_back:
			// Leaving the page is delegated to the manager instead of popping the fragment here.
			manager.onkeyBack();
			break;
		case R.id.about_email:
			try{
	            // ACTION_SENDTO with a mailto URI only matches mail apps. If none is installed,
	            // startActivity throws, and the catch shows an error toast instead.
	            Intent mailIntent = new Intent(Intent.ACTION_SENDTO,
	                    Uri.fromParts( "mailto","feedback@bus.example", null));  
	            
	            startActivity(mailIntent);
	        }catch(Exception e){
	        	ToastView.showErrorToast(getActivity(), "无法使用系统邮箱，请使用第三方应用");
	        }
			
			break;
		default:
			break;
		}

	}
	
	

}
