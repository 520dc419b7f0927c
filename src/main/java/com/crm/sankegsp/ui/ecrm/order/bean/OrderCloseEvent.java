/*
 * An empty class whose only information is its type, so receivers can tell it apart only by its
 * class.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

public class OrderCloseEvent {
}
