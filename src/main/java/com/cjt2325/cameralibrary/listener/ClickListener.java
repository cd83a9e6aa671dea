package com.cjt2325.cameralibrary.listener;

/**
 * Back button: onClick(Runnable) gets the discard action to run once the user confirms, or null
 * when there is nothing to discard. Playback button: onClick(boolean) plays (true) or pauses the clip.
 */
public interface ClickListener {
    void onClick(Runnable discard);

    default void onClick(boolean play) {
    }
}
