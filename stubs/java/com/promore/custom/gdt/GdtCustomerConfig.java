// Stands in for the GroMore custom GDT init adapter (com.promore.custom.gdt); there is no ad network here.
package com.promore.custom.gdt;

public class GdtCustomerConfig {
}
