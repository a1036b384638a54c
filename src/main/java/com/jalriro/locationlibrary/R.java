package com.jalriro.locationlibrary;

public final class R {

    private R() {}

}
