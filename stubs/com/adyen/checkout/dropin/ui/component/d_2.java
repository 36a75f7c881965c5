// SKELETON
package com.adyen.checkout.dropin.ui.component;

public class d_2 {
}
