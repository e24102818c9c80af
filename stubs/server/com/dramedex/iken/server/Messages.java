// Stand-in for the app's backend (ApiService.SERVER_URL), which cannot be had: the answer texts ("msg" of
// the ApiResponse envelope), in English or Chinese after the request's Accept-Language header.
package com.dramedex.iken.server;

import java.util.HashMap;
import java.util.Map;

final class Messages {

    /** Failure code of the envelope; 1 is success (ApiResponse.isSucces). */
    static final int FAIL = 0;
    /** Unknown or missing token: TokenOutInterceptor logs the app out. */
    static final int TOKEN_INVALID = 10401;
    /** Balance too low for a payment (TokenOutInterceptor: isInsufficientBalanceEvent). */
    static final int BALANCE_LOW = 20003;

    private static final Map<String, String[]> TEXTS = new HashMap<>();

    static {
        put("ok", "Success", "操作成功");
        put("code_sent", "Verification code sent", "验证码已发送");
        put("login_ok", "Logged in", "登录成功");
        put("logout_ok", "Logged out", "已退出登录");
        put("saved", "Saved", "保存成功");
        put("deleted", "Deleted", "删除成功");
        put("account_deleted", "Account deleted", "账号已注销");
        put("account_suspended", "Account suspended", "账号已暂停");
        put("account_active", "Account active", "账号已恢复");
        put("paid", "Payment successful", "支付成功");
        put("missing", "Missing parameter: %s", "缺少参数：%s");
        put("invalid", "Invalid value for %s", "%s 的值无效");
        put("bad_mobile", "Please enter a valid mobile number", "请输入正确的手机号");
        put("bad_area", "Please choose a valid area code", "请选择正确的区号");
        put("bad_email", "Please enter a valid e-mail address", "请输入正确的邮箱");
        put("bad_code", "Incorrect or expired verification code", "验证码不正确或已过期");
        put("mobile_taken", "This mobile number is already in use", "该手机号已被使用");
        put("email_taken", "This e-mail address is already in use", "该邮箱已被使用");
        put("login_first", "Please log in first", "请先登录");
        put("nothing_to_update", "Nothing to update", "没有需要修改的资料");
        put("bad_status", "Unknown account status", "未知的账号状态");
        put("user_not_found", "User not found", "用户不存在");
        put("record_not_found", "Record not found", "记录不存在");
        put("brand_not_found", "Brand not found", "品牌不存在");
        put("bad_type", "Unknown chart type: %s", "未知的统计类型：%s");
        put("bad_search", "Invalid date: %s", "日期无效：%s");
        put("report_not_found", "There is no weekly report for this week", "该周没有周报");
        put("balance_low", "Insufficient balance: %s needed, %s available", "余额不足：需要 %s，当前 %s");
        put("unknown_api", "Unknown API: %s", "接口不存在：%s");
    }

    private Messages() {
    }

    private static void put(String key, String en, String zh) {
        TEXTS.put(key, new String[]{en, zh});
    }

    static boolean isChinese(String lang) {
        return lang != null && lang.trim().toLowerCase().startsWith("zh");
    }

    static String text(String lang, String key, Object... args) {
        String[] t = TEXTS.get(key);
        String pattern = t == null ? key : t[isChinese(lang) ? 1 : 0];
        return args.length == 0 ? pattern : String.format(pattern, args);
    }

    /** A business failure: answered with HTTP 200 and the envelope {code, msg, data: null}. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String key;
        final Object[] args;

        Failure(int code, String key, Object... args) {
            super(key);
            this.code = code;
            this.key = key;
            this.args = args;
        }
    }

    static Failure fail(String key, Object... args) {
        return new Failure(FAIL, key, args);
    }
}
