/*
 * Lets the user pick a payment mode for a card load and works out the fee before payment starts.
 * On create it builds the list, clears the selected mode in the shared order info and starts a
 * rate query whose result comes back through mHandler. On success the static rate list is filled
 * and the list shows only modes that are enabled in CustomerApplication.payModeForSelect and have
 * a rate entry marked used. Tapping a row toggles its check mark and writes the pay type,
 * commission and total into CustomerApplication.orderOnPayInfo. The button then opens a confirm
 * popup, and its OK starts the Alipay or Weixin pay activity.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.adapter.PayModeAdapter;
import com.ellato.cardloadplugin.model.OrderOnPayInfo;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.syncTask.GetPayRatesTask;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.cardloadplugin.util.ToastUtil;
import com.ellato.cardloadplugin.widget.MyProgressDialog;
import com.ellato.protocol.zs.biz.PayRatesResponse;
import com.ellato.protocol.zs.biz.vo.PayRatesDetail;
import com.ellato.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPayModeActivity extends Activity implements View.OnClickListener {

	private ImageView imageview_back;
	private ListView lv_pay_mode;
	private Button btGotoLoad;
	private TextView tvTips;
	PayModeAdapter pmAdapter;

	private List<PayMode> list_pay_mode;
	/**
	 * Filled by the success branch of mHandler; getPayRatesByType and ensurePayMoney read it, so
	 * neither may run before rates arrive.
	 */
	public static List<PayRatesDetail> list_pay_rates;

	/**
	 * Adapter position of the checked row, or -1 when no row is checked.
	 */
	int selected = -1;
	private PopupWindow window;
	private MyProgressDialog progressBar;
	private Context mContext;
	int payType;

	/**
	 * Bound to the main looper, so the list and views can be updated here. Every message except
	 * ON_PROCESSING closes the progress dialog, and every message except SUCCESS ends this screen.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			if (progressBar != null && msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING) {
				progressBar.dismss();
			}
			switch (msg.what) {
			case Constant.HANDLER_MSG_TYPE_SUCCESS:
				// The rate list must be stored before preparePayModeForSelect, because that method
				// and getPayRatesByType both read it.
				list_pay_rates = ((PayRatesResponse) msg.obj).getPayRatesList();
				preparePayModeForSelect();
				pmAdapter.setList(list_pay_mode);
				pmAdapter.notifyDataSetChanged();
				btGotoLoad.setVisibility(View.VISIBLE);
				tvTips.setText("请点击选择支付方式");
				break;
			case Constant.HANDLER_MSG_TYPE_TIMEOUT:
				ToastUtil.showToast(mContext, "超时失败！");
				tvTips.setText("超时失败，请稍候重试！");
				break;
			default:
				// The default branch casts msg.obj to a String to use as the error text.
				ToastUtil.showToast(mContext, (String) msg.obj);
				tvTips.setText("查询失败，请稍候重试！");
				break;
			}
			if (msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING) {
				progressBar.setFinishAndNoNeedReport();// 设置本地加载已完成的标志位
			}
			if (msg.what != Constant.HANDLER_MSG_TYPE_SUCCESS) {
				finish();
			}
		}
	};

	/**
	 * Keeps at most one check mark showing. The ListView only has child views for visible rows, so
	 * the old row is found by offset. For example, with selected 5 and first visible 3 it uses
	 * child 2. If the old row has scrolled away, it is null and is skipped. Tapping the checked
	 * row again clears the selection to -1.
	 */
	private void changeViewSelected(AdapterView<?> parent, View view, int position, long id) {
		if (selected != -1) {
			View view_select = parent.getChildAt(selected - parent.getFirstVisiblePosition());
			if (view_select != null) {
				((ImageView) view_select.findViewById(R.id.imageview_pay_selected)).setVisibility(View.INVISIBLE);
			}
			if (selected != position) {
				((ImageView) view.findViewById(R.id.imageview_pay_selected)).setVisibility(View.VISIBLE);
				selected = position;
			} else {
				selected = -1;
			}
		} else {
			((ImageView) view.findViewById(R.id.imageview_pay_selected)).setVisibility(View.VISIBLE);
			selected = position;
		}
	}

	/**
	 * Reads the balance, amount, mode name and commission that ensurePayMoney stored, so a row
	 * must have been tapped first. OK starts the pay activity that matches payType. Any other type
	 * just finishes this screen.
	 */
	private void ensure_pay_money() {
		View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_ensure_money_before_pay, null);
		((TextView) contentView.findViewById(R.id.tv_ballance))
				.setText(StringUtil.longMoney2String(CustomerApplication.cardInfo.getBallance()));
		((TextView) contentView.findViewById(R.id.tv_money))
				.setText(StringUtil.longMoney2String(CustomerApplication.orderOnPayInfo.getTransMoney()));
		((TextView) contentView.findViewById(R.id.tv_pay_mode))
				.setText(PayMode.payNames[CustomerApplication.orderOnPayInfo.getPayModeSelected()]);
		((TextView) contentView.findViewById(R.id.tv_pay_commssion))
				.setText(StringUtil.longMoney2String(CustomerApplication.orderOnPayInfo.getCommissionMoney()));
		((Button) contentView.findViewById(R.id.button_ok)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				Intent intent = null;
				if (payType == PayMode.PAY_MODE_ALI_PAY) {
					intent = new Intent(SelectPayModeActivity.this, OnPayWithAlipayActivity.class);
				} else if (payType == PayMode.PAY_MODE_WEIXIN_PAY) {
					intent = new Intent(SelectPayModeActivity.this, OnPayWithWeixinPayActivity.class);
				}
				if (intent != null) {
					startActivity(intent);
				}
				finish();
			}
		});
		((Button) contentView.findViewById(R.id.button_cancel)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});
		window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setFocusable(true);
		// The popup gets a transparent background drawable, so the focusable popup can close when
		// the user touches outside it.
		ColorDrawable dw = new ColorDrawable(0x00ffffff);
		window.setBackgroundDrawable(dw);
		// The screen is dimmed while the popup shows, and the dismiss listener sets it back to
		// full opacity.
		backgroundAlpha(0.5f);
		window.setAnimationStyle(R.style.mypopwindow_anim_style);
		window.showAtLocation((View) findViewById(R.id.rl_parent), Gravity.CENTER, 0, 0);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
	}

	/**
	 * Returns the index of the first rate entry whose payWay, parsed as an int, equals payType and
	 * whose used flag is 1. It returns -1 if there is none. For example, entries ("1", used 0),
	 * ("1", used 1) and payType 1 give 1. A payWay that is not numeric makes parseInt throw.
	 */
	private int getPayRatesByType(int payType) {
		for (int i = 0; i < list_pay_rates.size(); i++) {
			if (payType == Integer.parseInt(list_pay_rates.get(i).getPayWay())) {
				if (list_pay_rates.get(i).getUsed() == 1) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Must run before search_pay_rates, because mContext, pmAdapter and btGotoLoad are set here
	 * and mHandler uses them.
	 */
	private void initial_ui() {
		imageview_back = (ImageView) findViewById(R.id.imageview_back);
		imageview_back.setOnClickListener(this);

		tvTips = (TextView) findViewById(R.id.textview_trips);
		list_pay_mode = new ArrayList<PayMode>();
		mContext = this;
		lv_pay_mode = (ListView) findViewById(R.id.listView_pay_mode);
		pmAdapter = new PayModeAdapter(this);
		lv_pay_mode.setAdapter(pmAdapter);

		lv_pay_mode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				changeViewSelected(parent, view, position, id);
				ensurePayMoney(position);
			}
		});

		btGotoLoad = (Button) findViewById(R.id.button_goto_load);
		btGotoLoad.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If no row is checked, the popup is not opened. This guards the case where a
				// second tap cleared the selection but ensurePayMoney still ran.
				if (selected == -1) {
					ToastUtil.showToast(mContext, "请先选择支付方式");
				} else {
					if (payType == PayMode.PAY_MODE_WEIXIN_PAY) {
						ensure_pay_money();
					} else {
						ensure_pay_money();
					}
				}
			}
		});
		// The button stays hidden until the success branch of mHandler shows it.
		btGotoLoad.setVisibility(View.INVISIBLE);
	}

	/**
	 * 判断微信是否安装
	 */
	public static boolean isWxInstall(Context context) {
		// Scans every installed package for one fixed package name. It returns false when the list
		// is null or has no match.
		PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The loop index is used as the pay type. A mode is added only when its flag is 1 and a used
	 * rate exists, so ensurePayMoney never gets -1 for a listed mode. Sorting uses the natural
	 * order of PayMode. The return value is the number of modes added.
	 */
	private int preparePayModeForSelect() {
		list_pay_mode.clear();
		int payModeNum = 0;
		for (int i = 0; i < PayMode.PAY_MODE_NUM; i++) {
			if (CustomerApplication.payModeForSelect[i] == 1) {
				PayMode pm = new PayMode();
				pm.setPayType(i);
				pm.setPayName(PayMode.payNames[i]);
				pm.setPayImgUrl(PayMode.payImgUrls[i]);
				int j = getPayRatesByType(i);
				if (j != -1) {
					pm.setPayRates(list_pay_rates.get(j).getRates());
					list_pay_mode.add(pm);
					payModeNum++;
				}
			}
		}
		if (list_pay_mode.size() >= 2) {
			Collections.sort(list_pay_mode);
		}
		return payModeNum;
	}

	private void search_pay_rates() {
		// The dialog and the task both get mHandler, and the task reports its result through that
		// handler.
		progressBar = new MyProgressDialog(this, "请稍候", "正在查询支付费率...", 0, mHandler);
		progressBar.show();
		GetPayRatesTask readTask = new GetPayRatesTask(mContext);
		readTask.execute(mHandler);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_pay_mode);

		initial_ui();
		search_pay_rates();

		// Starts each visit with no mode chosen in the shared order.
		CustomerApplication.orderOnPayInfo.setPayModeSelected(PayMode.PAY_MODE_UNSELECTED);
	}

	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// FLAG_DIM_BEHIND is added on every call. The alpha applies to this whole window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		lp.alpha = bgAlpha; // 0.0-1.0
		getWindow().setAttributes(lp);
	}

	public void ensurePayMoney(int position) {
		payType = list_pay_mode.get(position).getPayType();
		int j = getPayRatesByType(payType);
		// This index is never -1 here, because only modes that have a used rate were put in the
		// list.
		Double payRate = list_pay_rates.get(j).getRates();
		// For Weixin and union pay the rate is grossed up to r/(1-r). For example, 0.006 becomes
		// about 0.0060362, so an amount of 10000 gives a fee of 60.36, which rounds half-up to 60.
		// Other modes use the rate as it is.
		if (payType == PayMode.PAY_MODE_WEIXIN_PAY || payType == PayMode.PAY_MODE_UNION_PAY) {
			payRate = payRate / (1 - payRate);
		}
		CustomerApplication.orderOnPayInfo.setPayModeSelected(payType);
		// Marks the new order as unpaid until payment reports back.
		CustomerApplication.orderOnPayInfo.setWriteCardRes(OrderOnPayInfo.WRITE_CARD_RES_UN_PAY_OR_PAY_FAILED);
		long commission = (long) StringUtil
				.doubleRound(CustomerApplication.orderOnPayInfo.getTransMoney() * payRate, 0, BigDecimal.ROUND_HALF_UP);
		// 银联支付手续费最低为8
		if (payType == PayMode.PAY_MODE_UNION_PAY && commission < 8) {
			commission = 8;
		}
		CustomerApplication.orderOnPayInfo.setCommissionMoney(commission);
		// The total to pay is the fee plus the amount, for example 60 + 10000 = 10060.
		CustomerApplication.orderOnPayInfo.setPayMoney(
				CustomerApplication.orderOnPayInfo.getCommissionMoney() + CustomerApplication.orderOnPayInfo.getTransMoney());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imageview_back) {
			finish();
		}
	}

}
