package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates: it holds this app's mapper, which brings in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The package-private constructor means only code in androidx.databinding can create this
    // mapper.
    addMapper(new com.ixrotra.tool190.DataBinderMapperImpl());
  }
}
