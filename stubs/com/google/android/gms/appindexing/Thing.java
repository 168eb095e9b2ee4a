// Stand-in for Play services' app indexing Thing (a Google service that can't be had here): the
// named page an Action is about.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {
    private Thing() {
    }

    public static class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
