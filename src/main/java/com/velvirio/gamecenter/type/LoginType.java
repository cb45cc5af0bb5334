/*
 * Lists the login methods with their raw string forms, with $UNKNOWN as the fallback when decoding
 * text that matches none.
 */
package com.velvirio.gamecenter.type;

public enum LoginType {
  ANONYMOUS("ANONYMOUS"),
  PHONE("PHONE"),
  QQ("QQ"),
  WECHAT("WECHAT"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LoginType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans values() linearly. Null or unmatched text such as "EMAIL" returns $UNKNOWN instead of
   * throwing, as valueOf would.
   */
  public static LoginType safeValueOf(String rawValue) {
    for (LoginType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
