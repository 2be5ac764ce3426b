/*
 * Binds wallet message entries into list rows, each showing an unread marker, a formatted creation
 * time, the message text, and the bill type and number. Pages of data come in through appendData,
 * which grows the inherited mDataList and refreshes the list, and getList hands that same list
 * back to callers. designView fills a recycled row for one position, so every branch sets each
 * view explicitly and no text or visibility is left over from the item bound there before.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.net.response.V3_MsgWalletResponse;
import com.weldelio.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class V3_MsgWalletAdapter extends AbsListViewAdapter<V3_MsgWalletResponse.CenterResponses> {
    public V3_MsgWalletAdapter(Context context, int resId) {
        super(context, resId);
    }

    /**
     * Adds to the rows already held instead of replacing them, so repeated calls build up page
     * after page; a null argument makes addAll throw.
     */
    public void appendData(List<V3_MsgWalletResponse.CenterResponses> list){
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, not a copy, so edits made through it appear after
     * the next notifyDataSetChanged.
     */
    public List<V3_MsgWalletResponse.CenterResponses> getList() {
        return mDataList;
    }

    @Override
    public void designView(int position, View convertView, V3_MsgWalletResponse.CenterResponses data) {
        if (data!=null){
            // Any exception during binding, such as a creation time that is not a number, is
            // printed and swallowed, so the row stays partly filled and the list keeps working.
            try {
                //是否读取标识
                ImageView iv_isread=findImageViewById(convertView,R.id.iv_isread);
                String readFlag=data.getReadFlag();
                if (!StringUtils.isBlank(readFlag)){
                    // Only a flag of exactly "1" hides the marker. Any other non-blank value such
                    // as "0" shows it, and a blank or null flag hides it.
                    if (readFlag.equals("1")){
                        iv_isread.setVisibility(View.INVISIBLE);
                    }else {
                        iv_isread.setVisibility(View.VISIBLE);
                    }
                }else{
                    iv_isread.setVisibility(View.INVISIBLE);
                }

                TextView tv_walletdate = findTextViewById(convertView, R.id.tv_walletdate);
                if (!StringUtils.isBlank(data.getCreateTime())){
                    // The creation time is read as epoch milliseconds and formatted in the
                    // device's default time zone as yyyy-MM-dd HH:mm:ss.
                    Date d = new Date(Long.parseLong(data.getCreateTime()));
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    tv_walletdate.setText(sf.format(d));
                }else{
                    tv_walletdate.setText("");
                }

                TextView tv_content = findTextViewById(convertView, R.id.tv_content);
                if (!StringUtils.isBlank(data.getContent())){
                    tv_content.setText(data.getContent());
                }else{
                    tv_content.setText("");
                }

                TextView tv_billType = findTextViewById(convertView, R.id.tv_billType);
                TextView tv_billNo = findTextViewById(convertView, R.id.tv_billNo);
                // Bill type and number have no blank check, so the response values are shown
                // exactly as they arrive.
                tv_billType.setText(data.getBillType());
                tv_billNo.setText(data.getBillNo());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
