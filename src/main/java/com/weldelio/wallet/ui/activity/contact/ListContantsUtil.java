/*
 * Builds the letter index for a contact list already sorted by pinyin. For each contact it takes
 * the first character of the cached pinyin. The first row for each letter A to Z, or for "#"
 * covering anything else, is recorded in three static collections that ListViewAdapter reads for
 * headers and section lookup. It returns true only when every contact was processed. A missing or
 * empty pinyin throws, which stops the loop and returns false, keeping the entries already
 * recorded. The collections are never cleared here, so entries persist across calls.
 */
package com.weldelio.wallet.ui.activity.contact;

import com.weldelio.wallet.model.ContactsDto;
import com.weldelio.wallet.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListContantsUtil {

    /**
     * Section number to first row of that section. Rows are added in loop order, so it stays
     * ascending, which the adapter's binarySearch needs.
     */
    public static final List<Integer> indexPositionList = new ArrayList<>();

    /**
     * The letter for each section, kept parallel to indexPositionList.
     */
    public static final List<String> AbcList = new ArrayList<>();

    /**
     * Letter to first row; used only to skip letters already indexed.
     */
    public static final HashMap<String, Integer> indexPositionMap = new HashMap<String, Integer>();

    public static boolean putNameIndexToMap(List<ContactsDto> infos, HashMap<String, String> NameAndPinyin) {

        boolean dataIsRught = false;
        int lenght = infos.size();
        int index = 0;
        Logger.d("TAG", "lenght ==========" + lenght);
        for (int i = 0; i < lenght; i++) {
            try {
                // NameAndPinyin comes from SortListUtil.getPinyinMap. A name with no entry gives a
                // NullPointerException, and an empty pinyin gives StringIndexOutOfBoundsException;
                // both land in the catch.
                String name = NameAndPinyin.get(infos.get(i).getName()).substring(0, 1);
                Logger.d("TAG", "name ==========" + name);
                int ascii = name.toCharArray()[0];

                // Pinyin is upper-cased in SortListUtil, so "ZHANGSAN" gives section "Z", while
                // "123" or a non-Latin first character goes under "#".
                if (ascii >= 'A' && ascii <= 'Z') {
                    if (!indexPositionMap.containsKey(name)) {
                        indexPositionMap.put(name, i);
                        AbcList.add(name);
                        indexPositionList.add(i);
                    }
                } else {
                    if (!indexPositionMap.containsKey("#")) {
                        indexPositionMap.put("#", i);
                        AbcList.add("#");
                        indexPositionList.add(i);
                    }
                }
                index++;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.i("TAG", "异常时：" + e.toString());
                dataIsRught = false;
                break;
            }
        }

        // index counts only rows that succeeded. An empty list gives 0 == 0, so it returns true
        // with nothing indexed.
        if (index == lenght) {
            dataIsRught = true;
        }
        return dataIsRught;
    }
}
