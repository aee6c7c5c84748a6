package com.quanovan.shared;

public final class R {

  private R() {}
}
