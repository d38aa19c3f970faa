package support.common.track;

/**
 * 单个 SDK 的上报记录。
 */
public class TrackSdkIdDetail extends TrackDetail {
}
