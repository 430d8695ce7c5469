/*
 * Starts the splash under MyApplication itself and checks that Hilt injection ran. The application
 * and its static context must be one object, the version text must be bound, the database field
 * must be injected, and the activity's viewModel must be the instance its own ViewModelProvider
 * returns.
 */
package com.welbevia.client.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.MyApplication;
import com.welbevia.client.ui.mechanic.ServiceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.StandIns;

/** The start as the manifest makes it (the other tests run in FreshProcessApplication). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AppStartTest {

    @Test
    public void splashOpensInMyApplicationWithItsHiltMembers() throws Exception {
        StandIns.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        // Static access to the application must reach the very instance Robolectric created, not
        // another object of the same class.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getAppContext());
        assertEquals("1.8.1", splash.binding.tvVersion.getText().toString());
        // an @Inject field, from AppModule through SingletonC and ActivityC
        assertNotNull(splash.appDatabase);
        // an @Inject-constructed ViewModel, which only HiltViewModelFactory can make
        assertSame(splash.viewModel, new ViewModelProvider(splash).get(ServiceViewModel.class));
    }
}
