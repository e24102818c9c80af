// Stand-in only, no counterpart in BluetoothKit (com.inuker.bluetooth.library): the one treadmill the stand-in
// radio (SimulatedRadio) can reach, with the firmware side of the app's treadmill protocol.
package com.inuker.bluetooth.library;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A treadmill that answers the app's frames (see RequestSportControlsViewModel):
 * {@code F5 cmd len payload[len] fcs FA}, fcs being the checksum of cmd, len and payload.
 * Commands: 01 start (3-2-1 countdown, then running at the lowest speed), 02 stop (decelerate,
 * then stopped), 03 set speed/slope (payload: speed in tenths of km/h or mi/h, slope in %),
 * 04 status query. Every command is answered on the notify characteristic: start with an info
 * frame (81: unit, speed min, speed max, speed step, slope min, slope max) and a status frame,
 * the others with a status frame (84: status, speed, slope, seconds (2 bytes), distance
 * (3 bytes, metres or 1/1000 mile), kcal (2 bytes); big-endian). Its figures grow with the
 * uptime clock while it runs. Test hooks: pause(), resume(), standby(), setFault(), setUnit().
 */
public final class SimulatedTreadmill {

    public static final String MAC = "C0:FF:EE:00:00:01";
    public static final String NAME = "iKen Treadmill";
    /** Sent in ASCII in the manufacturer data of the scan record. */
    public static final String DEVICE_CODE = "IKEN01";

    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTER_NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTER_WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    public static final int STATUS_STANDBY = 0;
    public static final int STATUS_STARTING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_STOPPING = 4;
    public static final int STATUS_STOPPED = 5;
    public static final int STATUS_ERROR = 0x0F;

    private static final int HEAD = 0xF5;
    private static final int TAIL = 0xFA;
    private static final int CMD_START = 0x01;
    private static final int CMD_STOP = 0x02;
    private static final int CMD_SET = 0x03;
    private static final int CMD_STATUS = 0x04;
    private static final int REPLY_INFO = 0x81;
    private static final int REPLY_STATUS = 0x84;

    private static final long COUNTDOWN_MS = 3000;
    private static final long STOPPING_MS = 2000;
    private static final int SLOPE_MIN = 0;
    private static final int SLOPE_MAX = 12;

    private int state = STATUS_STANDBY;
    private boolean fault;
    /** 0 metric (km/h, metres), 1 imperial (mi/h, 1/1000 mile). */
    private int unit;
    private int speed;
    private int slope;
    private long stateSince;
    private long lastUpdate;
    private double runMillis;
    private double distance;
    private double kcal;

    /** Flags, complete local name, manufacturer data (test company id 0xFFFF) with the device code. */
    public static byte[] scanRecord() {
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        byte[] code = DEVICE_CODE.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        out.write(code.length + 3);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        out.write(code, 0, code.length);
        return out.toByteArray();
    }

    // ---- test hooks ----

    /** The console's pause key: a running belt stops and the figures hold. */
    public void pause() {
        advance();
        if (state == STATUS_RUNNING) {
            state = STATUS_PAUSED;
        }
    }

    public void resume() {
        advance();
        if (state == STATUS_PAUSED) {
            state = STATUS_RUNNING;
        }
    }

    /** The machine drops to standby on its own (e.g. safety key pulled): the belt stops. */
    public void standby() {
        advance();
        state = STATUS_STANDBY;
    }

    /** A machine fault: the belt stops and every status frame reports STATUS_ERROR until cleared. */
    public void setFault(boolean fault) {
        advance();
        if (fault && state != STATUS_STOPPED) {
            state = STATUS_STANDBY;
        }
        this.fault = fault;
    }

    /** 0 metric, 1 imperial; read by the app from the info frame at start. */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getStatus() {
        advance();
        return fault ? STATUS_ERROR : state;
    }

    /** Belt speed in tenths of km/h (or mi/h). */
    public int getSpeed() {
        advance();
        return state == STATUS_RUNNING || state == STATUS_PAUSED ? speed : 0;
    }

    public int getSlope() {
        return slope;
    }

    // ---- radio side ----

    /** The controlling app's link was lost: the belt stops. */
    void onLinkLost() {
        advance();
        state = STATUS_STANDBY;
    }

