/*
 * Abstract base adding nothing to AbsCallback; its generic superclass is what HttpUtils.getType
 * reads from subclasses.
 */
package com.crm.sankegsp.http.callback;

public abstract class HttpCallback<T> implements AbsCallback<T> {


}
