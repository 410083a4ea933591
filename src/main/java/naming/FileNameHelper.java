package naming;

import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils;

/**
 * Names for the files the older screens write: the current date and time ("20240131_154502"),
 * which keeps one run's files from overwriting another's.
 */
public final class FileNameHelper {
    private FileNameHelper() {
    }

    public static String generateName() {
        return DateTimeUtils.INSTANCE.currentTimeToNaming();
    }

    public static String uniqueSuffix() {
        return DateTimeUtils.INSTANCE.currentTimeToNaming();
    }
}
