/*
 * Turns chosen words of a TextView's existing text into tappable, colored spans, and sets up and
 * fills MPAndroidChart bar and line charts. Each chart is meant to be styled once with init, which
 * sets the axes and turns off touch, legend and description. It is then filled with
 * setBarChartsData or setChartsData, which build one data set, install an x-axis label formatter,
 * animate and redraw. Entry x positions are the list indices 0, 1, 2 and so on, and both the axis
 * range set in init and the label formatters depend on that.
 */
package com.dramedex.iken.app.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.dramedex.iken.R
import com.dramedex.iken.app.util.FormatUtil
import com.dramedex.iken.app.util.SettingUtil
import com.dramedex.iken.data.model.bean.ChartsBean
import com.dramedex.iken.data.model.enums.ChartsType

/**
 * Spans go on the first occurrence of each word in the text already set on the view, so set the
 * text before calling. Colors are color resources, read through this view's context each time a
 * span is drawn. LinkMovementMethod is installed only when at least one word is found; if neither
 * word occurs, the view is left as it was.
 */
fun TextView.createClickableSpan(wordToClick: String, showUnderLine: Boolean = false, @ColorRes fontColor: Int = R.color.color_66A6FF, wordToListener: () -> Unit = {}, twoWordToClick: String = "", isTwoShowUnderline: Boolean = false, @ColorRes twoFontColor: Int = R.color.color_66A6FF, twoWordToListener: () -> Unit = {}) {
    val spannable = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            wordToListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color =
                ContextCompat.getColor(this@createClickableSpan.context, fontColor)
            ds.isUnderlineText = showUnderLine
        }
    }
    val twoClickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            twoWordToListener.invoke()
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color =
                ContextCompat.getColor(this@createClickableSpan.context, twoFontColor)
            ds.isUnderlineText = isTwoShowUnderline
        }
    }
    // indexOf gives -1 for a word that is absent; the three branches below apply both spans, only
    // the first, or only the second.
    val startIndex = text.indexOf(wordToClick)
    val twoStartIndex = text.indexOf(twoWordToClick)
    if (startIndex != -1 && twoStartIndex != -1) {
        if (startIndex >= 0) spannable.setSpan(
            clickableSpan,
            startIndex,
            startIndex + wordToClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (twoStartIndex >= 0) spannable.setSpan(
            twoClickSpan,
            twoStartIndex,
            twoStartIndex + twoWordToClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 需要设置文本可点击
        text = spannable
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick,
        // so the words would be colored but would not respond.
        movementMethod = LinkMovementMethod.getInstance()
    } else if (startIndex != -1) {
        if (startIndex >= 0) spannable.setSpan(
            clickableSpan,
            startIndex,
            startIndex + wordToClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 需要设置文本可点击
        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    } else if (twoStartIndex != -1) {
        if (twoStartIndex >= 0) spannable.setSpan(
            twoClickSpan,
            twoStartIndex,
            twoStartIndex + twoWordToClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 需要设置文本可点击
        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Styles a bar chart for static display: no touch or zoom, x labels at the bottom, a left axis
 * with labels and an axis line but no grid, and a right axis that draws only horizontal grid lines
 * behind the bars. Returns the same chart so calls can be chained.
 */
fun BarChart.init(): BarChart {
    this.setDrawBarShadow(false)
    this.setDrawValueAboveBar(true)
    this.setDrawBorders(false)
    this.setDrawGridBackground(false)
    this.setTouchEnabled(false)
    this.setPinchZoom(false)
    this.description.isEnabled = false
    this.legend.isEnabled = false
    this.xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setTextColor(ContextCompat.getColor(this@init.context, R.color.namechange))
        setTextSize(10f)

        // With granularity 1, x labels fall only on whole positions, which match the bar indices;
        // starting the axis at -1 leaves one unit of room before the first bar at x = 0.
        granularity = 1f
        axisMinimum = -1f

        isGranularityEnabled = true
        setAvoidFirstLastClipping(true)
    }
    this.axisLeft.apply {
        setDrawGridLinesBehindData(false)
        setDrawGridLines(false)

        setCenterAxisLabels(true)
        axisLineColor = ContextCompat.getColor(this@init.context, R.color.communal_line)
        axisLineWidth = 1f

        setDrawLimitLinesBehindData(false)
        setTextColor(ContextCompat.getColor(this@init.context, R.color.namechange))
        setTextSize(10f)

        axisMinimum = 0f
        setLabelCount(4, false)
    }
    this.axisRight.apply {
        setDrawAxisLine(false)
        setDrawLabels(false)

        gridColor = ContextCompat.getColor(this@init.context, R.color.septal_line)
        gridLineWidth = 1f

        axisMinimum = 0f
        setLabelCount(4, false)
        setDrawGridLinesBehindData(true)

        setDrawGridLines(true)
        setCenterAxisLabels(false)

        setDrawLimitLinesBehindData(false)
    }
    return this
}

/**
 * Applies the same axis styling as BarChart.init to a line chart and also turns off dragging and
 * scaling.
 */
fun LineChart.init(): LineChart {
    this.isDragEnabled = false
    this.setScaleEnabled(false)
    this.setTouchEnabled(false)
    this.setPinchZoom(false)
    this.description.isEnabled = false
    this.legend.isEnabled = false
    this.xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setTextColor(ContextCompat.getColor(this@init.context, R.color.namechange))
        setTextSize(10f)

        granularity = 1f
        axisMinimum = -1f

        isGranularityEnabled = true
        setAvoidFirstLastClipping(true)
    }
    this.axisLeft.apply {
        setLabelCount(4, false)
        setDrawGridLinesBehindData(false)
        setDrawGridLines(false)

        setCenterAxisLabels(true)
        axisLineColor = ContextCompat.getColor(this@init.context, R.color.communal_line)
        axisLineWidth = 1f

        setDrawLimitLinesBehindData(false)
        setTextColor(ContextCompat.getColor(this@init.context, R.color.namechange))
        setTextSize(10f)

        axisMinimum = 0f
    }
    this.axisRight.apply {
        setLabelCount(4, false)
        setDrawAxisLine(false)
        setDrawLabels(false)

        gridColor = ContextCompat.getColor(this@init.context, R.color.septal_line)
        gridLineWidth = 1f

        axisMinimum = 0f
        setDrawGridLinesBehindData(true)

        setDrawGridLines(true)
        setCenterAxisLabels(false)

        setDrawLimitLinesBehindData(false)
    }
    return this
}

/**
 * Builds one gradient bar data set with a bar for each label, where bar i takes the i-th entry of
 * bean.valuesList() through toFloat, so that list needs at least labels.size entries. Bars are 0.2
 * x-units wide, value text is not drawn, and the x labels depend on type.
 */
fun BarChart.setBarChartsData(bean: ChartsBean, type: String): BarChart {
    val labels = bean.labels
    val values: ArrayList<BarEntry> = ArrayList<BarEntry>()
    for (i in labels.indices) {
        val value = bean.valuesList()[i]
        values.add(BarEntry(i.toFloat(), value.toFloat()))
    }

    val barDataSet = BarDataSet(values, "")
    barDataSet.setGradientColor(
        ContextCompat.getColor(this.context, R.color.color_FC566E),
        ContextCompat.getColor(this.context, R.color.color_FD8FA9)
    )
    val dataSets = ArrayList<IBarDataSet>()
    dataSets.add(barDataSet)
    val barData = BarData(*dataSets.toTypedArray())
    barData.setValueTextSize(10f)
    barData.barWidth = 0.2f
    this.data = barData
    barDataSet.setDrawValues(false)
    this.xAxis.setLabelCount(labels.size, false)
    this.xAxis.setValueFormatter(object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Month charts label only days 1, 8, 15 and 22 and the last bar; with labels 1 to 31
            // at indices 0 to 30, index 7 shows 8, index 30 shows 31, and index 8 falls through to
            // the empty string at the end.
            if (type == ChartsType.Month.type) {
                if (value.toInt() < labels.size && value.toInt() >= 0) {
                    if (labels[value.toInt()] == "1" || labels[value.toInt()] == "8" || labels[value.toInt()] == "15" || labels[value.toInt()] == "22" || value.toInt() == bean.labels.size - 1) {
                        return labels[value.toInt()]
                    }
                } else {
                    return ""
                }
            } else if (type == ChartsType.Week.type) {
                // Week labels hold day numbers from 0 for Sunday to 6 for Saturday and are mapped
                // to the matching day strings; any other label or out-of-range index gets an empty
                // string.
                if (value.toInt() < labels.size && value.toInt() >= 0) {
                    when (labels[value.toInt()]) {
                        "0" -> {
                            return SettingUtil.getString(R.string.sun)
                        }
                        "1" -> {
                            return SettingUtil.getString(R.string.mon)
                        }
                        "2" -> {
                            return SettingUtil.getString(R.string.tue)
                        }
                        "3" -> {
                            return SettingUtil.getString(R.string.wed)
                        }
                        "4" -> {
                            return SettingUtil.getString(R.string.thu)
                        }
                        "5" -> {
                            return SettingUtil.getString(R.string.fri)
                        }
                        "6" -> {
                            return SettingUtil.getString(R.string.sat)
                        }
                        else -> {
                            return ""
                        }
                    }
                } else {
                    return ""
                }
            } else {
                // Other types show each label unchanged; positions outside the list, such as the
                // -1 axis start, get an empty string.
                if (value.toInt() < labels.size && value.toInt() >= 0) {
                    return labels[value.toInt()]
                } else {
                    return ""
                }
            }
            return ""
        }
    })
    this.animateY(1000)
    this.invalidate()
    return this
}
/**
 * Draws a placeholder chart from a bean with the single label "0", using the same type-based
 * labels.
 */
fun BarChart.setBarChartsData(type: String): BarChart {
    val chartsBean = ChartsBean(arrayListOf("0"), arrayListOf(""))
    setBarChartsData(chartsBean, type)
    return this
}

fun LineChart.setChartsData(bean: ArrayList<String>) : LineChart {
    this.setChartsData(bean, false)
    return this
}

/**
 * Plots each string, converted with toFloat, as the point (index, value) on a filled Bezier curve;
 * a string that is not a number makes toFloat throw NumberFormatException. isSlope chooses the
 * yellow color and bg_chart_teb1 fill over the blue color and bg_chart_teb fill, and also fixes
 * the y range and whole-number labels further down. X labels are always blank.
 */
fun LineChart.setChartsData(bean: ArrayList<String>, isSlope: Boolean) : LineChart {
    val values: ArrayList<Entry> = ArrayList<Entry>()
    for (i in bean.indices) {
        values.add(BarEntry(i.toFloat(), bean[i].toFloat()))
    }
    val lineDataSet = LineDataSet(values, "")
    lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
    lineDataSet.setDrawFilled(true)
    lineDataSet.setDrawCircles(false)
    lineDataSet.setDrawCircleHole(false)
    lineDataSet.lineWidth = 1f                         //设置线宽
    lineDataSet.color = ContextCompat.getColor(
        this.context,
        if (isSlope) R.color.color_FBBC0F else R.color.color_2B97FF
    )
    lineDataSet.fillDrawable = ContextCompat.getDrawable(this.context, if(isSlope) R.drawable.bg_chart_teb1 else R.drawable.bg_chart_teb)
    lineDataSet.fillAlpha = 50
    val dataSets = ArrayList<ILineDataSet>()
    dataSets.add(lineDataSet)
    this.data = LineData(*dataSets.toTypedArray())
    lineDataSet.setDrawValues(false)
    this.xAxis.setValueFormatter(object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return ""
        }
    })
    if (isSlope) {
        // The y maximum is this result or 4, whichever is larger: a maximum of 2 gives 0 to 4, a
        // maximum of 9 gives 0 to 9. Both axes get the same value, so the right-axis grid spans
        // the same range as the left-axis labels.
        val maxData = FormatUtil.maxIntsValue(bean)
        // setAxisMaximum fixes the maximum and updates the axis range, so the plot scales with it
        this.axisLeft.axisMaximum = if (maxData > 4) maxData.toFloat() else 4f
        this.axisRight.axisMaximum = if (maxData > 4) maxData.toFloat() else 4f
        this.axisLeft.setValueFormatter(object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Only whole-number ticks get a label: 3.0 shows "3" and 2.5 shows nothing, so
                // small ranges do not show fractional labels.
                return if (value % 1 == 0f) {
                    value.toInt().toString()
                } else {
                    ""
                }
            }
        })
    }
    // Animates both axes for 500 ms each; invalidate then requests a redraw with the new data.
    this.animateXY(500,500)
    this.invalidate()
    return this
}
