package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }

    @Test
    public void logsInWithPhoneAndSmsCode() throws Exception {
        AppRunner.login("13800000001");
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertFalse(((String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getAUTHORIZATION(), "")).isEmpty());
        assertEquals("13800000001", SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getPHONE(), ""));
    }
}
