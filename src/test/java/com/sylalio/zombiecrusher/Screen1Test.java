/*
 * Drives Screen1 through the stub runtime and checks its behaviour. Start builds the components
 * from their designer properties and places both zombie sprites at random. Edge and touch events
 * re-place only the sprite concerned. The ad clock asks for an interstitial, failures end in
 * printed alerts, and REPL definitions replace the live form's components. The stubs report
 * sounds, alerts, ad requests and companion errors by printing, so each test captures System.out
 * and reads the output after its UI-thread block returns.
 */
package com.sylalio.zombiecrusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Screen1 started as the launcher starts it; each test runs its steps on the form's UI thread, so
 * that the running timers can't move a sprite between a step and its check.
 */
public class Screen1Test {
    /**
     * Collects every line the stubs print: speaker, alert, ad network and companion output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream console;
    /**
     * JUnit 4 makes a new test-class instance for each test method, so every test starts from an
     * unstarted screen.
     */
    private final Screen1 screen = new Screen1();

    @Before
    public void capturePrints() {
        console = System.out;
        // Autoflush is on, so each println reaches the buffer before the block returns and the
        // output is read.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setOut(console);
        // The REPL flag is a static field, and one test sets it to TRUE; resetting it here keeps
        // later tests out of REPL mode.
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
        // Both bounds are included. The whole-number check is why the tests set half values: for
        // 300.5, Math.rint gives 300.0, so the check fails until the sprite is placed again.
        assertTrue(value + " in " + low + ".." + high, value == Math.rint(value) && value >= low && value <= high);
    }

    private static List<Double> place(ImageSprite sprite) {
        // Speed is a float; it is cast so that the list holds only Doubles and compares equal
        // value by value.
        return Arrays.asList(sprite.X(), sprite.Y(), sprite.Heading(), (double) sprite.Speed());
    }

