// SKELETON
package com.adyen.checkout.dropin.ui.component;

public class a_2 {
}
