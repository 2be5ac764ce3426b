/*
 * Lets the user pick a phone contact and returns it to the calling screen. initViews reads every
 * phone row from the contacts provider and merges the rows by display name into ContactsDto
 * objects. It sorts them with SortListUtil and then rebuilds the static letter indexes in
 * ListContantsUtil. Touching a letter on MySideBar jumps the list to that section and briefly
 * shows the letter in tvLetter. A row click comes back through onBtnClick, which returns the whole
 * ContactsDto as the "iphone" extra with RESULT_OK.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.wallet.model.ContactsDto;
import com.weldelio.wallet.model.IphoneInfo;
import com.weldelio.wallet.ui.activity.contact.ListContantsUtil;
import com.weldelio.wallet.ui.activity.contact.ListViewAdapter;
import com.weldelio.wallet.ui.activity.contact.MySideBar;
import com.weldelio.wallet.ui.activity.contact.SortListUtil;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包的手机通讯录（转账、充话费选收款号码）：联系人按拼音分组排列，点一行把该联系人（含全部号码）
 * 作为 "iphone" 返回给调用页。
 */
public class WalletContactListActivity extends CommonTitleBarActivity implements ListViewAdapter.OnBtnClickListener {

    private TextView tvLetter;

    /**
     * Kept as a single instance so that each new letter can cancel the hide already posted and
     * restart the 800 ms delay.
     */
    private final Runnable hideLetter = new Runnable() {
        @Override
        public void run() {
            tvLetter.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("手机通讯录");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_contact_list");
    }

    @Override
    protected void initViews() {
        super.initViews();
        final ListView lvContacts = (ListView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_contacts"));
        MySideBar sbLetters = (MySideBar) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "sb_letters"));
        tvLetter = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_letter"));

        List<ContactsDto> contacts = readContacts();
        SortListUtil sort = new SortListUtil();
        // Sorting comes first because putNameIndexToMap is given the sorted list and this
        // comparator's pinyin map, so the positions it records match the adapter's rows.
        Collections.sort(contacts, sort);
        // These indexes are static and shared, so they are cleared first; otherwise opening the
        // screen again would add to the entries left from the last time.
        ListContantsUtil.AbcList.clear();
        ListContantsUtil.indexPositionList.clear();
        ListContantsUtil.indexPositionMap.clear();
        ListContantsUtil.putNameIndexToMap(contacts, sort.getPinyinMap());

        final ListViewAdapter adapter = new ListViewAdapter(this, sbLetters, contacts, null);
        adapter.setOnBtnClickListener(this);
        lvContacts.setAdapter(adapter);
        lvContacts.setOnScrollListener(adapter);
        sbLetters.setOnTouchingLetterChangedListener(new MySideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int section) {
                // A negative position means no contact falls in that section, so the list does not
                // move and no letter is shown.
                int position = adapter.getPositionForSection(section);
                if (position >= 0) {
                    lvContacts.setSelection(position);
                    showSelectionToast(ListContantsUtil.AbcList.get(section));
                }
            }
        });
    }

    /**
     * 通讯录里的联系人，每人带其全部号码
     */
    private List<ContactsDto> readContacts() {
        // Keyed by display name, so every phone row with the same name goes into one ContactsDto;
        // insertion order holds only until the sort in initViews.
        Map<String, ContactsDto> byName = new LinkedHashMap<>();
        // A null selection returns every phone row, and only the name and number columns are read.
        // A null cursor gives an empty list.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(1);
                    // Rows with no number are skipped entirely, so a contact with no numbers never
                    // appears.
                    if (CheckUtils.isEmpty(number)) {
                        continue;
                    }
                    // Drops whitespace and hyphens; for example, "123-456 7890" becomes
                    // "1234567890".
                    number = number.replaceAll("[\\s-]", "");
                    // A contact with no name is listed under its cleaned number.
                    String name = CheckUtils.isEmpty(cursor.getString(0)) ? number : cursor.getString(0);
                    ContactsDto dto = byName.get(name);
                    if (dto == null) {
                        dto = new ContactsDto();
                        dto.setName(name);
                        // The first number seen becomes the contact's phone. Every number,
                        // including this first one, is then added to the iphone list, which the
                        // new ContactsDto must already provide as non-null.
                        dto.setPhone(number);
                        byName.put(name, dto);
                    }
                    IphoneInfo info = new IphoneInfo();
                    info.setMobile(number);
                    dto.getIphone().add(info);
                }
            } finally {
                // In finally, so the cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        return new ArrayList<>(byName.values());
    }

    /**
     * 滚动或点索引条时在屏幕中间短暂显示当前字母
     */
    public void showSelectionToast(String letter) {
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
        tvLetter.removeCallbacks(hideLetter);
        tvLetter.postDelayed(hideLetter, 800);
    }

    /**
     * 列表滚动时的第一个可见行（分组标题随列表滚动，无需另外处理）
     */
    public void setFirstVisiablePosition(int position) {
    }

    @Override
    public void onBtnClick(String name, ContactsDto contactsDto) {
        Intent data = new Intent();
        // The caller gets the whole contact with all of its numbers, not only the number of the
        // row that was tapped.
        data.putExtra("iphone", contactsDto);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
