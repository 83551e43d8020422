/*
 * Base event type holding a public, mutable name set at construction.
 */
package com.flurry.sdk;

public class BaseEvent {
    public String name;

    public BaseEvent(String name) {
        this.name = name;
    }
}
