/*
 * Single-method action that a ShopCard runs on each button click.
 */
package com.fennorio.rockninja.shop;

interface Executable {
    void execute();
}
