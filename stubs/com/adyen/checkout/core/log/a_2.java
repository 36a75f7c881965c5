// SKELETON
package com.adyen.checkout.core.log;

public class a_2 {
}
