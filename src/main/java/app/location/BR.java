/*
 * Binding variable ids that the mapper turns back into names. The values skip 1, 2, 9 and 13 to
 * 16, so lookups must go by id rather than by position.
 */
package app.location;

/**
 * Variable ids of the binding classes. _all stands for every property of an observed object.
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 3;

  public static final int entry = 4;

  public static final int goods = 5;

  public static final int handled = 6;

  public static final int isCharge = 7;

  public static final int isVip = 8;

  public static final int latestLocationTime = 10;

  public static final int locationReq = 11;

  public static final int msg = 12;

  public static final int time = 17;

  public static final int title = 18;

  public static final int username = 19;

  public static final int viewModel = 20;
}
