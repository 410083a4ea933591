package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

/**
 * Matches entries whose name, path, date, parent and size are all null, the shape of the placeholder
 * inserted by ensurePlaceholder.
 */
public final class EmptyModelPredicate extends Lambda implements Function1 {
    public static final EmptyModelPredicate INSTANCE = new EmptyModelPredicate();

    public EmptyModelPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((PdfModel) obj).getName() == null &&
               ((PdfModel) obj).getPath() == null &&
               ((PdfModel) obj).getDate() == null &&
               ((PdfModel) obj).getParent() == null &&
               ((PdfModel) obj).getSize() == null;
    }
}
