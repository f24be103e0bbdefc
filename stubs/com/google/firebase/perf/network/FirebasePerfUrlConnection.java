// Stand-in for the Firebase Performance class FirebasePerfUrlConnection (firebase-perf is not
// served by any registry here): it would wrap a connection to time it; this stand-in measures
// nothing and hands the connection back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
