package com.weldelio.common.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;

/**
 * Static, process-wide truck dictionary: the truck types and lengths of resourcefile.getTruckType,
 * read from the resource files "truckTypeY" and "truckLenY" under PathHelper.appResourceConfig().
 * In both lists the entry with id "1" is the "不限" option. The V3 screens' TruckTypeAndLength
 * entries are built from these lists: a truck id is a truck type id.
 */
public class TruckDataDict {

    /** Id of the "不限" entry in both lists. */
    private static final String UNLIMITED_ID = "1";

    private static ArrayList<TruckTypeInfo> truckTypes = new ArrayList<>();
    private static ArrayList<TruckLengthInfo> truckLengths = new ArrayList<>();

    /**
     * 读取资源配置目录中的车型文件; the list is kept as it was when the file is missing or unreadable.
     */
    public static synchronized void readTruckTypeYInSDV5() {
        String json = readResourceFile("truckTypeY");
        if (StringUtils.isNotBlank(json)) {
            ArrayList<TruckTypeInfo> list = new Gson().fromJson(json, new TypeToken<ArrayList<TruckTypeInfo>>() {
            }.getType());
            // A null parse result keeps the previous list.
            if (list != null) {
                // The reference is swapped whole, not edited in place, so a loop already walking
                // the old list keeps reading it unchanged.
                truckTypes = list;
            }
        }
    }

    /**
     * 读取资源配置目录中的车长文件; the list is kept as it was when the file is missing or unreadable.
     */
    public static synchronized void readTruckLenYInSDV5() {
        String json = readResourceFile("truckLenY");
        if (StringUtils.isNotBlank(json)) {
            ArrayList<TruckLengthInfo> list = new Gson().fromJson(json, new TypeToken<ArrayList<TruckLengthInfo>>() {
            }.getType());
            if (list != null) {
                truckLengths = list;
            }
        }
    }

    private static String readResourceFile(String fileName) {
        String filePath = PathHelper.appResourceConfig() + "/" + fileName;
        if (!FileUtils.isFileExist(filePath)) {
            return null;
        }
        StringBuilder content = FileUtils.readFile(filePath, "UTF-8");
        // This is null when the file is missing or readFile returns nothing, and both cases keep
        // the current list.
        return content == null ? null : content.toString();
    }

    /**
     * @param isUnlimited whether the "不限" entry is included
     * @return a new list, in file order
     */
    public static ArrayList<TruckTypeInfo> getTruckTypeList(boolean isUnlimited) {
        ArrayList<TruckTypeInfo> data = new ArrayList<>();
        for (TruckTypeInfo info : truckTypes) {
            // The new list shares the stored info objects, so changing an element changes the
            // dictionary.
            if (isUnlimited || !UNLIMITED_ID.equals(info.getId())) {
                data.add(info);
            }
        }
        return data;
    }

    /**
     * @param isUnlimited whether the "不限" entry is included
     * @return a new list, in file order
     */
    public static ArrayList<TruckLengthInfo> getTruckLengthList(boolean isUnlimited) {
        ArrayList<TruckLengthInfo> data = new ArrayList<>();
        for (TruckLengthInfo info : truckLengths) {
            if (isUnlimited || !UNLIMITED_ID.equals(info.getId())) {
                data.add(info);
            }
        }
        return data;
    }

    /**
     * @return the truck type with this id, or null when there is none
     */
    public static TruckTypeInfo getTruckTypeById(String id) {
        for (TruckTypeInfo info : truckTypes) {
            // The stored id is the receiver of equals, so a null argument matches nothing, while
            // an entry with a null id throws.
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * @return the truck length with this id, or null when there is none
     */
    public static TruckLengthInfo getTruckLengthById(String id) {
        for (TruckLengthInfo info : truckLengths) {
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 车辆信息 of a truck id (a truck type id) for the V3 screens: the type with any length ("0").
     *
     * @return null when the id is unknown
     */
    public static TruckTypeAndLength getTruck(String truckId) {
        TruckTypeInfo type = getTruckTypeById(truckId);
        if (type == null) {
            return null;
        }
        // Length "0" stands for any length; the type's display name fills both name slots.
        return new TruckTypeAndLength(type.getId(), type.getDisplayName(), type.getDisplayName(), "0", "");
    }

    /**
     * 某车型的车长列表 for the V3 screens: one entry per truck length (the "不限" length as "0"),
     * each carrying the type's id as its truck id.
     *
     * @param truckTypeName a type's display name
     * @return a new list, empty when no type has that name
     */
    public static ArrayList<TruckTypeAndLength> getLength(String truckTypeName) {
        ArrayList<TruckTypeAndLength> data = new ArrayList<>();
        for (TruckTypeInfo type : truckTypes) {
            // Every type must have a display name here; a null one throws before the match.
            if (type.getDisplayName().equals(truckTypeName)) {
                for (TruckLengthInfo length : truckLengths) {
                    // The "不限" length or a blank length becomes "0". For example, id "1" gives
                    // "0", and a length "9.6" stays "9.6".
                    String metres = UNLIMITED_ID.equals(length.getId()) || StringUtils.isBlank(length.getLength())
                            ? "0" : length.getLength();
                    data.add(new TruckTypeAndLength(type.getId(), type.getDisplayName(), type.getDisplayName(), metres, ""));
                }
                // Only the first type with that name is used, and later duplicates are ignored.
                break;
            }
        }
        return data;
    }
}
