package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

/**充值成功后通知*/
public class DoOilCardPayEvent extends BaseEvent{
	
}
