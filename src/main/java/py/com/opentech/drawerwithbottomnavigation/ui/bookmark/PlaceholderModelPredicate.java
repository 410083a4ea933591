/*
 * One-argument Kotlin function used with removeAll to strip placeholder rows; it checks only name,
 * path, date, parent and size, returns a boxed Boolean, and INSTANCE is the shared copy.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import kotlin.jvm.functions.Function1;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.jvm.internal.Lambda;

// True for a model that has none of its fields set.
public final class PlaceholderModelPredicate extends Lambda implements Function1 {
    public static final PlaceholderModelPredicate INSTANCE = new PlaceholderModelPredicate();

    public PlaceholderModelPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        PdfModel it = (PdfModel) p1;
        return it.getName() == null && it.getPath() == null && it.getDate() == null && it.getParent() == null && it.getSize() == null;
    }
}
