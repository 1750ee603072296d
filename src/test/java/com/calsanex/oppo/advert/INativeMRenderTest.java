package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class INativeMRenderTest extends GameTestBase {
    @Test
    public void showImageShowsTheFileThroughUniversalImageLoader() throws Exception {
        File png = File.createTempFile("ad-image", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // The ImageLoader singleton must be initialised before it loads anything.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        ImageView image = new ImageView(activity);
        content.addView(image);

        render.showImage("file://" + png.getAbsolutePath(), image);
        // Decoding runs off the main thread and the result is posted back to the main looper, so
        // the test polls: up to 200 rounds of 25 ms, about 5 s, each followed by idle().
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        assertNotNull(image.getDrawable());
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
