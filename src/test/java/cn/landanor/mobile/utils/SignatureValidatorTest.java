/*
 * Checks that the signature check fails for the test build, whose signing does not match the one
 * the check expects.
 */
package cn.landanor.mobile.utils;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main frame's signature check stays in force: this build is not the release one. */
@RunWith(RobolectricTestRunner.class)
public class SignatureValidatorTest {

    @Test
    public void thisPackageIsRefused() {
        assertFalse(SignatureValidator.getInstance(RuntimeEnvironment.getApplication()).checkSHA1());
    }
}
