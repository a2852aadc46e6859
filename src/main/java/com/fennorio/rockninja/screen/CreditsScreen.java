/*
 * Shows a scrolling credits list with a back button on top of SkippableScreen. The constructor
 * takes assets, the sound helper and a version string from the game, and prepares white and orange
 * styles of the elegant font. createContent fills a CreditsLayout section by section, wraps it in
 * a ScrollPane, and places that with the back button in one r. Clicking the back button plays the
 * click sound and then calls hide().
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;

public class CreditsScreen extends SkippableScreen {

    private final GameAssets resources;
    /**
     * Passed to Skin.createBackButton and used for the click sound.
     */
    final ComboMeter sounds;

    private final LabelStyle whiteLabel;
    private final LabelStyle orangeLabel;
    private final String version;

    public CreditsScreen(RockNinjaGame game, GameStage stage, Updatable updatable) {
        super(stage, updatable, true, game.getAssets().getTintedOverlay(Skin.TINT_COLOR), false, Transition.SLIDE_SLOW, Transition.SLIDE_FAST, true);
        this.resources = game.getAssets();
        this.sounds = game.getGameplay();

        whiteLabel = new LabelStyle(game.getAssets().getFontElegant(), Color.WHITE);

        orangeLabel = new LabelStyle(game.getAssets().getFontElegant(), Color.ORANGE);

        // Read once here and shown as the only line under the Version section.
        version = game.getSocialService().getName();
    }

    /**
     * Builds the back button from Skin and attaches an e whose b(event, x, y) plays the click
     * sound and then calls hide().
     */
    private com.badlogic.gdx.f.a.b.a createShowAction() {
        com.badlogic.gdx.f.a.b.a backButton = Skin.createBackButton(resources, sounds);
        backButton.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
                sounds.playClickSound();
                hide();
            }
        });
        // Arithmetic only: stage.getScale() minus the button's own n() minus a 5.0 margin. With 480 and 60
        // that gives 480 − 60 − 5 = 415.
        backButton.c(stage.getScale() - backButton.n() - 5.0F);
        return backButton;
    }

    /**
     * Reassigned on every createContent call, so it holds the button of the latest content.
     */
    private com.badlogic.gdx.f.a.b.a backButton;

    @Override
    protected com.badlogic.gdx.f.a.b.r createContent() {

        // White is the title style and orange the text style, so headings are white and entries
        // orange; the UI scale becomes the divisor for the logo in addIconEntry.
        CreditsLayout rootTable = new CreditsLayout(whiteLabel, orangeLabel, resources.getUiScale());

        rootTable.U();
        rootTable.T().e();

        rootTable.R().b(25);
        rootTable.S();
        rootTable.addSection("Version", version);
        rootTable.addSection("Created by", "Jane Developer");

        rootTable.addActorSection("Music",
                rootTable.createByLine("Run to Japan", "Sample Composer"),
                rootTable.createByLine("Fuzzy", "Another Composer"));

        rootTable.addSection("Sound", "freesound.org/people/sounduser01/sounds/41529",
                "freesound.org/people/sounduser02/sounds/146726",
                "freesound.org/people/sounduser03/sounds/145459",
                "freesound.org/people/sounduser04/sounds/89545",
                "freesound.org/people/sounduser05/sounds/123768",
                "freesound.org/people/sounduser06/sounds/66763",
                "freesound.org/people/sounduser07/sounds/184422",
                "freesound.org/people/sounduser08/sounds/151297",
                "freesound.org/people/sounduser09/sounds/86019",
                "freesound.org/people/sounduser10/sounds/86773");
        rootTable.addSection("Graphics", "Artist01 at http://opengameart.org/users/artist01");
        rootTable.addSection("Testing", "A bunch of awesome geeks");
        // The empty description still adds an h between the title and the logo.
        rootTable.addIconEntry("Proudly Powered By", "", resources.getLibgdxLogo());
        rootTable.addSection("Special thanks to", "My girlfriend");

        ScrollPane scroller = new ScrollPane(rootTable);
        scroller.b(true, false);
        scroller.d(false);

        com.badlogic.gdx.f.a.b.r content = new com.badlogic.gdx.f.a.b.r();
        // The scroller cell and the content both use 800 and stage.getScale(); change them together.
        content.d(scroller).a(800, stage.getScale());
        content.c(800, stage.getScale());

        backButton = createShowAction();
        // Added through b(...) rather than a d(...) cell like the scroller; its position is the
        // one set by c(...) in createShowAction.
        content.b(backButton);

        return content;
    }

}
