package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler writes: DataBindingUtil looks layouts up
 * through it, and it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brilalor.DataBinderMapperImpl());
    }
}
