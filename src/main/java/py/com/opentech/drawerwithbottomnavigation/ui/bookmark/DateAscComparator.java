package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.b1_2;

/**
 * Orders by date. DateDescComparator passes the same pair swapped.
 */
public final class DateAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return b1_2.s(((PdfModel) a).date, ((PdfModel) b).date);
    }
}
