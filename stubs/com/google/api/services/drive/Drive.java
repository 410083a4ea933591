// Stand-in for the Google Drive API client (it needs Google sign-in, not served); see README,
// "Stand-ins". Requests are built as the app builds them; executing one fails, as Drive cannot
// be reached here.
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;

public class Drive {
    private final Builder builder;

    Drive(Builder builder) {
        this.builder = builder;
    }

    public String getApplicationName() {
        return builder.applicationName;
    }

    public Files files() {
        return new Files();
    }

    public static final class Builder {
        private String applicationName;

        public Builder(NetHttpTransport transport, GsonFactory jsonFactory, GoogleAccountCredential credential) {
        }

        public Builder setApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public Drive build() {
            return new Drive(this);
        }
    }

    public class Files {
        public List list() {
            return new List();
        }

        public class List {
            private String spaces;

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            public FileList execute() throws IOException {
                throw new IOException("Google Drive cannot be reached (stand-in)");
            }
        }
    }
}
