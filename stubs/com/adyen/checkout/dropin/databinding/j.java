// SKELETON
package com.adyen.checkout.dropin.databinding;

public class j {
}
