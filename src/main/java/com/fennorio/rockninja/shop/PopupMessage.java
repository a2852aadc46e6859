package com.fennorio.rockninja.shop;

import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.actors.ScrollPanel;

class PopupMessage {
    final ShopScreen screen;
    private final r panel;

    /**
     * The panel is built once and is final, so getActor stays valid across setContent calls.
     */
    public PopupMessage(ShopScreen screen, GameAssets assets) {
        this.screen = screen;
        panel = new ScrollPanel(assets.getScrollPanelShadowBottom(),
                assets.getScrollPanelShadowTop(),
                assets.getScrollPanelShadowLeft());
        panel.a(assets.getTintedOverlay(ShopScreen.unlockedColor));
        panel.T().c(0.0F);
        panel.d(0.0F, 20.0F, 0.0F, 20.0F);
    }

    public void setContent(r message) {
        panel.f();
        ScrollPane scrollPane = new ScrollPane(message);
        scrollPane.b(true, false);
        scrollPane.d(false);
        // The value is stage n() minus 80, e.g. 480 gives 400.
        panel.d(scrollPane).b(screen.stage.n() - 80.0F);
    }

    public r getActor() {
        return panel;
    }
}
