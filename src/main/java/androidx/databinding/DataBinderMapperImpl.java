package androidx.databinding;

/**
 * What the data-binding compiler generates: the mapper that DataBindingUtil loads, which hands
 * each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new py.com.opentech.drawerwithbottomnavigation.DataBinderMapperImpl());
        addMapper(new bindings.BindingMapper());
    }
}
