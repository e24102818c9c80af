/*
 * A popup builder that lists SportAiTimeResponse entries in a swipe recycler view and reports the
 * chosen year and time. The caller passes the list and current selection to setList and a listener
 * to setListener, both returning the builder for chaining. When the adapter reports a selection,
 * the popup dismisses and then forwards both values.
 */
package com.dramedex.iken.app.weight

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.dramedex.iken.R
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.weight.recyclerview.SpaceItemDecoration
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.dramedex.iken.ui.adapter.SportsAiTimeAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import me.hgj.jetpackmvvm.base.BasePopupWindow
import me.hgj.jetpackmvvm.ext.util.dp2px

class ListPopup {

    class Builder(context: Context) : BasePopupWindow.Builder<Builder>(context) {

        val adapter = SportsAiTimeAdapter(arrayListOf())

        private var selectListener : OnListener? = null

        init {

            setContentView(R.layout.dialog_ai_time)

            findViewById<SwipeRecyclerView>(R.id.refreshView)!!.run {
                init(LinearLayoutManager(context), this@Builder.adapter).addItemDecoration(SpaceItemDecoration(0, (context.dp2px(20))))
            }


            // selectListener is read only when a selection happens, so a listener set after
            // construction is still reached; with none set the popup just closes.
            adapter.setClickSelected { yearSelected,timeSelected ->
                dismiss()
                 selectListener?.onSelected(yearSelected,timeSelected)
            }

        }

        fun setList(list: ArrayList<SportAiTimeResponse>,year: Int,time: Int): Builder {
            adapter.apply {
                // The selection is stored on the adapter before setList receives the list.
                yearSelected = year
                timeSelected = time
                setList(list)
            }

            return this
        }


        fun setListener(listener : OnListener) : Builder{
            this.selectListener = listener
            return this
        }
    }

    interface  OnListener{
        fun onSelected(yearSelected: Int,timeSelected: Int)
    }
}
