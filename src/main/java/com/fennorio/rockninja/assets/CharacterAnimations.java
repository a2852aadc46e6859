package com.fennorio.rockninja.assets;

import com.badlogic.gdx.graphics.g2d.ad;
import com.fennorio.rockninja.model.NinjaCharacter;

import java.util.HashMap;
import java.util.Map;

public class CharacterAnimations {

    private final ad atlas;
    private final Map<NinjaCharacter, AnimationSet> animations;

    public CharacterAnimations(ad atlas) {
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

    public com.badlogic.gdx.graphics.g2d.a getStopAnimation(NinjaCharacter character) {
        // Getters throw NullPointerException for a character never passed to addCharacter.
        return animations.get(character).getPrimary();
    }

    public com.badlogic.gdx.graphics.g2d.a getRunAnimation(NinjaCharacter character) {
        return animations.get(character).getSecondary();
    }

    public com.badlogic.gdx.graphics.g2d.a getAlternateAnimation(NinjaCharacter character) {
        return animations.get(character).getMirrored();
    }

    public com.badlogic.gdx.graphics.g2d.a getOverAnimation(NinjaCharacter character) {
        return animations.get(character).getTertiary();
    }
}
