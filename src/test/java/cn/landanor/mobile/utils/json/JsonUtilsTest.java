/*
 * Checks how JsonUtils reads replies. An encrypted reply is decrypted with the AES key of the
 * request that produced it. A wrong key yields status 0 and empty data instead of an exception. A
 * plain JSON reply is parsed as it stands, whatever key is given.
 */
package cn.landanor.mobile.utils.json;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.landanor.mobile.utils.encrypt.AESUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reply is read with the AES key of its own request; a plain JSON reply is read as it came. */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void anEncryptedReplyOpensOnlyWithItsRequestsKey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String key = AESUtils.getAESKey();
        // The reply is encrypted with the same key that is later passed to the readers, as a
        // request and its reply would share it.
        String reply = AESUtils.encrypt(key, "{\"status\":200,\"msg\":\"成功\",\"data\":{\"goldNumber\":\"120\"}}");

        // getStatu returns the status number and getAnalysis returns the data object as a JSON
        // string, both from the decrypted text.
        assertEquals(200, JsonUtils.getInstance(app).getStatu(reply, key));
        assertEquals("{\"goldNumber\":\"120\"}", JsonUtils.getInstance(app).getAnalysis(reply, key));
        // A second key from getAESKey is taken to differ from the first. Decryption then fails,
        // and the readers fall back to status 0 and an empty string.
        assertEquals(0, JsonUtils.getInstance(app).getStatu(reply, AESUtils.getAESKey()));
        assertEquals("", JsonUtils.getInstance(app).getAnalysis(reply, AESUtils.getAESKey()));

        // This reply is not encrypted, so it is read directly despite the key. getResultEntity
        // returns its msg field.
        String plain = "{\"status\":201,\"msg\":\"暂无数据\",\"data\":null}";
        assertEquals(201, JsonUtils.getInstance(app).getStatu(plain, key));
        assertEquals("暂无数据", JsonUtils.getInstance(app).getResultEntity(plain, key));
    }
}
