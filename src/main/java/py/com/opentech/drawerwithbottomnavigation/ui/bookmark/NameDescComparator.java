/*
 * Sorts PdfModel items by name from Z to A by swapping arguments to compareValues, which puts null
 * names last.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PdfModel) b).getName(), ((PdfModel) a).getName());
    }
}
