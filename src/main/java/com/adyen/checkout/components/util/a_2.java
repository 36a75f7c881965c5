package com.adyen.checkout.components.util;

/**
 * Class storing constants used during logging.
 */
public final class a_2 {
    /**
     * Resolved once, when this class is first loaded.
     */
    public static final String a = com.adyen.checkout.core.log.LogUtil.getTag();
}
