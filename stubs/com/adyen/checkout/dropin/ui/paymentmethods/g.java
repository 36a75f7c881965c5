// SKELETON
package com.adyen.checkout.dropin.ui.paymentmethods;

public class g {
}
