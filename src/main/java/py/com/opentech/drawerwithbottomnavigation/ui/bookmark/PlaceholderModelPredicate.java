package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import kotlin.jvm.functions.Function1;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import qk.j_2;

// True for a model that has none of its fields set.
public final class PlaceholderModelPredicate extends j_2 implements Function1 {
    public static final PlaceholderModelPredicate INSTANCE = new PlaceholderModelPredicate();

    public PlaceholderModelPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        PdfModel it = (PdfModel) p1;
        // Only these five fields are checked. The all-null model from addPlaceholderRow matches,
        // and any other field is ignored.
        return it.getName() == null && it.getPath() == null && it.getDate() == null && it.getParent() == null && it.getSize() == null;
    }
}
