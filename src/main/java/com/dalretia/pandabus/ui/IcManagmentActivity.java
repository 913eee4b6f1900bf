/*
 * Reads a transit IC card over NFC and shows its name, balance, a list of records and a monthly
 * spending report. Tags arrive in two ways: in the launch intent, or through a broadcast
 * PendingIntent used for foreground dispatch. Both paths go to onNewIntent(Parcelable), which
 * passes the tag to CardManager.load and hands the ';'-separated result to parseCardInfo. Parsing
 * fills chargeList for the list tab and groups records by month in months. The months data drives
 * one ViewPager page per month, plus the hour and price report for the selected page.
 * initialVariable must run before initViews, and the receiver it registers is released in
 * onDestroy.
 */
package com.dalretia.pandabus.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalretia.pandabus.icard.CardManager;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus.utils.CNString;
import com.dalretia.pandabus2.adapter.NfcItemAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the NFC prompt and the month arrows, and rebuilds the report whenever the shown
 * month page changes.
 */
public class IcManagmentActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Action of the broadcast that foreground dispatch fires. The same string filters
     * nfcMessageReceiver, so changing one without the other stops tags from reaching onNewIntent.
     */
    private static final String NFC_MSG = "com.pandabus.nfc.msg";

    private static final String[] CARD_PREFIX = {
        "6F11:抚顺城市通:fushun",
        "6F32::",
        "6F33:武汉通:wuhan",
        "6F44:兰州市民卡:lanzhou",
        "6F36:洪城通:nanchang",
        "6F37:武汉通:wuhan",
        "6F34:宜居通卡:chongqing"
    };
    private static final String[] CARD_SUFFIX = {
        "59443150:宁波市民卡:ningbo",
        "59444100:湘行一卡通:changsha",
        "86982000:上海交通卡:shanghai",
        "86982660:琴岛通:qingdao",
        "84751250:葫芦岛畅行卡:huludao",
        "00000027:武汉通:wuhan",
        "84757300:兰州市民卡:lanzhou",
        "86983300:洪城通:nanchang",
        "00014000:宜居通卡:chongqing",
        "86987100:长安通卡:xian",
        "00011100:盛京通卡:shengjing",
        "84754630:天中通卡:tianzhongtong",
        "00006105:香城通卡:xiangcheng",
        "00012230:淮安通卡:huaian"
    };

    private PendingIntent pendingIntent;
    private NfcAdapter nfcAdapter;
    private boolean hasParcelable;
    /**
     * Starts as enabled and is overwritten by checkNfc. Only NFC_STATUS_DISABLE makes a tap on the
     * prompt open system settings.
     */
    private int nfcStatus = NFC_STATUS_ENABLE;
    private static final int NFC_STATUS_NOT_SUPPORT = -1;
    private static final int NFC_STATUS_DISABLE = 1;
    private static final int NFC_STATUS_ENABLE = 0;

    private TabHost tabHost;
    private ListView chargeListView;
    private List<String> chargeList;
    NfcItemAdapter chargeAdapter;
    TextView tv_card, tv_money;
    private TextView rechargeTitle, chargeTitle;
    TextView tv_promptTab2Msg;
    private LinearLayout promotLayout;
    private Button menuBtn;
    private PopupWindow popupWindow;
    ImageView iv_cardlogo;

    TextView timeLabel0, timeLabel1, timeLabel2;
    TextView times0, times1, times2;
    TextView persent0, persent1, persent2;
    ProgressBar progressBar0, progressBar1, progressBar2;

    TextView priceLabel0, priceLabel1, priceLabel2;
    TextView priceTimes0, priceTimes1, priceTimes2;
    TextView pricePersent0, pricePersent1, pricePersent2;
    ProgressBar priceProgressBar0, priceProgressBar1, priceProgressBar2;

    /**
     * Records grouped by the month number taken from the date, each entry stored as "date
     * time;amount". SparseArray keeps keys ascending, so page index i in the pager and in
     * initReport maps to the i-th smallest month number, not to log order.
     */
    SparseArray<List<String>> months = new SparseArray<List<String>>();
    /**
     * Scratch tallies for the selected month, rebuilt on each initReport call. times maps hour of
     * day to debit count; prices maps the debit amount in cents to its count.
     */
    SparseIntArray times = new SparseIntArray();
    SparseIntArray prices = new SparseIntArray();

    private ViewPager viewPager;
    private MyPagerAdapter pagerAdapter;

    private ImageButton leftButton;
    private ImageButton rightButton;

    /**
     * Index of the month page shown. onPageSelected and the arrow buttons keep it in step with the
     * ViewPager, and the arrows clamp it to the page range.
     */
    private int page;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_managment_activity);

        // Order matters here. initViews builds the adapter over chargeList and calls checkNfc,
        // which needs nfcAdapter and pendingIntent, all created by initialVariable.
        initialVariable();
        initViews(this);

        menuBtn = (Button) findViewById(R.id.ic_menu);
        menuBtn.setOnClickListener(this);
        //intent is not null and parse it.
        if (getIntent() != null) {
            System.out.println("intent is not null");
            // A launch intent without EXTRA_TAG yields null, which onNewIntent ignores, so the
            // screen stays on the initial prompt.
            Parcelable tag = getIntent().getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // Calls the Parcelable overload below, not Activity.onNewIntent(Intent).
            onNewIntent(tag);
        }
    }

    /**
     * handle the back button click event. 
     * @param v
     */
    public void onBackClick(View v) {
        finish();
    }

    private void initialVariable() {
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver leaks or unregistering fails.
        registerReceiver(nfcMessageReceiver, new IntentFilter(NFC_MSG));

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Foreground dispatch sends detected tags as a broadcast with this action instead of
        // delivering a new activity intent.
        pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(NFC_MSG), 0);

        chargeList = new ArrayList<String>();
    }

    /**
     * Second entry point for tags. Broadcasts fired through pendingIntent carry the tag in
     * EXTRA_TAG and follow the same path as the launch intent.
     */
    BroadcastReceiver nfcMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Parcelable tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                onNewIntent(tag);
            }
        }
    };

    /**
     * Null tags are dropped without touching the screen. A null result from CardManager.load
     * becomes the not-supported prompt in parseCardInfo.
     */
    protected void onNewIntent(Parcelable tag) {
        if (tag != null) {
            String result = CardManager.load(tag, this);
            parseCardInfo(result);
        }
    }

    private void parseCardInfo(String info) {
        // Clears the previous card's name, balance and list first, so a failed or empty read never
        // leaves old data beside the prompt.
        resetCardInfo();

        if (info == null) {
            showPromptMessage(Html.fromHtml(getString(R.string.not_support_card)), R.drawable.ic_face);
        } else {
            int len = info.length();
            // An empty string keeps only the reset state, with the prompt layout visible.
            if (len > 0) {
                // Data received, update the info in the view
                showCardInfo(info);
            }
        }
    }

    private void hidePromtp() {
        promotLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the placeholder name and icon, empties the balance and the list, and shows the
     * prompt layout. Month data and report views are left as they are.
     */
    private void resetCardInfo() {
        tv_card.setText("IC 卡");
        iv_cardlogo.setImageResource(R.drawable.ic_card);
        tv_money.setText("");
        chargeList.clear();

        chargeAdapter.updateAdapterData(chargeList);

        promotLayout.setVisibility(View.VISIBLE);
    }

    private void showCardInfo(String info) {
        // The card string is ';'-separated. Field 0 is the name, 4 the balance text, 5 the
        // comma-separated log, and 7 an integer used directly as a drawable resource id. A string
        // with a single field is ignored.
        String[] infos = TextUtils.split(info, ";");

        if (infos.length > 1) {
            hidePromtp();
            name = infos[0];
            tv_money.setText(infos[4]);
            showCardImage(infos[0], Integer.parseInt(infos[7]));
            // initLog hides or re-shows the prompt layout depending on whether any record was
            // parsed.
            initLog(infos[5]);
        }
    }

    private void showCard(String app, String cardName) {
        String name = null;
        String icon = null;

        if (cardName.endsWith(CNString.name_cac)) {

            for (String s : CARD_SUFFIX) {
                String[] ci = TextUtils.split(s, ":");
                if (app.contains(ci[0])) {
                    name = ci[1];
                    icon = ci[2];
                }
            }

            if (name == null) {
                for (String s : CARD_PREFIX) {
                    String[] ci = TextUtils.split(s, ":");
                    if (app.startsWith(ci[0])) {
                        if (!ci[1].isEmpty()) {
                            name = ci[1];
                        }
                        if (icon == null && !ci[2].isEmpty()) {
                            icon = ci[2];
                        }
                    }
                }
            }
        } else {
            name = cardName;
        }

        if (name == null || name.length() == 0) {
            name = "IC 卡";
            icon = "ic_card";
        }

        this.name = name;
        tv_card.setText(name);

        if (icon == null) {
            if (cardName.contains(CNString.name_szt)) {
                icon = "shenzhen";
            } else if (app.contains(CNString.name_shjt)) {
                icon = "shanghai";
            } else if (cardName.contains(CNString.name_octopuscard)) {
                icon = "badabatong";
            } else if (cardName.contains(CNString.name_wht)) {
                icon = "wuhan";
            } else {
                icon = "ic_card";
            }
        }

        int id_icon = getResources().getIdentifier(icon, "drawable", getPackageName());
        if (id_icon == 0) {
            id_icon = R.drawable.ic_card;
        }
        iv_cardlogo.setImageResource(id_icon);
    }

    private void showCardImage(String name, int icon) {
        iv_cardlogo.setImageResource(icon);
        tv_card.setText(name);
    }

    private void initLog(String log) {
        initChargeList(log);

        // With no parsed record, the prompt shows the no-records text without an icon, and the
        // pager and report are not rebuilt.
        if (chargeList.size() == 0) {
            promotLayout.setVisibility(View.VISIBLE);
            tv_promptTab2Msg.setText(getString(R.string.nfc_no_records));
            tv_promptTab2Msg.setCompoundDrawables(null, null, null, null);
        } else {
            promotLayout.setVisibility(View.GONE);
            chargeAdapter.updateAdapterData(chargeList);

            // The report starts on page 0, matching the page = 0 that initViewPager sets.
            initReport(0);

            // Rebuilt on every card read, so its pages reflect the current months content.
            initViewPager();
        }
    }

    private void initChargeList(String log) {
        // The log is a ','-separated list of records, each split on ' ' into date, time and signed
        // amount. Empty pieces and records with fewer than three parts are skipped.
        String[] logs = TextUtils.split(log, ",");

        // Both collections are rebuilt from scratch for each card.
        if (chargeList.size() > 0) {
            chargeList.clear();
        }

        if (months.size() > 0) {
            months.clear();
        }

        for (String s : logs) {
            if (!s.isEmpty()) {
                String[] record = TextUtils.split(s, " ");

                if (record.length > 2) {
                    StringBuilder sb = new StringBuilder();

                    String balance = record[2];

                    // A list row is the formatted amount, then ';', then the date label followed
                    // by date and time; the adapter receives it as one string.
                    sb.append(getString(R.string.yuan, balance)).append(";");
                    sb.append(getString(R.string.date)).append(record[0]).append(" ").append(record[1]);

                    System.out.println(record[0] + "----" + record[1]);

                    chargeList.add(sb.toString());

                    // The month key is the second '.'-separated part of the date, so a date like
                    // yyyy.03.12 groups under 3. The same month in different years shares a key. A
                    // date without '.' or with a non-numeric part throws out of this method.
                    int key = Integer.parseInt(record[0].split("\\.")[1]);
                    if (months.get(key) == null) {
                        List<String> l = new ArrayList<String>();
                        // The stored form "date time;amount" is what initReport and initViewPager
                        // split on ';' and ' '.
                        l.add(record[0] + " " + record[1] + ";" + balance);
                        months.put(key, l);
                    } else {
                        List<String> l = months.get(key);
                        l.add(record[0] + " " + record[1] + ";" + balance);
                    }
                }
            }
        }
    }

    /**
     * Fills both report blocks for the page-th month. Debits, meaning amounts without '+', are
     * counted per hour and per amount. For each block the largest count, the second largest and
     * the rest are shown with truncated percentages and progress bars. Any exception, such as a
     * malformed record, blanks the whole report through clearReport.
     */
    @SuppressWarnings("deprecation")
    private void initReport(int page) {
       try {
        times.clear();
        prices.clear();

        List<String> l = months.valueAt(page);

        for (String s : l) {
            String[] info = s.split(";");                   
            String hour = info[0].split(" ")[1].split(":")[0];
            int key = Integer.parseInt(hour);

            System.out.println(info[1]);
            // Amounts containing '+' count as recharges and are left out of both tallies.
            if (!info[1].contains("+")) {
                times.put(key, times.get(key, 0) + 1);

                float p = Float.parseFloat(info[1].replace("-", ""));
                // Amounts are kept in cents with the minus sign removed, so "-2.00" becomes 200
                // and equal fares share one integer key.
                int price = Math.round(p * 100);

                prices.put(price, prices.get(price, 0) + 1);
            }
        }

        int mt = 0, timesTotal = 0;
        int mtCount = 0;
        // The strict '<' keeps the first maximum, and keys are ascending, so ties go to the
        // earliest hour.
        for (int i = 0; i < times.size(); i++) {
            int v = times.valueAt(i);

            if (mtCount < v) {
                mtCount = v;
                mt = i;
            }

            timesTotal += v;
        }
        System.out.println("total:" + timesTotal);
        int mk = times.keyAt(mt);
        int tc = times.valueAt(mt);

        // Example: hours 8:5, 18:3 and 12:2 give a total of 10. The top row then reads 8时－9时, 5次,
        // 50%.
        String label = mk + "时－" + (mk + 1) + "时";
        timeLabel0.setText(label);
        times0.setText(tc + "次");

        double p0 = tc * 1.0 / timesTotal * 100;
        persent0.setText(((int) p0) + "%");

        // Removing the top hour lets the same scan find the runner-up. In the example that is 18
        // with 3 (30%), leaving 2 for other (20%).
        times.removeAt(mt);

        int st = 0;
        int stCount = 0;

        int sk = 0;
        int sc = 0;
        // If the top hour holds every debit, the second row stays at hour 0 with 0 counts and 0%.
        if (tc < timesTotal) {

            for (int i = 0; i < times.size(); i++) {
                int v = times.valueAt(i);
                if (stCount < v) {
                    stCount = v;
                    st = i;
                }
            }

            sk = times.keyAt(st);
            sc = times.valueAt(st);
        }

        timeLabel1.setText(sk + "时－" + (sk + 1) + "时");
        times1.setText(sc + "次");

        double p1 = sc * 1.0 / timesTotal * 100;
        persent1.setText(((int) p1) + "%");

        timeLabel2.setText("其他");
        int oc = (timesTotal - tc - sc);
        oc = oc > 0 ? oc : 0;
        times2.setText(oc + "次");
        // The other percentage is 100 minus the two unrounded shares, then truncated, so the three
        // shown values may not add up to 100.
        persent2.setText(((int) (100 - p1 - p0)) + "%");

        progressBar0.setMax(timesTotal);
        progressBar1.setMax(timesTotal);
        progressBar2.setMax(timesTotal);

        progressBar0.setProgress(tc);
        progressBar1.setProgress(sc);
        progressBar2.setProgress(oc);

        int mp = 0, priceTotal = 0;
        int mpCount = 0;
        for (int i = 0; i < prices.size(); i++) {
            int v = prices.valueAt(i);
            if (mpCount < v) {
                mpCount = v;
                mp = i;
            }

            priceTotal += v;
        }

        int mpk = prices.keyAt(mp);
        int pc = prices.valueAt(mp);

        // Cents turn back into yuan as a float, so 200 shows as 2.0元.
        priceLabel0.setText(mpk / 100f + "元");
        priceTimes0.setText(pc + "次");
        double pp0 = pc * 1.0 / priceTotal * 100;
        pricePersent0.setText(((int) pp0) + "%");

        int sp = 0, spc = 0, spk = 0;
        int spCount = 0;
        // Unlike the hour block, the top price is removed only when other amounts exist. With a
        // single amount the second row stays at 0.
        if (pc < priceTotal) {
            prices.removeAt(mp);
            for (int i = 0; i < prices.size(); i++) {
                int v = prices.valueAt(i);
                if (spCount < v) {
                    spCount = v;
                    sp = i;
                }
            }

            spk = prices.keyAt(sp);
            spc = prices.valueAt(sp);
        }

        priceLabel1.setText(spk / 100f + "元");
        priceTimes1.setText(spc + "次");
        priceProgressBar2.setProgress(spc);
        double pp1 = spc * 1.0 / priceTotal * 100;

        pricePersent1.setText(((int) pp1) + "%");

        int poc = priceTotal - pc - spc;
        // Clamped at zero, as in the hour block.
        poc = poc < 0 ? 0 : poc;

        priceLabel2.setText("其他");
        priceTimes2.setText(poc + "次");
        pricePersent2.setText(((int) (100 - pp0 - pp1)) + "%");

        priceProgressBar0.setMax(priceTotal);
        priceProgressBar1.setMax(priceTotal);
        priceProgressBar2.setMax(priceTotal);

        priceProgressBar0.setProgress(pc);
        priceProgressBar1.setProgress(spc);
        priceProgressBar2.setProgress(poc);
           }catch (Exception e) {
               System.out.println("error"+e.getMessage());
               clearReport();
           }
    }

    /**
     * Blanks every report label and sets each bar's progress to zero; the bar maxima are left as
     * they were.
     */
    private void clearReport() {
        TextView[] labels = {timeLabel0, timeLabel1, timeLabel2, times0, times1, times2, persent0, persent1, persent2,
                priceLabel0, priceLabel1, priceLabel2, priceTimes0, priceTimes1, priceTimes2,
                pricePersent0, pricePersent1, pricePersent2};
        for (TextView tv : labels) {
            tv.setText("");
        }
        ProgressBar[] bars = {progressBar0, progressBar1, progressBar2,
                priceProgressBar0, priceProgressBar1, priceProgressBar2};
        for (ProgressBar pb : bars) {
            pb.setProgress(0);
        }
    }

    /**
     * Bounds come from the drawable's minimum size because setCompoundDrawables draws nothing
     * without bounds. The image sits above the prompt text.
     */
    @SuppressWarnings("deprecation")
    private void showPromptMessage(Spanned msg, int imageId) {
        Drawable drawable = getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        promotLayout.setVisibility(View.VISIBLE);
        tv_promptTab2Msg.setText(msg);
        tv_promptTab2Msg.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in initialVariable.
        unregisterReceiver(nfcMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Prompt taps only act while NFC is off, and checkNfc attaches this listener only in that
        // state.
        if (id == R.id.ic_tab2_prompt_msg) {
            if (nfcStatus == NFC_STATUS_DISABLE) {
                // go to system setting
                gotoSetting();
            }
        } else if (id == R.id.ic_left_button) {
            System.out.println("ic_left_button");
            page--;

            // Arrow taps clamp page to 0..count-1, then move the pager, whose onPageSelected
            // rebuilds the report. The buttons get listeners only once initViewPager has run.
            if (page < 0) {
                page = 0;
            }

            viewPager.setCurrentItem(page, true);
        } else if (id == R.id.ic_right_button) {
            System.out.println("ic_right_button");
            page++;

            if (page > pagerAdapter.getCount() - 1) {
                page = pagerAdapter.getCount() - 1;
            }

            viewPager.setCurrentItem(page, true);
        }
    }

    private void showMenu(View v) {
        popupWindow.showAsDropDown(v);
    }

    private void gotoSetting() {
        // onResume reruns checkNfc when the user comes back, so turning NFC on here updates the
        // prompt.
        startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
    }

    /**
     * Tab 1 shows R.id.tab1 under the recharge_records title, and tab 2 shows R.id.tab2 under
     * charge_records. setup() must come before addTab because the TabHost is found by id rather
     * than hosted by a TabActivity.
     */
    private void initTabView() {
        tabHost.setup();

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // left title of tab 1
        View leftTitle = layoutInflater.inflate(R.layout.tab_title_left_layout, null);
        chargeTitle = (TextView) leftTitle.findViewById(R.id.tab_title_l);
        chargeTitle.setText(getString(R.string.recharge_records));
        // right title of tab 2   
        View rightTitle = layoutInflater.inflate(R.layout.tab_title_right_layout, null);
        rechargeTitle = (TextView) rightTitle.findViewById(R.id.tab_title_r);
        rechargeTitle.setText(getString(R.string.charge_records));
        // add tab views with their content
        tabHost.addTab(tabHost.newTabSpec("tab_1").setContent(R.id.tab1).setIndicator(leftTitle));
        tabHost.addTab(tabHost.newTabSpec("tab_2").setContent(R.id.tab2).setIndicator(rightTitle));

        tabHost.setCurrentTab(0);
        tabHost.setCurrentTabByTag("tab_1");
    }

    /**
     * Looks up all views, builds the list adapter over chargeList, then calls checkNfc to show the
     * first prompt. Any exception is logged and swallowed, which leaves the later fields null.
     */
    @SuppressWarnings("deprecation")
    private void initViews(Activity activity) {
       try {
        promotLayout = (LinearLayout) activity.findViewById(R.id.ic_promot_layout);

        tabHost = (TabHost) activity.findViewById(R.id.tabhost);

        tabHost.getTabContentView();
        initTabView();
        // the view of tab 1 to show charge list
        chargeListView = (ListView) activity.findViewById(R.id.charge_list);
        chargeListView.setEmptyView(activity.findViewById(R.id.ic_empty));

        // card info, card name and balance money
        tv_card = (TextView) activity.findViewById(R.id.cardName);
        tv_money = (TextView) activity.findViewById(R.id.left_money);
        iv_cardlogo = (ImageView) activity.findViewById(R.id.ic_logo);

        // The adapter is built over chargeList, and later updates pass that same list back through
        // updateAdapterData.
        chargeAdapter = new NfcItemAdapter(activity, 0, chargeList);
        chargeListView.setAdapter(chargeAdapter);
        chargeListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        //hint when NFC no support or NFC is disabled        
        tv_promptTab2Msg = (TextView) activity.findViewById(R.id.ic_tab2_prompt_msg);

        // report of consumption

        // times
        timeLabel0 = (TextView) activity.findViewById(R.id.ic_time_0);
        times0 = (TextView) activity.findViewById(R.id.ic_times_0);
        persent0 = (TextView) activity.findViewById(R.id.ic_persent_0);
        progressBar0 = (ProgressBar) activity.findViewById(R.id.ic_times_pb_0);

        timeLabel1 = (TextView) activity.findViewById(R.id.ic_time_1);
        times1 = (TextView) activity.findViewById(R.id.ic_times_1);
        persent1 = (TextView) activity.findViewById(R.id.ic_persent_1);
        progressBar1 = (ProgressBar) activity.findViewById(R.id.ic_times_pb_1);

        timeLabel2 = (TextView) activity.findViewById(R.id.ic_time_other);
        times2 = (TextView) activity.findViewById(R.id.ic_times_other);
        persent2 = (TextView) activity.findViewById(R.id.ic_persent_other);
        progressBar2 = (ProgressBar) activity.findViewById(R.id.ic_times_pb_2);

        // prices
        priceLabel0 = (TextView) activity.findViewById(R.id.ic_price_0);
        priceTimes0 = (TextView) activity.findViewById(R.id.ic_price_times_0);
        pricePersent0 = (TextView) activity.findViewById(R.id.ic_price_persent_0);
        priceProgressBar0 = (ProgressBar) activity.findViewById(R.id.ic_price_pb_0);

        priceLabel1 = (TextView) activity.findViewById(R.id.ic_price_1);
        priceTimes1 = (TextView) activity.findViewById(R.id.ic_price_times_1);
        pricePersent1 = (TextView) activity.findViewById(R.id.ic_price_persent_1);
        priceProgressBar1 = (ProgressBar) activity.findViewById(R.id.ic_price_pb_1);

        priceLabel2 = (TextView) activity.findViewById(R.id.ic_price_other);
        priceTimes2 = (TextView) activity.findViewById(R.id.ic_price_times_other);
        pricePersent2 = (TextView) activity.findViewById(R.id.ic_price_persent_other);
        priceProgressBar2 = (ProgressBar) activity.findViewById(R.id.ic_price_pb_2);

        checkNfc();
        } catch (Exception ex) {
            Log.d("EXCEPTION", "ex:" + ex.getMessage());
        }
    }

    /**
     * Builds one page per months entry, in ascending month order. Each page shows the date of the
     * last stored record as start and the first as end. It also shows the count and sum of amounts
     * starting with '-'; for example, -2.00 and -1.50 give 总计：2次, 3.50元.
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.ic_viewpager);
        viewPager.setOnPageChangeListener(this);
        List<View> viewList = new ArrayList<View>();

        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < months.size(); i++) {
            View v = inflater.inflate(R.layout.ic_viewpager_item_layout, null);

            TextView time = (TextView) v.findViewById(R.id.ic_v_i_time);
            float money = 0;

            List<String> l = months.valueAt(i);
            String start = "", end = "";
            int size = l.size();
            int total = 0;
            for (int j = 0; j < size; j++) {
                String[] in = l.get(j).split(";");

                if (j == 0) {
                    end = in[0].split(" ")[0];
                }
                if (j == size - 1) {
                    start = in[0].split(" ")[0];
                }

                String m = in[1];
                // Only amounts with a leading '-' count here, while initReport counts anything
                // without '+'.
                if (m.startsWith("-")) {
                    money += Float.parseFloat(m.replace("-", ""));
                    total++;
                }
            }

            time.setText(start + " － " + end);

            TextView info = (TextView) v.findViewById(R.id.ic_v_i_info);
            info.setText(String.format("总计：%s次, %.2f元", total, money));

            viewList.add(v);
        }

        pagerAdapter = new MyPagerAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        // Resets page to the first month, matching the initReport(0) call made just before.
        page = 0;

        leftButton = (ImageButton) findViewById(R.id.ic_left_button);
        rightButton = (ImageButton) findViewById(R.id.ic_right_button);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Holds prebuilt page views. Each view is its own page key, so isViewFromObject compares by
     * identity.
     */
    class MyPagerAdapter extends PagerAdapter {
        List<View> viewList;

        public MyPagerAdapter(List<View> views) {
            viewList = views;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container but keeps it in viewList, so instantiateItem can
            // add it again later.
            container.removeView(viewList.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

    }

    /**
     * Runs from initViews and onResume and sets nfcStatus and the prompt. No adapter means not
     * supported. A disabled adapter shows the open-NFC prompt with a tap to settings. An enabled
     * adapter turns on foreground dispatch with CardManager's filters and tech lists.
     */
    private void checkNfc() {
        if (nfcAdapter != null) {
            if (nfcAdapter.isEnabled()) {
                nfcAdapter.enableForegroundDispatch(this, pendingIntent, CardManager.FILTERS, CardManager.TECHLISTS);

                // The put-card prompt appears only when hasParcelable is false and no records are
                // loaded, so resuming after a read keeps the card data on screen.
                if (!hasParcelable && chargeList.size() == 0) {
                    nfcStatus = NFC_STATUS_ENABLE;
                    showPromptMessage(Html.fromHtml(getString(R.string.put_card_back)), R.drawable.ic_prompt);
                    // Tap handling is removed so the prompt does nothing while NFC is on.
                    tv_promptTab2Msg.setOnClickListener(null);
                    tv_promptTab2Msg.setClickable(false);
                }
            } else {
                showPromptMessage(Html.fromHtml(getString(R.string.open_nfc)), R.drawable.ic_face);
                nfcStatus = NFC_STATUS_DISABLE;
                tv_promptTab2Msg.setClickable(true);
                tv_promptTab2Msg.setOnClickListener(this);
            }
        } else {
            nfcStatus = NFC_STATUS_NOT_SUPPORT;
            showPromptMessage(Html.fromHtml(getString(R.string.not_support_nfc)), R.drawable.ic_face);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    /**
     * Swipes and arrow taps both arrive here, keeping page in sync and rebuilding the report for
     * that month.
     */
    @Override
    public void onPageSelected(int position) {
        page = position;
        initReport(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page end and start are paired across onPause and onResume.
        MobclickAgent.onPageEnd(getClass().getName()); // 统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks NFC on every resume, which also picks up a change made in settings.
        checkNfc();
        MobclickAgent.onPageStart(getClass().getName());
    }

}
