package com.velvirio.gamecenter.downloader.listener;

/**
 * Callbacks keyed by an identification string, with the file path where relevant.
 */
public interface IDownLoadListener {

    /**
     * 下载开始
     * @param identification  下载标识
     * @param filePath  文件路径
     */
    void onDownloadStart(String identification,String filePath);

    /**
     * 下载进行中
     * @param identification  下载标识
     * @param downloadedRatio   下载进度
     */
    void onDownloadProgress(String identification,float downloadedRatio);

    /**
     * 下载完成
     * @param identification 下载标识
     * @param filePath  文件路径
     */
    void onDownloadFinished(String identification,String filePath);

    /**
     * 下载失败
     * @param identification 下载标识
     * @param filePath  文件路径
     */
    void onDownloadFailed(String identification,String filePath);

    /**
     * 安装成功
     */
    void onInstalled(String identification, String filePath);
}
