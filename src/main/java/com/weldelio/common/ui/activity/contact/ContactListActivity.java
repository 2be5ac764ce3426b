/*
 * initData reads phone numbers from the device contacts, normalizes them, gives each a group
 * letter, and sorts by letter then name. It also refills the static index lists in
 * ListContantsUtil that the side bar jump uses. initViews wires the adapter, the letter side bar
 * and the empty view. It reads addCarOrShare, which initTitleBar sets, so it depends on that
 * method having run first. Each row button reaches onBtnClick, which either invites the number as
 * a driver or opens an SMS with the share text. Invitation results return as V3_InviteDriverEvent.
 */
package com.weldelio.common.ui.activity.contact;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.model.event.InviteDriverEvent;
import com.weldelio.common.model.event.V3_InviteDriverEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.utils.ShareManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * 手机通讯录：经 ContentResolver 读出手机里的联系人，按姓名首字母分组排列。
 * extra "addCarOrShare" 为 true 时（熟车列表的"添加熟车"）每行的按钮邀请该号码的司机成为熟车，
 * 成功后发 InviteDriverEvent 让熟车列表刷新；为 false 时（分享页的"短信"）按钮给该号码发分享短信。
 */
public class ContactListActivity extends AutoTitleBarActivity implements ListViewAdapter.OnBtnClickListener {

    /** 手机通讯录里的一个号码 */
    public static class ContactsDto {
        private String name;
        private String iphone;
        /**
         * Set only in readContacts, where it drives both the sort order and the section index;
         * null before that.
         */
        private String letter;

        public ContactsDto(String name, String iphone) {
            this.name = name;
            this.iphone = iphone;
        }

        public String getName() {
            return name;
        }

        public String getIphone() {
            return iphone;
        }
    }

    /** 汉字拼音首字母的分界字（按中文排序规则，每个字母的第一个字） */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * The two strings have the same length, 23, and are matched by index: LETTER_BOUNDS.charAt(i)
     * is the first character grouped under LETTERS.charAt(i). The letters I, U and V have no
     * entry.
     */
    private static final String LETTER_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";

    private ListView lvContacts;
    private MySideBar sbLetters;
    private TextView tvLetter;
    private TextView tvEmpty;

    private ListViewAdapter mAdapter;
    private List<ContactsDto> mContacts = new ArrayList<ContactsDto>();
    private boolean addCarOrShare;
    private int mFirstVisiablePosition;
    private InviteDriverLogic inviteLogic;

    /**
     * Posted with a delay to hide the letter overlay; kept as one instance so pending posts can be
     * removed.
     */
    private final Runnable hideLetter = new Runnable() {
        @Override
        public void run() {
            tvLetter.setVisibility(View.GONE);
        }
    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // Read here in initTitleBar and reused in initViews and onBtnClick.
        addCarOrShare = getIntent().getBooleanExtra("addCarOrShare", false);
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle(addCarOrShare ? R.string.trucks_contact_title_add_truck : R.string.trucks_contact_title_share);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact_list;
    }

    @Override
    protected void initData() {
        super.initData();
        inviteLogic = new InviteDriverLogic(this);
        mContacts = readContacts();
    }

    @Override
    protected void initViews() {
        super.initViews();
        lvContacts = (ListView) findViewById(R.id.lv_contacts);
        sbLetters = (MySideBar) findViewById(R.id.sb_letters);
        tvLetter = (TextView) findViewById(R.id.tv_letter);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);

