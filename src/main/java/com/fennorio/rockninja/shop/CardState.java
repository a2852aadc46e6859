/*
 * States a StateShopCard renders: locked Buy layout, selectable, or selected.
 */
package com.fennorio.rockninja.shop;

enum CardState {
    LOCKED, UNLOCKED, ACTIVE
}
