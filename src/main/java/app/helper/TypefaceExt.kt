/*
 * Extension on a nullable TextView, so Kotlin callers can call it directly on a possibly null view
 * without ?. or a check.
 */
package app.helper

import android.widget.TextView

/** TextView form of TypefaceUtils.setBold; a null view is left alone. */
fun TextView?.setBold(isBold: Boolean) {
    if (this != null) TypefaceUtils.setBold(this, isBold)
}
