// Stand-in for Play services' AppIndex (app indexing is a Google service that can't be had here):
// the API handle for GoogleApiClient, and start/end calls that report to no one.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Object API = new Object();

    public static final class AppIndexApi {
        public static void start(GoogleApiClient client, Action action) {
        }

        public static void end(GoogleApiClient client, Action action) {
        }
    }
}
