// SKELETON
package com.adyen.checkout.dropin.ui.stored;

public class c_2 {
}
