/*
 * Entry screen. On first launch it seeds the ten stage rows in ObjectBox. On every create it
 * fetches Remote Config and activates the values if the fetch succeeds. Its buttons open the stage
 * menu or the training record.
 */
package com.fendetia.braingame.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetia.braingame.BacknBackApplication;
import com.fendetia.braingame.models.StageButton;
import com.fivetech.backnback.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.objectbox.Box;

public class HomeActivity extends BaseActivity {

    private Box<StageButton> stageBox;

    @BindView(R.id.card)
    CardView cardView;

    /**
     * Stores stages 1 to 10, each labelled with its number and a header string. Only stage 1
     * starts unlocked; MenuActivity unlocks the rest.
     */
    private void createStages() {

        for (int i = 1; i < 11; i++) {
            if (i == 1) {
                StageButton stageButton = new StageButton(i + getString(R.string.txt_sub_header), false, i);
                stageBox.put(stageButton);
            } else {
                StageButton stageButton = new StageButton(i + getString(R.string.txt_sub_header), true, i);
                stageBox.put(stageButton);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        stageBox = ((BacknBackApplication) getApplication()).getBoxStore().boxFor(StageButton.class);
        // Seeding only an empty box keeps unlocks across launches and avoids duplicate rows.
        if (stageBox.getAll().size() == 0) {
            createStages();
        }


        FirebaseRemoteConfig firebaseRemoteConfig = ((BacknBackApplication) getApplication()).getRemoteConfig();
        // The argument is a cache age in seconds, so a fetch inside that window uses cached
        // values. Tying the listener to this activity drops it if the activity stops first.
        firebaseRemoteConfig.fetch(10000L).addOnCompleteListener(this, task -> {


            if (task.isSuccessful()) {
                ((BacknBackApplication) getApplication()).getRemoteConfig().activateFetched();
            }
        });

    }

    public void onStartTraining(View view) {
        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
    }

    public void onTrainingRecord(View view) {
        Intent intent = new Intent(this, ResultActivity.class);
        startActivity(intent);
    }


}
