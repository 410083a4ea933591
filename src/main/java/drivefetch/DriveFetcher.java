package drivefetch;

import com.google.api.services.drive.Drive;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs the Drive requests of DriveActivity, one at a time, off the main thread. */
public final class DriveFetcher {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Drive drive;

    public DriveFetcher(Drive drive) {
        this.drive = drive;
    }
}
