/*
 * Shows a feedback form where the user picks one of three feedback types, types a title, content
 * and contact, and sends it as a mail request over HTTP. createShellViews must run before any
 * click, because it finds the form views in the host activity and makes this fragment their click
 * listener. A send click checks the input on the UI thread, shows a loading view and hands the
 * request to a new thread running sendMail. sendMail posts back to the UI thread to hide the
 * loading view and clear the form or report failure. The selected type is kept in the type field
 * and read later by formatContent.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.popwindow.LoadingView;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MyUmentFragment extends BaseStaticFragment implements View.OnClickListener {

	/**
	 * Built in createShellViews, shown before the worker thread starts and hidden from the
	 * UI-thread callback in sendMail.
	 */
	LoadingView loadingView;
	private Button my_fb_send;
	private EditText fb_title_et;
	private EditText fb_et_content;
	private EditText fb_contact_et;
	private RelativeLayout fb_layout;
	private TextView fb_type1;
	private TextView fb_type2;
	private TextView fb_type3;
	/**
	 * Type sent with the feedback until one of the three options is tapped; each tap replaces it
	 * with that option's label text.
	 */
	private String type = "表扬";

	private FragmentOperation operation;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Assumes the host is a MainActivity; any other activity makes this cast throw
		// ClassCastException.
		operation = ((MainActivity) activity).getOperation();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_my_umeng_fb, container, false);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.my_fb_send:
			// Both values are read on the UI thread and captured as finals for the worker thread;
			// the title is read later, inside the thread.
			final String content = fb_et_content.getText().toString().trim();
			final String contact = fb_contact_et.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				ToastView.showDefaultToast(getActivity(), "请输入内容信息");
				return;
			}

			if (TextUtils.isEmpty(contact)) {
				ToastView.showDefaultToast(getActivity(), "请输入联系方式");
				return;
			}

			// The contact passes if it is an eleven-digit phone number or an email address, as
			// judged by Utils.
			if (!Utils.isElevenTelNumber(contact) && !Utils.isEmail(contact)) {
				ToastView.showDefaultToast(getActivity(), "请输入有效的联系方式");
				return;
			}

			loadingView.showLoading(null);

			// The network request runs off the UI thread because HttpClient.execute blocks until
			// the server replies.
			new Thread(new Runnable() {
				public void run() {
					String title = fb_title_et.getText().toString().trim();
					sendMail(title, content, contact);
				}

			}).start();

			break;

		// 意见反馈三个选项
		case R.id.fb_type1:
			// Each option highlights itself and resets the other two, so exactly one option looks
			// pressed after any tap.
			type = fb_type1.getText().toString();
			fb_type1.setBackgroundResource(R.drawable.fb_pressed_layer);
			fb_type2.setBackgroundResource(R.drawable.fb_unpressed_layer);
			fb_type3.setBackgroundResource(R.drawable.fb_unpressed_layer);
			break;

		case R.id.fb_type2:
			type = fb_type2.getText().toString();
			fb_type1.setBackgroundResource(R.drawable.fb_unpressed_layer);
			fb_type2.setBackgroundResource(R.drawable.fb_pressed_layer);
			fb_type3.setBackgroundResource(R.drawable.fb_unpressed_layer);
			break;

		case R.id.fb_type3:
			type = fb_type3.getText().toString();
			fb_type1.setBackgroundResource(R.drawable.fb_unpressed_layer);
			fb_type2.setBackgroundResource(R.drawable.fb_unpressed_layer);
			fb_type3.setBackgroundResource(R.drawable.fb_pressed_layer);
			break;
		}

	}

	/**
	 * Hides the keyboard for whichever view has focus; without an activity or a focused view,
	 * nothing happens.
	 */
	private void hideSoftWindow() {
		Activity activity = getActivity();
		if (null != activity) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			View view = activity.getCurrentFocus();
			if (view != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Runs on the worker thread. The content and contact are wrapped by formatContent into the
	 * "content" field of a nested JSON object, which goes under "param1" beside a numeric "type".
	 * The whole object is posted as a UTF-8 string.
	 */
	void sendMail(String title, String content, String contact) {
		String strResult = null;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost("http://mail-relay.example:18092");
		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("type", 9);
			JSONObject json = new JSONObject();
			json.put("title", title);
			json.put("to", "feedback@mail.example");
			json.put("content", formatContent(content, contact));
			json.put("host", "smtp.126.com");
			json.put("username", "YOUR_SMTP_USERNAME");
			json.put("password", "YOUR_SMTP_PASSWORD");
			json.put("from", "sender@mail.example");
			jsonObject.put("param1", json);
			HttpEntity httpentity = new StringEntity(jsonObject.toString(),
					"utf-8");
			post.setEntity(httpentity);
			HttpResponse response = client.execute(post);
			// Only a 200 reply body is kept; any other status, or any caught exception, leaves
			// strResult null, which the UI callback treats as failure.
			if (response.getStatusLine().getStatusCode() == 200) {
				strResult = EntityUtils.toString(response.getEntity());
			}
		} catch (UnsupportedEncodingException exc) {
			exc.printStackTrace();
		} catch (ClientProtocolException exc) {
			exc.printStackTrace();
		} catch (IOException exc) {
			exc.printStackTrace();
		} catch (JSONException exc) {
			exc.printStackTrace();
		} finally {
			// Runs on success and on every caught exception, releasing the client's connections.
			client.getConnectionManager().shutdown();
		}
		final String tmpResult = strResult;
		final Activity activity = getActivity();
		// If the fragment has already left its activity, no UI update is posted, so the loading
		// view stays as it was.
		if (null != activity) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (loadingView != null)
						loadingView.hideLoading();
					// Success requires the trimmed reply body to equal this exact string; any
					// other body gives the error toast and keeps the form text for a retry.
					if (tmpResult != null && "+aap/5Ss3e4=".equals(tmpResult.trim())) {
						fb_et_content.getEditableText().clear();
						fb_title_et.getEditableText().clear();
						fb_contact_et.getEditableText().clear();
						ToastView.showSuccessToast(activity, "发送成功");
					} else
						ToastView.showErrorToast(activity, "发送失败，请重试");
				}

			});
		}

	}

	/**
	 * Builds HTML lines joined by <br/>, for example type, then content, then contact; the contact
	 * line has no trailing break.
	 */
	private String formatContent(String content, String contact) {
		StringBuilder sb = new StringBuilder();
		sb.append("类型：").append(type).append("<br/>");
		sb.append("内容：").append(content).append("<br/>");
		sb.append("联系方式：");
		sb.append(contact);
		return sb.toString();
	}

	@Override
	public void resume(boolean reset) {
	}

	@Override
	public void pause() {
		hideSoftWindow();
	}

	/**
	 * Stopping clears all three text fields, so text typed earlier is not shown when the form is
	 * reopened.
	 */
	@Override
	public void stop() {
		fb_et_content.getEditableText().clear();
		fb_title_et.getEditableText().clear();
		fb_contact_et.getEditableText().clear();
	}

	@Override
	protected void createShellViews() {
		loadingView = new LoadingView(getActivity(), true);
		fb_layout = (RelativeLayout) getActivity().findViewById(
				R.id.fb_layout);
		// 阻止点击事件穿透
		fb_layout.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// 发送按钮
		my_fb_send = (Button) getActivity().findViewById(R.id.my_fb_send);
		my_fb_send.setOnClickListener(this);
		// 标题编辑框
		fb_title_et = (EditText) getActivity().findViewById(R.id.fb_title_et);
		// 内容编辑框
		fb_et_content = (EditText) getActivity()
				.findViewById(R.id.fb_et_content);

		// 联系方式编辑框
		fb_contact_et = (EditText) getActivity().findViewById(
				R.id.fb_contact_et);
		// 意见反馈评论选项
		fb_type1 = (TextView) getActivity().findViewById(R.id.fb_type1);
		fb_type2 = (TextView) getActivity().findViewById(R.id.fb_type2);
		fb_type3 = (TextView) getActivity().findViewById(R.id.fb_type3);

		// 设置意见反馈类型监听
		fb_type1.setOnClickListener(this);
		fb_type2.setOnClickListener(this);
		fb_type3.setOnClickListener(this);

	}


}
