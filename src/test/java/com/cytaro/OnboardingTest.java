package com.cytaro;

import android.app.Activity;

import com.cytaro.utilities.Constents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() throws Exception {
        Flow.server();
    }

    @Test
    public void startWithoutUserLeadsToRegistration() {
        assertTrue(Flow.start() instanceof InitializationActivity);
    }

    @Test
    public void registeredTeacherLogsInWithPin() {
        Activity home = Flow.login("220100102", "4321");
        assertTrue(home instanceof HomeActivity);
        assertEquals("220100102", Constents.EmployeeCode);
        assertEquals(3, Constents.INSTANCE.DAMsYearInfo().getAll().size());
    }
}