        mAdapter = new ListViewAdapter(this, sbLetters, mContacts, null);
        mAdapter.adapterBtText = getString(addCarOrShare ? R.string.trucks_contact_btn_add : R.string.trucks_contact_btn_share);
        mAdapter.setOnBtnClickListener(this);
        lvContacts.setAdapter(mAdapter);
        // The adapter also serves as the list's scroll listener.
        lvContacts.setOnScrollListener(mAdapter);
        sbLetters.setOnTouchingLetterChangedListener(new MySideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int section) {
                int position = mAdapter.getPositionForSection(section);
                // Only a non-negative position moves the list. The section index also indexes
                // AbcList, which readContacts fills in the same order as the sections.
                if (position >= 0) {
                    lvContacts.setSelection(position);
                    showSelectionToast(ListContantsUtil.AbcList.get(section));
                }
            }
        });
        tvEmpty.setVisibility(mContacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 读出通讯录里的全部号码，按首字母（# 在最后）再按姓名排序，并建立分组索引
     */
    private List<ContactsDto> readContacts() {
        List<ContactsDto> list = new ArrayList<ContactsDto>();
        // With no selection and no sort order, every phone row comes back unordered. A contact
        // with several numbers yields one entry per number.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor leaves the list empty, and the empty view then shows.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(1);
                    if (StringUtils.isBlank(number)) {
                        continue;
                    }
                    // Removes whitespace and hyphens, then a leading +86. For example, "+86
                    // 123-4567" becomes "1234567".
                    number = number.replaceAll("[\\s-]", "");
                    if (number.startsWith("+86")) {
                        number = number.substring(3);
                    }
                    // A blank display name falls back to the cleaned number.
                    String name = StringUtils.isBlank(cursor.getString(0)) ? number : cursor.getString(0);
                    list.add(new ContactsDto(name, number));
                }
            } finally {
                cursor.close();
            }
        }
        // One collator serves both purposes: it finds each entry's letter and orders names within
        // the same letter.
        final Collator collator = Collator.getInstance(Locale.CHINA);
        for (ContactsDto c : list) {
            c.letter = getLetter(collator, c.getName());
        }
        Collections.sort(list, new Comparator<ContactsDto>() {
            @Override
            public int compare(ContactsDto lhs, ContactsDto rhs) {
                if (!lhs.letter.equals(rhs.letter)) {
                    // Entries with different letters order by letter, except that "#" sorts after
                    // every letter. Entries with the same letter order by name under the collator.
                    return "#".equals(lhs.letter) ? 1 : "#".equals(rhs.letter) ? -1 : lhs.letter.compareTo(rhs.letter);
                }
                return collator.compare(lhs.getName(), rhs.getName());
            }
        });
        // The static lists are cleared first, so a second load does not keep sections from a
        // previous list.
        ListContantsUtil.AbcList.clear();
        ListContantsUtil.indexPositionList.clear();
        ListContantsUtil.indexPositionMap.clear();
        for (int i = 0; i < list.size(); i++) {
            String letter = list.get(i).letter;
            // Records the first index of each letter. Sorted letters A, A, B, # give the map A→0,
            // B→2, #→3, AbcList [A, B, #] and indexPositionList [0, 2, 3].
            if (!ListContantsUtil.indexPositionMap.containsKey(letter)) {
                ListContantsUtil.indexPositionMap.put(letter, i);
                ListContantsUtil.AbcList.add(letter);
                ListContantsUtil.indexPositionList.add(i);
            }
        }
        return list;
    }

    /**
     * 姓名的分组字母：英文字母取其大写，汉字取拼音首字母，其它为 #
     */
    private static String getLetter(Collator collator, String name) {
        // Only the first character of the name decides the group.
        char c = name.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // Limited to the basic CJK range; characters outside it fall through to #.
        if (c >= '\u4e00' && c <= '\u9fa5') {
            String s = String.valueOf(c);
            // Scans the bounds from last to first and returns the first bound the character does
            // not sort before. A character at or after 哈 but before 击 gives H. A character before
            // 阿 matches nothing and gets #.
            for (int i = LETTER_BOUNDS.length() - 1; i >= 0; i--) {
                if (collator.compare(s, String.valueOf(LETTER_BOUNDS.charAt(i))) >= 0) {
                    return String.valueOf(LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }

    /**
     * 滚动或点索引条时在屏幕中间短暂显示当前字母
     */
    public void showSelectionToast(String letter) {
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
        // The pending hide is removed first, so repeated calls keep the letter visible until 800
        // ms after the last one.
        tvLetter.removeCallbacks(hideLetter);
        tvLetter.postDelayed(hideLetter, 800);
    }

    /**
     * 列表滚动时记下第一个可见行
     */
    public void setFirstVisiablePosition(int position) {
        mFirstVisiablePosition = position;
    }

    @Override
    public void onBtnClick(String name, String phone) {
        // The name argument is unused. The flag alone chooses between an invitation request and an
        // SMS carrying the share body.
        if (addCarOrShare) {
            inviteLogic.requestInviteDriver(phone);
        } else {
            ShareManager.sendSmsWithBody(this, phone, getString(R.string.trucks_share_sms_body));
        }
    }

    /**
     * 邀请结果：成功时让熟车列表刷新
     */
    public void onEventMainThread(V3_InviteDriverEvent e) {
        // The message is shown only when it is non-blank, whether or not the invitation succeeded.
        if (StringUtils.isNotBlank(e.getMsg())) {
            Toaster.showShortToast(e.getMsg());
        }
        if (e.isSuccess()) {
            // Posted only on success; it is what the driver list listens to in order to refresh.
            EventBus.getDefault().post(new InviteDriverEvent(true));
        }
    }
}
