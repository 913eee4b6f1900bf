/*
 * Holds the full name of one custom permission as a string constant.
 */
package com.dalretia.pandabus.ui.ha;

public final class Manifest {
  public static final class permission {
    public static final String ha="getui.permission.GetuiService.com.dalretia.pandabus.ui.ha";
  }
}
