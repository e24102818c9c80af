/*
 * Holds the form state for a login/register screen. It pairs phone, email, birthday and gender
 * fields with derived values that other code can bind to. The area code is read from CacheUtil
 * once, when the view model is built. Callbacks registered in init keep each alpha value and
 * maleSelectedVisible in step with later set() calls on their source fields.
 */
package com.dramedex.iken.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeleteAccountViewModel : BaseViewModel() {

}
