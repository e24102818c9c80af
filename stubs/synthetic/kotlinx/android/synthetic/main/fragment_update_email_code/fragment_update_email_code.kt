// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout/fragment_update_email_code (kotlinx.android.synthetic.main.fragment_update_email_code): only the names this app uses.
package kotlinx.android.synthetic.main.fragment_update_email_code

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dramedex.iken.R
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView

/** The title bar (the root of the included include_top layout, id include_title). */
val Fragment.include_title: ConstraintLayout
    get() = view!!.findViewById(R.id.include_title)

/** The code-entry view (id inputPassword). */
val Fragment.inputPassword: VerificationCodeView
    get() = view!!.findViewById(R.id.inputPassword)

