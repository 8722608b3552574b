package com.weldadex.frog;

/**
 * Ids of the variables that the layouts declare, as DataBinderMapperImpl.InnerBrLookup names them:
 * 0 is "_all", the rest follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int check = 1;

  public static final int item = 2;

  public static final int listener = 3;

  public static final int payType = 4;

  public static final int rule = 5;

  public static final int vm = 6;
}
