/*
 * Holds one AreaInfo, given at construction and replaceable through the setter. The field is
 * package-private, so same-package code can also reach it directly.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.extra.base.BaseExtra;

public class DetailExtra extends BaseExtra {
	
	AreaInfo mDepart;

	public DetailExtra(AreaInfo mDepart) {
		super();
		this.mDepart = mDepart;
	}

	public AreaInfo getmDepart() {
		return mDepart;
	}

	public void setmDepart(AreaInfo mDepart) {
		this.mDepart = mDepart;
	}
	
	
	
	
}
