/*
 * Before each test, it moves the clock on and installs a receiver that turns every game callback
 * into a line in heard. It then builds a resumed activity whose content view is a FrameLayout, and
 * sets up the advert in a game's order, OnApplication before OnCreate. Tests attach ad layouts
 * under content, drive the paused main looper with idle and idleFor, and read private fields with
 * field.
 */
package com.calsanex.oppo.advert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calsanex.sdk_module_i.ICallback;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game's part for the ad tests: an activity whose content view holds the ad layouts, a
 * game's OppoAdvert and INativeMRender, and an ICallback receiver that records what the game hears.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * A fresh list per test, because JUnit builds the class anew for each test and startGame hands
     * the receiver this instance's list; tests compare it with List.of, so order and count both
     * matter.
     */
    protected final List<String> heard = new ArrayList<>();
    protected Activity activity;
    protected FrameLayout content;
    protected GameAdvert advert;
    protected GameRender render;

    static class GameAdvert extends OppoAdvert {
        final List<String> shown = new ArrayList<>();

        @Override
        public void AdNativeOnShown(String msg, ViewGroup adLayout) {
            // Records the layout's visibility as its int value: 0 is VISIBLE, 4 INVISIBLE and 8
            // GONE.
            shown.add(msg + " " + adLayout.getVisibility());
        }
    }

    static class GameRender extends INativeMRender {
        final List<Object> drawn = new ArrayList<>();
        /**
         * Null unless a test sets it; then the AdInterNiveMV overload throws it instead of
         * drawing, while the other two overloads never throw.
         */
        RuntimeException failure;

        GameRender(Activity act) {
            super(act);
        }

        /**
         * The overload is picked by the static type of bn; the two advance-data overloads record
         * the ad object, the AdNativeM one records the message.
         */
        @Override
        public void AdNativeShow(String msg, AdBaNive bn, INativeAdvanceData ad) {
            drawn.add(ad);
        }

        @Override
        public void AdNativeShow(String msg, AdInterNiveMV bn, INativeAdvanceData ad) {
            if (failure != null)
                throw failure;
            drawn.add(ad);
        }

        @Override
        public void AdNativeShow(String msg, AdNativeM bn, INativeAdData ad) {
            drawn.add(msg);
        }
    }

    @Before
    public void startGame() {
        // A device's clock is far past the units' intervals, which start at 0.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        ICallback.SetReceiver(new ICallback.Receiver() {
            @Override
            public void OnAdRewardRst(boolean isRewarded, String scene, String subPortal) {
                heard.add("reward " + isRewarded + " " + scene + " " + subPortal);
            }

            @Override
            public void OnAdInterstitialRst(boolean isShown, String forwardType) {
                heard.add("interstitial " + isShown + " " + forwardType);
            }

            @Override
            public void OnAdSplashClose() {
                heard.add("splash closed");
            }

            @Override
            public void OnAdRewardNoFill(String scene, String subPortal) {
                heard.add("no fill " + scene + " " + subPortal);
            }
        });
        // setup() takes the activity through create, start and resume, so views added under its
        // content view sit in a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
        advert = new GameAdvert();
        advert.OnApplication(activity.getApplication());
        advert.OnCreate(activity);
        render = new GameRender(activity);
    }

    protected FrameLayout layout() {
        FrameLayout layout = new FrameLayout(activity);
        content.addView(layout);
        return layout;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the paused clock forward by ms and runs every task due on the way; a task posted for
     * 1000 ms stays queued after idleFor(999).
     */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Reads a unit's private part, such as the listener through which a person's action comes. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            // Only fields declared on the owner's own class are found, not inherited ones; a
            // missing name or refused access fails the test as an AssertionError.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
