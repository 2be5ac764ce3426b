/*
 * Maps a push message's type string to a strategy. creator normalises the bean's type and hands
 * the message to the matching strategy. The map holds one shared instance per type, so each
 * creator call overwrites that strategy's stored fields. The caller then calls
 * InterceptJpushMessage on the returned strategy.
 */
package com.obsalor.mes;

import android.content.Context;

import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理推送的策略类的工厂
 */
public class JpushMesFactory {
    private static JpushMesFactory factory = new JpushMesFactory();
    /**
     * Keys are push type strings and values are single shared strategy instances. Values are
     * stored as Object and cast to IMesStrategy in creator.
     */
    private static Map<String, Object> strategyMap = new HashMap<>();

    public static final String TYPE_NONE = "-1";

    static {
        strategyMap.put("0", new MesDefaultStrategy()); // 默认
        strategyMap.put("1", new MesUserStrategy());    // 用户
        strategyMap.put("3", new MesOrderStrategy());   // 订单
        strategyMap.put("4", new MesWalletStrategy());  // 钱包
        strategyMap.put("5", new MesQitaStrategy());    // 其他
        strategyMap.put("6", new MesAnnouncementStrategy());//平台公告
        // The fallback entry; creator routes every unknown or empty type here.
        strategyMap.put(TYPE_NONE, new MesNoTypeStrategy());
    }

    private JpushMesFactory() {
    }

    public IMesStrategy creator(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        // creator changes the caller's bean: an empty or null type is written back as "-1".
        if (StringUtils.isEmpty(jpush_MES_bean.getType()))
            jpush_MES_bean.setType(TYPE_NONE);// 推送类型为空则处理为无类型的默认消息

        // Example: type "2" has no entry, so it becomes "-1" and MesNoTypeStrategy is chosen.
        if (!StringUtils.isEmpty(jpush_MES_bean.getType())
                && strategyMap.get(jpush_MES_bean.getType()) == null)
            jpush_MES_bean.setType(TYPE_NONE);// 推送类型不在约定范围则拉起默认消息

        // After the two checks the type is always a key in the map, so the lookup cannot return
        // null.
        IMesStrategy mStrategy = (IMesStrategy) strategyMap.get(jpush_MES_bean.getType());
        // Loads the message into the shared instance before returning it, so InterceptJpushMessage
        // must be called on this result before the next creator call for the same type.
        mStrategy.setMesBean(context, jpush_MES_bean, message, alert, title);
        return mStrategy;
    }

    public static JpushMesFactory getInstance() {
        return factory;
    }

}
