/*
 * A mutable record of one report: a code, a status, and start and end times. report() logs them
 * under the runtime class name, so a subclass such as TrackSdkIdDetail logs as 'TrackSdkIdDetail
 * code=…'.
 */
package support.common.track;

import android.util.Log;

/**
 * 一条上报记录。没有上报服务器，report() 写入 Android 日志。
 */
public class TrackDetail {
    public static final String TAG = "TrackDetail";
    private int code;
    private int status;
    private long startTime;
    private long endTime;

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void report() {
        // time is endTime minus startTime, which is 0 when neither was set. The tests cut each
        // line at ' time=' because this value varies.
        Log.i(TAG, getClass().getSimpleName() + " code=" + code + " status=" + status
                + " time=" + (endTime - startTime));
    }
}
