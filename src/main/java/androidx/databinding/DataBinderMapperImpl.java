package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name; it adds the app module's mapper, which in
 * turn brings in the core and library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private on purpose: DataBindingUtil finds and creates this class by name through
   * reflection, not by direct call.
   */
  DataBinderMapperImpl() {
    addMapper(new jp.elteFen.app.DataBinderMapperImpl());
  }
}
