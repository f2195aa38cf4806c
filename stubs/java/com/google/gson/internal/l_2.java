package com.google.gson.internal;

/**
 * Stand-in for Gson's ObjectConstructor: s() builds a new, empty instance of some type.
 */
public interface l_2 {
    Object s();
}
