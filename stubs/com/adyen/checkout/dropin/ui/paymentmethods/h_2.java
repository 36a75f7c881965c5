// SKELETON
package com.adyen.checkout.dropin.ui.paymentmethods;

public class h_2 {
}
