package app.callback;

/**
 * 字符串结果回调接口
 */
public interface StringCallback {
    /**
     * 回调结果
     * @param result 结果字符串
     */
    void onResult(String result);
}
