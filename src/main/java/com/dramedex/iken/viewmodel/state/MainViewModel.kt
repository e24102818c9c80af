/*
 * An empty state holder that adds nothing to BaseViewModel.
 */
package com.dramedex.iken.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainViewModel:BaseViewModel() {

}
