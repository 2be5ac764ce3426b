/*
 * Orders contacts by the upper-cased pinyin of their names, compared with a Collator for the China
 * locale. Each name's pinyin is cached the first time it is compared. getPinyinMap returns that
 * same map, which ListContantsUtil.putNameIndexToMap uses to find first letters after sorting.
 */
package com.weldelio.wallet.ui.activity.contact;

import com.weldelio.wallet.model.ContactsDto;

import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

/**
 * 按姓名拼音排序联系人，并缓存姓名对应的拼音
 */
public class SortListUtil implements Comparator<ContactsDto>{

    /**
     * Keyed by display name, so contacts with the same name share one entry and are converted only
     * once.
     */
    HashMap<String, String> NameAndPinyin = new HashMap<String, String>();

    public HashMap<String, String> getPinyinMap(){
        return NameAndPinyin;
    }

    @Override
    public int compare(ContactsDto lhs, ContactsDto rhs) {
        // A new Collator is taken on every comparison.
        Collator ca = Collator.getInstance(Locale.CHINA);

        String a1 = null;
        String a2 = null;
        if (!NameAndPinyin.containsKey(lhs.getName())) {
            a1 = Pinyin4j.getStringPinYin(lhs.getName()).toUpperCase(Locale.CHINA);
            NameAndPinyin.put(lhs.getName(), a1);
        } else {
            a1 = NameAndPinyin.get(lhs.getName());
        }

        if (!NameAndPinyin.containsKey(rhs.getName())) {
            a2 = Pinyin4j.getStringPinYin(rhs.getName()).toUpperCase(Locale.CHINA);
            NameAndPinyin.put(rhs.getName(), a2);
        } else {
            a2 = NameAndPinyin.get(rhs.getName());
        }
        // The Collator result is reduced to -1, 0 or 1. Names with the same pinyin compare equal,
        // and a stable sort keeps their input order.
        int result = ca.compare(a1, a2);
        if (result < 0) {
            return -1;
        }else if (result > 0) {
            return 1;
        }else {
            return 0;
        }
    }

}
