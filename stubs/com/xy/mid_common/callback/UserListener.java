package com.xy.mid_common.callback;

import com.xy.mid_common.bean.XYUserInfo;

/**
 * Stand-in for the publisher's SDK account listener (served by no registry).
 */
public interface UserListener {
    void loginSuccess(XYUserInfo xyUserInfo);

    void loginFail(int result, String error);

    void logout();

    void resume();
}
