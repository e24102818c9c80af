// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext.view

import android.widget.EditText

/** The text typed into this field. */
fun EditText.textString(): String = text.toString()
