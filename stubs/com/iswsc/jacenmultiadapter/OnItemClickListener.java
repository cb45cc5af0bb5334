// Stand-in for com.iswsc.jacenmultiadapter.OnItemClickListener (JacenMultiAdapter, JitPack only, not served).
package com.iswsc.jacenmultiadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
