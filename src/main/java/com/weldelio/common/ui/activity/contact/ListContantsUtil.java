package com.weldelio.common.ui.activity.contact;

/**
 * 通讯录的分组索引（字母与每组第一行的位置）：与钱包的同一份静态列表（见其父类）。
 */
public class ListContantsUtil extends com.weldelio.wallet.ui.activity.contact.ListContantsUtil {
}
