/*
 * Forwards onEnter and onExit to an optional Lifecycle delegate; a null delegate makes both a
 * no-op. onEnter then also builds an AchievementStore from the host GameView.
 */
package com.fennorio.rockninja.events;

import com.fennorio.rockninja.achievements.AchievementStore;

public class CompositeListener implements Lifecycle {

    private final GameView host;
    private Lifecycle delegate;

    public CompositeListener(GameView menu) {
        this.host = menu;
    }

    @Override
    public void onExit() {
        if (delegate != null) delegate.onExit();
    }

    @Override
    public void onEnter() {
        if (delegate != null) delegate.onEnter();
        AchievementStore storage = AchievementStore.create(host);
        // A fresh store is created on every onEnter, and save runs only when hasNoProgress() is
        // false.
        if(!storage.hasNoProgress()) {
            storage.save();
        }
    }

    public void setDelegate(Lifecycle delegate) {
        this.delegate = delegate;
    }
}
