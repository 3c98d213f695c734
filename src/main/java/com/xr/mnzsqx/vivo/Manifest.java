/*
 * Holds the name string of the KW_SDK_BROADCAST permission.
 */
package com.xr.mnzsqx.vivo;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="com.xr.mnzsqx.vivo.permission.KW_SDK_BROADCAST";
  }
}
