package com.quanovan.data;

public final class R {

  private R() {}
}
