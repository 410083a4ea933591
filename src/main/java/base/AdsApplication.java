package base;

import android.app.Activity;
import android.app.Application;

/** Base of the older version's Application: the subclass sets up its ads for an activity. */
public abstract class AdsApplication extends Application {
    public abstract void initAds(Activity activity);
}
