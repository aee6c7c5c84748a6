/*
 * Declares binding property ids; only _all, with id 0, is defined here.
 */
package com.quanovan.smartyclinicapp;

public class BR {
  public static final int _all = 0;
}
