package com.crm.sankegsp.base;

import android.content.Context;

/**
 * 通过契约类管理xml和代码。通过接口的方式，规定了基本的使用结构：P 和 V 都会持有彼此的实例。Presenter 中逻辑的实现，
 * 其实就是通过 V 提供的一些规定好的接口，改变 UI 和获取数据。而 Model 和 V 的的交互操作都在 Presenter 中，
 * 这样就降低了 M 和 V 的耦合，把两者对彼此的影响控制在了 P 层中。
 */
public interface BaseContract {


    /**
     * retry defaults to doing nothing, so only presenters that can reload need to override it.
     */
    interface BasePresenter<T extends BaseView> {
        //Presenter与View绑定
        void attachView(T view);


        //解除Presenter与View的绑定
        void detachView();

        default void retry() {
        }

    }

    /**
     * onSuccess and onError are optional hooks that do nothing by default.
     */
    interface BaseView {

        Context getContext();

        default void onSuccess() {
        }

        default void onError() {
        }
    }

}
