package com.fennorio.rockninja;

public interface SpawnListener {

    /** Called when there should be another rock */
    void onRockSpawned(int currentRockCount);
}
