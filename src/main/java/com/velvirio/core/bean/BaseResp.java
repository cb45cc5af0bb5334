/*
 * Serializable generic response envelope that holds a code string, message text, a typed payload
 * and an integer dialog type, and prints all four in toString.
 */
package com.velvirio.core.bean;

import java.io.Serializable;

public class BaseResp<T>  implements Serializable {


    /**
     * code码
     */
    public String code;
    /**
     * msg文案
     */
    public String msg;
    /**
     * data数据，类型为泛型
     */
    public T data;
    public int dialogType;


    @Override
    public String toString() {
        return "BaseResp{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", dialogType=" + dialogType +
                '}';
    }

    public BaseResp() {
    }

    /**
     * Sets everything except data, which stays null until assigned directly.
     */
    public BaseResp(String code, String msg, int dialogType) {
        this.code = code;
        this.msg = msg;
        this.dialogType = dialogType;
    }
}
