// SKELETON
package com.adyen.checkout.dropin.ui.base;

public class c_2 {
}
