/*
 * Registers the app package's own mapper, so lookups for its layouts are answered through this
 * merged mapper.
 */
package androidx.databinding;

/**
 * The app's merged mapper, loaded by name by the data binding runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garvemex.fastglobal.DataBinderMapperImpl());
    }
}
