/*
 * Drives one treadmill session. frame() builds the frames, and sendingInstructions() writes them
 * to the device at CacheUtil.getDeviceMac(). Replies only arrive once notifyDevice() has
 * subscribed; onFrame() then checks and decodes them. Info replies fill the speed and slope
 * limits. Status replies go to onStatus(), which updates the live values, samples speed and slope
 * per second into addSportsBean, caches the bean and posts a target event. A stopped belt closes
 * the link once; sportsAdd() then uploads the session once, or drops it when it is too short.
 */
package com.dramedex.iken.viewmodel.request

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.inuker.bluetooth.library.utils.ByteUtils
import com.dramedex.iken.app.event.SportEvent
import com.dramedex.iken.app.event.SportTargetEvent
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.network.stateCallback.UpdateState
import com.dramedex.iken.app.util.ByteMeUtils
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.ClientManager
import com.dramedex.iken.app.util.FormatUtil
import com.dramedex.iken.data.model.bean.AddSportsBean
import com.dramedex.iken.data.model.bean.MachineCompleteStopTimeResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import java.util.UUID

/**
 * One treadmill session over Bluetooth LE.
 *
 * Frames, both ways: F5 cmd len payload[len] fcs FA, where fcs is ByteMeUtils.generateFcs of
 * cmd, len and payload. The app writes 01 start, 02 stop, 03 set (speed in tenths of the device
 * unit per hour, slope in %) and 04 status query. The treadmill answers on the notify
 * characteristic: 81 info (unit, speed min, speed max, speed step, slope min, slope max) after a
 * start, and 84 status (status, speed, slope, seconds (2 bytes), distance (3 bytes, metres or
 * 1/1000 mile), kcal (2 bytes), big-endian) after every command.
 */
class RequestSportControlsViewModel : BaseViewModel() {

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
        val WRITE_UUID: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")

        /**
         * The byte values of the frame layout above. Each reply code is its command code with the
         * high bit set, e.g. 04 and 84.
         */
        private const val FRAME_HEAD = 0xF5
        private const val FRAME_TAIL = 0xFA
        private const val CMD_START = 0x01
        private const val CMD_STOP = 0x02
        private const val CMD_SET = 0x03
        private const val CMD_STATUS = 0x04
        private const val REPLY_INFO = 0x81
        private const val REPLY_STATUS = 0x84

