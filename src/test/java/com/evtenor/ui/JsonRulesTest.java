/*
 * Checks how backend replies are read: a reply with code 1 is OK and its data converts to a login
 * bean, other codes are refused and give no data, every malformed input parses to null in both
 * parsers, and a map survives a write and read back.
 */
package com.evtenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtenor.bell.test.AppTestCase;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.bean.LoginInfoBean;
import com.evtenor.lib_bell.bean.ResultInfo;
import com.evtenor.lib_bell.util.GsonUtil;
import com.evtenor.lib_bell.util.JsonUtil;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** How the REST callers read the backend's replies through GsonUtil / JsonUtil. */
public class JsonRulesTest extends AppTestCase {

    @Test
    public void repliesParse() {
        // The nested data object is held unconverted until convertData2Bean maps it to the bean
        // asked for.
        ResultInfo ok = JsonUtil.jsonStr2Obj("{\"code\":1,\"msg\":\"success\",\"data\":{\"token\":\"t-42\","
                + "\"result\":{\"userId\":7,\"nickname\":\"Ann\"}}}", ResultInfo.class);
        assertTrue(ok.isResponseOk());
        LoginInfoBean login = ok.convertData2Bean(LoginInfoBean.class);
        assertEquals("t-42", login.getToken());
        assertEquals(7, login.getResult().getUserId());
        assertEquals("Ann", login.getResult().getNickname());

        // A reply with no data keeps its message, and converting its missing data gives null.
        ResultInfo refused = JsonUtil.jsonStr2Object("{\"code\":10002,\"msg\":\"wrong password\"}", ResultInfo.class);
        assertFalse(refused.isResponseOk());
        assertEquals("wrong password", refused.msg);
        assertNull(refused.convertData2Bean(LoginInfoBean.class));

        // Null, empty, truncated, HTML and an array in place of an object must each give null
        // rather than throw.
        for (String bad : new String[]{null, "", "{\"code\":1,", "<html>502</html>", "[{\"code\":1}]"}) {
            assertNull(bad, JsonUtil.jsonStr2Obj(bad, ResultInfo.class));
            assertNull(bad, GsonUtil.fromJson(bad, BaseBean.class));
        }

        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("did", "SIMB-000001-AAAAA");
        sent.put("pwd", "123456789");
        String json = GsonUtil.toJson(sent);
        // Map equality compares entries only, so the parsed map need not be a LinkedHashMap.
        assertEquals(sent, GsonUtil.fromJson(json, Map.class));
    }
}
