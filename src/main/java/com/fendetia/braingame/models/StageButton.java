/*
 * Persists each stage of the menu as an ObjectBox entity with a label such as "1-Back". setLocked
 * changes only the object in memory, so the change lasts only once the object is put back in its
 * box.
 */
package com.fendetia.braingame.models;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One stage of the menu: its label, its number and whether it is still locked.
 */
@Entity
public class StageButton {

    @Id
    long id;

    String name;
    boolean locked;
    int stage;

    public StageButton() {
    }

    public StageButton(String name, boolean locked, int stage) {
        this.name = name;
        this.locked = locked;
        this.stage = stage;
    }

    public String getName() {
        return name;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getStage() {
        return stage;
    }
}
