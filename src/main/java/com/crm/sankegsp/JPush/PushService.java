/*
 * Registers a JPush common service subclass with no added behaviour.
 */
package com.crm.sankegsp.JPush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
