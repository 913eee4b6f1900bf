/*
 * Queries the server's payment rates. It posts a signed PayRatesRequest to a fixed path under
 * CustomerApplication.baseUrlIP and checks the response code and signature. On success the handler
 * receives the whole PayRatesResponse object; on failure it receives msg.
 */
package com.ellato.cardloadplugin.syncTask;

import android.content.Context;
import android.os.Handler;

import com.ellato.cardloadplugin.activity.CustomerApplication;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.protocol.zs.biz.PayRatesRequest;
import com.ellato.protocol.zs.biz.PayRatesResponse;
import com.ellato.util.Logz;
import com.ellato.util.MessageHandlerUtil;

public class GetPayRatesTask extends BaseTask<Object, Integer, Integer> {
    private static final String TAG = GetPayRatesTask.class.getSimpleName();
    
    private Handler mHandler;
    /**
     * Parsed reply kept for onPostExecute; it stays null if the post or parse fails.
     */
    PayRatesResponse resp;
    
    public GetPayRatesTask(Context mContext) {
        this.mContext = mContext;
    }
    
    @Override
    public Integer doInBackground(Object... params) {
        mHandler = (Handler) params[0];
        try {
            msg = "正在查询";
            PayRatesRequest req = new PayRatesRequest();
            req.setCharset(charset);
            req.setSignType(signType);
            req.setSign(super.genSignature(req.builderSignParam()));
            String json = gson.toJson(req);
            String path = CustomerApplication.baseUrlIP + "/huaian-business/payRates/query.htm";
            String respText = OKHttpUtil.doBytesPost(path, json);
            resp = gson.fromJson(respText, PayRatesResponse.class);
            if (!"00".equals(resp.getRespCode())) {
                msg = "服务器返回状态异常:";
                return Constant.HANDLER_MSG_TYPE_EXCEPTION;
            }
            Logz.e(TAG, msg);
            // The signature is checked over the map rebuilt from the parsed response object, not
            // over the raw JSON text.
            if (!verifySignature(resp.builderSignParam())) {
                msg = "签名数据错误！";
                return Constant.HANDLER_MSG_TYPE_SIGNATURE_FAILED;
            }

        } catch (Exception e) {
            msg = "发生异常！";
            // Any thrown failure returns code 1 with msg set to the generic error text.
            return 1;
        }
        return Constant.HANDLER_MSG_TYPE_SUCCESS;
    }
    
    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result.intValue() == Constant.HANDLER_MSG_TYPE_SUCCESS) {
            // Only the success case sends the response object rather than text.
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
