package com.weldelio.wallet.model;

/**
 * One recharge method of the pay-card-sort reply ("savings", "weixinapp", "alipay", ...), parsed
 * by Gson; for "savings" the chosen bank card is attached afterwards.
 */
public class PayCardSort {

    private String name;
    private boolean recommend;
    /**
     * Null unless attached after parsing, and only attached for "savings", so check it before use.
     */
    private CardInfo cardInfo;

    public String getName() {
        return name;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
