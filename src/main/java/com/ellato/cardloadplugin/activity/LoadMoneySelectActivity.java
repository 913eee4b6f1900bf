/*
 * Lets the user choose a top-up amount for the current card and hands it on to payment. Preset
 * buttons and a custom-amount dialog both write the shared `money` field in the smallest currency
 * unit, and the disabled button marks which preset is chosen. The text watcher trims what is typed
 * in the dialog, and the OK handler parses and converts it. `gotoLoad` validates `money` and
 * stores it on `CustomerApplication.orderOnPayInfo`. It then fills the list of selectable pay
 * modes and opens the pay-mode screen. Card number, balance and logo come from
 * `CustomerApplication.cardInfo` when the screen is built.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.CardSelectedInfo;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.util.ToastUtil;
import com.ellato.util.StringUtil;

/**
 * 充值金额页面
 */
public class LoadMoneySelectActivity extends Activity implements
		View.OnClickListener {
	private Button btnMoney10, btnMoney20, btnMoney50, btnMoney100,
			btnMoney200, btnMoney500, btGotoLoad;
	private TextView tv_ballance, tv_card_id1, tv_title_money_others,
			tv_selcted_money;
	private EditText et_input_money;
	private ImageView image_log, imageview_back;
	/**
	 * Amount in the smallest unit, 100 per yuan (the 10 button sets 1000). It is null until a
	 * choice is made or after invalid custom input.
	 */
	private Long money;
	private Context mContext;
	/**
	 * Read from the shared card info in onCreate before initial_ui, which uses it to pick the
	 * logo.
	 */
	private int cardType;
	private View.OnClickListener inputMoneyOnClickListener = new View.OnClickListener() {
		// 弹出输入对话框
		public void onClick(View v) {
			// A fresh field is built for each dialog, and the shared `et_input_money` reference is
			// repointed at it. The watcher and the OK handler therefore act on the field of the
			// dialog now showing.
			et_input_money = new EditText(mContext);
			et_input_money.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					7) });
			et_input_money.addTextChangedListener(inputMoneyTextWatcher);
			et_input_money.setHint("0.00");
			et_input_money.setHintTextColor(Color.BLACK);
			// The phone keypad can still produce characters that are not numeric;
			// Double.parseDouble below rejects them into the catch block.
			et_input_money.setInputType(InputType.TYPE_CLASS_PHONE);
			et_input_money.setTextColor(Color.BLACK);
			new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT)
					.setTitle("请输入金额")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(et_input_money)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									dialog.dismiss();
									// Re-enables every preset button so none stays marked while a
									// custom amount is in force.
									clearButton();
									try {
										String ss = et_input_money.getText()
												.toString().trim();
										double mm = Double.parseDouble(ss);
										// A negative value is thrown as a format error so it
										// shares the same toast-and-reset path as unparseable
										// text.
										if (mm < 0) {
											throw new NumberFormatException();
										}
										mm = StringUtil.doubleRound(mm, 2, 5);
										// Scaling to the smallest unit and using Math.round
										// absorbs floating error. For example, 12.34 * 100 can
										// give 1233.999…, which rounds to 1234.
										mm = mm * 100.0;
										money = Math.round(mm);
										tv_selcted_money.setText("充值金额："
												+ StringUtil
														.longMoney2String(money));
									} catch (NumberFormatException ex) {
										ToastUtil.showToast(mContext, "你输入的金额格式有误！");
										tv_selcted_money.setText("充值金额(元)");
										// Clearing `money` makes gotoLoad refuse to continue until
										// a valid amount is chosen.
										money = null;
									}

								}
							}).setNegativeButton("取消", null).show();
		}
	};

	/**
	 * Keeps the custom text a plain decimal with at most two fractional digits. Each setText
	 * inside re-enters onTextChanged with the corrected text.
	 */
	TextWatcher inputMoneyTextWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (s.toString().contains(".")) {
				// Digits after the point are counted. For "1.234", 5 - 1 - 1 = 3 > 2, so the text
				// is cut to index 1 + 3, giving "1.23".
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					s = s.toString().subSequence(0,
							s.toString().indexOf(".") + 3);
					et_input_money.setText(s);
					et_input_money.setSelection(s.length());
				}
			}

			// A lone "." becomes "0." with the cursor placed after the point at position 2.
			if (s.toString().trim().substring(0).equals(".")) {
				s = "0" + s;
				et_input_money.setText(s);
				et_input_money.setSelection(2);
			}

			// A leading zero not followed by a point is reduced to just "0". For example, "05"
			// becomes "0", so integers cannot start with zero.
			if (s.toString().startsWith("0")
					&& s.toString().trim().length() > 1) {
				if (!s.toString().substring(1, 2).equals(".")) {
					et_input_money.setText(s.subSequence(0, 1));
					et_input_money.setSelection(1);
					return;
				}
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {

		}

	};

	/**
	 * Maps the clicked preset's id to its amount in the smallest unit and disables that button as
	 * the selection marker. An unmatched id leaves `money` as it was.
	 */
	public void selectMoney(View view) {
		clearButton();
		System.out.print("select load money " + view.getId());
		if (view.getId() == R.id.btn_money_10) {
			btnMoney10.setEnabled(false);
			money = 1000L;
		} else if (view.getId() == R.id.btn_money_20) {
			btnMoney20.setEnabled(false);
			money = 2000L;
		} else if (view.getId() == R.id.btn_money_50) {
			btnMoney50.setEnabled(false);
			money = 5000L;
		} else if (view.getId() == R.id.btn_money_100) {
			btnMoney100.setEnabled(false);
			money = 10000L;
		} else if (view.getId() == R.id.btn_money_200) {
			btnMoney200.setEnabled(false);
			money = 20000L;
		} else if (view.getId() == R.id.btn_money_500) {
			btnMoney500.setEnabled(false);
			money = 50000L;
		}
		tv_selcted_money.setText("充值金额：" + StringUtil.longMoney2String(money)); // 设置成元
	}

	/**
	 * Undoes the selection marker set by selectMoney; it is called before every new choice.
	 */
	private void clearButton() {
		btnMoney10.setEnabled(true);
		btnMoney20.setEnabled(true);
		btnMoney50.setEnabled(true);
		btnMoney100.setEnabled(true);
		btnMoney200.setEnabled(true);
		btnMoney500.setEnabled(true);
	}

	private void goBack() {
		this.finish();
	}

	/**
	 * Rejects a missing amount and a zero amount. Zero can come only from the custom dialog, for
	 * example by entering "0".
	 */
	private void gotoLoad() {
		if (money == null) {
			ToastUtil.showToast(mContext, "请选择充值金额！");
			return;
		}
		
		if (money == 0){
			ToastUtil.showToast(mContext, "金额不能为0！");
			return;
		}
		// The amount is written to the shared order object before the pay-mode screen is started.
		CustomerApplication.orderOnPayInfo.setTransMoney(money);
		

		/**
		 * 选择支持支付方式：
		 * ------------------------------------------------------------------
		 */
		
		CustomerApplication.clearPayModeForSelect();
		
		CustomerApplication.addPayModeForSelect(PayMode.PAY_MODE_ALI_PAY);
		CustomerApplication.addPayModeForSelect(PayMode.PAY_MODE_WEIXIN_PAY);
		CustomerApplication.addPayModeForSelect(PayMode.PAY_MODE_UNION_PAY);
		CustomerApplication.addPayModeForSelect(PayMode.PAY_MODE_CBC_PAY);
		
		Intent selectPayModeIntent = new Intent(this,
				SelectPayModeActivity.class);
		/**
		 * ------------------------------------------------------------------
		 */
		
		startActivity(selectPayModeIntent);
		
	}

	/**
	 * Looks up the views, wires click listeners, and fills in the card number and balance. Card
	 * types other than the three checked keep the layout's default logo.
	 */
	private void initial_ui() {
		imageview_back = (ImageView) this
				.findViewById(R.id.imageview_back);
		imageview_back.setOnClickListener(this);
		image_log = (ImageView) this.findViewById(R.id.image_log);
		// 根据卡类型显示对应的logo
		// ------------------------------------------------------------------
		if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOT) {
			image_log.setImageResource(R.drawable.huaian_log);
		}else if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOC || cardType == CardSelectedInfo.CARD_APP_TYPE_EP){
			image_log.setImageResource(R.drawable.jianghuaitong_log);
		}

		// ------------------------------------------------------------------

		btnMoney10 = (Button) findViewById(R.id.btn_money_10);
		btnMoney20 = (Button) findViewById(R.id.btn_money_20);
		btnMoney50 = (Button) findViewById(R.id.btn_money_50);
		btnMoney100 = (Button) findViewById(R.id.btn_money_100);
		btnMoney200 = (Button) findViewById(R.id.btn_money_200);
		btnMoney500 = (Button) findViewById(R.id.btn_money_500);
		tv_selcted_money = (TextView) this
				.findViewById(R.id.textview_selected_money);
		tv_card_id1 = (TextView) this.findViewById(R.id.tv_card_id1);
		tv_card_id1.setText("卡号："
				+ CustomerApplication.cardInfo.getCardIdForDisplay());
		tv_ballance = (TextView) this.findViewById(R.id.tv_ballance);
		tv_ballance.setText("电子钱包余额："
				+ StringUtil.longMoney2String(CustomerApplication.cardInfo
						.getBallance()));

		btGotoLoad = (Button) this.findViewById(R.id.button_goto_load);
		btGotoLoad.setOnClickListener(this);

		tv_title_money_others = (TextView) this
				.findViewById(R.id.tv_title_money_others);
		tv_title_money_others.setText("其他金额");
		tv_title_money_others.setOnClickListener(inputMoneyOnClickListener);
	}

	@Override
	public void onClick(View vw) {
		if (vw.getId() == R.id.button_goto_load) {
			gotoLoad();
		} else if (vw.getId() == R.id.imageview_back) {
			goBack();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_load_money_select);
		// cardType and mContext are set before initial_ui because the logo and the dialog depend
		// on them.
		cardType = CustomerApplication.cardInfo.getCardAppType();
		mContext = this;
		initial_ui();
	}
}
