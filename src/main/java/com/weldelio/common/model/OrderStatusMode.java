/*
 * Pairs an order status code with its display name and builds fixed lists of these pairs. Each
 * list starts with the entry whose code is empty and whose name is UNLIMITED, followed by codes in
 * ascending order. getAllOrderStatus covers "1" to "8", and getOrderManagementStatus covers only
 * "3" to "7".
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class OrderStatusMode {
    public static final String UNLIMITED = "全部订单";
    private String status;
    private String statusName;

    public OrderStatusMode(String status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    @Override
    public String toString() {
        return "OrderStatusMode{" +
                "status='" + status + '\'' +
                ", statusName='" + statusName + '\'' +
                '}';
    }

    /**
     * Builds a new list on every call, so callers may sort or trim their copy without affecting
     * later calls.
     */
    public static ArrayList<OrderStatusMode> getAllOrderStatus() {
        ArrayList<OrderStatusMode> orderStatusModes = new ArrayList<OrderStatusMode>();
        orderStatusModes.add(new OrderStatusMode("", UNLIMITED));
        orderStatusModes.add(new OrderStatusMode("1", "待报价"));
        orderStatusModes.add(new OrderStatusMode("2", "待成交"));
        orderStatusModes.add(new OrderStatusMode("3", "待支付"));
        orderStatusModes.add(new OrderStatusMode("4", "待承运"));
        orderStatusModes.add(new OrderStatusMode("5", "承运中"));
        orderStatusModes.add(new OrderStatusMode("6", "已承运"));
        orderStatusModes.add(new OrderStatusMode("7", "已撤销"));
        orderStatusModes.add(new OrderStatusMode("8", "系统撤销"));
        return orderStatusModes;
    }

    public static ArrayList<OrderStatusMode> getOrderManagementStatus() {
        ArrayList<OrderStatusMode> orderStatusModes = new ArrayList<OrderStatusMode>();
        orderStatusModes.add(new OrderStatusMode("", UNLIMITED));
        orderStatusModes.add(new OrderStatusMode("3", "待支付"));
        orderStatusModes.add(new OrderStatusMode("4", "待承运"));
        orderStatusModes.add(new OrderStatusMode("5", "承运中"));
        orderStatusModes.add(new OrderStatusMode("6", "已承运"));
        orderStatusModes.add(new OrderStatusMode("7", "已撤销"));
        return orderStatusModes;
    }

    /**
     * Returns UNLIMITED whenever StringUtils.isEmpty accepts the status. Otherwise it walks a
     * freshly built full list comparing codes with equals: "5" matches the sixth entry and returns
     * its name, while an unlisted code such as "9" returns "".
     */
    public static String getStatusNameByStatus(String status) {
        if (StringUtils.isEmpty(status)) {
            return UNLIMITED;
        }
        Iterator<OrderStatusMode> iterator = getAllOrderStatus().iterator();
        while (iterator.hasNext()) {
            OrderStatusMode mode = iterator.next();
            // Codes are compared as exact strings, so " 5" or "05" finds nothing and falls through
            // to "".
            if (mode.getStatus().equals(status)) {
                return mode.getStatusName();
            }
        }
        return "";
    }
}
