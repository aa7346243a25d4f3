/*
 * Mutable holder of two public strings; the byte constructor ignores its argument.
 */
package com.velvetec.internal;

public final class VelveTecClientGeolocationCancellationListener$StringPair {
    public String first;
    public String second;

    private VelveTecClientGeolocationCancellationListener$StringPair() {
    }

    public VelveTecClientGeolocationCancellationListener$StringPair(byte ignored) {
        this();
    }
}
