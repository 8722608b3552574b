package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil asks: the app module's mapper, loaded by name when a
 * binding is first asked for, with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.weldadex.frog.DataBinderMapperImpl");
  }
}
