package com.fennorio.rockninja.levels.json;

/** A daruma to collect; its colour comes from the pack. */
public class LevelDaruma extends LevelEntity {
}
