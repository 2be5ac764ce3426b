/*
 * Carries one LoginType that chooses between automatic login and password entry; it is fixed at
 * construction and read back through getType.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：登录跳转的Intent
 */
public class LoginTypeExtra extends BaseExtra {


   private LoginType loginType;

   public LoginTypeExtra(LoginType Type) {
      this.loginType = Type;
   }

   public LoginType getType() {
      return loginType;
   }

   public enum LoginType {
      AUTOLOGIN,//表示之前有登录过，忽略密码，直接登录
      OTHER;//以上情况都不满足，没有登录过，直接去输入密码登录
   }

}
