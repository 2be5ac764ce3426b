/*
 * Holds one lazily created, process-wide instance that carries a JumpWalletActivity callback. Code
 * registers an implementation through setJumpWalletActivity, and later code fetches it to open the
 * wallet transit page with an Activity and a phone number.
 */
package com.weldelio.wallet.utils;

import android.app.Activity;

/**
 * 钱包的接口回调，返回钱包(实际上是钱包的中转页面)所要跳转的地址等回调
 */

public class WalletCallBackUtils {
    private static WalletCallBackUtils instance=null;
    public JumpWalletActivity jumpWalletActivity ;
    public synchronized static WalletCallBackUtils getInstance() {
        if(instance==null){
            instance = new WalletCallBackUtils();
        }
        return instance;
    }


    /**
     * 获取钱包(实际上是钱包的中转页面)所要跳转的地址等资料
     * 事实上是钱包的中转页面
     */
  public JumpWalletActivity getJumpWalletActivity(){
    // Returns null until setJumpWalletActivity has been called.
    return  jumpWalletActivity;
  }
    public void setJumpWalletActivity(JumpWalletActivity JumpWalletActivity ){
        this.jumpWalletActivity= JumpWalletActivity;
    }


    /**
     * 跳转强运宝或其他页面
     */
    public interface JumpWalletActivity {
        public void JumpActivity(Activity activity,String phone);
    }



}
