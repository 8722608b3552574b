package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil asks: the app module's mapper with the mappers it depends
 * on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldadex.frog.DataBinderMapperImpl());
  }
}
