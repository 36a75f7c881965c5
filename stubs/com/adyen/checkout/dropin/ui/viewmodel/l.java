// SKELETON
package com.adyen.checkout.dropin.ui.viewmodel;

public class l {
}
