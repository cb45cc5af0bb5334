/*
 * Lists the kinds of message query with their wire strings. rawValue supplies the string that
 * MessageArgsInput writes, and safeValueOf maps such a string back to a constant.
 */
package com.velvirio.gamecenter.type;

/**
 * 消息查询种类
 */
public enum MessageType {
  /**
   * 全部通知
   */
  ALL("ALL"),
  /**
   * 回复我
   */
  REPLY("REPLY"),
  LIKE("LIKE"),
  /**
   * 消息通知
   */
  NOTIFICATION("NOTIFICATION"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static MessageType safeValueOf(String rawValue) {
    // Linear scan over every constant; a null or unmatched rawValue matches none and falls through
    // to $UNKNOWN.
    for (MessageType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
