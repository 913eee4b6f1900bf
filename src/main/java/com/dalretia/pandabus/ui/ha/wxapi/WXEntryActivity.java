/*
 * Entry activity whose whole behavior is inherited from WXAuthHandlerActivity.
 */
package com.dalretia.pandabus.ui.ha.wxapi;

import com.dalretia.maas.common.wxapi.WXAuthHandlerActivity;

public class WXEntryActivity extends WXAuthHandlerActivity {
}
