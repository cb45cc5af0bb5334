// Stand-in for the XM common SDK (proprietary): the user parameters the app hands to XM logging.
package com.xm.xmcommon.interfaces;

import java.util.Map;

public interface IXMCustomParams {
    String getLoginToken();

    String getAccid();

    String getRegisterTime();

    String getMobile();

    boolean isVisitor();

    Map<String, String> getExtraUserInfoMap();

    String getUserType();

    String getBirthday();

    String getSex();

    String getMuid();

    String getPlatformId();
}
