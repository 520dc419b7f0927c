/*
 * Pairs an order with an integer type code; the constructor stores both as given without checking
 * the code.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

public class OrderUpdateEvent {
    public OrderModel orderModel;
    public int type;      // 1：创建    2：支付     3：已为取消状态     4：取消订单     5：待付款退回库存    6：已完成


    public OrderUpdateEvent(OrderModel orderModel, int type) {
        this.orderModel = orderModel;
        this.type = type;
    }
}
