package com.renvibex.data;

public final class R {
  private R() {}
}