    /** One frame written to CHARACTER_WRITE; returns the frames to notify, none for a bad frame. */
    List<byte[]> onWrite(byte[] frame) {
        List<byte[]> replies = new ArrayList<>();
        if (frame == null || frame.length < 5 || (frame[0] & 0xFF) != HEAD
                || (frame[frame.length - 1] & 0xFF) != TAIL
                || (frame[2] & 0xFF) != frame.length - 5
                || checksum(frame, 1, frame.length - 2) != (frame[frame.length - 2] & 0xFF)) {
            return replies;
        }
        advance();
        long now = SystemClock.uptimeMillis();
        switch (frame[1] & 0xFF) {
            case CMD_START:
                if (!fault) {
                    if (state == STATUS_STANDBY || state == STATUS_STOPPED) {
                        state = STATUS_STARTING;
                        stateSince = now;
                        speed = 0;
                        slope = SLOPE_MIN;
                        runMillis = 0;
                        distance = 0;
                        kcal = 0;
                    } else if (state == STATUS_PAUSED) {
                        state = STATUS_RUNNING;
                    }
                }
                replies.add(infoFrame());
                break;
            case CMD_STOP:
                if (state == STATUS_RUNNING || state == STATUS_PAUSED || state == STATUS_STARTING) {
                    state = STATUS_STOPPING;
                    stateSince = now;
                } else if (state == STATUS_STANDBY) {
                    state = STATUS_STOPPED;
                }
                break;
            case CMD_SET:
                if (frame.length == 7 && (state == STATUS_RUNNING || state == STATUS_PAUSED)) {
                    speed = clamp(frame[3] & 0xFF, speedMin(), speedMax());
                    slope = clamp(frame[4], SLOPE_MIN, SLOPE_MAX);
                }
                break;
            case CMD_STATUS:
                break;
            default:
                return replies;
        }
        replies.add(statusFrame());
        return replies;
    }

    private int speedMin() {
        return unit == 0 ? 10 : 6;
    }

    private int speedMax() {
        return unit == 0 ? 120 : 75;
    }

    private int speedStep() {
        return unit == 0 ? 5 : 2;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Brings the state and figures up to the uptime clock. */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (state == STATUS_STARTING && now - stateSince >= COUNTDOWN_MS) {
            state = STATUS_RUNNING;
            stateSince += COUNTDOWN_MS;
            lastUpdate = stateSince;
            speed = speedMin();
        }
        if (state == STATUS_RUNNING && now > lastUpdate) {
            double millis = now - lastUpdate;
            runMillis += millis;
            // tenths of a unit per hour over millis gives thousandths of the unit
            double covered = speed / 10.0 * millis / 3600.0;
            distance += covered;
            double metres = unit == 0 ? covered : covered * 1.609344;
            kcal += metres * 0.06 * (1 + slope / 10.0);
        }
        lastUpdate = now;
        if (state == STATUS_STOPPING && now - stateSince >= STOPPING_MS) {
            state = STATUS_STOPPED;
        }
    }

    private byte[] infoFrame() {
        return frame(REPLY_INFO, unit, speedMin(), speedMax(), speedStep(), SLOPE_MIN, SLOPE_MAX);
    }

    private byte[] statusFrame() {
        int seconds = (int) (runMillis / 1000);
        int metres = (int) distance;
        int calories = (int) kcal;
        return frame(REPLY_STATUS, fault ? STATUS_ERROR : state,
                state == STATUS_RUNNING || state == STATUS_PAUSED ? speed : 0, slope,
                seconds >> 8, seconds, metres >> 16, metres >> 8, metres, calories >> 8, calories);
    }

    private static byte[] frame(int command, int... payload) {
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) HEAD;
        frame[1] = (byte) command;
        frame[2] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            frame[3 + i] = (byte) payload[i];
        }
        frame[frame.length - 2] = (byte) checksum(frame, 1, frame.length - 2);
        frame[frame.length - 1] = (byte) TAIL;
        return frame;
    }

    /** Checksum of bytes [from, to): the running value is folded to one byte after each byte. */
    private static int checksum(byte[] data, int from, int to) {
        int fcs = 0xFFFF;
        for (int i = from; i < to; i++) {
            fcs = (fcs ^ (data[i] & 0xFF)) & 0xFFFF;
            fcs = (fcs & 0xFF) ^ (fcs >> 8);
            fcs = (fcs ^ (fcs >> 4)) & 0xFFFF;
        }
        return fcs;
    }
}
