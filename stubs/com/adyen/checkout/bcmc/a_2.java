// SKELETON
package com.adyen.checkout.bcmc;

public class a_2 {
}
