package com.example.hugcar_for_4s11073;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