        // Status byte of a status frame
        private const val STATUS_STANDBY = 0
        private const val STATUS_STARTING = 1
        private const val STATUS_PAUSED = 3
        private const val STATUS_STOPPED = 5
        private const val STATUS_ERROR = 0x0F
    }

    /**
     * A single helper computes the checksum for outgoing frames and verifies it on incoming ones.
     */
    private val byteMeUtils = ByteMeUtils()

    // Limits and current values in tenths (speed) or % (slope), as the device reports them
    val currentSpeedMax = MutableLiveData<UpdateState<Int>>()
    val currentSpeedMin = MutableLiveData<UpdateState<Int>>()
    /**
     * currentSpeed and currentSlope are also the values setInstruction sends, so the screen
     * changes them while the long-press flags hold off the device's echoes.
     */
    val currentSpeed = MutableLiveData<UpdateState<Int>>()
    val speedStep = MutableLiveData<UpdateState<Int>>()
    val currentSlopeMax = MutableLiveData<UpdateState<Int>>()
    val currentSlopeMin = MutableLiveData<UpdateState<Int>>()
    val currentSlope = MutableLiveData<UpdateState<Int>>()

    // 0 metric, 1 imperial
    val unit = MutableLiveData<UpdateState<Int>>()

    /**
     * The display strings: speed divided by 10, distance formatted in the device unit, and time as
     * mm:ss.
     */
    val currentSpeedText = MutableLiveData<UpdateState<String>>()
    val currentDistanced = MutableLiveData<UpdateState<String>>()
    val currentHeat = MutableLiveData<UpdateState<String>>()
    val time = MutableLiveData<UpdateState<String>>()
    val currentSlopeText = MutableLiveData<UpdateState<String>>()

    /**
     * These are written only when their value changes, so every status frame doesn't re-fire their
     * observers.
     */
    val isErrorDevice = MutableLiveData<Boolean>()
    val isStandbyDevice = MutableLiveData<Boolean>()
    val isPauseDevice = MutableLiveData<Boolean>()

    /**
     * The session record being built. onStatus fills it, the cache gets a copy after each counted
     * status, and sportsAdd uploads it.
     */
    val addSportsBean = ObservableField(AddSportsBean())

    /**
     * Fixed frames without a payload, built once. For example, the status query is F5 04 00 fcs
     * FA.
     */
    val deviceInformation: ByteArray = frame(CMD_STATUS)
    val startDevice: ByteArray = frame(CMD_START)
    val closeDevice: ByteArray = frame(CMD_STOP)

    // While the user is changing speed or slope, the device's echoes don't overwrite the display
    var speedLongPress = false
    var slopeLongPress = false

    // Seconds of the session already sampled into speed_json/slope_json
    private var sampledSeconds = 0
    /**
     * The speed text from the last counted status. sportsAdd uses it to estimate when the belt
     * will come to rest.
     */
    private var lastSpeedText = "0"
    /**
     * linkClosed keeps the disconnect to a single call. sessionEnded keeps sportsAdd to a single
     * run per view model.
     */
    private var linkClosed = false
    private var sessionEnded = false

    private fun frame(command: Int, vararg payload: Int): ByteArray {
        // Example: frame(CMD_SET, 35, 2) builds F5 03 02 23 02 FA, then puts the fcs of 03 02 23
        // 02 before FA. The result is payload size + 5 bytes, the length onFrame expects of
        // replies.
        val body = ByteArray(payload.size + 4)
        body[0] = FRAME_HEAD.toByte()
        body[1] = command.toByte()
        // The length byte is the payload count; every call here passes at most two values.
        body[2] = payload.size.toByte()
        // Each Int is cut to its low byte, so a negative slope goes out in two's complement, e.g.
        // -3 as FD.
        payload.forEachIndexed { i, value -> body[3 + i] = value.toByte() }
        body[body.size - 1] = FRAME_TAIL.toByte()
        // The checksum of cmd, len and payload goes in just before the tail
        return byteMeUtils.insertIntoByteArray(
            body, body.size - 1, byteMeUtils.generateFcs(body.copyOfRange(1, body.size - 1))
        )!!
    }

    fun sendingInstructions(instruction: ByteArray) {
        // Writes to the stored device address. A failed write is only logged: there is no retry
        // and nothing is shown.
        ClientManager.getClient().write(
            CacheUtil.getDeviceMac(), SERVICE_UUID, WRITE_UUID, instruction
        ) { code ->
            if (code != REQUEST_SUCCESS) {
                BluetoothLog.e("write failed: ${ByteUtils.byteToString(instruction)}")
            }
        }
    }

    fun setInstruction() {
        // Nothing is sent until a speed is known; a missing slope is sent as 0.
        val speed = currentSpeed.value?.data ?: return
        sendingInstructions(frame(CMD_SET, speed, currentSlope.value?.data ?: 0))
    }

    fun notifyDevice() {
        // Every notification on this characteristic becomes an onFrame call.
        ClientManager.getClient().notify(
            CacheUtil.getDeviceMac(), SERVICE_UUID, NOTIFY_UUID, object : BleNotifyResponse {
                override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
                    onFrame(value)
                }

                override fun onResponse(code: Int) {
                    if (code != REQUEST_SUCCESS) {
                        BluetoothLog.e("notify failed: $code")
                    }
                }
            })
    }

    private fun onFrame(value: ByteArray) {
        // A reply is accepted only if it has at least 5 bytes, starts with F5 and ends with FA.
        // Its length byte must equal size − 5, and the byte before FA must equal the fcs of bytes
        // 1 through size − 3. For example, a 15-byte status frame needs length 10.
        if (value.size < 5 || value[0].toInt() and 0xFF != FRAME_HEAD
            || value[value.size - 1].toInt() and 0xFF != FRAME_TAIL
            || value[2].toInt() and 0xFF != value.size - 5
            || !byteMeUtils.generateFcs(value.copyOfRange(1, value.size - 2))
                .contentEquals(value.copyOfRange(value.size - 2, value.size - 1))
        ) {
            BluetoothLog.e("bad frame: ${ByteUtils.byteToString(value)}")
            return
        }
        // The payload is from byte 3 up to, but not including, the fcs.
        val payload = value.copyOfRange(3, value.size - 2)
        // u reads a byte unsigned (0 to 255). The slope bytes use toInt() directly so that they
        // keep their sign.
        fun u(i: Int) = payload[i].toInt() and 0xFF
        when (value[1].toInt() and 0xFF) {
            // Short payloads are ignored without a log.
            REPLY_INFO -> if (payload.size >= 6) {
                // Also written into the bean, so the uploaded record carries the device unit.
                addSportsBean.get()!!.device_unit = if (u(0) == 0) "metric" else "imperial"
                unit.value = UpdateState(u(0))
                currentSpeedMin.value = UpdateState(u(1))
                currentSpeedMax.value = UpdateState(u(2))
                speedStep.value = UpdateState(u(3))
                // Read signed, so FE gives -2.
                currentSlopeMin.value = UpdateState(payload[4].toInt())
                currentSlopeMax.value = UpdateState(payload[5].toInt())
            }

            REPLY_STATUS -> if (payload.size >= 10) {
                // Example: payload 02 23 02 00 5A 00 01 F4 00 0C gives status 2, speed 35, slope
                // 2, 90 s, distance 500 and 12 kcal.
                onStatus(
                    u(0), u(1), payload[2].toInt(), (u(3) shl 8) or u(4),
                    (u(5) shl 16) or (u(6) shl 8) or u(7), (u(8) shl 8) or u(9)
                )
            }
        }
    }

    private fun onStatus(status: Int, speed: Int, slope: Int, seconds: Int, distance: Int, kcal: Int) {
        // Error, standby and starting frames stop here, without values, samples or a cache update.
        when (status) {
            STATUS_ERROR -> {
                if (isErrorDevice.value != true) isErrorDevice.value = true
                return
            }

            STATUS_STANDBY -> {
                if (isStandbyDevice.value != true) isStandbyDevice.value = true
                return
            }

            STATUS_STARTING -> return
        }
        // Only a change is written, in either direction.
        if ((status == STATUS_PAUSED) != (isPauseDevice.value == true)) {
            isPauseDevice.value = status == STATUS_PAUSED
        }

        val bean = addSportsBean.get()!!
        // The speed in tenths is divided by 10, so 35 becomes 3.5.
        val speedText = FormatUtil.divideAndFormat(speed.toDouble(), 10.0)
        lastSpeedText = speedText
        // Set once, from the first counted status: the current time minus the seconds the device
        // has already run. A first status at 12 s gives now − 12.
        if (bean.starttime.isEmpty()) {
            bean.starttime = (System.currentTimeMillis() / 1000 - seconds).toString()
        }
        // One speed (km/h or mi/h) and slope sample per second of the session
        while (sampledSeconds < seconds) {
            bean.speed_json.add(speedText)
            bean.slope_json.add(slope.toString())
            sampledSeconds++
        }
        bean.time = seconds.toString()
        // Metres on a metric device (1/1000 mile on an imperial one): see AddSportsBean.totalDistance()
        bean.total_distance = distance.toString()
        bean.calorie = kcal.toString()
        // Moves forward with every counted status, so it holds the time of the last one.
        bean.endtime = (System.currentTimeMillis() / 1000).toString()
        bean.user_unit = CacheUtil.getAppDeviceUnit()
        // Cached after every counted status, so the cached copy is at most one status behind.
        CacheUtil.setSportsRecordInformation(bean)

        // While a flag is on, the device's value still goes into the samples above, but not into
        // the controls.
        if (!speedLongPress) {
            currentSpeed.value = UpdateState(speed)
            currentSpeedText.value = UpdateState(speedText)
        }
        if (!slopeLongPress) {
            currentSlope.value = UpdateState(slope)
            currentSlopeText.value = UpdateState(slope.toString())
        }
        // Minutes are not capped at 59, so 3725 s shows as 62:05.
        time.value = UpdateState(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60))
        currentDistanced.value =
            UpdateState(FormatUtil.totalDistances(bean.device_unit, bean.totalDistances()))
        currentHeat.value = UpdateState(kcal.toString())

        if (status == STATUS_STOPPED) {
            // The belt has stopped: closing the link ends the session (STATUS_DISCONNECTED, 32)
            if (!linkClosed) {
                linkClosed = true
                ClientManager.getClient().disconnect(CacheUtil.getDeviceMac())
            }
        } else {
            // Posted for every counted status except a stopped one.
            EventBus.getDefault().post(SportTargetEvent(bean))
        }
    }

    /**
     * Uploads the session once; SportEvent carries the saved record, or null when the session was
     * too short or the upload failed.
     */
    fun sportsAdd() {
        // The first call wins. Later calls do nothing, even when the first upload failed.
        if (sessionEnded) return
        sessionEnded = true
        val bean = addSportsBean.get()!!
        // A belt still turning needs about speed × 6 s to come to rest
        eventViewModel.machineCompleteStopTime.value = MachineCompleteStopTimeResponse(
            CacheUtil.getDeviceMac(), System.currentTimeMillis() + FormatUtil.stopTime(lastSpeedText)
        )
        // For example, with a minimum of 60 and a time of "45", the session is dropped: the cached
        // record is cleared and SportEvent(null) is posted without any request.
        if (bean.speed_json.isEmpty() || FormatUtil.toInt(bean.time) < FormatUtil.toInt(CacheUtil.getMinSportTime())) {
            CacheUtil.setSportsRecordInformation(null)
            EventBus.getDefault().post(SportEvent(null))
            return
        }
        request({
            // The derived values (distance, climb, averages, maxima, sample JSON, target) come
            // from AddSportsBean's methods at upload time.
            apiService.sportsAdd(
                bean.uuid, bean.code, bean.starttime, bean.endtime, bean.totalDistance(),
                bean.totalClimb(), bean.calorie, bean.averageSpeed(), bean.maxSpeed(),
                bean.averageSlope(), bean.maxSlope(), bean.speedJson(), bean.slopeJson(),
                bean.userUnit(), bean.device_unit, bean.device_id, bean.brand_id, bean.time,
                bean.target_type, bean.targetValue()
            )
        }, {
            // The cached record is cleared only on success, so a failed upload leaves it in the
            // cache.
            CacheUtil.setSportsRecordInformation(null)
            EventBus.getDefault().post(SportEvent(it))
        }, {
            EventBus.getDefault().post(SportEvent(null))
        })
    }
}
