// SKELETON
package com.adyen.checkout.bcmc;

public class i_2 {
}
