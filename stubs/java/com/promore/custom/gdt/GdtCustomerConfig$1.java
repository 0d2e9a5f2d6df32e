// Stands in for the GDT start callback of the GroMore custom GDT init adapter (compiled name GdtCustomerConfig$1); the GDT stand-in never starts, so it is never called back.
package com.promore.custom.gdt;

public class GdtCustomerConfig$1 {
    public GdtCustomerConfig$1(GdtCustomerConfig config) {
    }
}
