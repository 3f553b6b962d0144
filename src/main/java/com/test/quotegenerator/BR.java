/*
 * Integer constants naming data-binding properties, with _all as zero.
 */
package com.test.quotegenerator;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
