/*
 * Checks the splash screen: its icon fades in at once, and about four seconds later it starts the
 * main page and finishes, while a splash destroyed first starts nothing. Both tests wait in real
 * time with Thread.sleep instead of advancing a Robolectric clock.
 */
package obsario.goalsetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class splashscreenTest {

    @Test
    public void fadesInIconThenOpensMainPageAfterFourSeconds() throws Exception {
        long start = System.currentTimeMillis();
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        assertNotNull(splash.imgicon.getDrawable());
        Animation fade = shadowOf(splash.imgicon).getAnimations().get(0);
        assertTrue(fade instanceof AlphaAnimation);
        assertTrue(fade.hasStarted());

        ShadowActivity shadow = shadowOf(splash);
        // Poll until the splash finishes, giving up after 20 seconds so a stuck splash fails the
        // assertions below instead of hanging.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 20000) {
            Thread.sleep(20);
        }
        assertTrue(System.currentTimeMillis() - start >= 4000);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingDuringSplashOpensNothing() throws Exception {
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().destroy().get();
        // Wait past the four second delay so any pending start would already have happened.
        Thread.sleep(4500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
