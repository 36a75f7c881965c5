package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the Android build normally generates it). It hands
 * each layout on to the app's mapper and, through collectDependencies, to the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norsazo.DataBinderMapperImpl());
    }
}
