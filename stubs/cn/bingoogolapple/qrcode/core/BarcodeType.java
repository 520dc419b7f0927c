// Stand-in for BGAQRCode's BarcodeType: the code formats a scan view looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONLY_CODE_128
}
