package com.crm.sankegsp.utils;

import org.greenrobot.eventbus.EventBus;

public class EventManager {

    /**
     * Posts the event on the default EventBus.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
