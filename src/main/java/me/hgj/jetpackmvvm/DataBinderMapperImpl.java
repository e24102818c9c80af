/*
 * Answers every data-binding lookup with nothing: both getDataBinder overloads return null for any
 * view and layout id, getLayoutId gives 0 for any tag, and convertBrIdToString names no variable
 * id.
 */
package me.hgj.jetpackmvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding compiler would have generated for JetpackMvvm
 * (me.hgj.jetpackmvvm): that library has no
 * data-binding layouts, so its mapper knows no layout and no variable.
 * com.dramedex.iken.DataBinderMapperImpl names it in collectDependencies().
 * That library is a stand-in here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to the same 0, so no tag is ever told apart from another.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
