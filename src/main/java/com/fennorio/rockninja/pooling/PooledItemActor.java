/*
 * Action whose a method frees its item back to its pool and returns true. setPool and setItem must
 * both be called first; with no pool set, a throws NullPointerException.
 */
package com.fennorio.rockninja.pooling;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Pool;

/**
 * Action that hands its item to the pool when it acts.
 *
 * @param <T> Item type
 */
public class PooledItemActor<T> extends Action {
    private Pool<T> pool;
    private T item;

    @Override
    public boolean a(float delta) {
        pool.free(item);
        return true;
    }

    @Override
    public Pool<T> c() {
        return pool;
    }

    public void setPool(Pool<T> pool) {
        this.pool = pool;
    }

    public void setItem(T item) {
        this.item = item;
    }

}
