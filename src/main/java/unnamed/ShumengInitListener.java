package unnamed;

/**
 * 数盟初始化结果
 */
public interface ShumengInitListener {
    /**
     * @param success 是否取得有效的cdid
     * @param cdid    取得的cdid，失败时为 null
     */
    void onInit(boolean success, String cdid);
}
