/*
 * Builds the merged mapper by registering the app module's generated mapper in the constructor,
 * the only registration made here.
 */
package androidx.databinding;

/**
 * The app's merging mapper, which DataBindingUtil asks for every binding: the app module's own
 * mapper, and through it the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.landanor.mobile.DataBinderMapperImpl());
  }
}
