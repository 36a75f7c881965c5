/*
 * A Callable whose call always returns Boolean.TRUE and does nothing else.
 */
package com.norsazo.utils;

import java.util.concurrent.Callable;

public final class TrueCallable implements Callable<Boolean> {
    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
