/*
 * Screen for choosing tilt or touch steering and tuning each mode's sensitivity. Two buttons
 * change the mode through a TiltTouchInput that writes into the shared GamePrefs. There is one
 * sensitivity table per mode; they start from mode-dependent values 800 apart and receive matching
 * plus or minus 800 actions when the mode changes. Widgets are built in show and placed in resize,
 * so show must run first; hide saves the prefs and then disposes the screen.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

import com.fennorio.rockninja.Accumulator;
import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.PlayerActor;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.control.NullInputListener;
import com.fennorio.rockninja.control.TiltTouchInput;
import com.fennorio.rockninja.model.HatType;

public class ControlsScreen extends BaseScreen {

    /**
     * Built over the shared prefs, so every mode or slider change lands in GamePrefs at once and
     * is saved in hide.
     */
    final TiltTouchInput input;
    final GameStage stage;
    /**
     * Taken from game.getGameplay(); used for playClick, for the back button and as an argument to
     * this screen's PowerupManager.
     */
    final ComboMeter camera;

    private final GamePrefs settings;
    private final GameAssets assets;
    private final Accumulator effects;
    private final PowerupManager world;
    private com.badlogic.gdx.f.a.b.a backButton;
    private com.badlogic.gdx.f.a.b.r optionsTable;

    public ControlsScreen(RockNinjaGame game) {
        super(game, ScreenType.CONTROLS_SCREEN);
        this.assets = game.getAssets();
        this.settings = game.getPlayerData();
        this.input = new TiltTouchInput(settings);
        camera = game.getGameplay();

        stage = new GameStage(game.getSpriteBatch());
        // NullInputListener goes first, so any second or later finger is consumed before the stage
        // sees it; only pointer 0 and keys reach the stage.
        InputMultiplexer multiplexer = new InputMultiplexer(new NullInputListener());
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);

        // Keycode 4 leads back to the menu; the listener returns true for every key, whatever the
        // code.
        stage.a(new InputListener() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {
                // back key
                if (keycode == 4) {
                    goBack();
                }
                return true;
            }
        });

        effects = new Accumulator();
        // Built with a null first argument and MEDIUM difficulty, and used only to hand to the
        // PlayerActor in show.
        world = new PowerupManager(null, camera, settings, Difficulty.MEDIUM);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(Skin.c.r, Skin.c.g, Skin.c.b, Skin.c.a);
        // GL_COLOR_BUFFER_BIT
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        // effects advances by the delta given to render, while the stage call below reads
        // Gdx.graphics.getDeltaTime() itself.
        effects.addHorizontal(delta);
        stage.a(Gdx.graphics.getDeltaTime());
        stage.a();
    }

    @Override
    public void resize(int width, int height) {
        // libGDX Game.setScreen calls show before resize, so backButton and optionsTable exist
        // here. Both are then placed from stage.n(), which this call must come before.
        stage.h().a(width, height, true);
        backButton.c(stage.n() - backButton.n() - 5f);
        optionsTable.c(stage.n() - 160f);
        optionsTable.e(stage.n() - optionsTable.l());
    }

    @Override
    public void show() {
        backButton = createBackButton();
        stage.b(backButton);

        LabelStyle labelStyle = new LabelStyle(assets.getFontElegant(), Color.WHITE);

        com.badlogic.gdx.f.a.b.h titleLabel = new com.badlogic.gdx.f.a.b.h("Choose control mode:", labelStyle);

        // rightArrow at 708, with 82 passed to c, ends at 790, leaving the same 10 on the right
        // that leftArrow gets on the left.
        final com.badlogic.gdx.f.a.b.a rightArrow = new com.badlogic.gdx.f.a.b.a(assets.getTouchControlRightTinted(), assets.getTouchControlRight());
        rightArrow.c(82f, 82f);
        rightArrow.a(708f, 10f);
        final com.badlogic.gdx.f.a.b.a leftArrow = new com.badlogic.gdx.f.a.b.a(assets.getTouchControlLeftTinted(), assets.getTouchControlLeft());
        leftArrow.c(82f, 82f);
        leftArrow.a(10f, 10f);

        SliderStyle sliderStyle = new SliderStyle(assets.getDefaultSlider(), assets.getDefaultSliderKnob());

        // Runs from 0.6 to 1.2 in steps of 0.02, giving 31 stops; each change goes through
        // TiltTouchInput, which also recomputes its touch-zone sizes.
        final Slider touchSlider = new Slider(0.6f, 1.2f, 0.02f, false, sliderStyle);
        touchSlider.j(input.getTouchSensitivity());
        touchSlider.a(new ChangeListener() {
            @Override
            public void a(ChangeEvent event, Actor actor) {
                input.setTouchSensitivity(touchSlider.C());
            }
        });

        final com.badlogic.gdx.f.a.b.r touchTable = new com.badlogic.gdx.f.a.b.r();
        touchTable.T();
        // The first argument is 800 in TILT and 0 in TOUCH; tiltTable uses 0 and -800, so the pair
        // always differs by the 800 the mode buttons pass.
        if (input.getMode() == ControlMode.TILT) {
            touchTable.a(800f, 120f);
        } else {
            touchTable.a(0f, 120f);
        }
        touchTable.c(800f, 180f);
        touchTable.d(0f, 20f, 0f, 20f);
        touchTable.d(2);
        touchTable.S();
        touchTable.d(new com.badlogic.gdx.f.a.b.h("Touch Sensitivity: ", labelStyle));
        touchTable.d(touchSlider).k().c();
        touchTable.S();
        touchTable.R().b(2).l().d();
        touchTable.S();
        // Matches steerFromTouch, which accepts any pointer below touchBandY and left of width,
        // split at halfWidth, not just the arrow images.
        touchTable.d(new com.badlogic.gdx.f.a.b.h("Tip: The whole area between the arrows is touchable.", labelStyle)).b(2);

        // Runs from 0 to 4 in steps of 0.1, so the accelerometer multiplier in readSteering,
        // sensitivity + 0.5, ranges from 0.5 to 4.5.
        final Slider tiltSlider = new Slider(0f, 4f, 0.1f, false, sliderStyle);
        tiltSlider.j(input.getTiltSensitivity());
        tiltSlider.a(new ChangeListener() {
            @Override
            public void a(ChangeEvent event, Actor actor) {
                input.setTiltSensitivity(tiltSlider.C());
            }
        });

        final com.badlogic.gdx.f.a.b.r tiltTable = new com.badlogic.gdx.f.a.b.r();
        if (input.getMode() == ControlMode.TILT) {
            tiltTable.a(0f, 180f);
        } else {
            tiltTable.a(-800f, 180f);
        }
        tiltTable.c(800f, 120f);
        tiltTable.j(20f);
        tiltTable.d(2);
        tiltTable.d(new com.badlogic.gdx.f.a.b.h("Tilt Sensitivity: ", labelStyle));
        tiltTable.d(tiltSlider).k().c();

        // The last argument matches the button to the stored mode; at most one of tiltButton and
        // touchButton gets true.
        final com.badlogic.gdx.f.a.b.a tiltButton = Skin.a(
                assets.getControlsTilt(Color.WHITE),
                assets.getControlsTilt(Color.ORANGE),
                assets.getControlsTilt(Color.LIGHT_GRAY),
                settings.getControlsMode() == ControlMode.TILT);

        final com.badlogic.gdx.f.a.b.a touchButton = Skin.a(
                assets.getControlsSlider(Color.WHITE),
                assets.getControlsSlider(Color.ORANGE),
                assets.getControlsSlider(Color.LIGHT_GRAY),
                settings.getControlsMode() == ControlMode.TOUCH);

        tiltButton.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
                camera.playClick();
                // Only the true branch of a_() does more than touch this button: it calls H() on
                // the other button, queues +800 on both tables, stores TILT and passes false to
                // both arrows.
                if (!tiltButton.a_()) {
                    tiltButton.H();
                } else {
                    touchButton.H();

                    tiltTable.a(com.badlogic.gdx.f.a.a.a.b(800f, 0f, 0.3f));
                    touchTable.a(com.badlogic.gdx.f.a.a.a.b(800f, 0f, 0.3f));
                    // Written into GamePrefs immediately, and saved to storage when hide calls
                    // settings.save().
                    input.setMode(ControlMode.TILT);

                    leftArrow.a(false);
                    rightArrow.a(false);
                }
            }
        });
        touchButton.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
                camera.playClick();
                // Mirror of the tilt handler with -800, TOUCH and true, so a tilt switch followed
                // by a touch switch brings both tables back to their starting values.
                if (!touchButton.a_()) {
                    touchButton.H();
                } else {
                    tiltButton.H();

                    tiltTable.a(com.badlogic.gdx.f.a.a.a.b(-800f, 0f, 0.3f));
                    touchTable.a(com.badlogic.gdx.f.a.a.a.b(-800f, 0f, 0.3f));
                    input.setMode(ControlMode.TOUCH);

                    leftArrow.a(true);
                    rightArrow.a(true);
                }
            }
        });

        // Sets the same state the handlers would leave: d(true) on the current mode's button, and
        // true for the arrows only in TOUCH mode.
        if (input.getMode() == ControlMode.TILT) {
            tiltButton.d(true);

            leftArrow.a(false);
            rightArrow.a(false);
        } else {
            touchButton.d(true);

            leftArrow.a(true);
            rightArrow.a(true);
        }

        optionsTable = new com.badlogic.gdx.f.a.b.r();
        optionsTable.b(0f);
        optionsTable.d(800f);
        optionsTable.j(15f);
        optionsTable.d(titleLabel).b(5);
        optionsTable.S();
        optionsTable.R().j().a();
        optionsTable.d(touchButton).a(100f, 66f);
        optionsTable.R().a(100f);
        optionsTable.d(tiltButton).a(100f, 66f);
        optionsTable.R().j().a();

        stage.b(optionsTable);
        stage.b(tiltTable);
        stage.b(touchTable);

        // Receives the same TiltTouchInput that the buttons and sliders write through, plus this
        // screen's effects and world.
        stage.b(new PlayerActor(assets, input, effects, world, settings.getActiveNinja(),HatType.NONE,null, 400f));

        stage.b(rightArrow);
        stage.b(leftArrow);
    }

    private com.badlogic.gdx.f.a.b.a createBackButton() {
        final com.badlogic.gdx.f.a.b.a button = Skin.createBackButton(assets, camera);

        button.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
                camera.playClick();
                goBack();
            }
        });

        return button;
    }

    /**
     * Shared by the hardware back key listener and the on-screen back button; both go to
     * MENU_SCREEN with no parameters.
     */
    final void goBack() {
        changeScreen(ScreenType.MENU_SCREEN);
    }

    @Override
    public void hide() {
        // Saving runs before dispose, so mode and sensitivity changes are stored even though every
        // hide also disposes.
        settings.save();
        dispose();
    }


    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Deferred with postRunnable so that stage.d() runs on a later frame, after any input or
        // render call still under way, such as the back-button click that started the screen
        // change.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                stage.d();
            }
        });
    }
}
