// Stand-in for the app's backend (ApiService.SERVER_URL), which cannot be had: accounts, sign-in codes and
// tokens, kept in memory. Codes "sent" by SMS or e-mail are printed on the console, as a gateway's log
// would show them.
package com.dramedex.iken.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Accounts {

    static final class User {
        String id;
        String areaCode = "";
        String mobile = "";
        String email = "";
        String nickname = "";
        long birthday;
        int gender = -1;
        String height = "";
        String weight = "";
        String avatar = "";
        long createdAt;          // seconds
        boolean suspended;
        BigDecimal balance = BigDecimal.ZERO;

        boolean hasHeightAndWeight() {
            return !height.isEmpty() && !weight.isEmpty();
        }
    }

    private static final class Code {
        final String code;
        final long expiresAt;    // millis

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final Pattern MOBILE = Pattern.compile("\\d{5,15}");
    private static final Pattern AREA = Pattern.compile("\\d{1,4}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final SecureRandom random = new SecureRandom();
    private final int codeLength;
    private final long codeValidMillis;
    private long nextId = 10001;

    final Map<String, User> users = new HashMap<>();            // id -> user
    private final Map<String, String> tokens = new HashMap<>();  // token -> user id
    private final Map<String, Code> codes = new HashMap<>();     // channel|event|target -> code
    private final Map<String, String> lastCodes = new HashMap<>(); // mobile or e-mail -> last code

    Accounts(int codeLength, long codeValidSeconds) {
        this.codeLength = codeLength;
        this.codeValidMillis = codeValidSeconds * 1000L;
    }

    // ---- codes ------------------------------------------------------------------------------

    static String area(String areaCode) {
        String a = areaCode == null ? "" : areaCode.replace("+", "").trim();
        if (!AREA.matcher(a).matches()) {
            throw Messages.fail("bad_area");
        }
        return a;
    }

    static String mobile(String mobile) {
        String m = mobile == null ? "" : mobile.replace(" ", "").trim();
        if (!MOBILE.matcher(m).matches()) {
            throw Messages.fail("bad_mobile");
        }
        return m;
    }

    static String email(String email) {
        String e = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(e).matches()) {
            throw Messages.fail("bad_email");
        }
        return e;
    }

    private String newCode() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    void sendSms(String areaCode, String mobile, String event) {
        String a = area(areaCode);
        String m = mobile(mobile);
        String code = newCode();
        codes.put("sms|" + event + "|" + a + "|" + m, new Code(code, System.currentTimeMillis() + codeValidMillis));
        lastCodes.put(m, code);
        System.out.println("[stand-in SMS gateway] to +" + a + " " + m + " (" + event + "): your verification code is "
                + code + ", valid for " + codeValidMillis / 60000 + " minutes");
    }

    void sendEmail(String email, String event) {
        String e = email(email);
        String code = newCode();
        codes.put("ems|" + event + "|" + e, new Code(code, System.currentTimeMillis() + codeValidMillis));
        lastCodes.put(e, code);
        System.out.println("[stand-in mail gateway] to " + e + " (" + event + "): your verification code is "
                + code + ", valid for " + codeValidMillis / 60000 + " minutes");
    }

    /** A code is good once: a match consumes it; a wrong code leaves it for another try. */
    private void checkCode(String key, String captcha) {
        Code c = codes.get(key);
        if (c == null || c.expiresAt < System.currentTimeMillis()) {
            codes.remove(key);
            throw Messages.fail("bad_code");
        }
        if (captcha == null || !c.code.equals(captcha.trim())) {
            throw Messages.fail("bad_code");
        }
        codes.remove(key);
    }

    String lastCode(String target) {
        if (target == null) {
            return null;
        }
        String t = target.trim();
        String c = lastCodes.get(t);
        return c != null ? c : lastCodes.get(t.toLowerCase(Locale.ROOT));
    }

    // ---- sign-in ----------------------------------------------------------------------------

    private User create() {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.createdAt = System.currentTimeMillis() / 1000L;
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        tokens.put(t.toString(), u.id);
        return t.toString();
    }

    User byMobile(String areaCode, String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile) && u.areaCode.equals(areaCode)) {
                return u;
            }
        }
        return null;
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equals(email)) {
                return u;
            }
        }
        return null;
    }

    /** Returns the signed-in user and its new token. A suspended account is reopened by signing in. */
    Object[] mobileLogin(String areaCode, String mobile, String captcha) {
        String a = area(areaCode);
        String m = mobile(mobile);
        checkCode("sms|mobilelogin|" + a + "|" + m, captcha);
        User u = byMobile(a, m);
        if (u == null) {
            u = create();
            u.areaCode = a;
            u.mobile = m;
            u.nickname = "user" + m.substring(Math.max(0, m.length() - 4));
        }
        u.suspended = false;
        return new Object[]{u, newToken(u)};
    }

    Object[] emailLogin(String email, String captcha) {
        String e = email(email);
        checkCode("ems|emaillogin|" + e, captcha);
        User u = byEmail(e);
        if (u == null) {
            u = create();
            u.email = e;
            u.nickname = e.substring(0, e.indexOf('@'));
        }
        u.suspended = false;
        return new Object[]{u, newToken(u)};
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** Ends every session of the user; returns how many tokens were dropped. */
    int dropTokens(String userId) {
        int n = 0;
        for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(userId)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    // ---- account ----------------------------------------------------------------------------

    void changeMobile(User u, String areaCode, String mobile, String captcha) {
        String a = area(areaCode);
        String m = mobile(mobile);
        User other = byMobile(a, m);
        if (other != null && other != u) {
            throw Messages.fail("mobile_taken");
        }
        checkCode("sms|changemobile|" + a + "|" + m, captcha);
        u.areaCode = a;
        u.mobile = m;
    }

    void changeEmail(User u, String email, String captcha) {
        String e = email(email);
        User other = byEmail(e);
        if (other != null && other != u) {
            throw Messages.fail("email_taken");
        }
        checkCode("ems|changeemail|" + e, captcha);
        u.email = e;
    }

    /** "1" (or "suspend") suspends the account and ends its sessions; "0" (or "normal") reopens it. */
    String changeStatus(User u, String type) {
        String t = type == null ? "" : type.trim().toLowerCase(Locale.ROOT);
        switch (t) {
            case "1":
            case "suspend":
                u.suspended = true;
                dropTokens(u.id);
                return "account_suspended";
            case "0":
            case "normal":
                u.suspended = false;
                return "account_active";
            default:
                throw Messages.fail("bad_status");
        }
    }

    void delete(User u) {
        dropTokens(u.id);
        users.remove(u.id);
        for (Iterator<Map.Entry<String, String>> it = lastCodes.entrySet().iterator(); it.hasNext(); ) {
            String k = it.next().getKey();
            if (k.equals(u.mobile) || k.equals(u.email)) {
                it.remove();
            }
        }
    }

    /** Applies the profile fields the app sends; unknown keys are ignored, bad values refused. */
    void profile(User u, Map<String, String> fields) {
        List<Runnable> changes = new ArrayList<>();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String v = f.getValue() == null ? "" : f.getValue().trim();
            switch (f.getKey()) {
                case "nickname":
                    if (v.isEmpty() || v.length() > 30) {
                        throw Messages.fail("invalid", "nickname");
                    }
                    changes.add(() -> u.nickname = v);
                    break;
                case "avatar":
                    changes.add(() -> u.avatar = v);
                    break;
                case "gender": {
                    int g = parseInt(v, "gender");
                    if (g < -1 || g > 1) {
                        throw Messages.fail("invalid", "gender");
                    }
                    changes.add(() -> u.gender = g);
                    break;
                }
                case "birthday": {
                    long b = parseLong(v, "birthday");
                    long now = System.currentTimeMillis();
                    // seconds are expected; a value in milliseconds is still checked against now
                    if (b < -5_000_000_000L || (b > 100_000_000_000L ? b > now : b > now / 1000L)) {
                        throw Messages.fail("invalid", "birthday");
                    }
                    changes.add(() -> u.birthday = b);
                    break;
                }
                case "height": {
                    String h = measure(v, "height", 30, 300);
                    changes.add(() -> u.height = h);
                    break;
                }
                case "weight": {
                    String w = measure(v, "weight", 10, 500);
                    changes.add(() -> u.weight = w);
                    break;
                }
                default:
                    break;
            }
        }
        if (changes.isEmpty()) {
            throw Messages.fail("nothing_to_update");
        }
        changes.forEach(Runnable::run);
    }

    private static String measure(String v, String name, double min, double max) {
        if (v.isEmpty()) {
            return "";
        }
        try {
            double d = Double.parseDouble(v);
            if (d < min || d > max) {
                throw Messages.fail("invalid", name);
            }
            return new BigDecimal(v).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            throw Messages.fail("invalid", name);
        }
    }

    static int parseInt(String v, String name) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw Messages.fail("invalid", name);
        }
    }

    static long parseLong(String v, String name) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw Messages.fail("invalid", name);
        }
    }

    static Beans.UserInfo info(User u, String token) {
        Beans.UserInfo i = new Beans.UserInfo();
        i.id = u.id;
        i.token = token == null ? "" : token;
        i.isLogin = true;
        i.nickname = u.nickname;
        i.birthday = u.birthday;
        i.gender = u.gender;
        i.email = u.email;
        i.mobile = u.mobile;
        i.area_code = u.areaCode;
        i.height = u.height;
        i.weight = u.weight;
        i.avatar = u.avatar;
        return i;
    }
}
