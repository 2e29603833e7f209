package androidx.databinding;

/** Hand-kept: DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.tolu.qa.DataBinderMapperImpl());
    }
}
