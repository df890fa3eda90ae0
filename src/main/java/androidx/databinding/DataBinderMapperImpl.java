package androidx.databinding;

/**
 * What the data-binding compiler generates for the app module: the merged mapper that
 * DataBindingUtil instantiates, holding the app's mapper (which adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bririza.ooler_android.DataBinderMapperImpl());
    }
}
