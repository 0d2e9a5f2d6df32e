// Stands in for the splash callback of the GroMore custom Ks splash adapter (compiled name KsCustomerSplash$2), which holds its adapter in this$0.
package com.promore.custom.ks;

public class KsCustomerSplash$2 {
    public KsCustomerSplash this$0;
}
