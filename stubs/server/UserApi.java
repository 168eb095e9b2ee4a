/*
 * Stand-in for the backend's user basics (JOBS.md P2, used by most parts): SMS codes, password and
 * SMS login, sign-up, the code check, the phone check and the user by id. Users live in the data file's "users".
 */
package server;

import com.google.gson.JsonObject;

import static server.Api.checkCode;
import static server.Api.copy;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;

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
            return !Api.isMobile(tel) ? fail("手机号格式不正确")
                    : byAccount(tel) != null ? fail(202, "该手机号已注册") : Api.reply(true, 200, "该手机号可以注册", null, null);
        });
        on("/api/User/UserCheckByUserId", r -> {
            JsonObject user = find("users", "UI_ID", r.get("userid", "UI_ID"));
            return user == null ? fail("用户不存在") : ok(shown(user));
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
