/*
 * Exercises the framework's AppComponent and AppManager under Robolectric. The first test points
 * the repository at a MockWebServer through a system property and obtains a Retrofit service. It
 * then checks one decoded envelope and one HTTP 500 that reaches an ErrorHandleSubscriber. The
 * second test checks that AppManager reports the last started activity and finishes activities by
 * class.
 */
package com.example.core_framwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.core_framwork.base.App;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.module.AppModule;
import com.example.core_framwork.integration.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.GET;
import retrofit2.http.Query;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /**
     * Mirrors the JSON body: an integer code, a message and a nested data object with a name.
     */
    static class Envelope {
        int code;
        String msg;
        Data data;
    }

    static class Data {
        String name;
    }

    interface Service {
        @GET("app/user")
        Observable<Envelope> user(@Query("id") String id);
    }

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Cleared so the server address does not carry over into other tests.
        System.clearProperty(AppModule.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void repositoryServiceReachesTheServerSetByTheSettingAndFailuresReachTheSubscriber() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Li\"}}"));
        // The second queued response answers the second request with status 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        // Set before the service is obtained, so its requests go to the local server's port.
        System.setProperty(AppModule.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        Service service = component.repositoryManager().obtainRetrofitService(Service.class);

        Envelope envelope = service.user("7").blockingFirst();
        assertEquals(0, envelope.code);
        assertEquals("Li", envelope.data.name);
        RecordedRequest request = server.takeRequest();
        // The @Query parameter is appended to the relative path given in @GET.
        assertEquals("/app/user?id=7", request.getPath());

        AtomicReference<Throwable> failure = new AtomicReference<>();
        service.user("8").blockingSubscribe(new ErrorHandleSubscriber<Envelope>(component.rxErrorHandler()) {
            @Override
            public void onNext(Envelope envelope) {
            }

            @Override
            public void onError(Throwable t) {
                // The error is captured before passing it on, so the test can check its type.
                failure.set(t);
                super.onError(t);
            }
        });
        // The 500 reaches onError as Retrofit's HttpException rather than as a decoded envelope.
        assertTrue(failure.get() instanceof retrofit2.HttpException);
    }

    @Test
    public void appManagerKeepsTheCurrentActivityAndKillsTheNamedOne() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The most recently started activity counts as the current one.
        assertSame(second, AppManager.getAppManager().getCurrentActivity());
        // Killing by Activity.class finishes first but not second, although AppCompatActivity
        // extends Activity, so the class must match exactly.
        AppManager.getAppManager().killActivity(Activity.class);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }
}
