package py.com.opentech.drawerwithbottomnavigation.ui.split;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback given to the rewarded ad flow; invoking it runs exportSplits on the owning fragment.
 */
public final class SplitPdfFragment$ExportAction extends Lambda implements Function0 {
    public final SplitPdfFragment owner;

    @Override
    public Object invoke() {
        SplitPdfFragment fragment = this.owner;
        int defaultState = SplitPdfFragment.DEFAULT_STATE;
        fragment.exportSplits();
        return Unit.INSTANCE;
    }

    public SplitPdfFragment$ExportAction(SplitPdfFragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
