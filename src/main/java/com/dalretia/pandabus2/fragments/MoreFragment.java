/*
 * Shows the "more" screen, a set of option rows whose taps are debounced and dispatched to an
 * action for each row. createShellViews finds the eight rows in the activity's view tree and
 * routes their clicks to onClick. Depending on the row, a click starts an activity, opens an
 * external view or share chooser, or hands a manager built with the activity and its
 * FragmentOperation to MainActivity.entrustManager. The story row instead pushes a StoryFragment
 * into the secondary content container. The resume, pause and stop hooks called by the menu's
 * fragment switching do nothing here.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalretia.pandabus.ui.IcManagmentActivity;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ToturialAcitivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.fragments.manager.AboutusManager;
import com.dalretia.pandabus2.fragments.manager.ChangeCityManager;
import com.dalretia.pandabus2.fragments.manager.FbManager;
import com.dalretia.pandabus2.fragments.manager.OfflineManager;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class MoreFragment extends BaseStaticFragment implements View.OnClickListener {

    private MainActivity context;
    private RelativeLayout more_city;
    private RelativeLayout more_offline;
    private RelativeLayout more_story;
    private RelativeLayout more_teach;
    private RelativeLayout more_comment;
    private RelativeLayout more_share;
    private RelativeLayout more_advice;
    private RelativeLayout more_aboutus;
    private FragmentOperation operation;
    private ManagerHandler managerHandler;

    @Override
    protected void createShellViews() {
        more_city = (RelativeLayout) getActivity().findViewById(R.id.more_city);
        more_offline = (RelativeLayout) getActivity().findViewById(R.id.more_offline);
        more_story = (RelativeLayout) getActivity().findViewById(R.id.more_story);
        more_teach = (RelativeLayout) getActivity().findViewById(R.id.more_teach);
        more_comment = (RelativeLayout) getActivity().findViewById(R.id.more_comment);
        more_share = (RelativeLayout) getActivity().findViewById(R.id.more_share);
        more_advice = (RelativeLayout) getActivity().findViewById(R.id.more_advice);
        more_aboutus = (RelativeLayout) getActivity().findViewById(R.id.more_aboutus);

        more_city.setOnClickListener(this);
        more_offline.setOnClickListener(this);
        more_story.setOnClickListener(this);
        more_teach.setOnClickListener(this);
        more_comment.setOnClickListener(this);
        more_share.setOnClickListener(this);
        more_advice.setOnClickListener(this);
        more_aboutus.setOnClickListener(this);
    }

    @Override
    public void resume(boolean resume) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = (MainActivity) activity;
        operation = context.getOperation();
        managerHandler = (ManagerHandler) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Starts at 0, so the first click always passes the debounce.
     */
    private long clickTime;

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the last accepted tap are dropped, and a dropped tap does not
        // reset the timer. For example, taps at t, t+300 and t+600 give accepted, dropped and
        // accepted.
        if (System.currentTimeMillis() - clickTime > 500) {
            clickTime = System.currentTimeMillis();
        } else {
            return;
        }

        switch (v.getId()) {
            case R.id.more_city:
                changeCity();
                break;
            case R.id.more_offline:
                // The offline row opens IcManagmentActivity directly rather than going through a
                // manager.
                Intent intent1 = new Intent(getActivity(), IcManagmentActivity.class);
                startActivity(intent1);
                break;
            case R.id.more_story:
                story();
                break;
            case R.id.more_teach: {
                Intent intent = new Intent(getActivity(),
                        ToturialAcitivity.class);
                startActivity(intent);
            }
            break;
            case R.id.more_comment:
                commentPandabus();
                break;
            case R.id.more_share:
                sharePandabus();
                break;
            case R.id.more_advice:
                umeng();
                break;
            case R.id.more_aboutus:
                aboutUs();
            default:
                break;
        }
    }

    private void commentPandabus() {
        try {
            String packageName = getActivity().getPackageName();
            System.out.println(packageName);
            // Builds a store link from this app's package name. startActivity throws if no app
            // handles it, and the catch below ignores that.
            Uri uri = Uri.parse("market://details?id="
                    + packageName);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (Exception e) {
        }

    }

    private void sharePandabus() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.share_pandabus_title));
        // The app name is passed twice as format arguments to the share message string.
        intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(
                        R.string.share_pandabus_message,
                        getString(com.dalretia.pandabus.card.R.string.app_name),
                        getString(com.dalretia.pandabus.card.R.string.app_name)));
        // The chooser is titled with the activity's title.
        startActivity(Intent.createChooser(intent, getActivity().getTitle()));
    }

    public void changeCity() {
        // A null second argument is passed for every entrustManager call in this class.
        context.entrustManager(new ChangeCityManager(context, operation), null);
    }

    public void aboutUs() {
        context.entrustManager(new AboutusManager(context, operation), null);
    }

    public void offline() {
        context.entrustManager(new OfflineManager(context, operation), null);
    }

    public void story() {

        StoryFragment storyFragment = new StoryFragment();
        // Added to the secondary container under the tag "story", using fade_out and fade_in as
        // its animations.
        operation.addPopbackFragment(storyFragment, R.id.sencondary_content_layout, "story",
                new AnimatePreference(R.anim.fade_out, R.anim.fade_in));

    }

    public void umeng() {
        context.entrustManager(new FbManager(context, operation), null);
    }

}
