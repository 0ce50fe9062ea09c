/*
 * Stores one finished game as an ObjectBox entity: the stage played, its score and its count of
 * right answers, with an id that ObjectBox assigns on the first put.
 */
package com.fendetia.braingame.models;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The score of one finished game of a stage.
 */
@Entity
public class Result {

    @Id
    long id;

    int stage;
    int score;
    int correct;

    public Result() {
    }

    public Result(int stage, int score, int correct) {
        this.stage = stage;
        this.score = score;
        this.correct = correct;
    }

    public int getScore() {
        return score;
    }
}
