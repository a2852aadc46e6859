package com.fennorio.rockninja.pooling;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.utils.au;

/**
 * Action that hands its item to the pool when it acts.
 *
 * @param <T> Item type
 */
public class PooledItemActor<T> extends a_2 {
    private au<T> pool;
    private T item;

    @Override
    public boolean a(float delta) {
        pool.a(item);
        return true;
    }

    @Override
    public au<T> c() {
        return pool;
    }

    public void setPool(au<T> pool) {
        this.pool = pool;
    }

    public void setItem(T item) {
        this.item = item;
    }

}
