package com.velvirio.gamecenter.type;

public enum BannerNumber {
  INDEX_RIGHT_FLOAT_1("INDEX_RIGHT_FLOAT_1"),
  
  MINE_MIDDLE_BANNER_1("MINE_MIDDLE_BANNER_1"),
  
  INDEX_RIGHT_FLOAT_ICON_1("INDEX_RIGHT_FLOAT_ICON_1"),
  
  MINE_MIDDLE_REGION_BANNER_1("MINE_MIDDLE_REGION_BANNER_1"),
  
  IN_GAME_FLOAT_VIEW_BANNER("IN_GAME_FLOAT_VIEW_BANNER"),
  
  /**
   * Returned by safeValueOf for any raw value not listed above.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BannerNumber(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * <p>Returns instance of {@link BannerNumber} representing your {@code rawValue} string. If the submitted {@code rawValue} has no representation inside {@link BannerNumber} enum, {@code $UNKNOWN} value will be returned.</p>
   *
   * @param rawValue raw string value
   */
  public static BannerNumber safeValueOf(String rawValue) {
    // Linear scan over the constants. A null rawValue matches nothing, because equals(null) is
    // false, and falls through to $UNKNOWN.
    for (BannerNumber enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  /**
   * <p>Returns raw string value represented by this enum.</p>
   */
  public String rawValue() {
    return this.rawValue;
  }
}
