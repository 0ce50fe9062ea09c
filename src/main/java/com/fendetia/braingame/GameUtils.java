/*
 * Static helpers for random digits and for reading the stored results of one stage.
 */
package com.fendetia.braingame;

import android.content.Context;

import com.fendetia.braingame.models.Result;
import com.fendetia.braingame.models.Result_;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;
import java.util.Random;

public class GameUtils {


    /**
     * Returns 1 to maxValue inclusive, so maxValue 9 gives 1..9; a maxValue below 1 makes nextInt
     * throw.
     */
    public static int randomNumber(int maxValue) {
        Random rand = new Random();
        return rand.nextInt(maxValue) + 1;
    }

    /**
     * The context's application must be BacknBackApplication, since it is cast to reach the shared
     * store; returns every Result whose stage equals the argument.
     */
    public static List<Result> loadResults(int stage, Context mContext) {
        BoxStore boxStore = ((BacknBackApplication) mContext.getApplicationContext()).getBoxStore();
        QueryBuilder<Result> builder = boxStore.boxFor(Result.class).query();
        builder.equal(Result_.stage, stage);

        Query<Result> query = builder.build();
        return query.find();
    }

}
