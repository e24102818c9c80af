/*
 * Holds the observable state that data-bound sport screens read: user, QR and banner values, live
 * workout readouts, target progress and chart selection. Several fields take their first value
 * from CacheUtil or SettingUtil only once, when the view model is built, so a later cache change
 * shows only if the field is set again. The chart mode is the string chartsType. isChartFilter and
 * the four is* flags compute their value from it on each get() and list it as their dependency, so
 * bindings refresh them whenever chartsType.set() is called.
 */
package com.dramedex.iken.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.SettingUtil
import com.dramedex.iken.data.model.bean.ChartsResponse
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.dramedex.iken.data.model.bean.SportsResponse
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.data.model.enums.ChartsType

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

import java.util.Locale

class SportViewModel : BaseViewModel() {

  var sport: ObservableField<SportsResponse> = ObservableField()

  var sportsRecordBean: ObservableField<SportsRecordBean> = ObservableField()

  //-----userInfo-----↓

  var userInfo: ObservableField<UserInfo> = ObservableField(CacheUtil.getUser())

  var generateQRCode: StringObservableField = StringObservableField(CacheUtil.getQRCodeUrl())

  var total: StringObservableField = StringObservableField()

  var isShowAI = BooleanObservableField(false)

  var aiBanner: StringObservableField = StringObservableField(CacheUtil.getAiBannerUrl())

  //-----userInfo-----↑

  var month: StringObservableField = StringObservableField()

  //-----sport-----↓

  var unitText = StringObservableField(SettingUtil.getString(R.string.km_h))

  /**
   * Speed, slope, distance, heat and time start as zero-style placeholders, so the bound views
   * show text before any data arrives.
   */
  var currentSpeedText = StringObservableField("0")

  var currentSlopeText = StringObservableField("0")

  var currentDistanced = StringObservableField("0.00")

  var currentHeat = StringObservableField("0")

  var time = StringObservableField("00:00")//运动时间

  var totalNub: StringObservableField = StringObservableField()

  var chartsResponse: ObservableField<ChartsResponse> = ObservableField()

  var totalNubTip: StringObservableField = StringObservableField(CacheUtil.getTotalTip())

  /**
   * Built from the same cached tip as totalNubTip. For example, a tip "km" gives "km/" here and
   * "/KM" in averagePaceTip, upper-cased with the device's default locale.
   */
  var totalNubTips: StringObservableField = StringObservableField(CacheUtil.getTotalTip() + "/")

  var averagePaceTip: StringObservableField = StringObservableField("/" + CacheUtil.getTotalTip().uppercase(Locale.getDefault()))

  var totalNubMTip: StringObservableField = StringObservableField(CacheUtil.getTotalMTip())

  /**
   * Starts at ChartsType.Total and is the single input of the five computed observables below.
   */
  var chartsType: StringObservableField = StringObservableField(ChartsType.Total.type)

  var chartFilterText: StringObservableField = StringObservableField()

  var chartFilterYear: StringObservableField = StringObservableField()

  var chartFilterMonth: StringObservableField = StringObservableField()

  val isPauseDevice: BooleanObservableField = BooleanObservableField(false)

  // 是否需要显示目标信息
  val isShowTarget: BooleanObservableField = BooleanObservableField(false)

  // 目标名称
  val targetName: StringObservableField = StringObservableField("")

  // 目标进度
  val targetProgress: IntObservableField = IntObservableField(0)



  // 年、月图表时显示筛选
  var isChartFilter = object : ObservableInt(chartsType) {
    // VISIBLE only for the Year and Month types, and GONE for Total, Week or any other value, so
    // the filter appears only on year and month charts.
    override fun get(): Int {
      return if (chartsType.get() == ChartsType.Year.type || chartsType.get() == ChartsType.Month.type) View.VISIBLE else View.GONE
    }
  }
  /**
   * Each flag compares chartsType with a single type, so when the type strings differ, at most one
   * of isTotal, isYear, isMonth and isWeek is true, and all are false for a value that matches
   * none.
   */
  var isTotal = object : ObservableBoolean(chartsType) {
    override fun get(): Boolean {
      return chartsType.get() == ChartsType.Total.type
    }
  }
  var isYear = object : ObservableBoolean(chartsType) {
    override fun get(): Boolean {
      return chartsType.get() == ChartsType.Year.type
    }
  }
  var isMonth = object : ObservableBoolean(chartsType) {
    override fun get(): Boolean {
      return chartsType.get() == ChartsType.Month.type
    }
  }
  var isWeek = object : ObservableBoolean(chartsType) {
    override fun get(): Boolean {
      return chartsType.get() == ChartsType.Week.type
    }
  }
}
