/*
 * Runs one N-back session for the stage given in the intent: a start hint, then stage warm-up
 * numbers shown 1.5 s apart, then ten scored rounds, each timed by the progress bar. Every shown
 * number becomes an Answer appended to answers, so the entry N places before the newest is the one
 * the player compares against. Yes and No grade the current Answer through checkAnswer, and a full
 * bar moves on through nextRound. After round ten the answers and correct count go to
 * SummaryActivity. Each timed step replaces the shared handler and pendingTask fields.
 */
package com.fendetia.braingame.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fendetia.braingame.GameUtils;
import com.fendetia.braingame.models.Answer;
import com.fivetech.backnback.R;

import flepsik.github.com.progress_ring.ProgressRingView;

import java.util.ArrayList;

public class GameActivity extends BaseActivity {


    /**
     * N of the task, read from the intent with 0 when absent; also the number of warm-up numbers
     * shown.
     */
    private int stage;

    /**
     * Every number shown, warm-up and scored, in display order; indexing back from its end finds
     * the number N steps earlier.
     */
    ArrayList<Answer> answers;
    ArrayList<Integer> numbers;

    /**
     * shownCount counts warm-up numbers; roundNumber is the next scored round, 1 to 10, and 11
     * ends the game.
     */
    private int shownCount = 0, roundNumber = 1;
    private int correctCount = 0;
    /**
     * Number shown in the current scored round, graded by onYes and onNo.
     */
    private Integer target;
    Answer currentAnswer;
    /**
     * Handler and runnable of the latest scheduled step, kept so Back and onDestroy can cancel it.
     */
    private Handler handler;
    private Runnable pendingTask;
    /**
     * Milliseconds per scored round, taken from the speed preference in onStart.
     */
    private int speedMillis;

    @BindView(R.id.txt_number)
    TextView mMainNumber;

    @BindView(R.id.progress_bar)
    RoundCornerProgressBar mProgressBar;

    @BindView(R.id.txt_dialog_hint)
    TextView mTextDialog;

    @BindView(R.id.loading_dialog)
    RelativeLayout mRelativeDialog;

    @BindView(R.id.tv_heading_record)
    TextView mTextHeader;

    @BindView(R.id.txt_current_num)
    TextView mTextCurrentNum;

    @BindView(R.id.btn_yes)
    CheckBox mBtnYes;

    @BindView(R.id.btn_no)
    CheckBox mBtnNo;

    @BindView(R.id.progress_ring_view)
    ProgressRingView mProgressRing;

    /**
     * Advances the bar by 50 every 50 ms and calls nextRound once progress equals speedMillis;
     * 2500 means 50 ticks, about 2.5 s. A player who never presses a button still moves on, and
     * that round's Answer never goes through checkAnswer.
     */
    private void startProgressCountdown() {
        handler = new Handler();
        mProgressBar.setMax(speedMillis);
        mProgressBar.setProgress(0);

        pendingTask = new Runnable() {
            @Override
            public void run() {
                mProgressBar.setProgress(mProgressBar.getProgress() + 50);
                if (mProgressBar.getProgress() != speedMillis) {
                    handler.postDelayed(this, 50);
                } else {
                    nextRound();
                }
            }
        };
        handler.postDelayed(pendingTask, 50);
    }

    /**
     * Shows the hint for 2 s, then hides the overlay and starts the warm-up numbers.
     */
    private void showStartMessage() {
        mTextDialog.setText("All the best!!");
        handler = new Handler();

        pendingTask = new Runnable() {
            @Override
            public void run() {
                mRelativeDialog.setVisibility(View.GONE);
                showNextNumber();
            }
        };

        handler.postDelayed(pendingTask, 2000);
    }

    /**
     * Sends the stage, correctCount under two keys and every Answer, warm-up ones included, then
     * finishes so this screen leaves the back stack.
     */
    private void openSummary() {
        Intent intent = new Intent(this, SummaryActivity.class);
        intent.putExtra("stage", stage);
        intent.putExtra("ans_count", correctCount);
        intent.putExtra("correct", correctCount);
        intent.putParcelableArrayListExtra("result_array", answers);
        startActivity(intent);
        finish();
    }


    // ansSelected: 0 = "yes" (same as the number shown N steps back), 1 = "no"
    public boolean checkAnswer(int shownNumber, int ansSelected) {

        // Runs after nextRound has appended the current Answer, so index size - 1 - stage holds
        // the number stage steps before it. With stage 2 and answers a, b, current, the index is
        // 0, which is a. A matching Yes or a non-matching No is correct and raises correctCount.
        if (shownNumber == answers.get(answers.size() - 1 - stage).getNumber() && ansSelected == 0) {
            currentAnswer.setCorrect(true);
            correctCount++;
            return true;
        } else if (shownNumber != answers.get(answers.size() - 1 - stage).getNumber() && ansSelected == 1) {
            correctCount++;
            currentAnswer.setCorrect(true);
            return true;
        } else {
            currentAnswer.setCorrect(false);
            return false;
        }
    }

