/*
 * Shows the selected card's details and transaction records, then decides whether a top-up may
 * start. onCreate reads the shared CustomerApplication.cardInfo and fills the views. It calls
 * preEPLoad only for a card that passes the issuer, main-type and status checks; otherwise it
 * hides the load button and shows a delayed alert. preEPLoad runs PreLoadTask with
 * preEPLoadHandler, whose success path either offers to resume an unfinished order or re-enables
 * the button. The two popup builders share the window field and dim the activity until the popup
 * is dismissed.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.adapter.CardRecordAdapter;
import com.ellato.cardloadplugin.model.CardSelectedInfo;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.syncTask.PreLoadTask;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.cardloadplugin.util.ToastUtil;
import com.ellato.cardloadplugin.widget.MyProgressDialog;
import com.ellato.cardloadplugin.widget.TextURLView;
import com.ellato.util.StringUtil;

/*卡交易明细类*/
public class CardDetailsActivity extends Activity implements OnClickListener {

    private ListView listView;
    private TextView tvNoList;
    private TextURLView txturl_get_more;
    private Button button_ep_load;
    private TextView tv_card_id;
    private TextView tv_card_id1;
    private TextView tv_card_valid_data1;
    private TextView tv_ballance;
    private CardRecordAdapter adapter;
    private ImageView imageview_back;
    private ImageView img_card_img;
    private TextView textview_title;
    private Context mContext;
    /**
     * Holds whichever popup was shown last; both popup builders overwrite it, and their buttons
     * dismiss through it.
     */
    private PopupWindow window;
    /**
     * Stays null until preEPLoad creates it, which is why the handler checks it before dismissing.
     */
    private MyProgressDialog progressBar;
    private int cardType;//	1,互通卡,0:公交卡,2:建设部一卡通

