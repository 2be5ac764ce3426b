package com.welvora;

public final class R {
}
