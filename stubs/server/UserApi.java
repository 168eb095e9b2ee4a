/*
 * Stand-in for the backend's user basics (used by most areas): SMS codes, password and
 * SMS login, sign-up, the code check, the phone check, the user by id, password reset and change,
 * profile edits and the security phone. Users live in the data file's "users", security entries in
 * "userSecurity".
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.Api.checkCode;
import static server.Api.copy;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class UserApi {
    private UserApi() {
    }

    static void register() {
        on("/api/User/SMSVerify", r -> Api.sendCode(r.get("Tel", "mobile", "Phone")) ? ok(null) : fail("手机号格式不正确"));
        on("/api/SMS/SMSCodeCheck", r -> checkCode(r.get("Tel", "mobile"), r.get("strSMSCode", "Code", "code")) ? ok(null) : fail(201, "验证码不正确"));
        on("/api/User/UserLogin_Score", r -> {
            JsonObject user = byAccount(r.get("Account", "UI_Account"));
            return user != null && str(user, "UI_PassWord").equals(r.get("PassWord", "Password"))
                    ? ok(shown(user)) : fail("用户名或密码错误");
        });
        on("/api/User/UserLoginRegister", r -> {
            String tel = r.get("mobile", "Tel");
            if (!checkCode(tel, r.get("code", "Code"))) {
                return fail(201, "验证码不正确");
            }
            JsonObject user = byAccount(tel);
            return ok(shown(user != null ? user : newUser(tel, "")));
        });
        on("/api/User/UserRegiest", r -> {
            String tel = r.get("Tel", "mobile");
            if (byAccount(tel) != null) {
                return fail(202, "该手机号已注册");
            }
            if (!checkCode(tel, r.get("Code", "code"))) {
                return fail(201, "验证码不正确");
            }
            return ok(shown(newUser(tel, r.get("PassWord", "Password"))));
        });
        on("/api/User/CheckUserTel", r -> {
            String tel = r.get("Tel", "mobile");
            return !Api.isMobile(tel) ? fail(201, "手机号格式不正确")
                    : byAccount(tel) != null ? fail(202, "该手机号已注册") : Api.reply(true, 200, "该手机号可以注册", null, null);
        });
        on("/api/User/UserCheckByUserId", r -> {
            JsonObject user = find("users", "UI_ID", r.get("userid", "UI_ID"));
            return user == null ? fail("用户不存在") : ok(shown(user));
        });
        on("/api/User/ResetPassWord", r -> {
            JsonObject user = byAccount(r.get("Tel"));
            if (!checkCode(r.get("Tel"), r.get("Code"))) {
                return fail(201, "验证码不正确");
            }
            return user == null ? fail("该手机号未注册") : setPassword(user, r.get("PassWord"));
        });
        on("/api/user/ResetPasswordByTel", r -> {
            JsonObject user = find("users", "UI_PersonTel", r.get("phone"));
            return user == null ? fail("该手机号未注册") : setPassword(user, r.get("password"));
        });
        on("/api/User/UpdatePassword", r -> {
            JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
            return user == null ? fail("用户不存在") : !str(user, "UI_PassWord").equals(r.get("OldPassWord")) ? fail("原密码不正确")
                    : setPassword(user, r.get("NewPassWord"));
        });
        on("/api/User/UpdateUserInfo", UserApi::updateUserInfo);
        on("/api/User/SelectUserSecurityList", r -> Api.page(where("userSecurity",
                s -> str(s, "UI_ID").equals(r.get("UI_ID")) && str(s, "S_Name").equals(r.get("S_Name"))), r, 10));
        on("/api/User/SelectUserSecurity", r -> ok(where("userSecurity",
                s -> str(s, "S_Name").equals(r.get("S_Name")) && str(s, "S_Values").equals(r.get("S_Values")))));
        on("/api/User/EditUserSecurity", r -> {
            JsonObject row = r.json.getAsJsonObject();
            JsonObject old = where("userSecurity", s -> str(s, "UI_ID").equals(r.get("UI_ID")) && str(s, "S_Name").equals(r.get("S_Name")))
                    .stream().findFirst().orElse(null);
            if (old == null) {
                Api.insert("userSecurity", "US_ID", "S_CreateDate", row);
            } else {
                old.addProperty("S_Values", r.get("S_Values"));
                old.addProperty("S_UpdateDate", Api.now());
            }
            return ok(null);
        });
    }

    /** The user whose account name or phone this is. */
    static JsonObject byAccount(String account) {
        if (account.isEmpty()) {
            return null;
        }
        JsonObject user = find("users", "UI_Account", account);
        return user != null ? user : find("users", "UI_PersonTel", account);
    }

    private static JsonObject setPassword(JsonObject user, String password) {
        if (password.isEmpty()) {
            return fail("密码不能为空");
        }
        user.addProperty("UI_PassWord", password);
        return ok(shown(user));
    }

    /** Sets the user's fields the request names (UI_Nick, UI_Account, UI_DateOfBirth, UI_Avatar, UI_PersonTel...). */
    private static JsonObject updateUserInfo(Api.Req r) {
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        if (user == null) {
            return fail("用户不存在");
        }
        String account = r.get("UI_Account");
        if (!account.isEmpty() && !account.equals(str(user, "UI_Account"))) {
            JsonObject other = byAccount(account);
            if (!user.get("IsAllowChangeAccout").getAsBoolean()) {
                return fail("账号不允许修改");
            } else if (other != null && other != user) {
                return fail("该账号已存在");
            }
            user.addProperty("IsAllowChangeAccout", false);
        }
        JsonObject owner = find("users", "UI_PersonTel", r.get("UI_PersonTel"));
        if (owner != null && owner != user) {
            return fail("该手机号已注册");
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            JsonElement old = user.get(e.getKey());
            if (old != null && !e.getKey().equals("UI_ID") && !e.getKey().equals("UI_PassWord")) {
                if (old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
                    user.addProperty(e.getKey(), (long) Api.toNum(e.getValue(), 0));
                } else {
                    user.addProperty(e.getKey(), e.getValue());
                }
            }
        }
        return ok(shown(user));
    }

    /** A user as the replies show it (Sign, PersonCenter): without the password. */
    static JsonObject shown(JsonObject user) {
        JsonObject u = copy(user);
        u.remove("UI_PassWord");
        return u;
    }

    private static JsonObject newUser(String tel, String password) {
        JsonObject u = copy(Api.data.getAsJsonObject("newUser"));
        u.addProperty("UI_Account", tel);
        u.addProperty("UI_PersonTel", tel);
        u.addProperty("UI_PassWord", password);
        u.addProperty("UI_Nick", "用户" + tel.substring(tel.length() - 4));
        Api.insert("users", "UI_ID", "UI_CreateDate", u);
        u.addProperty("UI_ID_D", str(u, "UI_ID"));
        return u;
    }
}
