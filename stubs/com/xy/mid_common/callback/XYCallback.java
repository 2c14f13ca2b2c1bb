package com.xy.mid_common.callback;

import android.os.Bundle;

/**
 * Stand-in for the publisher's SDK callback of the praise campaign (served by no registry).
 */
public interface XYCallback {
    void onSuccess(Bundle data);

    void onFail(int result, String errorMsg);
}
