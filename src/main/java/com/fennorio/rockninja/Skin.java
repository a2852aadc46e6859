/*
 * Holds the shared palette as static Color constants, most of them aliases of four private base
 * colours, plus static factories. The factories build framed icon buttons, tinted text and tab
 * buttons, toggles and check boxes from GameAssets regions. Aliases share one Color object, so
 * changing the fields of one name changes every name bound to the same base. The tinted drawables
 * keep a reference to the given Color and read it at draw time.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.actors.FramedActor;
import com.fennorio.rockninja.actors.StyledCheckBox;

/**
 * The game's UI style: the colours its panels and buttons are tinted with, and the factories for
 * its buttons. Dark translucent panels, orange for what is pressed or chosen.
 */
public class Skin {
    /**
     * The base colours are black at 0.5 and 0.8 opacity, a full orange and a darker orange; most
     * public names below point at one of these objects.
     */
    private static final Color DARK = new Color(0f, 0f, 0f, 0.5f);
    private static final Color DARKER = new Color(0f, 0f, 0f, 0.8f);
    private static final Color ORANGE = new Color(1f, 0.6f, 0f, 1f);
    private static final Color DARK_ORANGE = new Color(0.8f, 0.4f, 0f, 1f);

    /** Clear colour of the controls screen, the sky blue of the menu. */
    public static final Color c = new Color(0f, 0.33f, 0.72f, 1f);
    public static final Color SHADE_COLOR = new Color(0f, 0f, 0f, 0.6f);
    /**
     * HIGHLIGHT_COLOR, SHADOW_TINT, BUTTON, BUTTON_LABEL_STYLE and buttonUp are all this same
     * orange object.
     */
    public static final Color HIGHLIGHT_COLOR = ORANGE;
    public static final Color PANEL_COLOR = new Color(0f, 0f, 0f, 0.4f);
    public static final Color GRAY_COLOR = new Color(0.5f, 0.5f, 0.5f, 0.8f);
    /**
     * BLACK_COLOR, BLACK, TINT_COLOR, TEXTURE_KEY, TINTED_OVERLAY_KEY and BLACK_OVERLAY_KEY all
     * share DARKER; they are the same object, not copies.
     */
    public static final Color BLACK_COLOR = DARKER;
    public static final Color BLACK = DARKER;
    public static final Color BUTTON_STYLE = DARK;
    public static final Color BUTTON_LABEL_STYLE = ORANGE;
    public static final Color TINT_COLOR = DARKER;
    public static final Color TEXTURE_KEY = DARKER;
    public static final Color TINTED_OVERLAY_KEY = DARKER;
    public static final Color BLACK_OVERLAY_KEY = DARKER;
    public static final Color OVERLAY_TINT = new Color(0f, 0f, 0f, 0.7f);
    /**
     * PANEL_OVERLAY aliases SHADE_COLOR and tintOverlay aliases OVERLAY_TINT, so each pair is one
     * object.
     */
    public static final Color PANEL_OVERLAY = SHADE_COLOR;
    /** Frame of a normal button; a highlighted one is framed orange. Both turn white when pressed. */
    public static final Color BORDER_TINT = DARK;
    public static final Color SHADOW_TINT = ORANGE;
    public static final Color HIGHLIGHT_TINT = new Color(1f, 1f, 1f, 0.6f);
    public static final Color HUD_TINT = new Color(1f, 1f, 1f, 0.8f);
    public static final Color SHADOW_KEY = DARK;
    public static final Color EMPTY_SLOT = new Color(0f, 0f, 0f, 0.3f);
    public static final Color CARD = DARK;
    public static final Color BUTTON = ORANGE;
    public static final Color BUTTON_PRESSED = DARK_ORANGE;
    public static final Color tintOverlay = OVERLAY_TINT;
    public static final Color blackOverlay = DARKER;
    public static final Color buttonUp = ORANGE;
    public static final Color buttonDown = DARK_ORANGE;
    public static final Color SCREEN_BACKGROUND = new Color(0f, 0f, 0f, 0.9f);
    public static final Color OVERLAY_BACKGROUND = DARKER;
    public static final Color FRAME_BACKGROUND = PANEL_COLOR;
    public static final Color PANEL_BACKGROUND = DARKER;
    public static final Color ROW_BACKGROUND = DARK;

