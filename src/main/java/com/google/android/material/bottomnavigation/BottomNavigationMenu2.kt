/*
 * A MenuBuilder whose added items are all made exclusive-checkable, so checking one unchecks the
 * others in its group. A second constructor re-registers the presenters of an existing menu, read
 * reflectively from its "mPresenters" field.
 */
package com.google.android.material.bottomnavigation

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import com.yh.bottomnavigation_base.ext.getFieldValue
import java.lang.ref.WeakReference

@SuppressLint("RestrictedApi")
class BottomNavigationMenu2 : MenuBuilder{
    constructor(context: Context) : super(context)
    /**
     * Only presenters whose weak reference is still live are added, and the original menu's items
     * are not copied.
     */
    constructor(context: Context, originMenu: MenuBuilder) : this(context)  {
        //Add PresenterList
        (getFieldValue(originMenu, "mPresenters") as Iterable<*>)
            .mapNotNull { it as? WeakReference<MenuPresenter> }
            .mapNotNull { it.get() }
            .forEach { addMenuPresenter(it) }
    }

    override fun addInternal(group: Int, id: Int, categoryOrder: Int, title: CharSequence?): MenuItem {
        // Item-change dispatch is paused so presenters are notified once, after the item is
        // already exclusive-checkable.
        stopDispatchingItemsChanged()
        val item = super.addInternal(group, id, categoryOrder, title)
        if (item is MenuItemImpl) {
            item.isExclusiveCheckable = true
        }
        startDispatchingItemsChanged()
        return item
    }
}
