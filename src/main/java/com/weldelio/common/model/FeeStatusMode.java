/*
 * Supplies fee statuses as code/name pairs for display and resolves a code to its plain name. The
 * list is rebuilt on every call, so the name for code "5" follows CMemoryData.isDriver() at that
 * moment: "已收" for a driver, otherwise "已付". Unlike FeeStatus, the names carry no brackets.
 */
package com.weldelio.common.model;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;

public class FeeStatusMode {
    private String status;
    private String  statusName;

    public FeeStatusMode(String status, String statusName) {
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
     * 获取所有的费用状态
     */
    public  static ArrayList<FeeStatusMode> getAllFeeStatus(){
        // Codes "2" and "3" share the name "已托管", so a name does not map back to a single code.
        ArrayList<FeeStatusMode> arrayList = new ArrayList<>();
        arrayList.add(new FeeStatusMode("1","未托管"));
        arrayList.add(new FeeStatusMode("2","已托管"));
        arrayList.add(new FeeStatusMode("3","已托管"));
        arrayList.add(new FeeStatusMode("4","已退款"));
        arrayList.add(new FeeStatusMode("5", CMemoryData.isDriver() ? "已收" : "已付"));
        return arrayList;
    }

    /**
     * 根据费用状态获取对应名称
     *
     * @param feeStatus 费用状态
     * @return 名称
     */
    public static String getStatusNameByStatus(String feeStatus) {
        // Empty input, or a code absent from the list, yields ""; otherwise the first matching
        // entry wins, so "3" gives "已托管".
        if (!StringUtils.isEmpty(feeStatus)) {
            for (FeeStatusMode feeStatusMode : getAllFeeStatus()) {
                if (feeStatusMode.getStatus().equals(feeStatus)) {
                    return feeStatusMode.getStatusName();
                }
            }
        }
        return "";
    }
}
