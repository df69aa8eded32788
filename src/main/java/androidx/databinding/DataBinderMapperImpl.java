// What the data-binding compiler generates for the app module: the mapper DataBindingUtil asks, merging in the app's
// com.evravan.mfqbyybfq.DataBinderMapperImpl (which adds the library mappers it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evravan.mfqbyybfq.DataBinderMapperImpl());
    }
}
