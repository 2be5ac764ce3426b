/*
 * Holds a user's basic details: wallet id, real name, mobile, nickname, two picture fields and
 * three text fields named single, everyday and singlemin. Each getter swaps a value that
 * CheckUtils.isEmpty reports as empty for "", so readers never get null from a getter.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;

/**
 * 
  *校验手机号，返回用户基础信息
 */
public class CheckMoblieInfo implements Serializable{
    
    private String walletid;
    private String realname;
    private String mobile;
    private String usernick;
    private String userpic;
    private String pickey;
    private String single;
    private String everyday;
    private String singlemin;
    
	public String getWalletid() {
		return CheckUtils.isEmpty(walletid) ? "" : walletid;
	}
	public void setWalletid(String walletid) {
		this.walletid = walletid;
	}
	public String getRealname() {
		return CheckUtils.isEmpty(realname) ? "" : realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public String getMobile() {
		return CheckUtils.isEmpty(mobile) ? "" : mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getUsernick() {
		return CheckUtils.isEmpty(usernick) ? "" : usernick;
	}
	public void setUsernick(String usernick) {
		this.usernick = usernick;
	}
	public String getUserpic() {
		return CheckUtils.isEmpty(userpic) ? "" : userpic;
	}
	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}
	public String getPickey() {
		return CheckUtils.isEmpty(pickey) ? "" : pickey;
	}
	public void setPickey(String pickey) {
		this.pickey = pickey;
	}
	/**
	 * single, everyday and singlemin are stored and returned as plain text with no numeric check,
	 * so any comparison between them is left to the caller after parsing.
	 */
	public String getSingle() {
		return CheckUtils.isEmpty(single) ? "" : single;
	}
	public void setSingle(String single) {
		this.single = single;
	}
	public String getEveryday() {
		return CheckUtils.isEmpty(everyday) ? "" : everyday;
	}
	public void setEveryday(String everyday) {
		this.everyday = everyday;
	}
	public String getSinglemin() {
		return CheckUtils.isEmpty(singlemin) ? "" : singlemin;
	}
	public void setSinglemin(String singlemin) {
		this.singlemin = singlemin;
	}
	/**
	 * Reads the raw fields rather than the getters, so an unset field prints as "null" here while
	 * its getter returns "". For example, with only mobile set, the output contains
	 * "walletid=null".
	 */
	@Override
	public String toString() {
		return "CheckMoblieInfo [walletid=" + walletid + ", realname="
				+ realname + ", mobile=" + mobile + ", usernick=" + usernick
				+ ", userpic=" + userpic + ", pickey=" + pickey + ", single="
				+ single + ", everyday=" + everyday + ", singlemin="
				+ singlemin + "]";
	}
	
}
