package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by name. It adds the app's own mapper, and
 * addMapper then pulls in that mapper's dependencies (the base adapters' mapper) as well.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.seltavia.DataBinderMapperImpl());
    }
}
