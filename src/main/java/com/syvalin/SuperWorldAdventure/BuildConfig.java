package com.syvalin.SuperWorldAdventure;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
