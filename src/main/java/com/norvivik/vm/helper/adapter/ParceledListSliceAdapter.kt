/*
 * Wraps lists in a reflected ParceledListSlice, unwraps them again, and checks whether a method
 * returns that type.
 */
package com.norvivik.vm.helper.adapter

import android.os.Parcelable

import java.lang.reflect.Method
import java.util.Collections

import reflect.android.content.pm.RParceledListSlice

object ParceledListSliceAdapter {

    fun isReturnParceledListSlice(method: Method?): Boolean {
        return method != null && method.returnType == RParceledListSlice.TYPE
    }

    fun create(list: List<*>): Any? {
        // When the list-taking constructor exists, it wraps the list directly. Otherwise an empty
        // slice is filled one element at a time and marked as the last slice.
        val parceledListSlice: Any? = if (RParceledListSlice.ctorJBMR2.isNotEmpty()) {
            RParceledListSlice.ctorJBMR2.newInstance(list) as Parcelable?
        } else {
            val pls: Any? = RParceledListSlice.ctor.newInstance() as Parcelable?
            for (o in list) {
                RParceledListSlice.append.call(pls, o)
            }
            RParceledListSlice.setLastSlice.call(pls, true)
            pls
        }
        return parceledListSlice
    }

    fun getList(parceledList: Any?): List<*>? {
        // Anything that is not exactly the slice type, including null or a subclass, yields an
        // empty list rather than null.
        return if (parceledList == null || parceledList.javaClass != RParceledListSlice.TYPE) {
            Collections.EMPTY_LIST
        } else RParceledListSlice.getList
            .call(parceledList) as List<*>?
    }
}
