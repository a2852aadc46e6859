package com.fennorio.rockninja;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.b;
import com.fennorio.rockninja.actors.FramedActor;
import com.fennorio.rockninja.actors.StyledCheckBox;

/**
 * The game's UI style: the colours its panels and buttons are tinted with, and the factories for
 * its buttons. Dark translucent panels, orange for what is pressed or chosen.
 */
public class Skin {
    private static final b DARK = new b(0f, 0f, 0f, 0.5f);
    private static final b DARKER = new b(0f, 0f, 0f, 0.8f);
    private static final b ORANGE = new b(1f, 0.6f, 0f, 1f);
    private static final b DARK_ORANGE = new b(0.8f, 0.4f, 0f, 1f);

    /** Clear colour of the controls screen, the sky blue of the menu. */
    public static final b c = new b(0f, 0.33f, 0.72f, 1f);
    public static final b SHADE_COLOR = new b(0f, 0f, 0f, 0.6f);
    public static final b HIGHLIGHT_COLOR = ORANGE;
    public static final b PANEL_COLOR = new b(0f, 0f, 0f, 0.4f);
    public static final b GRAY_COLOR = new b(0.5f, 0.5f, 0.5f, 0.8f);
    public static final b BLACK_COLOR = DARKER;
    public static final b BLACK = DARKER;
    public static final b BUTTON_STYLE = DARK;
    public static final b BUTTON_LABEL_STYLE = ORANGE;
    public static final b TINT_COLOR = DARKER;
    public static final b TEXTURE_KEY = DARKER;
    public static final b TINTED_OVERLAY_KEY = DARKER;
    public static final b BLACK_OVERLAY_KEY = DARKER;
    public static final b OVERLAY_TINT = new b(0f, 0f, 0f, 0.7f);
    public static final b PANEL_OVERLAY = SHADE_COLOR;
    /** Frame of a normal button; a highlighted one is framed orange. Both turn white when pressed. */
    public static final b BORDER_TINT = DARK;
    public static final b SHADOW_TINT = ORANGE;
    public static final b HIGHLIGHT_TINT = new b(1f, 1f, 1f, 0.6f);
    public static final b HUD_TINT = new b(1f, 1f, 1f, 0.8f);
    public static final b SHADOW_KEY = DARK;
    public static final b EMPTY_SLOT = new b(0f, 0f, 0f, 0.3f);
    public static final b CARD = DARK;
    public static final b BUTTON = ORANGE;
    public static final b BUTTON_PRESSED = DARK_ORANGE;
    public static final b tintOverlay = OVERLAY_TINT;
    public static final b blackOverlay = DARKER;
    public static final b buttonUp = ORANGE;
    public static final b buttonDown = DARK_ORANGE;
    public static final b SCREEN_BACKGROUND = new b(0f, 0f, 0f, 0.9f);
    public static final b OVERLAY_BACKGROUND = DARKER;
    public static final b FRAME_BACKGROUND = PANEL_COLOR;
    public static final b PANEL_BACKGROUND = DARKER;
    public static final b ROW_BACKGROUND = DARK;

    /** An icon in a dark frame; the optional action runs on the icon. */
    public static FramedActor createButton(GameAssets assets, com.badlogic.gdx.f.a.c.g icon, float uiScale,
                                           a_2 action) {
        return new FramedActor(assets.getBlackOverlay(BORDER_TINT), assets.getBlackOverlay(HIGHLIGHT_TINT),
                new com.badlogic.gdx.f.a.b.g(icon), action, uiScale);
    }

    /** An icon in an orange frame, the button to press next. */
    public static FramedActor createHighlightButton(GameAssets assets, com.badlogic.gdx.f.a.c.g icon,
                                                    float uiScale, a_2 action) {
        return new FramedActor(assets.getBlackOverlay(SHADOW_TINT), assets.getBlackOverlay(HIGHLIGHT_TINT),
                new com.badlogic.gdx.f.a.b.g(icon), action, uiScale);
    }

    /** An icon without a frame; pressing it shows the frame. */
    public static FramedActor createIconButton(GameAssets assets, com.badlogic.gdx.f.a.c.g icon, float uiScale,
                                               a_2 action) {
        return new FramedActor(null, assets.getBlackOverlay(HIGHLIGHT_TINT), new com.badlogic.gdx.f.a.b.g(icon),
                action, uiScale);
    }

    public static FramedActor createBackButton(GameAssets assets, ComboMeter sounds) {
        return createIconButton(assets, assets.getDojoBackArrow(), assets.getUiScale(), null);
    }

    /** A label on a rounded panel tinted up, down and, when not null, checked. */
    public static a createTextButton(GameAssets assets, Color up, Color down, Color checked, h label, float pad,
                                     a_2 action) {
        a button = new a(new com.badlogic.gdx.f.a.b.b(assets.getSmallRoundedOverlay(up),
                assets.getSmallRoundedOverlay(down), checked == null ? null : assets.getSmallRoundedOverlay(checked)));
        button.j(pad);
        button.d(label);
        if (action != null) {
            label.a(action);
        }
        return button;
    }

    /** A text button that shows orange while checked. */
    public static a createTabButton(GameAssets assets, h label, float pad, a_2 action) {
        return createTextButton(assets, CARD, BUTTON_PRESSED, BUTTON, label, pad, action);
    }

    /** A button of one region, tinted up and down. */
    public static a createTintedButton(Color up, Color down, com.badlogic.gdx.graphics.g2d.aj region) {
        return new a(tint(region, up), tint(region, down));
    }

    /** A toggle button of three images. */
    public static a a(com.badlogic.gdx.f.a.c.g up, com.badlogic.gdx.f.a.c.g down, com.badlogic.gdx.f.a.c.g checked,
                      boolean isChecked) {
        a button = new a(new com.badlogic.gdx.f.a.b.b(up, down, checked));
        button.d(isChecked);
        return button;
    }

    /** A check box with the on and off images of the menu atlas. */
    public static StyledCheckBox createCheckBox(GameAssets assets, String text, boolean checked) {
        com.badlogic.gdx.f.a.b.f style = new com.badlogic.gdx.f.a.b.f();
        style.k = assets.getOn();
        style.l = assets.getOff();
        style.i = assets.getFontElegant();
        style.j = com.badlogic.gdx.graphics.Color.b;
        StyledCheckBox checkBox = new StyledCheckBox(text, style, assets.getUiScale());
        checkBox.d(checked);
        return checkBox;
    }

    private static com.badlogic.gdx.f.a.c.g tint(final com.badlogic.gdx.graphics.g2d.aj region, final Color color) {
        return new com.badlogic.gdx.f.a.c.g() {
            @Override
            public void a(com.badlogic.gdx.graphics.g2d.c batch, float x, float y, float width, float height) {
                batch.a(color.u, color.v, color.w, color.x);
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
