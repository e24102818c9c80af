/*
 * Each bindable variable gets a fixed small int, and 0 is kept for _all, the id a binding uses
 * when every variable may have changed.
 */
package com.dramedex.iken;

/**
 * What the data-binding compiler generates for this app: the ids of the bindable variables. The
 * binding classes and DataBinderMapperImpl.InnerBrLookup use the same numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;

  public static final int vm = 3;
}
