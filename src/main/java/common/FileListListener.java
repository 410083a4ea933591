/*
 * Receives the result of a Drive file listing and logs one debug line per file name under the
 * DriveSignIn tag. It holds no state, and the private constructor leaves INSTANCE as the only
 * instance.
 */
package common;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

/** Logs the names of the files a Drive listing returned. */
public final class FileListListener implements OnSuccessListener<FileList> {
    public static final FileListListener INSTANCE = new FileListListener();

    private FileListListener() {
    }

    @Override
    public void onSuccess(FileList fileList) {
        for (File file : fileList.getFiles()) {
            Log.d("DriveSignIn", "file: " + file.getName());
        }
    }
}
