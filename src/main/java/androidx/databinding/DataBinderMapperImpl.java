/*
 * Registers the app module's binding mapper with the shared data binding lookup. Layout inflation
 * through DataBindingUtil can then find the app's binding classes.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.quanovan.smartyclinicapp.DataBinderMapperImpl());
  }
}
