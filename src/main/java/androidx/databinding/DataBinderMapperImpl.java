/*
 * Gives DataBindingUtil one mapper to query; each mapper added in the constructor is asked in turn
 * for bindings, layout ids and variable names.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the mapper that DataBindingUtil creates
 * once (its static sMapper). It merges this app's mapper, which in turn brings in the mappers of
 * the libraries it names in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dramedex.iken.DataBinderMapperImpl());
  }
}
