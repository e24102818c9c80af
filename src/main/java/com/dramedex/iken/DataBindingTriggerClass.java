/*
 * Empty class that exists only to carry the @BindingBuildInfo annotation.
 */
package com.dramedex.iken;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
