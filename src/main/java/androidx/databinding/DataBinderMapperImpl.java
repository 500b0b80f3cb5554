package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as the Android Gradle plugin would generate it: it hands
 * every layout on to the app's mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evdania.ddshop.DataBinderMapperImpl());
  }
}
