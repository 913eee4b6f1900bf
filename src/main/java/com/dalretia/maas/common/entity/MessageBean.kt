/*
 * Message record that Gson fills from JSON using the SerializedName keys, that LitePal saves as a
 * table row, and that Parcelize lets pass between Android components.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Parcelize writes only primary-constructor properties, so state kept by LitePalSupport does not
 * travel in the parcel.
 */
@Parcelize
data class MessageBean(
    var businessType: Int,  // 自定义业务标识
    var contentType: Int,
    @SerializedName("id")
    var messageId: String, // 唯一标识
    @SerializedName("title")
    var notifyTopic: String, //通知标题
    var introduction: String, //消息正文
    var content: String,     //富文本内容
    @SerializedName("openLink")
    var outUrl: String,      //外部链接
    @SerializedName("androidLink")
    var androidUrl: String,      //Android 链接
    var sendDate: String,    //发送时间
    var pushTime: String,    //推送时间
    var phoneNumber: String = "", //绑定的手机号
    var isRead: Int = 0     //是否已读，默认 0

    ) : LitePalSupport(), Parcelable {

}
