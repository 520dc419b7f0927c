/*
 * Single-method callback that hands an untyped Object to its implementer.
 */
package com.crm.sankegsp.utils.downloadUtils;

public interface OnCopyPublicFile2PackageListener {

    void onCopyPublicFile2Package(Object object);
}
