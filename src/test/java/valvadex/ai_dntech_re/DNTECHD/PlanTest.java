/*
 * Drives the Plan screen under Robolectric with native graphics, so the canvas really renders and
 * its pixels can be inspected. Touches and drags are sent as motion events to the canvas view,
 * buttons are clicked through their views, and pickers are answered through the latest alert
 * dialog. Each drawing check renders the canvas into a 300 by 300 bitmap and asks whether a
 * rectangle holds any non-white pixel, with bounds taken from the positions Plan computes.
 */
package valvadex.ai_dntech_re.DNTECHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import co.dorlerio.ads.backfill_test.R;
import co.dorlerio.ads.backfill_test.activity.FullscreenAd;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanTest {
    /**
     * A fresh, fully set-up screen for each test, so no state carries over.
     */
    private final Plan plan = Robolectric.buildActivity(Plan.class).setup().get();

    private void motion(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sent straight to the canvas view, so Plan's Touched, Dragged and TouchUp handlers fire
        // as they would for a finger.
        plan.Cadre1.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void touch(float x, float y) {
        motion(MotionEvent.ACTION_DOWN, x, y);
        motion(MotionEvent.ACTION_UP, x, y);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        motion(MotionEvent.ACTION_DOWN, fromX, fromY);
        // A single move gives one Dragged call, so one straight segment.
        motion(MotionEvent.ACTION_MOVE, toX, toY);
        motion(MotionEvent.ACTION_UP, toX, toY);
    }

    private static void click(Button button) {
        // performClick is true only when a click listener ran, which catches a button with no
        // handler.
        assertTrue(button.getView().performClick());
    }

    private static void pick(int index) {
        // The picker's items show in an alert dialog; the index counts from 0, so 2 is Cuisine.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static boolean shown(AndroidViewComponent component) {
        return component.getView().getVisibility() == View.VISIBLE;
    }

    private Bitmap drawing() {
        // Same size as Cadre1, so bitmap and canvas coordinates match.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        plan.Cadre1.getView().draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Whether any pixel in the rectangle, bounds included, is not white. */
    private static boolean inked(Bitmap bitmap, int left, int top, int right, int bottom) {
        // Bounds are inclusive: (100, 40, 100, 40) tests one pixel.
        for (int x = left; x <= right; x++) {
            for (int y = top; y <= bottom; y++) {
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean inked(int left, int top, int right, int bottom) {
        return inked(drawing(), left, top, right, bottom);
    }

    @Test
    public void startsWithFilledPickersAndHiddenPanels() {
        click(plan.BoutonPiece);
        assertEquals(Arrays.asList("Entrée", "Séjour", "Cuisine", "Chambre", "Salle de bain", "WC"),
                Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        click(plan.BoutonPeri);
        assertEquals(5, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        for (AndroidViewComponent panel : new AndroidViewComponent[] {plan.Panneausauve, plan.Panneaucartouche,
                plan.Panneautexte, plan.Panneaurect, plan.Panneaurond, plan.Listes}) {
            assertFalse(shown(panel));
        }
        assertEquals("Plan", plan.getTitle().toString());
    }

    @Test
    public void dragDrawsALine() {
        // A fresh canvas is all white.
        assertFalse(inked(0, 0, 299, 299));
        drag(20, 40, 200, 40);
        // The line at y 40 crosses x 100, while 20 px below stays clean.
        assertTrue(inked(100, 40, 100, 40));
        assertFalse(inked(100, 60, 100, 299));
    }

    @Test
    public void textIsPlacedAtTheNextTouch() {
        click(plan.Boutontxt);
        // An empty text is refused with an alert toast and the panel stays open.
        click(plan.Boutonvalidtexte);
        assertEquals("Entrez un texte.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(plan.Panneautexte));

        // A touch before validating draws nothing, since the mode is still trait.
        touch(10, 10);
        plan.Textesaisi.Text("Mur porteur");
        click(plan.Boutonvalidtexte);
        assertFalse(shown(plan.Panneautexte));
        assertFalse(inked(0, 0, 299, 299));
        touch(100, 200);
        // The text sits just above its touch point, between y 188 and 202, with nothing above 180.
        assertTrue(inked(100, 188, 160, 202));
        assertFalse(inked(0, 0, 299, 180));
    }

    /** Touch, Pièce, Cuisine, its sizes, Tracer la pièce. */
    private void room(String largeur, String longueur) {
        touch(50, 50);
        click(plan.BoutonPiece);
        pick(2);
        plan.Largeur.Text(largeur);
        plan.Longueur.Text(longueur);
        click(plan.BoutonValidrect);
    }

    @Test
    public void roomIsDrawnToScaleAtTheTouch() {
        // "deux" is not a number, so nothing is drawn and the panel stays open.
        room("deux", "3");
        assertEquals("Largeur et longueur : un nombre positif.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(plan.Panneaurect));
        assertFalse(inked(0, 0, 299, 299));

        // Only the width changes; Longueur still holds 3.
        plan.Largeur.Text("2");
        click(plan.BoutonValidrect);
        assertFalse(shown(plan.Panneaurect));
        Bitmap bitmap = drawing();
        assertTrue(inked(bitmap, 70, 50, 70, 50));   // top
        assertTrue(inked(bitmap, 90, 60, 90, 60));   // right, 2 m at 20 px
        assertTrue(inked(bitmap, 70, 110, 70, 110)); // bottom, 3 m
        assertTrue(inked(bitmap, 50, 100, 50, 100)); // left
        assertTrue(inked(bitmap, 54, 70, 88, 80));   // Cuisine, inside
        // The margins allow for the 3 px line width.
        assertFalse(inked(bitmap, 93, 0, 299, 65));
        assertFalse(inked(bitmap, 0, 113, 299, 299));
    }

    @Test
    public void equipmentIsACircle() {
        touch(150, 150);
        click(plan.BoutonPeri);
        pick(0);
        plan.Rayon.Text("1");
        click(plan.Boutonvalrond);
        assertFalse(shown(plan.Panneaurond));
        Bitmap bitmap = drawing();
        // A 20 px circle at (150, 150): points on it are inked, but the area round the centre is
        // not, since it is not filled.
        assertTrue(inked(bitmap, 170, 150, 170, 150));
        assertTrue(inked(bitmap, 150, 130, 150, 130));
        assertTrue(inked(bitmap, 130, 150, 130, 150));
        assertFalse(inked(bitmap, 140, 140, 160, 160));
        assertTrue(inked(bitmap, 174, 140, 200, 150)); // Porte, beside it
    }

    @Test
    public void newScaleIsUsedByTheNextRoom() {
        plan.Echelle.Text("10");
        // A valid scale hides the panel.
        click(plan.BoutonValider);
        assertFalse(shown(plan.Panneauechelle));
        room("2", "3");
        // At 10 px per metre the 2 by 3 m room spans (50, 50) to (70, 80).
        assertTrue(inked(60, 80, 60, 80));
        assertFalse(inked(0, 83, 299, 299));
    }

    @Test
    public void titleBlockWritesTheFilledFieldsInAFrame() {
        // The block anchors at (20, 200); only Client and Date are filled, so it has two lines.
        touch(20, 200);
        click(plan.Boutoncartouche);
        assertTrue(shown(plan.Panneaucartouche));
        plan.Client.Text("Dupont");
        plan.Date.Text("12/12");
        click(plan.Boutonvalidcartouche);
        assertFalse(shown(plan.Panneaucartouche));
        Bitmap bitmap = drawing();
        assertTrue(inked(bitmap, 24, 205, 70, 216));  // first line
        assertTrue(inked(bitmap, 24, 221, 70, 232));  // second line
        assertTrue(inked(bitmap, 20, 220, 20, 220));  // frame, left
        assertTrue(inked(bitmap, 40, 240, 40, 240));  // frame, bottom under two lines
        // The frame is 56 by 40 px: six characters of Dupont times 8 plus 8, and two lines of 16
        // plus 8.
        assertFalse(inked(bitmap, 22, 243, 299, 299));
    }

    @Test
    public void eraserErasesThenDrawingGoesOn() {
        drag(20, 100, 200, 100);
        click(plan.Boutongomme);
        // The 15 px eraser stroke is wide enough to wipe y 95 to 105.
        drag(20, 100, 200, 100);
        assertFalse(inked(50, 95, 150, 105));
        // TouchUp ended eraser mode, so this stroke is black and 3 px wide again.
        drag(20, 100, 200, 100);
        assertTrue(inked(100, 100, 100, 100));
        assertFalse(inked(100, 104, 100, 104));
    }

    @Test
    public void clearEmptiesTheCanvas() {
        drag(20, 100, 200, 100);
        click(plan.BoutonEff);
        assertFalse(inked(0, 0, 299, 299));
    }

    @Test
    public void savingIsPaidByTheRewardedAd() {
        File file = new File(plan.getExternalFilesDir(null), "maison.png");
        drag(20, 100, 200, 100);
        click(plan.Boutonsauve);
        assertTrue(shown(plan.Panneausauve));
        plan.Nomplan.Text("maison");
        click(plan.Boutonvalidsauve);
        // The test expects a declined reward while the ad has not loaded yet, and no file is
        // written.
        assertEquals("Plan non sauvé : pas de publicité.", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());

        // One second later the ad is ready to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        plan.Nomplan.Text("");
        click(plan.Boutonvalidsauve);
        assertEquals("Entrez un nom de plan.", ShadowToast.getTextOfLatestToast());
        // An empty name stops before any ad starts.
        assertNull(shadowOf(plan).getNextStartedActivity());

        plan.Nomplan.Text("maison");
        click(plan.Boutonvalidsauve);
        FullscreenAd ad = Robolectric.buildActivity(FullscreenAd.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        // Nothing is written while the ad is on screen.
        assertFalse(file.exists());
        // Closing the rewarded ad grants the reward, which saves the canvas under the app's
        // external files directory.
        ad.findViewById(R.id.enhBackfillTestCloseBtn).performClick();
        assertEquals("Plan sauvé : " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertFalse(shown(plan.Panneausauve));
        Bitmap saved = BitmapFactory.decodeFile(file.getAbsolutePath());
        // The saved image holds the line drawn at y 100.
        assertTrue(inked(saved, 100, 100, 100, 100));
        assertFalse(inked(saved, 100, 120, 100, 120));
    }

    @Test
    public void homeClosesTheScreen() {
        click(plan.Accueil);
        assertTrue(plan.isFinishing());
    }

    @Test
    public void proceduresRunThroughTheFrameAndFailuresAreShown() throws Throwable {
        ModuleMethod lookup = (ModuleMethod) plan.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
        // The frame's lookup takes a Symbol and returns the bound component.
        assertSame(plan.Cadre1, lookup.applyN(Symbol.valueOf("Cadre1")));
        assertEquals(-786431, lookup.match(new Object[] {"Cadre1"}, new CallContext()));
        // A String argument, or no argument, is rejected by the frame.
        assertThrows(IllegalArgumentException.class, () -> lookup.applyN("Cadre1"));
        assertThrows(IllegalArgumentException.class, () -> lookup.applyN());

        // Draws a line, then clears it by calling the Click handler straight from the environment.
        drag(20, 100, 200, 100);
        ((ModuleMethod) plan.lookupHandler("BoutonEff", "Click")).applyN();
        assertFalse(inked(0, 0, 299, 299));

        // Non-numeric arguments make number() throw; the failure is toasted, dispatch returns
        // false, and drawing still works afterwards.
        assertFalse(plan.dispatchEvent(plan.Cadre1, "Cadre1", "Dragged", new Object[] {"a", "b", "c", "d", "e", "f", false}));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ClassCastException"));
        drag(20, 100, 200, 100);
        assertTrue(inked(100, 100, 100, 100));
        // A handler runs only for the component bound under its name.
        assertFalse(plan.dispatchEvent(plan.Cadre1, "BoutonEff", "Click", new Object[0]));
        assertTrue(inked(100, 100, 100, 100));

        // The frame takes an event's own arguments: component, name, event and argument array.
        ModuleMethod dispatch = (ModuleMethod) plan.lookupInFormEnvironment(Symbol.valueOf("dispatchEvent"));
        // The frame returns dispatchEvent's result boxed as Boolean.TRUE.
        assertSame(Boolean.TRUE, dispatch.applyN(plan.BoutonEff, "BoutonEff", "Click", new Object[0]));
        assertFalse(inked(0, 0, 299, 299));
        ((ModuleMethod) plan.lookupInFormEnvironment(Symbol.valueOf("dispatchGenericEvent")))
                .applyN(plan.BoutonEff, "Click", Boolean.TRUE, new Object[0]);
    }
}
