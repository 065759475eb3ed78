package com.sylalio.zombiecrusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Screen1 started as the launcher starts it; each test runs its steps on the form's UI thread, so
 * that the running timers can't move a sprite between a step and its check.
 */
public class Screen1Test {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream console;
    private final Screen1 screen = new Screen1();

    @Before
    public void capturePrints() {
        console = System.out;
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setOut(console);
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    /** Asserts that the sprite was put at a random place by rnd1 or rnd2: whole numbers in range. */
    private static void assertPlaced(ImageSprite sprite) {
        assertWhole(sprite.X(), 0, 320);
        assertWhole(sprite.Y(), 0, 480);
        assertWhole(sprite.Heading(), 0, 360);
        assertWhole(sprite.Speed(), 1, 10);
    }

    private static void assertWhole(double value, int low, int high) {
        assertTrue(value + " in " + low + ".." + high, value == Math.rint(value) && value >= low && value <= high);
    }

    private static List<Double> place(ImageSprite sprite) {
        return Arrays.asList(sprite.X(), sprite.Y(), sprite.Heading(), (double) sprite.Speed());
    }


    @Test
    public void startBuildsTheScreenAndPlacesBothZombiesAtRandom() throws Exception {
        Screen1 again = new Screen1();
        Form.runOnUiThread(() -> {
            screen.start();
            assertEquals(320, screen.Canvas1.Width());
            assertEquals(480, screen.Canvas1.Height());
            assertEquals("32a9e82f-0dcf-488f-9a4d-36890c9829d6.jpg", screen.Canvas1.BackgroundImage());
            assertEquals("Zombie Crusher", screen.AppName());
            assertEquals(11, screen.VersionCode());
            assertEquals("1.1", screen.VersionName());
            assertFalse(screen.TitleVisible());
            assertEquals(60000, screen.adclk.TimerInterval());
            assertEquals("headchop.wav", screen.Sound1.Source());
            assertEquals("HeadPop.wav", screen.Sound2.Source());
            assertEquals(100, screen.Sound2.MinimumInterval());
            for (ImageSprite zombie : Arrays.asList(screen.Image_Sprite1, screen.Image_Sprite2)) {
                assertEquals(100, zombie.Width());
                assertEquals("skeleton-attack_0.png", zombie.Picture());
                assertPlaced(zombie);
            }
            assertTrue(screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("p$rnd1")) instanceof Procedure);
            again.start();
            assertNotEquals(place(screen.Image_Sprite1) + " " + place(screen.Image_Sprite2),
                    place(again.Image_Sprite1) + " " + place(again.Image_Sprite2));
            return null;
        });
        assertFalse(printed.toString(), printed.toString().contains("alert"));
    }
}
