/*
 * Reports the result of clipping an image. It can carry the file path, a retake flag and a type,
 * and keeps the tip type in the inherited tag. Its three constructors fill in progressively more
 * of these fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_ClipImageViewEvent extends BaseEvent {

	private String filePath;
	private boolean isRemakePhoto;
	private String type;


	/**
	 * Leaves isRemakePhoto false and type null.
	 */
	public V3_ClipImageViewEvent(boolean isSuccess, String filePath,String mTipType) {
		this.success = isSuccess;
		this.filePath = filePath;
		this.tag = mTipType;
	}

	public V3_ClipImageViewEvent(boolean isSuccess, String filePath, boolean isRemakePhoto, String type,String mTipType) {
		this.success = isSuccess;
		this.filePath = filePath;
		this.isRemakePhoto = isRemakePhoto;
		this.type = type;
		this.tag = mTipType;
	}

	/**
	 * Sets no file path, so getFilePath returns null unless setFilePath is called afterwards.
	 */
	public V3_ClipImageViewEvent(boolean isSuccess, String mTipType) {
		super(isSuccess);
		this.tag = mTipType;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * False unless the five-argument constructor or setRemakePhoto set it.
	 */
	public boolean isRemakePhoto() {
		return isRemakePhoto;
	}

	public void setRemakePhoto(boolean remakePhoto) {
		isRemakePhoto = remakePhoto;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
