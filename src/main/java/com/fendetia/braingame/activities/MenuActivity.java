/*
 * Stage menu that lists every stored stage. Tapping an unlocked stage starts GameActivity. Tapping
 * a locked one offers a rewarded video, and the reward unlocks and saves a stage. It also shows a
 * banner ad and a settings dialog that stores the round speed in the preferences GameActivity
 * reads. The rewarded ad is created in onCreate and paused, resumed and destroyed with the
 * activity. After each close a new ad loads so the next PLAY press can show it.
 */
package com.fendetia.braingame.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.fendetia.braingame.BacknBackApplication;
import com.fendetia.braingame.adapters.StageButtonAdapter;
import com.fendetia.braingame.adapters.StageClickListener;
import com.fendetia.braingame.models.StageButton;
import com.fivetech.backnback.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import io.objectbox.Box;

import java.util.List;

public class MenuActivity extends BaseActivity implements StageClickListener, RewardedVideoAdListener {

    private AdView adView;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife; set each time onSettings inflates the dialog and read when Submit
     * is pressed.
     */
    RadioGroup speedGroup;

    private Box<StageButton> stageBox;
    private RewardedVideoAd rewardedAd;


    /**
     * Looks the banner up directly, which works because setContentView has already run.
     */
    private void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Builds a new adapter over a fresh read of the box; this is also how the list redraws after a
     * stage unlocks.
     */
    private void setupStageList() {

        List<StageButton> data = stageBox.getAll();
        StageButtonAdapter adapter = new StageButtonAdapter(data, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onStageClick(StageButton stageButton) {
        // The hint names the stage before this one, so a locked stage 5 asks for stage 4.
        if (stageButton.isLocked()) {

            showLockedDialog("Please complete stage " + (stageButton.getStage() - 1) + " to unlock this Stage ! \n\n OR \n\nWatch Video to unlock the one stage");

        } else {
            startGame(stageButton.getStage());
        }

    }

    /**
     * The listener is set before loading so load and reward callbacks reach this activity.
     */
    public void loadRewardedAd() {
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        rewardedAd.loadAd(getString(R.string.reward_screen_id),
                new AdRequest.Builder().build());

    }


    public void showLockedDialog(String message) {

        AwesomeInfoDialog dialog = new AwesomeInfoDialog(this);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage(message);
        dialog.setColoredCircle(R.color.colorPrimaryDark);
        dialog.setDialogIconAndColor(R.drawable.ic_notice, R.color.white);
        dialog.setCancelable(true);

        dialog.setPositiveButtonText("PLAY");
        dialog.setPositiveButtonbackgroundColor(R.color.colorPlayButton);
        dialog.setPositiveButtonTextColor(R.color.white);

        dialog.setNegativeButtonText("OK");
        dialog.setNegativeButtonbackgroundColor(R.color.colorPrimary);
        dialog.setNegativeButtonTextColor(R.color.white);

        // PLAY tries to show the ad; OK only closes the dialog.
        dialog.setPositiveButtonClick(() -> showRewardedAd());
        dialog.setNegativeButtonClick(() -> {

        });
        dialog.show();

    }


    /**
     * If no ad has loaded yet, the press does nothing and nothing retries.
     */
    public void showRewardedAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }


    /**
     * Passes the stage number that GameActivity uses as N.
     */
    public void startGame(int stageNumber) {
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra("stage", stageNumber);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Unlocks only the first locked stage in getAll order, saves it and rebuilds the list; with no
     * locked stage nothing changes.
     */
    public void unlockNextStage() {
        for (StageButton stageButton : stageBox.getAll()) {
            if (stageButton.isLocked()) {
                stageButton.setLocked(false);
                stageBox.put(stageButton);
                setupStageList();
                break;
            }
        }

    }


    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        setContentView(R.layout.activity_menu);
        setupAds();
        ButterKnife.bind(this);

        stageBox = ((BacknBackApplication) getApplication()).getBoxStore().boxFor(StageButton.class);
        setupStageList();
        loadRewardedAd();
    }

    /**
     * rewardedAd is created in onCreate, and these lifecycle forwards rely on it existing.
     */
    @Override
    public void onDestroy() {
        rewardedAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedAd.resume(this);
        super.onResume();
    }

    /**
     * Preselects the button for the saved speed. Any value other than 1000 or 1500, such as 2000,
     * counts as slow, and the default 1500 selects medium.
     */
    @OnClick(R.id.btn_float)
    public void onSettings() {
        View viewInflated = getLayoutInflater().inflate(R.layout.dialog_preference, null);
        speedGroup = viewInflated.findViewById(R.id.radio_group);
        int savedSpeed = preferences.getInt("speed", 1500);
        if (savedSpeed == 1000) {
            speedGroup.check(R.id.fast);
        } else if (savedSpeed == 1500) {
            speedGroup.check(R.id.medium);
        } else {
            speedGroup.check(R.id.slow);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose your N-Back Speed");
        builder.setView(viewInflated);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the choice back to milliseconds: slow 2000, medium 1500, anything else
                // (including no selection) 1000. commit writes synchronously, so a game started
                // right after sees the value.
                int speed = speedGroup.getCheckedRadioButtonId();
                if (speed == R.id.slow) {
                    speed = 2000;
                } else if (speed == R.id.medium) {
                    speed = 1500;
                } else {
                    speed = 1000;
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("speed", speed);
                editor.commit();
            }
        });
        builder.create().show();
    }

    /**
     * Called by the ad SDK when the user earns the reward; unlocks one stage.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        unlockNextStage();

        Toast.makeText(this, "Congratulation !! You have unlocked one stage", Toast.LENGTH_LONG).show();
    }

    /**
     * A rewarded ad is shown only once, so the next one starts loading as soon as this one closes.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        rewardedAd.loadAd(getString(R.string.reward_screen_id),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Shown when the user taps through the ad and leaves the app.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "Please complete task to unlock", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }
}
