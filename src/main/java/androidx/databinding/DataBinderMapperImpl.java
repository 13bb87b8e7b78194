/*
 * Adds the app module's mapper to this merged root at construction, so lookups for the app's
 * layouts reach it.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name; the app build generates it and hands on to the
 * app's own mapper, which names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.yeye.DataBinderMapperImpl());
  }
}
