// Stand-in for the Google Drive API's file (the client is a stand-in); see README, "Stand-ins".
package com.google.api.services.drive.model;

public final class File {
    private String name;

    public String getName() {
        return name;
    }
}
