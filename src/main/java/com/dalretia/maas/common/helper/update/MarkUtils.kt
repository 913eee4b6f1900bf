/*
 * Checks which of five app-store packages is installed and opens the running app's detail page in
 * one of them. Each isInstall check is a hasPackage lookup of a fixed package name.
 * isSupportMarket is true when any of these checks succeeds. jumpMarketDetailActivity picks the
 * first installed store in a fixed order and calls its launch method, and every launch method ends
 * in openMarketPage with that store's package.
 */
package com.dalretia.maas.common.helper.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

object MarkUtils{

    const val HUAWEI_MARKET_PAGE = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity"
    const val TENCENT_MARKET_PAGE = "com.tencent.pangu.link.LinkProxyActivity"
    const val MI_MARKET_PAGE = "com.xiaomi.market.ui.AppDetailActivity"
    const val OPPO_MARKET_PAGE = "a.a.a.aoz"
    const val VIVO_MARKET_PAGE = "com.bbk.appstore.ui.AppStoreTabActivity"

    fun isInstallHUAWEIMarket(context: Context?): Boolean {
        return hasPackage(context, "com.huawei.appmarket")
    }

    fun isInstallYINGYONGBAOMarket(context: Context?): Boolean {
        return hasPackage(context, "com.tencent.android.qqdownloader")
    }

    fun isInstallVIVOMarket(context: Context?): Boolean {
        return hasPackage(context, "com.bbk.appstore")
    }

    fun isInstallOPPOMarket(context: Context?): Boolean {
        return hasPackage(context, "com.oppo.market")
    }

    fun isInstallXIAOMIMarket(context: Context?): Boolean {
        return hasPackage(context, "com.xiaomi.market")
    }

    /**
     * A null context or package name gives false without any lookup. getPackageInfo throws
     * NameNotFoundException when the package isn't installed, which leaves flag false. The
     * returned info is discarded.
     */
    fun hasPackage(context: Context?, pkgName: String?): Boolean {
        var flag = false
        if (context != null && pkgName != null) {
            try {
                context.packageManager.getPackageInfo(
                    pkgName,
                    PackageManager.GET_GIDS
                )
                flag = true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return flag
    }

    fun isSupportMarket(context: Context?): Boolean {
        return isInstallHUAWEIMarket(context) || isInstallOPPOMarket(context) || isInstallVIVOMarket(
            context
        ) || isInstallXIAOMIMarket(context) || isInstallYINGYONGBAOMarket(context)
    }

    /**
     * The order is HUAWEI, OPPO, VIVO, XIAOMI, YINGYONGBAO, so a device with both the OPPO and
     * XIAOMI stores opens OPPO. With none installed nothing happens, and isSupportMarket tells
     * beforehand whether any branch will match.
     */
    fun jumpMarketDetailActivity(context: Context) {
        if (isInstallHUAWEIMarket(context)) {
            launchHUAWEIAppDetail(context, context.packageName)
        } else if (isInstallOPPOMarket(context)) {
            launchOPPOAppDetail(context, context.packageName)
        } else if (isInstallVIVOMarket(context)) {
            launchVIVOAppDetail(context, context.packageName)
        } else if (isInstallXIAOMIMarket(context)) {
            launchMIAppDetail(context, context.packageName)
        } else if (isInstallYINGYONGBAOMarket(context)) {
            launchYINGYONGBAOAppDetail(context, context.packageName)
        }
    }

    private fun openMarketPage(
        context: Context, appPkg: String, marketPkg: String,
        marketPage: String
    ) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return
            }
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // setPackage limits resolution to that one store. An empty marketPkg leaves the intent
            // open to any app that handles market links.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            // This flag is required when starting an activity from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no store can handle the intent, the exception is caught below and the call
            // returns without feedback.
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun launchHUAWEIAppDetail(context: Context, appPkg: String) {
        openMarketPage(context, appPkg,"com.huawei.appmarket", HUAWEI_MARKET_PAGE)
    }

    fun launchYINGYONGBAOAppDetail(context: Context, appPkg: String) {
        openMarketPage(context, appPkg, "com.tencent.android.qqdownloader", TENCENT_MARKET_PAGE)
    }

    fun launchVIVOAppDetail(context: Context, appPkg: String) {
        openMarketPage(
            context,
            appPkg,
            "com.bbk.appstore",
            VIVO_MARKET_PAGE
        )
    }

    fun launchOPPOAppDetail(context: Context, appPkg: String) {
        openMarketPage(
            context,
            appPkg,
            "com.oppo.market",
            OPPO_MARKET_PAGE
        )
    }

    fun launchMIAppDetail(context: Context, appPkg: String) {
        openMarketPage(context, appPkg, "com.xiaomi.market", MI_MARKET_PAGE)
    }
}
