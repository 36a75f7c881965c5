// SKELETON
package com.adyen.checkout.bacs;

public class n {
}