	//1.预充初始化结果处理
    Handler preEPLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Processing messages keep the dialog up; any other message ends the wait, so the
            // dialog is closed before the outcome is handled.
            if (progressBar != null && msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING) {
                progressBar.dismss();
            }
            switch (msg.what) {
                case Constant.HANDLER_MSG_TYPE_SUCCESS:
                    preEPLoadSuccess();
                    break;
                case Constant.HANDLER_MSG_TYPE_TIMEOUT:
                    ToastUtil.showToast(mContext, "连接超时！");
                    break;
                case Constant.HANDLER_MSG_TYPE_EXCEPTION:
                    // Exception and unrecognised codes both expect a String message in msg.obj.
                    ToastUtil.showToast(mContext, (String) msg.obj);
                    break;
                default:
                    ToastUtil.showToast(mContext, (String) msg.obj);
                    break;
            }
            if (msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING)
                progressBar.setFinishAndNoNeedReport();

        }
    };

    //2.页面提示(使用前需要查看)
    private void customerAlert(String message) {
        // Builds an information popup whose buttons only close it; closing it restores the dimmed
        // background through the dismiss listener.
        View popoView = LayoutInflater.from(this.getBaseContext()).inflate(R.layout.dialog_customer_tips, null);
        TextView tv_tips = (TextView) popoView.findViewById(R.id.tv_tips);
        tv_tips.setText(message);
        Button button_ok = (Button) popoView.findViewById(R.id.button_ok);
        button_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        Button button_cancel = (Button) popoView.findViewById(R.id.button_cancel);
        button_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window = new PopupWindow(popoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true); //设置PopupWindow可获得焦点
        // 0xffffff has a zero alpha byte, so this background is fully transparent and only the
        // inflated layout shows.
        ColorDrawable cd = new ColorDrawable(0xffffff);
        window.setBackgroundDrawable(cd);
        // Dims the activity while the popup is up; the dismiss listener below sets it back to 1.
        backgroundAlpha(0.5f);
        // The popup is centred over the rl_parent view, so that view must exist in the current
        // layout.
        window.showAtLocation((View) findViewById(R.id.rl_parent), Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Type 0 asks to resume an unfinished order found by the pre-load; any other type warns not to
     * move the card before a normal top-up. The OK button picks the next screen from the same
     * type.
     */
    private void customerDialog(final int type) {
        View popoView = LayoutInflater.from(this.getBaseContext()).inflate(R.layout.dialog_customer_tips, null);
        TextView tv_tips = (TextView) popoView.findViewById(R.id.tv_tips);
        if (type == 0) {
			tv_tips.setText("您有未完成的圈存记录，点击\"确定\"为您继续完成，请不要移动市民卡！");
        } else {
			tv_tips.setText("在完成充值前，请不要移动市民卡！");
        }

        Button button_ok = (Button) popoView.findViewById(R.id.button_ok);
        button_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

                if (type == 0) {
                    // Resuming clears the earlier pay-mode choice before WriteCardForLoadActivity
                    // writes the card.
                    CustomerApplication.orderOnPayInfo.setPayModeSelected(PayMode.PAY_MODE_UNSELECTED);

					Intent i = new Intent(CardDetailsActivity.this, WriteCardForLoadActivity.class);

                    startActivity(i);

                } else {
					Intent i = new Intent(CardDetailsActivity.this, LoadMoneySelectActivity.class);
					// A fresh top-up starts with its rewrite counter at zero.
					CustomerApplication.orderOnPayInfo.setReWriteNums(0);
                    startActivity(i);
                }
            }
        });
        Button button_cancel = (Button) popoView.findViewById(R.id.button_cancel);
        button_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window = new PopupWindow(popoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true); //设置PopupWindow可获得焦点
        ColorDrawable cd = new ColorDrawable(0xffffff);
        window.setBackgroundDrawable(cd);
        backgroundAlpha(0.5f);
        window.showAtLocation((View) findViewById(R.id.rl_parent), Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    //3.初始化控价
    private void findView() {

        imageview_back = (ImageView) findViewById(R.id.imageview_back);
        imageview_back.setOnClickListener(this);
        img_card_img = (ImageView) findViewById(R.id.img_card_img);
        textview_title = (TextView) findViewById(R.id.textview_title);
        String card_valid_data = CustomerApplication.cardInfo.getValidDateEnd();
        tv_card_id = (TextView) findViewById(R.id.tv_card_id);
        tv_card_id1 = (TextView) findViewById(R.id.tv_card_id1);
        tv_card_valid_data1 = (TextView) findViewById(R.id.tv_card_valid_data1);
        // The end date needs at least eight characters, read as year, month and day: "20301231"
        // becomes "2030/12/31". A shorter string throws StringIndexOutOfBoundsException.
        tv_card_valid_data1.setText(card_valid_data.substring(0, 4)
                + "/" + card_valid_data.substring(4, 6) + "/" + card_valid_data.substring(6, 8));
        tv_ballance = (TextView) findViewById(R.id.tv_ballance);
        tv_ballance.setText("电子钱包余额：" + StringUtil.longMoney2String(CustomerApplication.cardInfo.getBallance()));
        // cardType decides the image, the title and which of the two id views shows. For any other
        // type both id views stay visible with the layout's defaults.
        if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOT) {
            img_card_img.setImageResource(R.drawable.jiansuykt);
            textview_title.setText("江苏交通一卡通");
            tv_card_id.setText(CustomerApplication.cardInfo.getCardIdForDisplay());
            tv_card_id1.setVisibility(View.GONE);
        } else if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOC || cardType == CardSelectedInfo.CARD_APP_TYPE_EP) {
            img_card_img.setImageResource(R.drawable.jianghuaitong);
            textview_title.setText("江淮通互通卡");
            tv_card_id1.setText(CustomerApplication.cardInfo.getCardIdForDisplay());
            tv_card_id.setVisibility(View.GONE);
        }
        txturl_get_more = (TextURLView) findViewById(R.id.txturl_get_more);
        txturl_get_more.setText("更多圈存日志");
        txturl_get_more.setOnClickListener(this);
        tvNoList = (TextView) findViewById(R.id.textView_no_record);
        listView = (ListView) findViewById(R.id.listView_trans_record);
        // With no transaction records, the list is replaced by tvNoList.
        listView.setEmptyView(tvNoList);
        adapter = new CardRecordAdapter(this, CustomerApplication.cardInfo.getTransRecords());
        listView.setAdapter(adapter);

        button_ep_load = (Button) findViewById(R.id.button_ep_load);
        button_ep_load.setOnClickListener(this);
    }

    //发出圈存请求
    private void preEPLoad() {
        // The handler given here also receives the task's result, so both success and failure land
        // in preEPLoadHandler.
        progressBar = new MyProgressDialog(mContext, "", "请稍候...", 0, preEPLoadHandler);
        progressBar.show();
        // The button stays disabled until preEPLoadSuccess finds no pending order. The order id is
        // cleared next, so any id seen after the request was filled in after this point.
        button_ep_load.setEnabled(false);
        //1.清空订单ID
        CustomerApplication.orderOnPayInfo.setOrderId(null);
        //2.发送圈存请求准备指令
		new PreLoadTask(mContext).execute(preEPLoadHandler);
    }
	//准备圈存成功
    private void preEPLoadSuccess() {
        //1.判断当前是否需要弹窗提示（是否在上次充值过程中退出，有未完成的订单）
        CustomerApplication.orderOnPayInfo.setPayFeeFor(Constant.PAY_FEE_FOR_EP_LOAD);
        // orderId was cleared in preEPLoad, so a non-empty id here was set after the request and
        // marks an unfinished order; null and "" both count as none.
        if (CustomerApplication.orderOnPayInfo.getOrderId() != null && CustomerApplication.orderOnPayInfo.getOrderId().length() > 0) {
            customerDialog(0);
        } else {//正常充值
            // Only a normal top-up re-enables the button; the resume path leaves it off and
            // continues from the dialog.
            button_ep_load.setEnabled(true);

        }
    }

    /**
     * Changes the alpha of the whole activity window, 0.5 to dim behind a popup and 1 to restore.
     * FLAG_DIM_BEHIND is added on each call and not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_ep_load) {
            // The top-up does not start directly; the OK button of the type 1 dialog opens the
            // amount selection.
            customerDialog(1);

        } else if (v.getId() == R.id.imageview_back) {
            finish();
        }else if (v.getId() == R.id.txturl_get_more){
			Intent i = new Intent(CardDetailsActivity.this, ListLoadRecordActivity.class);
			startActivity(i);
		}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_card_details);
        mContext = this;
        // cardType must be set before findView, which uses it to choose the card image and title.
        cardType = CustomerApplication.cardInfo.getCardAppType();
        findView();

		// Top-up is offered only when isHuaiAnCard is true, pbInfo exists, its main type is one of
		// the two accepted bytes and its status is 1. Every other case hides the load button and
		// explains why.
		if (CustomerApplication.cardInfo.isHuaiAnCard()) {
			if (CustomerApplication.cardInfo.getPbInfo() != null
					&& ((CustomerApplication.cardInfo.getPbInfo().getCardTypeMain() == (byte) 0x65)
							|| (CustomerApplication.cardInfo.getPbInfo().getCardTypeMain() == (byte) 0x53))) {
                //非正常状态的卡片
                if (CustomerApplication.cardInfo.getPbInfo().getCardStatus() != 1) {
                    button_ep_load.setVisibility(View.GONE);
                    postDelayed( "卡片未启用或已停用，暂不支持充值业务！");
                } else {
                    //开通正常，准备充值
                    preEPLoad();
                }
            } else {
                button_ep_load.setVisibility(View.GONE);
                postDelayed( "很报歉，暂不支持该类型卡片的充值业务！");
            }
        } else {
            button_ep_load.setVisibility(View.GONE);
            postDelayed( "非淮安发行的公交卡，暂不支持充值业务！");
        }


    }

    private void postDelayed(final String msg) {

        // The alert runs one second later on the main thread instead of during onCreate, because
        // showing a PopupWindow before the activity window is attached can fail. It is skipped if
        // the activity is already finishing.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (!isFinishing()) {
                    customerAlert(msg);
                }
            }
        }, 1000);
    }
}
