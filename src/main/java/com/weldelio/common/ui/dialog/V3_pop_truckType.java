/*
 * Shows a drop-down PopupWindow with two lists built from TruckDataDict: truck types, and the
 * lengths of the selected type, sorted by numeric value. Picking a length, or picking the type
 * "其它车型", posts a V3_trucktypeEvent to the default EventBus and dismisses the popup. The event
 * carries a display label, the entry's id and TokenObj. The constructors only store the type list,
 * offsets, token and ishidetrucktype; range_pop builds a fresh popup on every call. With
 * ishidetrucktype set, the "车型不限" type and zero-length entries are filtered out first.
 */
package com.weldelio.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_TruckLenAdpter;
import com.weldelio.common.adapter.V3_TruckTypeAdpter;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckTypeAndLength;
import com.weldelio.common.model.event.V3_trucktypeEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 类描述：订单的车型车长
 */
public class V3_pop_truckType {

	/**
	 * hidetruvkType removes entries from this same list object, so the caller's list changes too.
	 */
	private ArrayList<String> truvkType;
	private V3_TruckTypeAdpter adapter;
	private V3_TruckLenAdpter adapter2;
	
	/**
	 * Offsets for showAsDropDown; when both are zero, the one-argument form is used.
	 */
	private int xOff;
	private int yOff;
	
	/**
	 * Passed unchanged into each posted event; null unless a constructor that takes it was used.
	 */
	private Object TokenObj;
	
	private boolean ishidetrucktype=false;
	
	public V3_pop_truckType(ArrayList<String> truvkType) {
		this.truvkType = truvkType;

	}
	public V3_pop_truckType(ArrayList<String> truvkType,int xOff,int yOff) {
		this.truvkType = truvkType;
        this.xOff = xOff;
        this.yOff = yOff;
	}
    public V3_pop_truckType(ArrayList<String> truvkType,int xOff,int yOff,Object TokenObj,boolean ishidetrucktype) {
		this.truvkType = truvkType;
        this.xOff = xOff;
        this.yOff = yOff;
        this.TokenObj = TokenObj;
        this.ishidetrucktype = ishidetrucktype;
	}
	
