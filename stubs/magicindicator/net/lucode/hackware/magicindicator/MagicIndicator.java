// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// only what this app uses. The app names it in two layouts' binding classes and calls nothing on it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that lays out like the indicator bar; nothing sets a navigator on it. */
public class MagicIndicator extends FrameLayout {

    /**
     * Unlike the library's MagicIndicator, this class has no setNavigator or page-scroll
     * callbacks, so it never draws an indicator.
     */
    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
