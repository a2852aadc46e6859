/*
 * Builds one row of the prize list for a single achievement: a locked or unlocked icon, the title
 * and description, and a status that shows a percent, a claim button or a completion note. The
 * status sits in the content field so the claim button's callback can replace it in place. The
 * callback then passes the achievement to the PrizeClaimHandler, which PrizeScreen uses to collect
 * and award the prize.
 */
package com.fennorio.rockninja.achievements;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.fennorio.rockninja.Skin;

class AchievementRow {

    final PrizeScreen screen;
    final Achievement achievement;
    final PrizeClaimHandler listener;
    /**
     * Holds only the status actor, so the claim callback can replace it without rebuilding the
     * row.
     */
    final r content;
    
    public AchievementRow(PrizeScreen screen, Achievement achievement, PrizeClaimHandler listener) {
        this.screen = screen;
        this.achievement = achievement;
        this.listener = listener;
        content = new r();
    }
    
    public r buildRow() {
        g icon;
        // The choice depends only on isLocked(), so every achievement for which it is false gets
        // the unlocked icon, whether it is claimable or complete.
        if (achievement.isLocked())
            icon = new g(screen.assets.getLockedIcon());
        else icon = new g(screen.assets.getUnlockedIcon());
        h titleLabel = new h(achievement.getTitle(), screen.titleLabel);
        h descriptionLabel = new h(achievement.getDescription(), screen.subtitleLabel);
        r textBlock = new r();
        textBlock.T().f(5);
        textBlock.d(titleLabel).g().k().b(25);
        textBlock.S();
        textBlock.d(descriptionLabel).g().k();
        
        content.d(buildStatus(achievement.getState()));
        
        r row = new r();
        row.a(screen.assets.getSmallRoundedOverlay(Skin.ROW_BACKGROUND));
        // Both values passed are the icon's m() and n() divided by the UI scale; with a scale of
        // 2, values of 100 and 60 become 50 and 30.
        row.d(icon).a(icon.m() / screen.assets.getUiScale(),
                icon.n() / screen.assets.getUiScale()).g(15);
        row.d(textBlock).g().k().c();
        row.d(content).i();
        return row;
    }
    
    final Actor buildStatus(AchievementState state) {
        Actor status = null;
        
        switch (state) {
        case LOCKED:
            // A locked row shows getPercent() with a percent sign, such as 40%.
            status = new h(achievement.getPercent() + "%", screen.titleLabel);
            break;
        case CLAIM:
            final h claimLabel = new h("Claim Prize!", screen.highlightLabel);
            a claimButton = Skin.createTabButton(screen.assets, claimLabel, 5, null);
            status = claimButton;
            
            claimButton.a(new e() {
                @Override
                public void b(f event, float x, float y) {
                    // Calls f() on content and adds a fresh COMPLETE status, built by calling this
                    // method again, before the handler is told; the achievement is only collected
                    // inside the handler.
                    content.f();
                    content.d(buildStatus(AchievementState.COMPLETE));
                    listener.onPrizeClaimed(achievement);
                }
            });
            break;
        case COMPLETE:
            status = new h("Complete!", screen.titleLabel);
            break;
        }
        return status;
    }
    
}
