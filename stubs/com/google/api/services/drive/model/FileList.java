// Stand-in for the Google Drive API's file list (the client is a stand-in); see README,
// "Stand-ins".
package com.google.api.services.drive.model;

import java.util.ArrayList;
import java.util.List;

public final class FileList {
    private final List<File> files = new ArrayList<>();

    public List<File> getFiles() {
        return files;
    }
}