    /**
     * Buzzes for 250 ms: VibrationEffect from API 26, the older vibrate(long) below that.
     */
    public void vibrate() {
        Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vb.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vb.vibrate(250);
        }

    }

    /**
     * Posts a step 100 ms ahead that shows a random 1 to 9 as a warm-up Answer and reposts itself
     * every 1.5 s until stage numbers are shown, then calls nextRound. With stage 2, numbers
     * appear at 100 and 1600 ms, and round one starts at 3100 ms.
     */
    public void showNextNumber() {
        handler = new Handler();
        pendingTask = new Runnable() {
            @Override
            public void run() {
                if (shownCount == stage) {
                    nextRound();
                } else {
                    shownCount++;
                    handler.postDelayed(this, 1500);
                    int num = GameUtils.randomNumber(9);
                    mMainNumber.setText("" + num);
                    YoYo.with(Techniques.StandUp).playOn(mMainNumber);

                    currentAnswer = new Answer();
                    currentAnswer.setNumber(num);
                    currentAnswer.setWarmUp(true);
                    answers.add(currentAnswer);

                    numbers.add(num);
                }
            }
        };
        handler.postDelayed(pendingTask, 100);
    }

    /**
     * After round 10 opens the summary. Otherwise it restarts the countdown, resets both buttons,
     * shows this round's number and appends its Answer before roundNumber advances.
     */
    public void nextRound() {
        if (roundNumber == 11) {
            openSummary();
        } else {
            startProgressCountdown();

            currentAnswer = new Answer();
            mBtnYes.setEnabled(true);
            mBtnNo.setEnabled(true);
            mBtnYes.setChecked(false);
            mBtnNo.setChecked(false);
            mTextCurrentNum.setText("" + roundNumber);

            try {
                // some rounds repeat the number from N steps back so a match can occur
                if (roundNumber == GameUtils.randomNumber(9) || roundNumber == 8 || roundNumber == 4) {
                    // Read before the current Answer is appended, so size - stage lies stage
                    // places back. Rounds 4 and 8 always repeat that number; other rounds repeat
                    // it when a 1 to 9 draw equals the round number, or by chance through the
                    // random branch.
                    target = answers.get(answers.size() - stage).getNumber();
                } else target = GameUtils.randomNumber(9);
            } catch (Exception e) {
                e.printStackTrace();
                target = GameUtils.randomNumber(9);
            }
            mMainNumber.setText("" + target);
            YoYo.with(Techniques.StandUp).playOn(mMainNumber);
            currentAnswer.setNumber(target);
            answers.add(currentAnswer);
            roundNumber++;
        }
    }

    @OnClick(R.id.btn_back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Cancels only the latest scheduled step before finishing; both the system Back and the
     * on-screen back button arrive here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (handler != null) {
            handler.removeCallbacks(pendingTask);
            handler.removeMessages(0);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);

        this.stage = getIntent().getIntExtra("stage", 0);
        mTextHeader.setText(stage + getString(R.string.txt_sub_header));
        answers = new ArrayList<>();
        numbers = new ArrayList<>();
        numbers.add(GameUtils.randomNumber(9));

        showStartMessage();
    }

    /**
     * Grades target as Yes, pulses the button if right or shakes it if wrong, then disables both
     * buttons so each round is answered once; nextRound re-enables them.
     */
    public void onYes(View view) {
        vibrate();
        if (checkAnswer(target, 0)) {
            YoYo.with(Techniques.Pulse).duration(200).playOn(view);
        } else {
            YoYo.with(Techniques.Shake).duration(200).playOn(view);
        }

        mBtnYes.setChecked(true);
        mBtnYes.setEnabled(false);
        mBtnNo.setEnabled(false);
        currentAnswer.setAnsweredYes(true);
        currentAnswer.setResponse("Y");
    }

    /**
     * Works like onYes for No, except answeredYes is left unset.
     */
    public void onNo(View view) {
        vibrate();
        if (checkAnswer(target, 1)) {
            YoYo.with(Techniques.Pulse).duration(200).playOn(view);
        } else {
            YoYo.with(Techniques.Shake).duration(200).playOn(view);
        }

        mBtnNo.setChecked(true);
        mBtnNo.setEnabled(false);
        mBtnYes.setEnabled(false);
        currentAnswer.setResponse("N");
    }


    /**
     * Read on every start, before the first countdown needs it; the menu saves 1000, 1500 or 2000.
     */
    @Override
    protected void onStart() {
        super.onStart();
        speedMillis = preferences.getInt("speed", 2500);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed other than by Back, e.g. on rotation, the game must not go on to open a summary.
        if (handler != null) {
            handler.removeCallbacks(pendingTask);
        }
    }

}
