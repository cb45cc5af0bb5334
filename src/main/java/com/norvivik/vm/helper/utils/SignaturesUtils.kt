/*
 * Compares two signature arrays and returns one of PackageManager's SIGNATURE_* codes, checking
 * for null arrays first, then length, then the signatures themselves.
 */
package com.norvivik.vm.helper.utils

import android.content.pm.PackageManager
import android.content.pm.Signature

object SignaturesUtils {

    fun compareSignatures(s1: Array<Signature>?, s2: Array<Signature>?): Int {
        when {
            // A null array counts as unsigned: null and null give NEITHER_SIGNED, while null and
            // non-null give FIRST_NOT_SIGNED.
            s1 == null -> return if (s2 == null) PackageManager.SIGNATURE_NEITHER_SIGNED else PackageManager.SIGNATURE_FIRST_NOT_SIGNED
            s2 == null -> return PackageManager.SIGNATURE_SECOND_NOT_SIGNED
            s1.size != s2.size -> return PackageManager.SIGNATURE_NO_MATCH
            s1.size == 1 -> return if (s1[0] == s2[0]) PackageManager.SIGNATURE_MATCH else PackageManager.SIGNATURE_NO_MATCH
            else -> {
                // Both arrays are copied into lists so that list equality compares the signatures
                // position by position.
                val set1 = ArrayList<Signature>()
                for (s in s1) {
                    set1.add(s)
                }
                val set2 = ArrayList<Signature>()
                for (s in s2) {
                    set2.add(s)
                }
                return if (set1 == set2) PackageManager.SIGNATURE_MATCH else PackageManager.SIGNATURE_NO_MATCH
            }
        }
    }

}
