/*
 * Subclass of KFMessage that adds no members of its own.
 */
package com.crm.sankegsp.ui.talk.vo;

import com.crm.sankegsp.socket.callback.KFMessage;

public class ChatMessage extends KFMessage {
}
