// Stands in for the splash callback of the GroMore custom Csj splash adapter (compiled name CsjCustomerSplash$2), which holds its adapter in this$0.
package com.promore.custom.csj;

public class CsjCustomerSplash$2 {
    public CsjCustomerSplash this$0;
}
