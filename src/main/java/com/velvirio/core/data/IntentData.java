/*
 * Serializable carrier that pairs a generic payload and an integer type with withdrawal,
 * new-voucher and follow flags, a voucher id, a follow count and a good id, all public.
 */
package com.velvirio.core.data;

import java.io.Serializable;

/**
 * Bounding T to Serializable keeps the data field from breaking serialization of the whole object.
 */
public class IntentData<T extends Serializable> implements Serializable {

    public int type = 0;
    public T data = null;


    public boolean isWithdraw = false;   //是否提现
    public boolean isNewVoucher = false;   //是否获得新的代金券

    public String voucherId;   //代金券id

    public boolean isFollow = false;


    public int followNum = 0;
    public String followGoodId;

    public IntentData() {

    }

    public IntentData(T data) {
        this.data = data;
    }

}
