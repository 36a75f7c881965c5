// SKELETON
package com.adyen.checkout.dropin.ui.base;

public class b_2 {
}
