// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout/fragment_update_email (kotlinx.android.synthetic.main.fragment_update_email): only the names this app uses.
package kotlinx.android.synthetic.main.fragment_update_email

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dramedex.iken.R

/** The title bar (the root of the included include_top layout, id include_title). */
val Fragment.include_title: ConstraintLayout
    get() = view!!.findViewById(R.id.include_title)

