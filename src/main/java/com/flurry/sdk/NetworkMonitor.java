/*
 * Nests the ConnectionType enum type inside NetworkMonitor.
 */
package com.flurry.sdk;

public class NetworkMonitor {
    public enum ConnectionType {
    }
}
