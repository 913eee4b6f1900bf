/*
 * Runs the pre-load step. It posts a signed LoadPreRequest with the card number and phone info to
 * a fixed path under CustomerApplication.baseUrlIP, then checks the response code and signature.
 * It writes the returned amount and order number into CustomerApplication.orderOnPayInfo, which
 * ApduTask later reads. The handler receives the parsed response on success and msg otherwise.
 */
package com.ellato.cardloadplugin.syncTask;

import android.content.Context;
import android.os.Handler;

import com.ellato.cardloadplugin.activity.CustomerApplication;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.protocol.zs.load.LoadPreRequest;
import com.ellato.protocol.zs.load.LoadPreResponse;
import com.ellato.util.Logz;
import com.ellato.util.MessageHandlerUtil;
import com.ellato.util.StringUtil;

public class PreLoadTask extends BaseTask<Object, Integer, Integer> {
    private static final String TAG = PreLoadTask.class.getSimpleName();
    
    private Handler mHandler;
    /**
     * Parsed reply kept for onPostExecute; it stays null if the post or parse fails.
     */
    LoadPreResponse resp;
    
    public PreLoadTask(Context mContext) {
        this.mContext = mContext;
    }
    
    @Override
    public Integer doInBackground(Object... params) {
        mHandler = (Handler) params[0];
        try {
            msg = "正在查询";
            LoadPreRequest req = new LoadPreRequest();
            req.setCharset(charset);
            req.setSignType(signType);
            req.setCardNo(CustomerApplication.cardInfo.getCardId());
            req.setPhoneInfo(CustomerApplication.phoneInfo);
            req.setSign(super.genSignature(req.builderSignParam()));
            String json = gson.toJson(req);
            //预充值
            String loadAdvanceUrl = CustomerApplication.baseUrlIP + "/huaian-business/load/pre.htm";
            String respText = OKHttpUtil.doBytesPost(loadAdvanceUrl, json);
            Logz.e("respText", respText);

            resp = gson.fromJson(respText, LoadPreResponse.class);
            if (!"00".equals(resp.getRespCode())) {
                msg = "服务器返回状态异常：" + resp.getRespDesc();
                return Constant.HANDLER_MSG_TYPE_EXCEPTION;
            }
            Logz.e(TAG, msg);
            // The signature is checked over the map rebuilt from the parsed response object, not
            // the raw text.
            if (!verifySignature(resp.builderSignParam())) {
                msg = "签名数据错误！";
                return Constant.HANDLER_MSG_TYPE_SIGNATURE_FAILED;
            }
            // An empty amount keeps the previous local value. A non-numeric one throws and returns
            // code 1 before the order id is stored.
            if (!StringUtil.isEmpty(resp.getAmt())) {
                CustomerApplication.orderOnPayInfo.setTransMoney(Long.parseLong(resp.getAmt(), 10));
            }
            // Once the checks pass, the order number is overwritten, even with null if the server
            // left it out.
            CustomerApplication.orderOnPayInfo.setOrderId(resp.getOrderNo());
        } catch (Exception e) {
            msg = "发生异常！";
            return 1;
        }
        return Constant.HANDLER_MSG_TYPE_SUCCESS;
    }
    
    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result.intValue() == Constant.HANDLER_MSG_TYPE_SUCCESS) {
            // Success sends the response object; every other code sends msg.
            MessageHandlerUtil.sendMessage(mHandler, resp, result.intValue());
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
