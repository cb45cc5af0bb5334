package library.mv.com.mssdklibrary.widget.Interface;

/**
 * 控制字幕全选内部接口
 */
public interface ICaptionAll {
    /**
     * 是否全选
     */
    boolean isSelectAll();

    /**
     * 进入时初始化
     */
    void initCheck();
}
