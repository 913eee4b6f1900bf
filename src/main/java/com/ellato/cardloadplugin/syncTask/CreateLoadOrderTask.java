/*
 * Creates a load order on the server from a background thread. It builds a signed
 * CreateOrderRequest from the chosen payment way and the card and amounts held in
 * CustomerApplication, then posts it. Only after the response code and signature pass are the
 * returned order number and amount stored back into the shared order info, where ApduTask later
 * reads them. The outcome code and msg go to the caller's Handler.
 */
package com.ellato.cardloadplugin.syncTask;

import android.content.Context;
import android.os.Handler;

import com.ellato.cardloadplugin.activity.CustomerApplication;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.protocol.zs.load.CreateOrderRequest;
import com.ellato.protocol.zs.load.CreateOrderResponse;
import com.ellato.util.Logz;
import com.ellato.util.MessageHandlerUtil;

public class CreateLoadOrderTask extends BaseTask<Object, Integer, Integer> {
    private static final String TAG = CreateLoadOrderTask.class.getSimpleName();
    
    private Handler mHandler;
    private String url;
    private String payWay;
    private String pwd;
    private String amount;
    
    public CreateLoadOrderTask(Context mContext) {
        this.mContext = mContext;
    }
    
    @Override
    public Integer doInBackground(Object... params) {
        // The params order must be Handler, pay way, password, then URL.
        mHandler = (Handler) params[0];
        payWay = (String) params[1];
        pwd = (String) params[2];
        url = (String) params[3];
        CustomerApplication.orderOnPayInfo.getPayModeSelected();
        try {
            msg = "开始生成订单";
            // Progress code 101 and the start message reach the handler through onProgressUpdate
            // on the UI thread before the network call.
            publishProgress(101);
            //创建订单请求消息
            CreateOrderRequest req = new CreateOrderRequest();
            req.setCharset(charset);
            req.setSignType(signType);
            req.setPhoneInfo(CustomerApplication.phoneInfo);
            req.setPayWay(payWay);
            Logz.e("getCardId", CustomerApplication.cardInfo.getCardId());
            req.setCardNo(CustomerApplication.cardInfo.getCardId());
            // Amounts are sent as decimal text of the numeric values held in the order info.
            req.setLoadAmt(String.valueOf(CustomerApplication.orderOnPayInfo.getTransMoney()));
            req.setPayAmt(String.valueOf(CustomerApplication.orderOnPayInfo.getPayMoney()));
            req.setSign(super.genSignature(req.builderSignParam()));
            String json = gson.toJson(req);

            String respText = OKHttpUtil.doBytesPost(url, json);

            CreateOrderResponse resp = gson.fromJson(respText, CreateOrderResponse.class);
            Logz.e("getRespCode", String.valueOf(resp.getRespCode()));
            Logz.e("CreateOrderResponse", resp.getRespDesc());

            // The response code is checked before the signature, so server errors are reported
            // with their description.
            if (!"00".equals(resp.getRespCode())) {
                msg = "服务器返回状态异常:" + resp.getRespDesc();
                return Constant.HANDLER_MSG_TYPE_EXCEPTION;
            }
            if (!verifySignature(respText)) {
                msg = "签名数据错误！";
                return Constant.HANDLER_MSG_TYPE_SIGNATURE_FAILED;
            }
            // On success msg carries the response's param value, not a status text, and the
            // handler receives that.
            msg = resp.getParam();
            CustomerApplication.orderOnPayInfo.setOrderId(resp.getOrderNo());
            // The server's amount replaces the local one. A null or non-numeric amt throws and is
            // reported as an exception, even though the order id above has already been stored.
            CustomerApplication.orderOnPayInfo.setTransMoney(Long.parseLong(resp.getAmt()));
        } catch (Exception e) {
            // Network, parse and field errors all end here with the exception code.
            msg = "发生异常！";
            return Constant.HANDLER_MSG_TYPE_EXCEPTION;
        } 
        return Constant.HANDLER_MSG_TYPE_SUCCESS;
    }
    
    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result.intValue() == Constant.HANDLER_MSG_TYPE_SUCCESS) {
            MessageHandlerUtil.sendMessage(mHandler, msg, result.intValue());
        } else {
            MessageHandlerUtil.sendMessage(mHandler, msg, result.intValue());
        }
    }
    
    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        MessageHandlerUtil.sendMessage(mHandler, msg, progress[0].intValue());
    }
}
