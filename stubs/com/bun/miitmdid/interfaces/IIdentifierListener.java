// Stand-in for the MSA device-id SDK's IIdentifierListener: receives the device ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
