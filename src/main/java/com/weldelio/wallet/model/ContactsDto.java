/*
 * Represents one phone contact with a name, a single phone string and a list of IphoneInfo
 * entries.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 手机通讯录联系人
 */
public class ContactsDto implements Serializable {

    private String name;
    /**
     * Starts as an empty list and the getter hands out this same list, so a caller's additions
     * change this contact; setIphone can replace it, even with null.
     */
    private ArrayList<IphoneInfo> iphone = new ArrayList<IphoneInfo>();
	private String phone;
    
	public String getName() {
		return CheckUtils.isEmpty(name) ? "" : name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public ArrayList<IphoneInfo> getIphone() {
		return iphone;
	}
	public void setIphone(ArrayList<IphoneInfo> iphone) {
		this.iphone = iphone;
	}
	public String getPhone() {
		return CheckUtils.isEmpty(phone) ? "" : phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	@Override
	public String toString() {
		return "ContactsDto [name=" + name + ", iphone=" + iphone + ", phone=" + phone + "]";
	}

}
