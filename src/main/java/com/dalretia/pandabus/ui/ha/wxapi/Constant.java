/*
 * Declares public string constants: short lowercase keys, most prefixed INTENT_, plus an
 * underscore separator.
 */
package com.dalretia.pandabus.ui.ha.wxapi;

/**
 * Every member is a compile-time constant, so code compiled against this class has the values
 * inlined, and changing a value requires recompiling those users.
 */
public class Constant {
	
	/**
	 * intent flag
	 */
	/** 区域站点标示 */
	public static final String INTENT_SUB_AREA = "subArea";
	/** view标示 */
	public static final String INTENT_VIEW = "view";
	/** address标示 */
	public static final String INTENT_ADDRESS = "address";
	/** 购物车标示，广告标示 */
	public static final String INTENT_PROMOTIONID = "promotionId";
	/** 二维码标示 */
	public static final String INTENT_CODE = "code";
	/** 商品数量 */
	public static final String INTENT_GOODS_NUMBER = "goodsNumber";
	/** 商品订单 */
	public static final String INTENT_ORDER_DETAIL = "orderDetail";
	/** 商品详情 */
	public static final String INTENT_GOODS_DETAIL = "goodsDetail";
	/** 自定义地址列表 */
	public static final String INTENT_ADDRESS_LIST = "addressList";
	/** 地址标示 */
	public static final String INTENT_ADDRESS_FLAG = "addressFlag";
	/** 选择地址 */
	public static final String INTENT_ADDRESS_SELECT = "addressSelect";
	/** 购买结果 */
	public static final String INTENT_BUY_RESULT = "buyResult";
	/** 微信支付结果 **/
	public static final String INTENT_WXPAY_RESULT = "wxPayResult";
	
	/** 打开侧拉菜单标识 **/
	public static final String INTENT_SLIDING_MENU = "menu";
	/** lat **/
	public static final String INTENT_LAT = "lat";
	/** lng **/
	public static final String INTENT_LNG = "lng";
	/** 区域 **/
	public static final String INTENT_AREA_GOODS = "areaGoods";
	
	/** 分隔符 **/
	public static final String HINT_SEPARATOR = "_";
}
