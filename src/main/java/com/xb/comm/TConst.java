/*
 * Integer notification codes, grouped as plain constants.
 */
package com.xb.comm;

/**
 * The numbering is not sequential and not in declaration order: 9 and 30 to 49 are unassigned, and
 * 15 is declared after 16. Any new code must be checked against every existing value to avoid a
 * duplicate.
 */
public class TConst
{
    //// 系统通知定义
	//出现
    final static public int K_NOTIFY_APPEAR=1;
	//消失
    final static public int K_NOTIFY_DISSPPEAR=2;
	//再次出现
    final static public int K_NOTIFY_REAPPEAR=3;
	
	//返回APP
    final static public int K_NOTIFY_BACK=4;
    //Webview加载完成
    final static public int K_NOTIFY_URL_FINISH=6;

    /**
     * Value 5 sits after 6 in the declarations, so reading the order gives no clue to which
     * numbers are taken.
     */
    final static public int K_NOTIFY_MAINBACK=5;
    final static public int K_NOTIFY_APP_RESUME=7;
    final static public int K_NOTIFY_APP_PAUSE=8;

    //支付完成
    final static public int K_NOTIFY_PAY_FINISH=10;

    //获取图片选项
    final static public int K_NOTIFY_IMG_PICKER=11;
    //更新地址成功
    final static public int K_NOTIFY_ADDR_SUCC=12;
    
    //认证微信
    final static public int K_NOTIFY_AUTHWX=13;
    //认证成功
    final static public int  K_NOTIFY_AUTHSUCC=14;
    //网页右键显示
    final static public int K_NOTTFY_RIGHTBTN=16;
    final static public int K_NOTIFY_LEFTBTN =15;
    //网页标题
    final static public int K_NOTTFY_TITLE=17;
    final static public int K_NOTTFY_SBALERT=18;
    //网页压入
    final static public int K_NOTIFY_WEBPUSH=19;
    final static public int K_NOTIFY_OSSUPLOAD=20;
    //分享
    final static public int K_NOTIFY_SHARE=21;
    final static public int K_NOTIFY_SHARELOGON=22;
    final static public int K_ONOTIFY_HIDEKEY=23;
    //设置亮度
    final static public int K_NOTIFY_BRIGHT=24;
    //恢复亮度
    final static public int K_NOTIFY_RESETBRIGHT=25;
    //推送消息
    final static public int K_NOTIFY_PUSHNOTICE=26;
    //修改背景数字角标
    final static public int K_NOTIFY_SETBAGENUM=27;
    //线上通知消息
    final static public int K_NOTIFY_PUSHNOTIC2=28;
    //页面错误 需要显示一个图片
    final static public int K_NOTIFY_WEB_NOTFOUND=29;
    //退出应用
    final static public int K_NOTIFY_APP_EXIT=50;
    /**
     * 110 lies far outside the other codes, so a range check on the lower values would not include
     * it.
     */
    final static public int K_NOTIFY_DIDFINISH=110;
}
