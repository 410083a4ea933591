package handlers;

import fk.h_2;
import kotlin.Unit;
import pk.a_2;
import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

/** Once the loading screen's ad is over, opens the document in the office reader. */
public final class AdsLoadingHelper implements a_2<Unit> {
    private final OfficeReaderAdsLoadingActivity activity;

    public AdsLoadingHelper(OfficeReaderAdsLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        OfficeReaderAdsLoadingActivity.launchOfficeReader(activity);
        return h_2.a;
    }
}
