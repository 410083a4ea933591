package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.b1_2;

/**
 * Same date comparison as DateAscComparator, with the operands reversed.
 */
public final class DateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return b1_2.s(((PdfModel) b).date, ((PdfModel) a).date);
    }
}
