/*
 * Holds a page URL and a title text, both starting as empty strings.
 */
package com.dramedex.iken.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
    var url = ""
    var showTitle = ""
}
