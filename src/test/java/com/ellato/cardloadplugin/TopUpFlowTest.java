/*
 * Drives the transit-card top-up end to end under Robolectric against a local BackendServer whose
 * tables the tests read and change directly. Each test starts ScanningCardActivity, hands it an
 * NFC tag whose IsoDep traffic StandInIsoDepShadow routes to a StandInCard, then follows each
 * started Intent into the next screen with next(), so every screen is built from the exact Intent
 * its predecessor sent. The payment itself is simulated by editing the order's status in the
 * backend and calling WXPayEntryActivity.onResp, after which the card write is checked on both the
 * card and the order. Static shadow fields and the recharge URL system property are shared state
 * that setUp and holdCard reset for each test.
 */
package com.ellato.cardloadplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.wxapi.WXPayEntryActivity;
import com.ellato.cardloadplugin.activity.CardDetailsActivity;
import com.ellato.cardloadplugin.activity.CustomerApplication;
import com.ellato.cardloadplugin.activity.ListLoadRecordActivity;
import com.ellato.cardloadplugin.activity.LoadMoneySelectActivity;
import com.ellato.cardloadplugin.activity.OnPayWithWeixinPayActivity;
import com.ellato.cardloadplugin.activity.OnReadCardInfoActivity;
import com.ellato.cardloadplugin.activity.ScanningCardActivity;
import com.ellato.cardloadplugin.activity.SelectPayModeActivity;
import com.ellato.cardloadplugin.activity.TransResultConfirmActivity;
import com.ellato.cardloadplugin.activity.WriteCardForLoadActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import transitcard.StandInCard;

