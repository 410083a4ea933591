/*
 * Wraps SplitPdfFragment.exportSplits as a zero-argument Kotlin function, so a callback such as
 * the rewarded ad flow can start the export; invoke returns Unit.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.split;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplitPdfExportAction extends Lambda implements Function0 {
    public final SplitPdfFragment owner;

    @Override
    public Object invoke() {
        this.owner.exportSplits();
        return Unit.INSTANCE;
    }

    public SplitPdfExportAction(SplitPdfFragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
