// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members this app calls (isEnabled, through ComponentBase).
package com.github.mikephil.charting.components;

/** The chart's legend. This app only switches it off, so the stand-in draws none. */
public class Legend extends ComponentBase {
}