	public V3_pop_truckType(ArrayList<String> truvkType,Object TokenObj) {
		this.truvkType = truvkType;
		this.TokenObj = TokenObj;
        
	}
	
	
	public V3_pop_truckType(ArrayList<String> truvkType,boolean ishidetrucktype) {
		this.truvkType = truvkType;
		this.ishidetrucktype = ishidetrucktype;
	}
	/**
	 * 类描述：显示popu的view
	 */
	@SuppressWarnings("deprecation")
	public PopupWindow range_pop(Context context,View parent) {
		 final PopupWindow pop_range;
		
		pop_range = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(context).inflate(R.layout.v3_pop_truck_type, null);
        pop_range.setContentView(view);
        // A non-null background, together with the outside-touchable and focusable settings, lets
        // an outside touch or the back key dismiss the popup.
        pop_range.setBackgroundDrawable(new BitmapDrawable());
        pop_range.setOutsideTouchable(true);
        pop_range.setFocusable(true);
        view.requestFocus();
        pop_range.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
            public void onDismiss() {
			}
        });
        
        /*************************车型车长列表******************************/
        final ListView list_trucktype = (ListView) view.findViewById(R.id.list_trucktype);
        final ListView list_trucklen = (ListView) view.findViewById(R.id.list_trucklen);
        list_trucklen.setVisibility(View.VISIBLE);//显示车长列表
        // Runs before the type adapter is built, so position 0 below is the first type that
        // remains after filtering.
        hidetruvkType();//屏蔽车型不限信息
        adapter = new V3_TruckTypeAdpter(truvkType, context,0);
        // The first type starts selected, matching the length list that is built from
        // truvkType.get(0) further down.
        adapter.updataSelect(0);
        list_trucktype.setAdapter(adapter);
        list_trucktype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                adapter.updataSelect(position);
                // adapter2 is assigned later in range_pop, before the popup is shown, so it exists
                // by the time a type row can be tapped.
                adapter2.clearlist();
                ArrayList<TruckTypeAndLength> list = new ArrayList<TruckTypeAndLength>();
                list = TruckDataDict.getLength(truvkType.get(position));
                Collections.sort(list, new ComparatorValues());
                list = hideTruckLen(list);//车长不限过滤
                
                adapter2.updataSelect(-1);
                adapter2.updatalist(list);
                list_trucklen.setAdapter(adapter2);
                // Reattaches a handler with the same logic as the one set below; the labels and
                // the dismiss step must stay in sync in both places.
                list_trucklen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View view,
                            int position, long id) {
                        adapter2.updataSelect(position);
                        
                        if(adapter2.getlist()!=null){
                        	String trucklen=adapter2.getlist().get(position).getTruckLength();
                        	String truckname=adapter2.getlist().get(position).getTruckTypeName();
                        	String truckid=adapter2.getlist().get(position).getId();
                        	// A length that parses to zero means no length limit and gets the
                        	// "车长不限" label; Double.valueOf throws NumberFormatException on a
                        	// non-numeric length.
                        	if(Double.valueOf(trucklen)==0){
                        		postEvent(new V3_trucktypeEvent(true, truckname+" 车长不限", truckid,TokenObj));
                        		pop_range.dismiss();
                        	}else{
                        		// A name that differs from the type name is appended in
                        		// parentheses: type A, length 4.2, name B gives "A 4.2米  (B)"; a
                        		// matching name gives "A 4.2米".
                        		if(!adapter2.getlist().get(position).getTruckTypeName().equals(adapter2.getlist().get(position).getName())){
                        		postEvent(new V3_trucktypeEvent(true, truckname+" "+ trucklen+"米  ("+adapter2.getlist().get(position).getName()+")", truckid,TokenObj));
                        		}else{
                        			postEvent(new V3_trucktypeEvent(true, truckname+" "+ trucklen+"米", truckid,TokenObj));	
                        		}
                        		pop_range.dismiss();
                        	}
                        	
                        }
                    }
                });
                
                // Picking "其它车型" posts at once, without waiting for a length, using the id of that
                // type's first dictionary entry, which therefore must exist.
                if(truvkType.get(position).equals("其它车型")){
                	String truckid=TruckDataDict.getLength("其它车型").get(0).getId();
                	postEvent(new V3_trucktypeEvent(true, "其它车型", truckid,TokenObj));
            		pop_range.dismiss();
            	}
            }
        });
        ArrayList<TruckTypeAndLength> list = new ArrayList<TruckTypeAndLength>();
        list = TruckDataDict.getLength(truvkType.get(0));
        // Sorting runs before filtering, so zero lengths sit at the front when hideTruckLen
        // removes them.
        Collections.sort(list, new ComparatorValues());
        list = hideTruckLen(list);//车长不限过滤
        // -1 means no length starts selected.
        adapter2 = new V3_TruckLenAdpter(list, context,-1);
        list_trucklen.setAdapter(adapter2);
        list_trucklen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
            adapter2.updataSelect(position);
            if(adapter2.getlist()!=null){
            	String trucklen=adapter2.getlist().get(position).getTruckLength();
            	String truckname=adapter2.getlist().get(position).getTruckTypeName();
            	String truckid=adapter2.getlist().get(position).getId();
            	if(Double.valueOf(trucklen)==0){
            		postEvent(new V3_trucktypeEvent(true, truckname+" 车长不限", truckid,TokenObj));
            		pop_range.dismiss();
            	}else{
            		if(!adapter2.getlist().get(position).getTruckTypeName().equals(adapter2.getlist().get(position).getName())){
                		postEvent(new V3_trucktypeEvent(true, truckname+" "+ trucklen+"米  ("+adapter2.getlist().get(position).getName()+")", truckid,TokenObj));
                		}else{
                			postEvent(new V3_trucktypeEvent(true, truckname+" "+ trucklen+"米", truckid,TokenObj));	
                		}	
            		pop_range.dismiss();
            	}
            }
        }});
        
        // Only when both offsets are zero is the plain form used; (0, 10) still goes through the
        // offset form.
        if(xOff==0&&yOff==0){
        	 pop_range.showAsDropDown(parent);
        }else{
        	pop_range.showAsDropDown(parent,xOff,yOff);
        }
        return pop_range;
	}
	/**
	 * 
	 * 类描述：是否屏蔽不限车型
	 */
	private void hidetruvkType(){
		// Only the first "车型不限" entry is removed; the scan then stops.
		if(ishidetrucktype){
           boolean ishavefix = false;
		   for(int i=0;i<truvkType.size();i++){
			   if(truvkType.get(i).equals("车型不限")){
				   ishavefix=true;
				   truvkType.remove(i);
				   break;
			   }
		   }
		   if(!ishavefix){
			   return;
		   }
		}
		
	}
	/**
	 * 
	 * 类描述：屏蔽车长不限
	 */
	private ArrayList<TruckTypeAndLength> hideTruckLen(ArrayList<TruckTypeAndLength> list){
		if(ishidetrucktype){
		  // i is decremented after each removal so that the element shifted into slot i is also
		  // checked: [0, 0, 4.2] becomes [4.2].
		  for(int i=0;i<list.size();i++){
			  if((Double.valueOf(list.get(i).getTruckLength()))==0){
				  list.remove(i);
				  i--;
			  }
		  }
		
	}
		return list;
  } 
	public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
	
	
	 /**
	  * Compares numeric values rather than strings, so "9.6" sorts before "13"; equal values give
	  * 0, and a non-numeric length throws.
	  */
	 public static final class ComparatorValues implements
     Comparator<TruckTypeAndLength> {
     @Override
     public int compare(TruckTypeAndLength object1, TruckTypeAndLength object2) {
         int result = 0;
         double m1 = Double.valueOf(object1.getTruckLength());
         double m2 = Double.valueOf(object2.getTruckLength());
         if (m1 > m2) {
             result = 1;
         }
         if (m1 < m2) {
             result = -1;
         }
         return result;
     }
 }
}
