/*
 * Keeps one AnimationSet per NinjaCharacter in a HashMap, each set built from the shared texture
 * atlas and three region names. The getters only pick one animation from a character's set: stop
 * returns its primary, run its secondary, alternate its mirrored and over its tertiary animation.
 */
package com.fennorio.rockninja.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import com.fennorio.rockninja.model.NinjaCharacter;

import java.util.HashMap;
import java.util.Map;

public class CharacterAnimations {

    private final TextureAtlas atlas;
    private final Map<NinjaCharacter, AnimationSet> animations;

    public CharacterAnimations(TextureAtlas atlas) {
        this.atlas = atlas;
        animations = new HashMap<NinjaCharacter, AnimationSet>();
    }

    /**
     * Loading the same character again replaces its earlier set.
     */
    public void addCharacter(NinjaCharacter character, String idle, String run, String jump) {
        AnimationSet set = new AnimationSet(atlas, idle, run, jump);
        animations.put(character, set);
    }

    public Animation getStopAnimation(NinjaCharacter character) {
        // Getters throw NullPointerException for a character never passed to addCharacter.
        return animations.get(character).getPrimary();
    }

    public Animation getRunAnimation(NinjaCharacter character) {
        return animations.get(character).getSecondary();
    }

    public Animation getAlternateAnimation(NinjaCharacter character) {
        return animations.get(character).getMirrored();
    }

    public Animation getOverAnimation(NinjaCharacter character) {
        return animations.get(character).getTertiary();
    }
}
