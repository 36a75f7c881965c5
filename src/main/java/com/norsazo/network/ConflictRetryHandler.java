package com.norsazo.network;

/**
 * The state of one cart read's retries: how many 409 conflicts have been retried so far (see
 * CallbackDispatcher, branch 0, which gives up after five).
 */
public final class ConflictRetryHandler {

    public int retryCount;
}
