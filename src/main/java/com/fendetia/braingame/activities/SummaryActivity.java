/*
 * Shows the summary at the end of a stage: the stage number, the count of correct answers and a
 * horizontal list of every answer, all read from the launching Intent. On creation it stores the
 * score as a Result in the ObjectBox store, unlocks the next stage's StageButton when the score is
 * high enough, and starts loading a banner ad and an interstitial ad. Buttons lead back to the
 * menu or restart the same stage in GameActivity. Back shows the interstitial first when one is
 * loaded.
 */
package com.fendetia.braingame.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetia.braingame.BacknBackApplication;
import com.fendetia.braingame.adapters.SummaryListAdapter;
import com.fendetia.braingame.models.Answer;
import com.fendetia.braingame.models.Result;
import com.fendetia.braingame.models.StageButton;
import com.fendetia.braingame.models.StageButton_;
import com.fivetech.backnback.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;

public class SummaryActivity extends BaseActivity  {

    @BindView(R.id.txt_header_result) TextView mHeader;
    @BindView(R.id.ans_count) TextView mAns;
    @BindView(R.id.recycler) RecyclerView mRecycler;

    /**
     * bannerAd stays null until loadBannerAd runs, which is why the lifecycle methods test it
     * before pausing, resuming or destroying it.
     */
    private AdView bannerAd;
    InterstitialAd interstitialAd;
    private ArrayList<Answer> results;
    private int stage;
    private int ansCount;
    private Box<Result> resultBox;
    private Box<StageButton> stageButtonBox;

    private void loadBannerAd(){
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest_banner = new AdRequest.Builder()
                .build();
        bannerAd.loadAd(adRequest_banner);
    }

    private void loadInterstitialAd(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full_screen_add_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    private void setupRecycler(){
        SummaryListAdapter adapter = new SummaryListAdapter(results, this);
        // The horizontal orientation lays the answers side by side in one scrolling row.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setAdapter(adapter);
    }

    public void onGoToSelect(View view){
        Intent i = new Intent(this, MenuActivity.class);
        // CLEAR_TOP closes any activities stacked above an existing MenuActivity, and finish
        // removes this summary too, so back does not return here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    public void onReTraining(View view){
        startStage(stage);
    }

    public void startStage(final int stage){
        Intent i = new Intent(this, GameActivity.class);
        i.putExtra("stage", stage);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private void saveResultAndUnlock(){
        resultBox = ((BacknBackApplication) getApplication()).getBoxStore().boxFor(Result.class);
        stageButtonBox = ((BacknBackApplication) getApplication()).getBoxStore().boxFor(StageButton.class);

        Result result = new Result(stage, ansCount, ansCount);
        resultBox.put(result);

        // more than 7 correct answers unlocks the next stage (the last stage stays itself)
        if(ansCount>7) {
            // Example: stage 3 with ansCount 8 unlocks stage 4, while ansCount 7 unlocks nothing.
            // Stage 10 looks up its own button and saves it unlocked again.
            int nextStage = stage!=10? stage+1: stage;
            QueryBuilder<StageButton> query = stageButtonBox.query();
            query.equal(StageButton_.stage, nextStage);
            // The query picks the stored button whose stage field matches nextStage, and the
            // change persists only through the put below.
            StageButton next = query.build().findFirst();

            next.setLocked(false);
            stageButtonBox.put(next);
        }
    }

    @Override
    public void onBackPressed() {
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            // The listener finishes the activity when the ad is closed, so with a loaded ad, back
            // leaves this screen only after the user dismisses the ad.
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);

        // A missing extra makes stage and ansCount fall back to 0.
        stage = getIntent().getIntExtra("stage", 0);
        ansCount = getIntent().getIntExtra("ans_count", 0);
        results = getIntent().getParcelableArrayListExtra("result_array");

        // The stage number is put in front of the translated heading, so stage 3 shows "3"
        // followed by the training_result string.
        mHeader.setText(stage + getString(R.string.training_result));
        mAns.setText(ansCount + "");

        // The Intent values must be read before these calls, because saveResultAndUnlock and
        // setupRecycler use stage, ansCount and results.
        saveResultAndUnlock();
        setupRecycler();
        loadInterstitialAd();
        loadBannerAd();
    }

    @Override
    public void onDestroy(){
        if(bannerAd!=null)
            bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause(){
        if(bannerAd!=null)
            bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(bannerAd!=null)
            bannerAd.resume();
    }

}
