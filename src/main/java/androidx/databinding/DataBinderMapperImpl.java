/*
 * The constructor registers the two module mappers in turn with the merged mapper, and being
 * package-private it can only be called from androidx.databinding.
 */
package androidx.databinding;

/**
 * The app's binding mapper (what the data-binding compiler generates): the modules' mappers.
 * DataBindingUtil loads it by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dranero.android.tapwiser.beesPanama.DataBinderMapperImpl());
        addMapper(new com.dranero.android.ratings.DataBinderMapperImpl());
    }
}
