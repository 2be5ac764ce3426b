package com.weldelio.common.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static, process-wide code → name dictionaries of the order screens. Goods names (category),
 * packing styles and load ways are filled from the resource files by
 * V5_ResourceUpdateLogic.readdataInSDV5; truck types and lengths come from TruckDataDict (key ""
 * is the "不限" entry); pay ways and plate prefixes are fixed.
 */
public class CommonDataDict {

    /** Key of the default goods category; set to "1" when the goods-name file is read. */
    public static String CATEGORY_DEFAULT = "1";
    /** Name of the default goods category (the first goods name); "" until the file is read. */
    public static String DEFAULT_CATEGORY = "";

    /** Key and name of the default load way. */
    public static final String LOAD_WAY_DEFAULT = "1";
    public static final String DEFAULT_LOAD_WAY = "一装一卸";

    /**
     * These maps keep insertion order, which becomes the order of the option lists built from
     * them.
     */
    private static final LinkedHashMap<String, String> sCategoryData = new LinkedHashMap<>();
    private static final LinkedHashMap<String, String> sPackingStyleData = new LinkedHashMap<>();
    private static final LinkedHashMap<String, String> sLoadWayData = new LinkedHashMap<>();
    private static final LinkedHashMap<String, String> sPayWayData = new LinkedHashMap<>();
    private static final ArrayList<String> sPlateRegionData = new ArrayList<>();
    private static final ArrayList<String> sPlateLetterData = new ArrayList<>();

    static {
        // 货款支付方式 1货到付款 2提货付款
        sPayWayData.put("1", "货到付款");
        sPayWayData.put("2", "提货付款");
        // The order of this array is the order of the plate-region picker; there are 31 entries.
        String[] regions = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏",
                "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
        for (String region : regions) {
            sPlateRegionData.add(region);
        }
        // This fills 26 entries, "A" to "Z" in order.
        for (char c = 'A'; c <= 'Z'; c++) {
            sPlateLetterData.add(String.valueOf(c));
        }
    }

    /** 货物类型, keyed "1".."n" in file order; the live map, cleared and refilled on reload. */
    public static LinkedHashMap<String, String> getCategoryData() {
        return sCategoryData;
    }

    /** 包装方式, keyed "1".."n" in file order; the live map. */
    public static LinkedHashMap<String, String> getPackingStyleData() {
        return sPackingStyleData;
    }

    /** 装卸方式, keyed by the server's categoryId; the live map. */
    public static LinkedHashMap<String, String> getLoadWayData() {
        return sLoadWayData;
    }

    /** 付款方式. */
    public static LinkedHashMap<String, String> getPayWayData() {
        return sPayWayData;
    }

    /** 车型: truck type id → name, the "不限" entry under key "". A new map on each call. */
    public static LinkedHashMap<String, String> getTruckTypeData() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (TruckTypeInfo info : TruckDataDict.getTruckTypeList(true)) {
            // The truck list's id "1" is stored under key "", so choosing "不限" yields an empty
            // code. Every other id keeps its own key.
            data.put("1".equals(info.getId()) ? "" : info.getId(), info.getDisplayName());
        }
        return data;
    }

    /** 车长: truck length id → name, the "不限" entry under key "". A new map on each call. */
    public static LinkedHashMap<String, String> getTruckLenData() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (TruckLengthInfo info : TruckDataDict.getTruckLengthList(true)) {
            data.put("1".equals(info.getId()) ? "" : info.getId(), info.getDisplayName());
        }
        return data;
    }

    /** 车牌区域 (province abbreviations). */
    public static ArrayList<String> getPlateRegionData() {
        // This returns the live list, so any change a caller makes is seen by every later caller.
        return sPlateRegionData;
    }

    /** 车牌字母 A-Z. */
    public static ArrayList<String> getPlateLetterData() {
        return sPlateLetterData;
    }

    /** The option lists are new lists each call, in map order; callers may remove entries. */
    public static ArrayList<OptionItem> getCategoryOptionItems() {
        // This list reads sCategoryData at the moment of the call, so it stays empty until the
        // goods-name file has been read.
        return toOptionItems(sCategoryData);
    }

    public static ArrayList<OptionItem> getPackingStyleOptionItems() {
        return toOptionItems(sPackingStyleData);
    }

    public static ArrayList<OptionItem> getLoadWayOptionItems() {
        return toOptionItems(sLoadWayData);
    }

    public static ArrayList<OptionItem> getPayWayOptionItems() {
        return toOptionItems(sPayWayData);
    }

    /** The "不限" entry (code "") comes first when the truck types list it first. */
    public static ArrayList<OptionItem> getTruckTypeOptionItems() {
        return toOptionItems(getTruckTypeData());
    }

    public static ArrayList<OptionItem> getTruckLengthOptionItems() {
        return toOptionItems(getTruckLenData());
    }

    /**
     * Each entry becomes one item with the key as its code and the value as its name. An empty map
     * gives an empty list, and the items are not linked back to the map.
     */
    private static ArrayList<OptionItem> toOptionItems(Map<String, String> data) {
        ArrayList<OptionItem> items = new ArrayList<>();
        for (Map.Entry<String, String> e : data.entrySet()) {
            items.add(new OptionItem(e.getKey(), e.getValue()));
        }
        return items;
    }
}
