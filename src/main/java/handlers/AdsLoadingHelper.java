package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

/** Once the loading screen's ad is over, opens the document in the office reader. */
public final class AdsLoadingHelper implements Function0<Unit> {
    private final OfficeReaderAdsLoadingActivity activity;

    public AdsLoadingHelper(OfficeReaderAdsLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        OfficeReaderAdsLoadingActivity.launchOfficeReader(activity);
        return Unit.INSTANCE;
    }
}
