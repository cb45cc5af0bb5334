/*
 * Lists message targets, each paired with its wire string; safeValueOf maps an unmatched or null
 * string to $UNKNOWN rather than throwing.
 */
package com.velvirio.gamecenter.type;

public enum MessageTarget {
  /**
   * 全部消息
   */
  ALL("ALL"),
  /**
   * 特定消息
   */
  EXIST("EXIST"),
  NOTEXIST("NOTEXIST"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MessageTarget(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static MessageTarget safeValueOf(String rawValue) {
    for (MessageTarget enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
