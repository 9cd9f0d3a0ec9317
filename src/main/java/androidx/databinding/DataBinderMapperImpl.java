/*
 * The package-private constructor registers app.location's mapper, the only one added.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.location.DataBinderMapperImpl());
  }
}