    private static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so a match at the very end still counts:
        // "x|y|" split on "|" gives three pieces, which is two matches. Pattern.quote makes the
        // "." in the file names literal.
        return text.split(Pattern.quote(part), -1).length - 1;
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
            // rnd1 is kept as a global under the symbol p$rnd1 and must be a callable procedure.
            assertTrue(screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("p$rnd1")) instanceof Procedure);
            again.start();
            // Each screen draws its own eight values, so the two placements match only if all
            // eight repeat.
            assertNotEquals(place(screen.Image_Sprite1) + " " + place(screen.Image_Sprite2),
                    place(again.Image_Sprite1) + " " + place(again.Image_Sprite2));
            return null;
        });
        // No alert means no runtime error reached the error dialog during either start.
        assertFalse(printed.toString(), printed.toString().contains("alert"));
    }

    @Test
    public void reachingAnEdgeReplacesThatZombieOnly() throws Exception {
        Form.runOnUiThread(() -> {
            screen.start();
            ImageSprite one = screen.Image_Sprite1;
            ImageSprite two = screen.Image_Sprite2;
            one.X(300.5);
            // The off-screen half value on the other sprite shows whether that sprite was left
            // alone.
            two.X(-20.5);
            // Edge 3 is east and -3 is west in the sprite's edge table; both reach the form
            // through EventDispatcher.
            one.EdgeReached(3);
            assertPlaced(one);
            assertEquals(-20.5, two.X(), 0);
            one.X(10.5);
            two.EdgeReached(-3);
            assertPlaced(two);
            assertEquals(10.5, one.X(), 0);
            return null;
        });
    }

    @Test
    public void touchingAZombiePlaysItsSoundAndReplacesIt() throws Exception {
        Form.runOnUiThread(() -> {
            screen.start();
            ImageSprite one = screen.Image_Sprite1;
            ImageSprite two = screen.Image_Sprite2;
            one.X(10.5);
            one.Y(10.5);
            two.X(200.5);
            two.Y(300.5);
            // Each box is 100 wide from its X and Y: sprite one spans 10.5 to 110.5 and sprite two
            // spans 200.5 to 300.5 in x, so the point (150, 200) misses both and nothing is
            // printed.
            screen.Canvas1.touch(150, 200);
            assertEquals(10.5, one.X(), 0);
            assertEquals(200.5, two.X(), 0);
            assertEquals("", printed.toString());
            // The point (50, 50) lies inside sprite one's box only, so only its Touched handler
            // runs.
            screen.Canvas1.touch(50, 50);
            assertPlaced(one);
            assertEquals(200.5, two.X(), 0);
            // Again within MinimumInterval: no second sound, but re-placed.
            one.X(10.5);
            one.Y(10.5);
            screen.Canvas1.touch(50, 50);
            assertPlaced(one);
            // The point (250, 350) lies inside sprite two's box, which spans 200.5 to 300.5 in x
            // and 300.5 to 400.5 in y.
            screen.Canvas1.touch(250, 350);
            assertPlaced(two);
            return null;
        });
        // The output is read on the test thread after the block returns. Each sound must appear
        // exactly once, even though sprite one was touched twice.
        assertEquals(1, count(printed.toString(), "speaker: plays headchop.wav"));
        assertEquals(1, count(printed.toString(), "speaker: plays HeadPop.wav"));
    }

    @Test
    public void theAdClockAsksForAnInterstitialAd() throws Exception {
        Form.runOnUiThread(() -> {
            screen.start();
            // Timer is called directly rather than waiting out the 60000 ms interval.
            screen.adclk.Timer();
            return null;
        });
        assertTrue(printed.toString(), printed.toString().contains("interstitial ad requested for YOUR_INTERSTITIAL_AD_UNIT_ID (TestMode false)"));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", screen.AdMob_Banner1.AdUnitID());
        assertFalse(screen.AdMob_Banner1.TestMode());
    }

    @Test
    public void failuresEndInAnAlertAndErrorsGoToTheCompanion() throws Exception {
        Form.runOnUiThread(() -> {
            screen.start();
            // Rebinding p$rnd1 to a string makes the touch handler fail when it tries to call it.
            screen.addToGlobalVarEnvironment(misc.string$To$Symbol("p$rnd1"), "no procedure");
            screen.Image_Sprite1.X(10.5);
            screen.Image_Sprite1.Y(10.5);
            assertFalse(screen.dispatchEvent(screen.Image_Sprite1, "Image_Sprite1", "Touched", new Object[]{50f, 50f}));
            // The error type becomes the alert's title.
            screen.processException(new YailRuntimeError("Bad value", "Invalid Value"));
            screen.sendError("lost");
            // The companion stub prints a null error bare, without quotes.
            screen.sendError(null);
            return null;
        });
        String out = printed.toString();
        // The sound plays before the failing call, so its line comes before the alert.
        assertTrue(out, out.indexOf("speaker: plays headchop.wav") < out.indexOf("alert: Runtime Error: Not a procedure: no procedure [End Application]"));
        assertTrue(out, out.contains("alert: Invalid Value: Bad value [End Application]"));
        assertTrue(out, out.contains("companion gets error: \"lost\""));
        assertTrue(out, out.contains("companion gets error: null"));
    }

    @Test
    public void eventsReachTheFormOnlyForBoundNamesOfTheirOwnComponent() throws Exception {
        Form.runOnUiThread(() -> {
            screen.start();
            // The stray sprite sits on the same canvas, so its events go to this screen, yet it is
            // not bound under any name.
            ImageSprite stray = new ImageSprite(screen.Canvas1);
            Object[] point = {1f, 1f};
            EventDispatcher.registerEventForDelegation(screen, "Ghost", "Touched");
            // Ghost is registered but not yet bound in the form environment, so no handler runs.
            assertFalse(screen.dispatchEvent(stray, "Ghost", "Touched", point));
            screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), stray);
            screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Touched"), screen.Image_Sprite1$Touched);
            // Binding the name afterwards does not bring the registration back, so dispatch
            // through the registry still fails.
            assertFalse("the unbound name was unregistered", EventDispatcher.dispatchEvent(stray, "Touched", point));
            EventDispatcher.registerEventForDelegation(screen, "Ghost", "Touched");
            // Once Ghost is registered again, with both the component and its handler bound, the
            // event is handled.
            assertTrue(EventDispatcher.dispatchEvent(stray, "Touched", point));
            // Ghost is bound to the stray sprite, not to sprite two, so the form refuses the
            // event.
            assertFalse(screen.dispatchEvent(screen.Image_Sprite2, "Ghost", "Touched", point));
            // lookupHandler must return the very procedure stored in the screen's field.
            assertSame(screen.Image_Sprite1$Touched, screen.lookupHandler("Image_Sprite1", "Touched"));
            return null;
        });
    }

    @Test
    public void theReplPutsEachDefinitionIntoTheLiveForm() throws Exception {
        Form.runOnUiThread(() -> {
            screen.start();
            Canvas oldCanvas = screen.Canvas1;
            ImageSprite oldZombie = screen.Image_Sprite1;
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
            // In REPL mode, the definitions of a new Screen1 go into the current form, which is
            // the started screen, and replace its fields.
            new Screen1().run();
            assertNotSame(oldCanvas, screen.Canvas1);
            assertEquals(480, screen.Canvas1.Height());
            assertNotSame(oldZombie, screen.Image_Sprite1);
            assertEquals(100, screen.Image_Sprite1.Height());
            assertEquals(60000, screen.adclk.TimerInterval());
            assertEquals("HeadPop.wav", screen.Sound2.Source());
            assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", screen.AdMob_Interstitial1.AdUnitID());
            assertTrue(screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("p$rnd2")) instanceof Procedure);
            screen.Image_Sprite1.X(10.5);
            screen.Image_Sprite1.Y(10.5);
            // The touch goes to the new canvas, whose sprite list holds the new sprites.
            screen.Canvas1.touch(50, 50);
            assertPlaced(screen.Image_Sprite1);
            return null;
        });
        assertTrue(printed.toString(), printed.toString().contains("speaker: plays headchop.wav"));
    }

    @Test
    public void symbolAppendJoinsNamesInOrder() throws Throwable {
        SimpleSymbol a = misc.string$To$Symbol("a");
        SimpleSymbol b = misc.string$To$Symbol("b");
        // assertSame holds only if string->symbol returns one interned symbol for "ab".
        assertSame(misc.string$To$Symbol("ab"), Screen1.symbolAppend(new Object[]{a, b}));
    }
}
