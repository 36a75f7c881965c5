// SKELETON
package com.adyen.checkout.dropin.ui.stored;

public class a_2 {
}
