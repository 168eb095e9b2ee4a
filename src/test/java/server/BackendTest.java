package server;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The backend stand-in through real HTTPS to the app's placeholder hosts, read with the app's own beans. */
public class BackendTest {
    @BeforeClass
    public static void start() {
        Backend.ensureStarted();
    }

    @Test
    public void carListIsFilteredSortedAndPagedFromTheDataFile() throws Exception {
        // Volkswagen cars on sale in Jinan, dearest first, one a page: 1012 (142000), 1002, 1001;
        // the removed and sold cars and the one in Qingdao stay out.
        CarAll page = new Gson().fromJson(post("https://api.carmarket.example/api/Car/SelectCarList",
                "c_brand=17&c_cid=125&c_issale=0&c_gearbox=-1&c_price=&o_sortfield=2&o_sortdirection=DESC&p_pageindex=2&p_pagesize=1"), CarAll.class);
        assertTrue(page.isState());
        assertEquals(3, page.getListcount());
        assertEquals(1, page.getJdata().size());
        assertEquals(1002, page.getJdata().get(0).getCBI_NO());
        assertEquals("济南市", page.getJdata().get(0).getC_Name());
        assertEquals("诚信二手车行", page.getJdata().get(0).getS_Name());
    }

    @Test
    public void signUpNeedsTheCodeSentByTextThenTheUserCanLogIn() throws Exception {
        String tel = "13712345678";
        String code = sentCode("https://api.service.example/api/User/SMSVerify?SmsSendType=1&SourceId=12&Tel=" + tel + "&UI_ID=-1", tel);
        String wrong = code.equals("000000") ? "111111" : "000000";

        Sign refused = new Gson().fromJson(post("https://api.service.example/api/User/UserRegiest?Code=" + wrong + "&PassWord=secret1&Tel=" + tel, ""), Sign.class);
        assertFalse(refused.isState());
        assertEquals(201.0, ((Number) refused.getStatecode()).doubleValue(), 0);

        Sign signedUp = new Gson().fromJson(post("https://api.service.example/api/User/UserRegiest?Code=" + code + "&PassWord=secret1&Tel=" + tel, ""), Sign.class);
        assertTrue(signedUp.isState());
        assertEquals(tel, signedUp.getJdata().getUI_PersonTel());

        Sign again = new Gson().fromJson(post("https://api.service.example/api/User/CheckUserTel?Tel=" + tel, ""), Sign.class);
        assertEquals(202.0, ((Number) again.getStatecode()).doubleValue(), 0);
        Sign login = new Gson().fromJson(post("https://api.carmarket.example/api/User/UserLogin_Score?Account=" + tel + "&PassWord=secret1", ""), Sign.class);
        assertTrue(login.isState());
        assertEquals(signedUp.getJdata().getUI_ID(), login.getJdata().getUI_ID());
    }

    /** Asks for a code and reads it from the line the stand-in prints. */
    private static String sentCode(String url, String tel) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            assertTrue(post(url, "").contains("\"state\":true"));
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS to " + tel + ": (\\d+)").matcher(printed.toString("UTF-8"));
        assertTrue(m.find());
        return m.group(1);
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            return body.toString("UTF-8");
        }
    }
}