    /** An icon in a dark frame; the optional action runs on the icon. */
    public static FramedActor createButton(GameAssets assets, Drawable icon, float uiScale,
                                           Action action) {
        // Passes two overlays, BORDER_TINT first and HIGHLIGHT_TINT second, with the icon wrapped
        // in a new g; only the first overlay differs from createHighlightButton.
        return new FramedActor(assets.getBlackOverlay(BORDER_TINT), assets.getBlackOverlay(HIGHLIGHT_TINT),
                new com.badlogic.gdx.f.a.b.g(icon), action, uiScale);
    }

    /** An icon in an orange frame, the button to press next. */
    public static FramedActor createHighlightButton(GameAssets assets, Drawable icon,
                                                    float uiScale, Action action) {
        return new FramedActor(assets.getBlackOverlay(SHADOW_TINT), assets.getBlackOverlay(HIGHLIGHT_TINT),
                new com.badlogic.gdx.f.a.b.g(icon), action, uiScale);
    }

    /** An icon without a frame; pressing it shows the frame. */
    public static FramedActor createIconButton(GameAssets assets, Drawable icon, float uiScale,
                                               Action action) {
        // The same as createButton except that null takes the place of the first overlay.
        return new FramedActor(null, assets.getBlackOverlay(HIGHLIGHT_TINT), new com.badlogic.gdx.f.a.b.g(icon),
                action, uiScale);
    }

    public static FramedActor createBackButton(GameAssets assets, ComboMeter sounds) {
        // Built from the back-arrow icon at the asset UI scale, with a null action.
        return createIconButton(assets, assets.getDojoBackArrow(), assets.getUiScale(), null);
    }

    /** A label on a rounded panel tinted up, down and, when not null, checked. */
    public static a createTextButton(GameAssets assets, Color up, Color down, Color checked, h label, float pad,
                                     Action action) {
        // The checked look is optional: a null checked colour leaves that slot of the style empty
        // instead of building an overlay for it.
        a button = new a(new ButtonStyle(assets.getSmallRoundedOverlay(up),
                assets.getSmallRoundedOverlay(down), checked == null ? null : assets.getSmallRoundedOverlay(checked)));
        button.j(pad);
        button.d(label);
        // The action is attached to the label rather than to the button; with null nothing is
        // attached.
        if (action != null) {
            label.a(action);
        }
        return button;
    }

    /** A text button that shows orange while checked. */
    public static a createTabButton(GameAssets assets, h label, float pad, Action action) {
        // Up is CARD, down is BUTTON_PRESSED and checked is BUTTON: dark while idle, dark orange
        // while pressed, orange while checked.
        return createTextButton(assets, CARD, BUTTON_PRESSED, BUTTON, label, pad, action);
    }

    /** A button of one region, tinted up and down. */
    public static a createTintedButton(Color up, Color down, TextureRegion region) {
        // Both states draw the same region and differ only by their tint.
        return new a(tint(region, up), tint(region, down));
    }

    /** A toggle button of three images. */
    public static a a(Drawable up, Drawable down, Drawable checked,
                      boolean isChecked) {
        a button = new a(new ButtonStyle(up, down, checked));
        button.d(isChecked);
        return button;
    }

    /** A check box with the on and off images of the menu atlas. */
    public static StyledCheckBox createCheckBox(GameAssets assets, String text, boolean checked) {
        // A fresh style is built for each box, so no two boxes share one style object.
        CheckBoxStyle style = new CheckBoxStyle();
        style.k = assets.getOn();
        style.l = assets.getOff();
        style.i = assets.getFontElegant();
        style.j = com.badlogic.gdx.graphics.Color.WHITE;
        StyledCheckBox checkBox = new StyledCheckBox(text, style, assets.getUiScale());
        checkBox.d(checked);
        return checkBox;
    }

    private static Drawable tint(final TextureRegion region, final Color color) {
        // Reads the captured Color's four components on every draw instead of copying them, so a
        // later change to that object shows in the next frame.
        return new Drawable() {
            @Override
            public void a(Batch batch, float x, float y, float width, float height) {
                batch.a(color.r, color.g, color.b, color.a);
                batch.a(region, x, y, width, height);
            }

            @Override
            public float e() {
                return region.r();
            }

            @Override
            public float f() {
                return region.s();
            }
        };
    }
}
