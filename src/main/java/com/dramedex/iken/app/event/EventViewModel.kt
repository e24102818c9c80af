/*
 * Gathers event holders that screens post to and observe for sport record changes, device config,
 * shortfalls in likes, super-likes or balance, and machine stop countdowns; none gets an initial
 * value.
 */
package com.dramedex.iken.app.event

import com.dramedex.iken.data.model.bean.MachineCompleteStopTimeResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class EventViewModel  : BaseViewModel(){
    //删除单次运动记录通知
    val sportsDeleteEvent = EventLiveData<Boolean>()

    //删除当前运动次数通知
    val sportRetractEvent = EventLiveData<Boolean>()

    val appDeviceConfig = EventLiveData<Boolean>()

    val isInsufficientSuperLikeEvent = EventLiveData<Boolean>()//超级点赞信号不足


    val isInsufficientLikeEvent=EventLiveData<Boolean>()//点赞信号不足

    val isInsufficientBalanceEvent=EventLiveData<Boolean>()//没有余额

    /**
     * Unlike the Boolean flags above, this carries a whole response object.
     */
    val machineCompleteStopTime=EventLiveData<MachineCompleteStopTimeResponse>()//机器完成任务 倒计时

}