/** The transit-card top-up as the app starts it: the schema link's screen, a card held to the phone, paying with WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = StandInIsoDepShadow.class)
public class TopUpFlowTest {

    /**
     * Card serial used for every tag id and card, and as the cardNo the load-record query is keyed
     * on.
     */
    private static final String SERIAL = "0000000000012345";

    private BackendServer backend;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        // The trailing slash is dropped so that appending paths such as "/huaian-business/..."
        // later yields a single slash and the URL assertion matches exactly.
        baseUrl = backend.start().replaceFirst("/$", "");
        // The app reads its recharge server from this property; pointing it at the local backend
        // sends every order and record request there.
        System.setProperty(ScanningCardActivity.RECHARGE_URL_SETTING, baseUrl);
        // NFC must appear present, declared as a feature and enabled, or the scanning screen would
        // not register for tags; all three are faked here.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        // The constructor is called for its effect on CustomerApplication's static state, since
        // the configured application is a plain android.app.Application.
        new CustomerApplication(RuntimeEnvironment.getApplication());
        CustomerApplication.scanPurpuse = 1;
    }

    @After
    public void tearDown() {
        // Clearing the property keeps the next test from inheriting this test's server address.
        System.clearProperty(ScanningCardActivity.RECHARGE_URL_SETTING);
        backend.stop();
    }

    @Test
    public void topUpWithWeChat_writesTheLoadToTheCard() {
        // A balance of 1234 fen, shown below as 12.34, with one seeded record, so the list length
        // and the post-load values have known starting points.
        StandInCard card = StandInCard.huaianCard(SERIAL, 1234);
        card.addRecord(200, 0x06, "20261201", "081500");
        CardDetailsActivity details = presentCard(card, CardDetailsActivity.class);

        assertEquals("2230000074565", text(details, R.id.tv_card_id1));
        assertEquals("电子钱包余额：12.34", text(details, R.id.tv_ballance));
        assertEquals(1, ((ListView) details.findViewById(R.id.listView_trans_record)).getAdapter().getCount());
        OnPayWithWeixinPayActivity pay = payWithWeChat(details, R.id.btn_money_10);

        JsonObject order = onlyOrder();
        assertEquals("UNPAID", order.get("status").getAsString());
        // The 10-yuan button yields an order of 1000 fen.
        assertEquals(1000, order.get("loadAmt").getAsInt());
        // WeChat settles the order with the server and answers the app: paid.
        order.addProperty("status", "PAID");
        weChatAnswers(0);
        WriteCardForLoadActivity write = next(pay, WriteCardForLoadActivity.class);
        // The write runs off the main thread, so the test polls until the result screen has been
        // started rather than idling once.
        waitUntil(() -> shadowOf(write).peekNextStartedActivity() != null);
        TransResultConfirmActivity result = next(write, TransResultConfirmActivity.class);

        assertEquals("交易结果：圈存成功", text(result, R.id.tv_load_result));
        // 1234 + 1000 = 2234 fen, read back as 22.34 and also checked on the card with one more
        // record.
        assertEquals("钱包余额：22.34", text(result, R.id.tv_ballance));
        assertEquals(2234, card.balance());
        assertEquals(2, card.recordCount());
        assertEquals("LOADED", onlyOrder().get("status").getAsString());
    }

    @Test
    public void paymentNotMade_showsTheFailureAndLoadsNothing() {
        StandInCard card = StandInCard.huaianCard(SERIAL, 500);
        CardDetailsActivity details = presentCard(card, CardDetailsActivity.class);
        OnPayWithWeixinPayActivity pay = payWithWeChat(details, R.id.btn_money_20);

        // Any non-zero errCode is a failed payment; the order stays UNPAID, so nothing is written
        // and no retry button is offered.
        weChatAnswers(-1);
        TransResultConfirmActivity result = next(pay, TransResultConfirmActivity.class);

        assertEquals("交易结果：其他异常", text(result, R.id.tv_load_result));
        assertEquals("圈存失败", text(result, R.id.tv_tips));
        assertEquals(View.GONE, result.findViewById(R.id.bt_retry).getVisibility());
        assertEquals(500, card.balance());
        assertEquals("UNPAID", onlyOrder().get("status").getAsString());
    }

    @Test
    public void cardTakenAwayWhileWriting_isWrittenOnRetry() {
        StandInCard card = StandInCard.huaianCard(SERIAL, 300);
        CardDetailsActivity details = presentCard(card, CardDetailsActivity.class);
        OnPayWithWeixinPayActivity pay = payWithWeChat(details, R.id.btn_money_50);
        onlyOrder().addProperty("status", "PAID");
        weChatAnswers(0);
        // Set after the payment succeeds but before the write screen is built, so each transceive
        // throws IOException and the write fails with the order paid.
        StandInIsoDepShadow.removed = true;
        WriteCardForLoadActivity write = next(pay, WriteCardForLoadActivity.class);
        waitUntil(() -> shadowOf(write).peekNextStartedActivity() != null);
        TransResultConfirmActivity failed = next(write, TransResultConfirmActivity.class);
        assertEquals("交易结果：支付成功，写卡失败", text(failed, R.id.tv_load_result));
        assertEquals(300, card.balance());

        // The retry sends the user back to scanning with its own prompt; holdCard resets removed,
        // so the same card is then readable and writable.
        failed.findViewById(R.id.bt_retry).performClick();
        Intent retry = shadowOf(failed).getNextStartedActivity();
        assertEquals(ScanningCardActivity.class.getName(), retry.getComponent().getClassName());
        ActivityController<ScanningCardActivity> scanning = Robolectric.buildActivity(ScanningCardActivity.class, retry).setup();
        assertEquals("请将需要补写的卡片贴近手机背面", text(scanning.get()));
        OnReadCardInfoActivity read = holdCard(scanning, card, OnReadCardInfoActivity.class);
        waitUntil(() -> shadowOf(read).peekNextStartedActivity() != null);
        WriteCardForLoadActivity rewrite = next(read, WriteCardForLoadActivity.class);
        waitUntil(() -> shadowOf(rewrite).peekNextStartedActivity() != null);
        TransResultConfirmActivity result = next(rewrite, TransResultConfirmActivity.class);

        assertEquals("交易结果：圈存成功", text(result, R.id.tv_load_result));
        // 300 + 5000 fen from the 50-yuan load: the paid order is written once, on the second
        // hold.
        assertEquals(5300, card.balance());
        assertEquals("LOADED", onlyOrder().get("status").getAsString());
    }

    @Test
    public void cardOfAnotherCity_isRefused() {
        StandInCard card = new StandInCard(StandInCard.AID_MOC, "3100", SERIAL, 0x65, 1, 800);
        CardDetailsActivity details = presentCard(card, CardDetailsActivity.class);
        // The refusal popup only appears once a second of main-looper time has passed, which is
        // why the next test can leave first and see none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TextView tips = latestPopup().getContentView().findViewById(R.id.tv_tips);
        assertEquals("非淮安发行的公交卡，暂不支持充值业务！", tips.getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.button_ep_load).getVisibility());
    }

    @Test
    public void cardOfAnotherCity_leftWithinASecond_showsNoTips() {
        StandInCard card = new StandInCard(StandInCard.AID_MOC, "3100", SERIAL, 0x65, 1, 800);
        CardDetailsActivity details = presentCard(card, CardDetailsActivity.class);

        // Leaving before that second elapses finishes the screen, and the pending popup must then
        // not be shown at all.
        details.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(details.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void cardWithoutTheTransitApplication_isNotRead() {
        // The card carries an application identifier other than StandInCard.AID_MOC, so reading
        // fails and the screen finishes with its error text.
        StandInCard card = new StandInCard("A0000000031010", "2230", SERIAL, 0x65, 1, 800);
        OnReadCardInfoActivity read = presentCard(card, OnReadCardInfoActivity.class);
        waitUntil(read::isFinishing);

        assertEquals("读取异常！", text(read, R.id.text_info));
        assertTrue(read.isFinishing());
    }

    @Test
    public void slowCard_isReadWhileTheScreenShowsItsProgress() {
        StandInCard card = StandInCard.huaianCard(SERIAL, 1234);
        OnReadCardInfoActivity read;
        // presentCard returns early for OnReadCardInfoActivity, so while this thread holds the
        // card's monitor the reading screen shows its progress dialog and has not moved on.
        synchronized (card) { // the card answers only once this block ends
            read = presentCard(card, OnReadCardInfoActivity.class);

            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(read).peekNextStartedActivity());
        }
        waitUntil(() -> shadowOf(read).peekNextStartedActivity() != null);
        CardDetailsActivity details = next(read, CardDetailsActivity.class);

        assertEquals("电子钱包余额：12.34", text(details, R.id.tv_ballance));
    }

    @Test
    public void cardWithHighSerial_showsItsNumber() {
        // A serial containing a letter digit; the whole displayed number is compared, so any
        // change in how the app converts the serial shows up here.
        CardDetailsActivity details = presentCard(StandInCard.huaianCard("00000000A0012345", 0), CardDetailsActivity.class);

        assertEquals("223000002684429125", text(details, R.id.tv_card_id1));
    }

    @Test
    public void otherAmount_isTakenToTheFen() {
        Activity money = selectMoney(presentCard(StandInCard.huaianCard(SERIAL, 0), CardDetailsActivity.class));

        // 0.29 is a value for which 0.29 × 100 as a double comes out just under 29, so truncating
        // instead of rounding would show 0.28.
        enterOtherAmount(money, "0.29");

        assertEquals("充值金额：0.29", text(money, R.id.textview_selected_money));
    }

    @Test
    public void negativeOtherAmount_isRefused() {
        Activity money = selectMoney(presentCard(StandInCard.huaianCard(SERIAL, 0), CardDetailsActivity.class));

        // A negative amount is rejected with a toast and the selected-amount label keeps its
        // placeholder.
        enterOtherAmount(money, "-5");

        assertEquals("你输入的金额格式有误！", ShadowToast.getTextOfLatestToast());
        assertEquals("充值金额(元)", text(money, R.id.textview_selected_money));
    }

    @Test
    public void loadRecords_listTheCardsLoads() throws Exception {
        JsonObject loaded = new JsonObject();
        loaded.addProperty("orderNo", "TU7");
        loaded.addProperty("cardNo", SERIAL);
        loaded.addProperty("loadAmt", 5000);
        loaded.addProperty("status", "LOADED");
        loaded.addProperty("loadDateTime", "20261215093000");
        // Seeding the backend table directly gives the record page one loaded order for this
        // card's serial.
        backend.state().table("topUpOrders").add(loaded);
        CardDetailsActivity details = presentCard(StandInCard.huaianCard(SERIAL, 0), CardDetailsActivity.class);

        details.findViewById(R.id.txturl_get_more).performClick();
        ListLoadRecordActivity records = next(details, ListLoadRecordActivity.class);

        // Robolectric's WebView does not fetch pages, so the test takes the loaded URL and fetches
        // it itself to check the rendered row: loadAmt 5000 shows as 50.00元 and the timestamp by
        // its date only.
        String url = shadowOf((WebView) records.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(baseUrl + "/huaian-business/query/recordList.htm?cardNo=" + SERIAL, url);
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("TU7 2026-12-15 圈存 50.00元"));
    }

    // ---- the way the app gets there

    /** Opens the top-up as the schema link does, holds the card to the phone and follows on to the given screen. */
    private <T extends Activity> T presentCard(StandInCard card, Class<T> until) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScanningCardActivity.class);
        // The link's extra names another host, yet the next assertion requires the system
        // property's server, so the property takes precedence over this extra.
        start.putExtra("baseUrlIP", "http://recharge.example:5500");
        ActivityController<ScanningCardActivity> scanning = Robolectric.buildActivity(ScanningCardActivity.class, start).setup();
        assertEquals(baseUrl, CustomerApplication.baseUrlIP);
        assertEquals("请将卡片贴近手机背面", text(scanning.get()));
        return holdCard(scanning, card, until);
    }

    /** Holds the card to the phone while the scanning screen waits for one, and follows on to the given screen. */
    private <T extends Activity> T holdCard(ActivityController<ScanningCardActivity> scanning, StandInCard card, Class<T> until) {
        // Static fields, so each hold replaces the card and clears any removal left from an
        // earlier step or test.
        StandInIsoDepShadow.card = card;
        StandInIsoDepShadow.removed = false;
        // The tag only reaches the scanning screen if it enabled foreground dispatch, which is
        // asserted before sending one.
        assertEquals(scanning.get(), shadowOf(NfcAdapter.getDefaultAdapter(scanning.get())).getEnabledActivity());

        // Tag.createMockTag is hidden API, so it is called reflectively; the tag's id is the
        // serial's bytes and its only technology is ISO_DEP, which makes the app open an IsoDep
        // served by StandInIsoDepShadow.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, StandInCard.hex(SERIAL)),
                ReflectionHelpers.ClassParameter.from(int[].class,
                        new int[]{ReflectionHelpers.<Integer>getStaticField(TagTechnology.class, "ISO_DEP")}),
                ReflectionHelpers.ClassParameter.from(Bundle[].class, new Bundle[]{new Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
        // Delivering ACTION_TECH_DISCOVERED through newIntent mimics foreground dispatch to the
        // already running scanning screen.
        scanning.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        OnReadCardInfoActivity read = next(scanning.get(), OnReadCardInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Callers that inspect the reading screen itself get it before it finishes reading, which
        // the slow-card and unreadable-card tests depend on.
        if (until == OnReadCardInfoActivity.class) {
            return until.cast(read);
        }
        // Reading happens off the main thread, so the follow-on screen is awaited by polling.
        waitUntil(() -> shadowOf(read).peekNextStartedActivity() != null);
        T screen = next(read, until);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Asks to load and confirms, which opens the choice of the amount. */
    private static Activity selectMoney(CardDetailsActivity details) {
        Button load = details.findViewById(R.id.button_ep_load);
        // The load button stays disabled until the card details are ready.
        waitUntil(load::isEnabled);
        load.performClick();
        // Loading first asks for confirmation in a popup whose OK opens the amount screen.
        latestPopup().getContentView().findViewById(R.id.button_ok).performClick();
        return next(details, LoadMoneySelectActivity.class);
    }

    /** Types the amount into the "other amount" dialog and confirms it. */
    private static void enterOtherAmount(Activity money, String amount) {
        money.findViewById(R.id.tv_title_money_others).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks to load, picks the amount's button, chooses WeChat Pay, confirms, and waits for WeChat to be asked. */
    private static OnPayWithWeixinPayActivity payWithWeChat(CardDetailsActivity details, int amountButton) {
        Activity money = selectMoney(details);
        money.findViewById(amountButton).performClick();
        money.findViewById(R.id.button_goto_load).performClick();
        SelectPayModeActivity payMode = next(money, SelectPayModeActivity.class);
        View goToPay = payMode.findViewById(R.id.button_goto_load);
        // The go-to-pay button becomes visible only after the pay modes have been fetched, so
        // clicking earlier would do nothing.
        waitUntil(() -> goToPay.getVisibility() == View.VISIBLE);
        ListView modes = payMode.findViewById(R.id.listView_pay_mode);
        int weixin = 1; // after Alipay, as the pay rates list them
        // Position, view and id are all given as the list's index, so the selection matches the
        // adapter row.
        modes.performItemClick(modes.getAdapter().getView(weixin, null, modes), weixin, weixin);
        goToPay.performClick();
        latestPopup().getContentView().findViewById(R.id.button_ok).performClick();
        OnPayWithWeixinPayActivity pay = next(payMode, OnPayWithWeixinPayActivity.class);
        // This toast is shown when the pay screen asks WeChat to pay, so afterwards an order
        // exists in the backend.
        waitUntil(() -> ShadowToast.showedToast("开始微信支付...."));
        return pay;
    }

    /** The screen the given one started, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Idling first lets posted startActivity calls run, so the started Intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new screen through create, start and resume, as a launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        // A fresh entry activity receives the PayResp directly, as when WeChat returns to the app;
        // errCode 0 is success.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject onlyOrder() {
        List<JsonObject> orders = backend.state().table("topUpOrders");
        // Every flow places exactly one order, and failing otherwise keeps a duplicate order from
        // going unnoticed.
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    private static PopupWindow latestPopup() {
        // Popups are tracked per application, so this returns whichever showed last on any screen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity) {
        // For screens whose first content child is a TextView, such as the scanning prompt.
        View content = activity.findViewById(android.R.id.content);
        return ((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText().toString();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Up to 15 seconds of wall time, polling every 20 ms and idling the main looper each pass
        // so background results posted to it are handled; the timeout error carries the last
        // toast, which usually names the failure.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
