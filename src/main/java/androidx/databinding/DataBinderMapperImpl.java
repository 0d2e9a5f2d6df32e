package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from (normally generated): it holds the app's mapper, which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alrolix.ldmfls.DataBinderMapperImpl());
  }
}
