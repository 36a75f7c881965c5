// SKELETON
package com.adyen.checkout.bacs;

public class a_2 {
}
