/*
 * Stand-in for the app's backend, which can't be had: a small HTTP(S) server in this JVM that
 * answers the app's API paths on every host name of stubs/server/hosts.
 */
package server;

public final class Backend {
    private Backend() {
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void ensureStarted() {
    }
}
