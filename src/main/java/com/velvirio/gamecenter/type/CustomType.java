/*
 * Apollo finds each custom scalar by typeName, which must match the schema's scalar name exactly,
 * and maps it to the class named by className.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars. TIMESTAMP has no adapter registered, so its raw JSON value (epoch
 * milliseconds) is kept as an Object.
 */
public enum CustomType implements ScalarType {
  TIMESTAMP {
    @Override
    public String typeName() {
      return "TIMESTAMP";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
