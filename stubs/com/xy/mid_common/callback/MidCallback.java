package com.xy.mid_common.callback;

import android.os.Bundle;

/**
 * Stand-in for the publisher's SDK result callback (served by no registry).
 */
public interface MidCallback {
    void onSuccess(Bundle data);

    void onFail(int result, String error);
}
