/*
 * Orders PdfModel entries by date from largest to smallest by swapping the compareValues
 * arguments, so null dates sort last.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

public final class ReversedDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((PdfModel) t2).getDate(), ((PdfModel) t).getDate());
    }
}
