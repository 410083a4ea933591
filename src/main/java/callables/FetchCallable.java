package callables;

import com.google.api.services.drive.model.FileList;

import java.util.concurrent.Callable;

import drivefetch.DriveFetcher;

/** A Drive request of DriveFetcher, run on its executor: 1 lists the files of the user's Drive. */
public final class FetchCallable implements Callable<FileList> {
    private final DriveFetcher fetcher;
    private final int type;

    public FetchCallable(DriveFetcher fetcher, int type) {
        this.fetcher = fetcher;
        this.type = type;
    }

    @Override
    public FileList call() throws Exception {
        return fetcher.drive.files().list().setSpaces("drive").execute();
    }
}
