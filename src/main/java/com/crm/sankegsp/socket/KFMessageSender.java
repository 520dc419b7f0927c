/*
 * An outgoing frame: a type code plus the KFMessage that ChatKFManager.send turns into JSON.
 */
package com.crm.sankegsp.socket;

import com.crm.sankegsp.socket.callback.KFMessage;

import java.io.Serializable;

public class KFMessageSender implements Serializable {
    public int type;
    public KFMessage content;
}
