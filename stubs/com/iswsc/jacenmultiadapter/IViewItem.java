// Stand-in for com.iswsc.jacenmultiadapter.IViewItem (JacenMultiAdapter, JitPack only, not served).
package com.iswsc.jacenmultiadapter;

/**
 * A list element that names its own view type in a multi-layout JacenMultiAdapter.
 */
public interface IViewItem {
    int getIViewItemType();
}
