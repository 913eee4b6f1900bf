/*
 * Runs a card load in rounds on a background thread. Each round posts a signed LoadRequest that
 * carries the card's replies from the previous round, checks the signed LoadResponse, and sends
 * the server's comma-separated command APDUs to the card through the shared channel.
 * doInBackground repeats while a round returns the on-processing code. It stops at the first round
 * with no APDUs, which is success, or at any error. apdusResp and transSeq carry state from one
 * round to the next, and the final code and msg go to the caller's Handler.
 */
package com.ellato.cardloadplugin.syncTask;

import android.content.Context;
import android.os.Handler;

import com.ellato.cardloadplugin.activity.CustomerApplication;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.commons.http.HttpAccessException;
import com.ellato.commons.http.HttpStatusException;
import com.ellato.commons.http.HttpTimeoutException;
import com.ellato.protocol.zs.load.LoadRequest;
import com.ellato.protocol.zs.load.LoadResponse;
import com.ellato.util.Channel;
import com.ellato.util.Logz;
import com.ellato.util.MessageHandlerUtil;
import com.ellato.util.StringUtil;

public class ApduTask extends BaseTask<Object, Integer, Integer> {
    private static final String TAG = ApduTask.class.getSimpleName();
    
    private Handler mHandler;
    private String url;
    private String payId = null;
    /**
     * Sequence value from the last response, echoed in the next request; null on the first round.
     */
    private String transSeq = null;
    /**
     * Card replies from the last round, joined by commas; null before the first round.
     */
    private String apdusResp = null;
    private Channel channel;
    /**
     * Set after the first successful reset so the card is reset only once per run.
     */
    private boolean hasReset;
    
    public ApduTask(Context mContext) {
        this.mContext = mContext;
    }
    
    @Override
    public Integer doInBackground(Object... params) {
        // params[0] must be the Handler and params[1] the endpoint URL; any other types raise
        // ClassCastException before the loop starts.
        mHandler = (Handler) params[0];
        url = (String) params[1];
        int status;
        channel = CustomerApplication.channel;
        hasReset = false;
        //循环发送apdus，返回101表示还有下一轮
        do {
            status = apduProcessing();
        } while (status == Constant.HANDLER_MSG_TYPE_ON_PROCESSING);
        Logz.e("Constant", status + " " + msg);
        return status;
    }
    
    private int apduProcessing() {
        try {
            //创建充值请求消息
            LoadRequest req = new LoadRequest();
            req.setCharset(charset);
            req.setSignType(signType);
            req.setAid(CustomerApplication.cardInfo.getAid());

            // On the first round apdusResp is still null, so no card replies are sent.
            req.setApdus(apdusResp);
            req.setCardNo(CustomerApplication.cardInfo.getCardId());
            req.setCardType(CustomerApplication.cardInfo.getCardAppType());
            req.setLoadAmt((int) CustomerApplication.orderOnPayInfo.getTransMoney());
            req.setOrdId(CustomerApplication.orderOnPayInfo.getOrderId());
            req.setPayId(payId);
            Logz.e("ATS", CustomerApplication.cardInfo.getHistoryBytes());
            req.setAts(CustomerApplication.cardInfo.getHistoryBytes());
            req.setTransSeq(transSeq);
            req.setPhoneInfo(CustomerApplication.phoneInfo);
            // Signing comes after every field is set because builderSignParam reads them.
            // genSignature also puts charset, signType and sign back into that separate map, so
            // the signature still has to be set on req.
            req.setSign(super.genSignature(req.builderSignParam()));
            String json = gson.toJson(req);
            //上送消息并获取响应消息
            String respText = OKHttpUtil.doBytesPost(url, json);

            LoadResponse resp = gson.fromJson(respText, LoadResponse.class);
            //判断应答码是否为00
            if (!"00".equals(resp.getRespCode())) {
                msg = "服务器返回状态异常:" + resp.getRespDesc();
                return Constant.HANDLER_MSG_TYPE_EXCEPTION;
            }
            //验签
            if (!verifySignature(respText)) {
                msg = "签名数据错误！";
                Logz.e("verifySignature","签名数据错误！");
                return Constant.HANDLER_MSG_TYPE_SIGNATURE_FAILED;
            }
            //返回如果成功，则获取apdu字段
            String apduStrArr = resp.getApdus();
            Logz.e("apduStrArr",apduStrArr);
            //更新transSeq字段
            transSeq = resp.getTransSeq();
            // The balance is parsed as decimal. A non-numeric value throws and ends up in the
            // generic catch as an exception.
            if (resp.getBalance() != null && resp.getBalance().length() > 0) {
                CustomerApplication.cardInfo.setBallance(Integer.parseInt(resp.getBalance(), 10));
            }
            Logz.e("getTransSeq","getTransSeq");
            int listSize = 0;
            // A null or empty APDU string means the server has nothing more to send, and control
            // falls through to the success return.
            if (apduStrArr != null && apduStrArr.length() > 0) {
                String[] apduList = apduStrArr.split(",");
                Logz.e("apduList", String.valueOf(apduList.length));
                listSize = apduList.length;
                if (listSize > 0) {
                    StringBuilder respApduStrBuilder = new StringBuilder();
                    //首次发送APDU前先复位卡片
                    if (!hasReset) {
                        byte[] resetRtn = channel.resetCard();
                        if (resetRtn == null) {
                            Logz.e("write card resetCard", "reset card failed");
                            return Constant.HANDLER_MSG_TYPE_EXCEPTION;
                        }
                        hasReset = true;
                    }
                    for (String apdu : apduList) {
                        Logz.e("sendapdu", apdu);
                        byte[] sendApdu = StringUtil.hexStringToByteArray(apdu);
                        byte[] respApdu = channel.transmitAPDU(sendApdu, 10000L);
                        // Each reply is prefixed with a comma, and substring(1) drops the first
                        // one, so replies 9000 and 6A82 become "9000,6A82".
                        respApduStrBuilder.append("," + StringUtil.byteArrayToHexString(respApdu));
                    }
                    apdusResp = respApduStrBuilder.toString().substring(1);
                    
                    return Constant.HANDLER_MSG_TYPE_ON_PROCESSING;
                }
            }

        } catch (HttpTimeoutException e) {
            msg = "连接超时！";
            return Constant.HANDLER_MSG_TYPE_TIMEOUT;
        } catch (HttpStatusException e) {
            msg = "状态异常！";
            return Constant.HANDLER_MSG_TYPE_EXCEPTION;
        } catch (HttpAccessException e) {
            msg = "无法连接网络！";
            return Constant.HANDLER_MSG_TYPE_EXCEPTION;
        } catch (Exception e) {
            msg = "发生异常！";
            return Constant.HANDLER_MSG_TYPE_EXCEPTION;
        }

        return Constant.HANDLER_MSG_TYPE_SUCCESS;
    }
    
    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result.intValue() == Constant.HANDLER_MSG_TYPE_SUCCESS) {
            // On success this task never sets msg, so the text sent is whatever msg held, null by
            // default.
            MessageHandlerUtil.sendMessage(mHandler, msg, result.intValue());
        } else {
            MessageHandlerUtil.sendMessage(mHandler, msg, result.intValue());
        }
    }
    
    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // Passes the progress code with the current msg to the handler; this task does not call
        // publishProgress itself.
        MessageHandlerUtil.sendMessage(mHandler, msg, progress[0].intValue());
    }
}
