/*
 * Drives the game-facing API end to end on a Robolectric activity, in the order a game would. It
 * registers a receiver on ICallback, logs in through OppoGame and sets up the OppoAdvert bridge.
 * Each ad unit then gets its own FrameLayout under the content view and is driven through
 * OnCreate, Show, Hide and CheckState. pass moves simulated time forward between steps, so posted
 * work and background loads land before the next step reads view state. GameAdvert and GameRender
 * are the game's two hooks: the first reports when a native ad is shown, the second draws every
 * native fill as the same local picture.
 */
package com.calsanex.oppo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calsanex.oppo.advert.AdBaNive;
import com.calsanex.oppo.advert.AdBanner;
import com.calsanex.oppo.advert.AdBase;
import com.calsanex.oppo.advert.AdInterNiveMV;
import com.calsanex.oppo.advert.AdInterNiveT;
import com.calsanex.oppo.advert.AdInterVideo;
import com.calsanex.oppo.advert.AdInterstitial;
import com.calsanex.oppo.advert.AdNativeM;
import com.calsanex.oppo.advert.AdNativeT;
import com.calsanex.oppo.advert.AdReward;
import com.calsanex.oppo.advert.AdSplash;
import com.calsanex.oppo.advert.INativeMRender;
import com.calsanex.oppo.advert.OppoAdvert;
import com.calsanex.sdk_module_i.ICallback;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * The game's part, run by Robolectric: `mvn -B -q test -Dtest=GameExample`. It starts each job the
 * way a game does and prints what comes back. An example, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * The prefix sets the example's own lines apart from anything else printed to the console.
     */
    private static void say(String what) {
        System.out.println("[game] " + what);
    }

    /** Lets the game's time pass: the main looper runs what falls due, then loader threads finish. */
    private static void pass(long ms) throws InterruptedException {
        // Runs every main-looper task that falls due within ms of simulated time and moves the
        // clock with it; pass(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // A real wait, because threads other than the main looper do not follow the shadow clock
        // and need wall time to post their results.
        Thread.sleep(100);
        // Runs whatever those threads posted during the sleep, without moving the clock any
        // further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(View view) {
        // Anything other than VISIBLE, whether INVISIBLE or GONE, prints as hidden.
        return view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }

    /**
     * Overrides only the native-shown hook, printing the tag and whether the ad layout was visible
     * at that moment.
     */
    static class GameAdvert extends OppoAdvert {
        @Override
        public void AdNativeOnShown(String msg, ViewGroup adLayout) {
            say("native ad on show for '" + msg + "', layout " + shown(adLayout));
        }
    }

    /** Draws a native ad as one picture, fetched through Universal Image Loader. */
    static class GameRender extends INativeMRender {
        private final String picture;

        GameRender(Activity act, String picture) {
            super(act);
            this.picture = picture;
        }

        private void draw(ViewGroup layout, String what) {
            ImageView image = new ImageView(ctx);
            // Clearing first makes a new fill replace the picture rather than stack on it, which
            // keeps child 0 as this ImageView for the final check.
            layout.removeAllViews();
            layout.addView(image);
            showImage(picture, image);
            say("drew " + what);
        }

        /**
         * There is one overload per native unit type, and each ignores the ad data, so every fill
         * draws the same picture into that unit's own layout.
         */
        @Override
        public void AdNativeShow(String msg, AdBaNive bn, INativeAdvanceData ad) {
            draw(bn.GetAdLayout(), "native banner");
        }

        @Override
        public void AdNativeShow(String msg, AdInterNiveMV bn, INativeAdvanceData ad) {
            draw(bn.GetAdLayout(), "native interstitial for '" + msg + "'");
        }

        @Override
        public void AdNativeShow(String msg, AdNativeM bn, INativeAdData ad) {
            draw(bn.GetAdLayout(), "native ad for '" + msg + "'");
        }
    }

    /**
     * A separate container per unit lets each unit's child count and visibility be read without
     * the others interfering.
     */
    private static FrameLayout box(ViewGroup parent) {
        FrameLayout box = new FrameLayout(parent.getContext());
        parent.addView(box);
        return box;
    }

    /** A hidden overlay for an interstitial, with its close button. */
    private static Button overlay(FrameLayout root) {
        // Starting INVISIBLE means the later print shows whether the unit's Show actually opened
        // the overlay.
        root.setVisibility(View.INVISIBLE);
        Button close = new Button(root.getContext());
        close.setText("Close");
        // The close button goes in before the ad box, so it is the first child of root; the
        // interstitial unit receives it and decides when it becomes visible.
        root.addView(close);
        return close;
    }

    @Test
    public void play() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5)); // a device's clock is far from zero
        // Registered before any unit exists, since ICallback drops every result that arrives while
        // no receiver is set.
        ICallback.SetReceiver(new ICallback.Receiver() {
            @Override
            public void OnAdRewardRst(boolean isRewarded, String scene, String subPortal) {
                say("reward " + (isRewarded ? "earned" : "not earned") + " for " + scene + "/" + subPortal);
            }

            @Override
            public void OnAdInterstitialRst(boolean isShown, String forwardType) {
                say("interstitial " + (isShown ? "shown" : "not ready") + " for " + forwardType);
            }

            @Override
            public void OnAdSplashClose() {
                say("splash closed");
            }

            @Override
            public void OnAdRewardNoFill(String scene, String subPortal) {
                say("no reward video for " + scene + "/" + subPortal);
            }
        });

        // setup() takes the activity through create, start and resume, so it is ready to take a
        // content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        // A real 32x18 PNG on disk gives the image loader a file it can decode, and deleteOnExit
        // removes it when the run ends.
        File picture = File.createTempFile("ad-picture", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Universal Image Loader must be initialised before GameRender's first showImage call, or
        // the loader refuses to load.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));

        OppoGame game = new OppoGame();
        game.OnAgreed(activity.getApplication(), "app-key");
        game.OnCreate(activity, "private-key", () -> say("logged in"));
        // OppoGameTest shows that login reports on the main looper, so "logged in" can only print
        // after this pass.
        pass(0);

        GameAdvert advert = new GameAdvert();
        advert.OnApplication(activity.getApplication());
        advert.OnCreate(activity);
        advert.NoAD(false);
        GameRender render = new GameRender(activity, "file://" + picture.getAbsolutePath());

        FrameLayout splashBox = box(content);
        // The placeholder child lets the print after pass(1000) show how the splash unit changed
        // the layout's children.
        splashBox.addView(new View(activity));
        new AdSplash(advert, "splash-unit").OnCreate(splashBox);
        pass(1000);
        say("splash layout holds " + splashBox.getChildCount() + " views");

        AdBanner banner = new AdBanner(advert, "banner-unit");
        FrameLayout bannerBox = box(content);
        banner.OnCreate(bannerBox);
        pass(0);
        // Hide and then Show each print the box's state: they toggle the container's visibility
        // while the banner view stays in it.
        banner.Hide();
        say("banner " + shown(bannerBox));
        banner.Show();
        say("banner " + shown(bannerBox) + " with " + bannerBox.getChildCount() + " view");

        AdBaNive nativeBanner = new AdBaNive(advert, "native-banner-unit");
        // No Show call is made: AdBaNiveTest shows the native banner is drawn and made visible as
        // soon as its first load fills.
        nativeBanner.OnCreate(box(content), render);
        pass(0);

        FrameLayout root = box(content);
        Button close = overlay(root);
        AdInterNiveMV interNative = new AdInterNiveMV(advert, "inter-native-unit");
        FrameLayout interNativeBox = box(root);
        // root is the overlay opened and closed as a whole, interNativeBox is where the render
        // draws, and close is the button the unit reveals.
        interNative.OnCreate(root, interNativeBox, close, render);
        pass(0);
        interNative.Show("level-end");
        // AdInterNiveMVTest expects the close button to turn visible at exactly 8,000 ms after
        // Show, so this pass lands right on it.
        pass(8000);
        say("native interstitial " + shown(root) + ", close button " + shown(close));
        // The click hides the overlay and starts this unit's next load.
        close.performClick();
        say("native interstitial closed: " + shown(root));

        FrameLayout templetRoot = box(content);
        Button templetClose = overlay(templetRoot);
        AdInterNiveT interTemplet = new AdInterNiveT(advert, "inter-templet-unit");
        FrameLayout interTempletBox = box(templetRoot);
        interTemplet.OnCreate(templetRoot, interTempletBox, templetClose);
        pass(0);
        interTemplet.Show("level-end");
        // AdInterNiveTTest expects this unit's close button after exactly 3,000 ms.
        pass(3000);
        say("template interstitial holds " + interTempletBox.getChildCount() + " view, close button " + shown(templetClose));
        templetClose.performClick();
        say("template interstitial closed: " + shown(templetRoot));

        AdInterstitial interstitial = new AdInterstitial(advert, "inter-unit");
        interstitial.OnCreate(null);
        pass(0);
        interstitial.Show("menu");
        pass(0);
        // This call comes within 30 s of the previous show and is dropped without a report; after
        // the 30,000 ms pass, the next call is shown again.
        interstitial.Show("menu again at once (dropped)");
        pass(30_000);
        interstitial.Show("menu after 30 s");

        AdInterVideo interVideo = new AdInterVideo(advert, "inter-video-unit");
        interVideo.OnCreate(null);
        // This call is made before any pass lets the first load finish, so it shows what the game
        // hears when nothing is ready yet.
        interVideo.Show("before the load");
        pass(0);
        interVideo.Show("pause");

        AdNativeM nativeAd = new AdNativeM(advert, "native-unit");
        FrameLayout nativeBox = box(content);
        nativeAd.OnCreate(nativeBox, render);
        pass(0);
        nativeAd.Show("shop");
        // Hide right after Show sets the box GONE and starts a new load; AdNativeMTest shows the
        // old data still renders on the next Show.
        nativeAd.Hide("shop");
        say("native ad " + shown(nativeBox));

        // SetDPSize returns the unit, so it chains from the constructor; the width becomes 300
        // times the display density in pixels, for example 600 px at density 2.
        AdNativeT nativeTemplet = new AdNativeT(advert, "native-templet-unit").SetDPSize(300, 150);
        FrameLayout nativeTempletBox = box(content);
        nativeTemplet.OnCreate(nativeTempletBox);
        pass(0);
        nativeTemplet.Show("bag");
        // Show places the template's view alone in the box, so one child is expected.
        say("template native ad holds " + nativeTempletBox.getChildCount() + " view");
        // Hide removes that view, sets the box GONE and starts another load.
        nativeTemplet.Hide("bag");
        say("template native ad " + shown(nativeTempletBox));

        AdReward reward = new AdReward(advert, "reward-unit");
        reward.OnCreate(null);
        pass(0);
        say("reward ready: " + reward.IsReady());
        // The reward report is delayed, and AdRewardTest shows 300 ms is when it reaches the
        // receiver.
        reward.Show("shop", "coins");
        pass(300);
        // With an empty unit id nothing becomes ready, so Show reaches OnAdRewardNoFill at once.
        AdReward unfilled = new AdReward(advert, "");
        unfilled.OnCreate(null);
        // The 500 ms also puts this Show outside the half-second click window, which is shared by
        // every AdReward and so still counts the previous unit's Show.
        pass(500);
        unfilled.Show("shop", "gems");

        AdBase[] units = {banner, nativeBanner, interNative, interTemplet, interstitial, interVideo,
                nativeAd, nativeTemplet, reward};
        // Each CheckState adds its argument to the unit's running frame time, so four frames of 5
        // bring every total to 20. AdBaNiveTest shows 20 is where the native banner loads again.
        for (int frame = 0; frame < 4; frame++) {
            for (AdBase unit : units)
                unit.CheckState(5);
            // Passing between frames lets any load a frame started finish before the next frame
            // checks state.
            pass(0);
        }

        // One more pass gives the image loads started by the last redraws time to deliver.
        pass(0);
        // Child 0 of each box is the ImageView that GameRender.draw left there.
        for (ImageView image : new ImageView[] {
                (ImageView) nativeBanner.GetAdLayout().getChildAt(0), (ImageView) nativeBox.getChildAt(0)}) {
            // A null drawable means the loader had not delivered the picture by this point.
            say("ad picture " + (image.getDrawable() == null ? "not shown" : "shown, "
                    + image.getDrawable().getIntrinsicWidth() + " px wide"));
        }
    }
}
