/*
 * Lets the user set a nickname after registration and sends it to the server as a CUN request.
 * Pressing commit with non-empty text hides the keyboard and calls sendCUN, which builds the
 * request from the stored PersonInfo and the current city's code. The reply comes back through
 * CunListener and is passed as a message to myHandler, which updates the stored name or shows an
 * error toast. The back and talk-later buttons also route to onClick but land in its default
 * branch.
 */
package com.dalretia.pandabus2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.dalretia.pandabus.MessageSender;
import com.dalretia.pandabus.protocol.client.RCUN_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.PersonInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.AccessTokenKeeper;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.communication.Cun;
import com.dalretia.pandabus2.communication.CunListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.popwindow.ToastView;

public class RegisterSuccessFragment extends BaseDynamicFragment implements View.OnClickListener{
	
	private MessageSender sender;	
	private Button local_register_success_back;
	private Button btn_commit;
	private Button btn_talk_later;
	private EditText local_register_success_namechange;
	private InputMethodManager imm;
	private String modifyName;
	private final int HANDLE_COMMIT = 1;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_register_success, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.create();
	}
	
	private void create(){
		imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		local_register_success_back = (Button) getActivity().findViewById(R.id.local_register_success_back);
		btn_talk_later = (Button) getActivity().findViewById(R.id.btn_talk_later);
		btn_commit = (Button) getActivity().findViewById(R.id.btn_commit);
		local_register_success_namechange = (EditText) getActivity().findViewById(R.id.local_register_success_namechange);
		String hint = getResources().getString(R.string.name_maxlength);
		// Each '@' in the hint resource is shown as '-'.
		hint = hint.replace("@", "-");
		local_register_success_namechange.setHint(hint);
		local_register_success_back.setOnClickListener(this);
		btn_talk_later.setOnClickListener(this);
		btn_commit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_commit:
			//修改昵称
			modifyName = local_register_success_namechange.getText().toString();
			// Empty text sends nothing, and the keyboard stays open in that case.
			if(!"".equals(modifyName)){
				imm.hideSoftInputFromWindow(btn_commit.getApplicationWindowToken(), 0);
				sendCUN();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * send CUN protocol to update personal information.
	 */
	private void sendCUN(){
		PersonInfo p = AccessTokenKeeper.readPersonInfo(getActivity());
		// No request is sent without a stored user id and access token.
		if("".equals(p.getUserId()) || "".equals(p.getAccessToken())){
			return;
		}
		// The request carries the current city's code together with the new name and the stored
		// credentials.
		Cun cun = new Cun(LocationRecorder.getInstance()
				.getCurrentCity().getCityCode(),
				p.getUserId(),
				modifyName,
				p.getAccessToken());
		CunListener listener = new CunListener(){
			@Override
			public void onReceivedCun(Protocols protocol, RCUN_V1 cun){
				// A null reply becomes a null message object, which the handler reports as a
				// timeout; posting through myHandler runs the UI work on the handler's looper
				// thread.
				Message msg = new Message();
				msg.what = HANDLE_COMMIT;
				msg.obj = cun!=null?cun.getResult():null;
				myHandler.sendMessage(msg);
			}
		};
		UIMessageHandler.getInstance().sendCun(listener, getActivity(), cun);
	}
	
	Handler myHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// Replies that arrive after the fragment has left its activity are dropped, since the
			// steps below need the activity for resources, toasts and stored user info.
			if(getActivity() == null){
				return;
			}
			switch(msg.what){
			case HANDLE_COMMIT:
				String result = msg.obj != null ? msg.obj.toString() : null;
				if(result == null){
					ToastView.showErrorToast(getActivity(), getResources().getString(R.string.modify_timeout));
					return;
				}
				// Only the first ';'-separated field is checked: e.g. "SUCCEED;..." saves
				// modifyName into the stored PersonInfo, NO_SESSION clears the stored credentials,
				// FAILED shows an error, and any other status does nothing.
				String[] info = result.split(";");
				if("SUCCEED".equals(info[0])){
					PersonInfo p = AccessTokenKeeper.readPersonInfo(getActivity());
					p.setUserName(modifyName);
					AccessTokenKeeper.keepUserInfo(getActivity(), p);
				}else if("NO_SESSION".equals(info[0])){
					AccessTokenKeeper.clear(getActivity());
					ToastView.showErrorToast(getActivity(), getResources().getString(R.string.no_session));
				}else if("FAILED".equals(info[0])){
					ToastView.showErrorToast(getActivity(), getResources().getString(R.string.modify_fail));
				}
				break;
			}
		}
		
	};
}
