/*
 * Shows a full-screen error panel whose image, message and action button depend on the "type" and
 * "content" arguments. onAttach requires the host activity to implement ErrorCallBackListener.
 * init stores the error kind as an AppErrorEnum tag on the bottom button, and onClick branches on
 * that tag. Choosing a city after an unsupported-city or locate-timeout error calls the listener
 * directly. A connect timeout reconnects the socket first. A missing network closes the socket
 * when shown, and the fragment removes itself only once a network is active.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.socket.SocketClient2;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.AppErrorEnum;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.system.service.NetworkSetting;

public class ErrorFrament extends Fragment implements View.OnClickListener {
	public interface ErrorCallBackListener {
		public abstract void afterHandleError();
	}

	private RelativeLayout rl_error;
	private TextView tv_msg;
	private ImageView iv_pic;
	private TextView bottomBtn;
	private Button topButton;
	private ErrorCallBackListener listener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		listener = (ErrorCallBackListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.error_activity, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}

	private void create() {
		rl_error = (RelativeLayout) getActivity().findViewById(R.id.rl_error);
		// Returning true consumes every touch, so taps do not reach views beneath the panel.
		rl_error.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		tv_msg = (TextView) getActivity().findViewById(R.id.error_message);
		iv_pic = (ImageView) getActivity().findViewById(R.id.error_image);
		bottomBtn = (TextView) getActivity().findViewById(R.id.error_try_again);
		topButton = (Button) getActivity()
				.findViewById(R.id.error_change_address);
		bottomBtn.setOnClickListener(this);
		topButton.setOnClickListener(this);
		init();
	}

	private void init() {
		// Arguments must be supplied, since getArguments() is used without a null check. A type
		// that matches no branch leaves the default image and text and no tag, so the button then
		// does nothing.
		Bundle bundle = getArguments();
		int type = bundle.getInt("type");
		String msg = bundle.getString("content");
		System.out.println("after........" + msg);
		tv_msg.setText(msg);
		if (type == AppErrorEnum.DONOT_SUPPORT_CITY.value()) {
			iv_pic.setImageResource(R.drawable.confirm);
			bottomBtn.setText(R.string.choose_city);
			bottomBtn.setTag(AppErrorEnum.DONOT_SUPPORT_CITY);
		} else if (type == AppErrorEnum.CONNECT_TIMEOUT.value()) {
			iv_pic.setImageResource(R.drawable.networkerror);
			bottomBtn.setText(R.string.try_again);
			bottomBtn.setTag(AppErrorEnum.CONNECT_TIMEOUT);
		} else if (type == AppErrorEnum.LOCATE_TIMEOUT.value()) {
			iv_pic.setImageResource(R.drawable.no_gps);
			bottomBtn.setText(R.string.choose_city);
			bottomBtn.setTag(AppErrorEnum.LOCATE_TIMEOUT);
		} else if (type == AppErrorEnum.NO_NETWORK.value()) {
			SocketClient2.getInstance(getActivity()).close();
			iv_pic.setImageResource(R.drawable.networkerror);
			bottomBtn.setText(R.string.check_net);
			bottomBtn.setTag(AppErrorEnum.NO_NETWORK);
		}
	}

	@Override
	public void onClick(View v) {
		// Enum constants are singletons, so comparing tags by reference picks the branch reliably.
		if (v.getTag() == AppErrorEnum.DONOT_SUPPORT_CITY) {
			listener.afterHandleError();
		} else if (v.getTag() == AppErrorEnum.LOCATE_TIMEOUT) {
			listener.afterHandleError();
		} else if (v.getTag() == AppErrorEnum.CONNECT_TIMEOUT) {
			SocketClient2.getInstance(getActivity()).reconnect();
			listener.afterHandleError();
		} else if (v.getTag() == AppErrorEnum.NO_NETWORK) {
			boolean network = NetworkSetting.isNetworkActive(getActivity());
			if (network) {
				// Failures while removing the fragment are swallowed. commitAllowingStateLoss lets
				// the removal go through even after the activity state has been saved.
				try {
					FragmentManager manager = this.getFragmentManager();
					FragmentTransaction transaction = manager
							.beginTransaction();
					transaction.remove(this);
					transaction.commitAllowingStateLoss();
				} catch (Exception e) {

				}
			} else {
				ToastView.showDefaultToast(getActivity(),
						"\u6ca1\u6709\u7f51\u7edc\u8fde\u63a5,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5");
			}
		}
	}
}
