/*
 * Optional hooks for a view's loading and error states; every default returns null or does
 * nothing.
 */
package com.crm.sankegsp.base.status;

import android.view.View;

public interface IStatusView {

    default View initLoadingView(){return null;}

    default View initErrorView(){return null;}

    default View getErrorView(){return null;}

    default void startLoading(){}

    default void stopLoading(){}

    default void setViewStatus(int status){}

    default void reTry(){}
}
