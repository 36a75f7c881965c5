package com.adyen.checkout.components.util;

import com.adyen.checkout.components.model.payments.Amount;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class e {

    public static final int a;

    static {
        a = 0;
        com.adyen.checkout.core.log.LogUtil.getTag();
    }

    /**
     * Formats a amount in to locale depending currency format.
     *
     * @param amount The amount to format.
     * @param locale The locale to format the amount to.
     * @return The formatted amount.
     */
    public static String a(final Amount amount, final Locale locale) {
        // The amount's value is taken in minor units, scaled by the currency's fraction digits below.
        final String currencyCode = amount.getCurrency();
        final CheckoutCurrency currencyInfo = CheckoutCurrency.find(currencyCode);

        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency.
        final Currency javaCurrency = Currency.getInstance(currencyCode);
        final NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(javaCurrency);
        // Minimum and maximum are pinned to the same count, so the output always shows exactly
        // that many decimals.
        format.setMinimumFractionDigits(currencyInfo.getFractionDigits());
        format.setMaximumFractionDigits(currencyInfo.getFractionDigits());

        // Minor units become a decimal by shifting the point; for example, 1250 with scale 2
        // displays as 12.50.
        final BigDecimal displayValue = BigDecimal.valueOf(amount.getValue(), currencyInfo.getFractionDigits());

        return format.format(displayValue);
    }
}
