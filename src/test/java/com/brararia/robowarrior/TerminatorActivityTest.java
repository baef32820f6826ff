/*
 * Robolectric tests drive TerminatorActivity through its lifecycle with an ActivityController,
 * then check the "GameLog" messages, the rating dialog shown on pause and what each of its buttons
 * does, along with the Rating flag read and written through the app context. launch, click and
 * gameLog are the shared steps the tests build on.
 */
package com.brararia.robowarrior;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TerminatorActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start and resume, so each test begins with a
     * resumed activity.
     */
    private ActivityController<TerminatorActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage("com.brararia.robowarrior");
        return Robolectric.buildActivity(TerminatorActivity.class, intent).setup();
    }

    private AlertDialog click(int button) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, so the dismissal and the store
        // intent are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return prompt;
    }

    private List<String> gameLog() {
        // Messages keep their logged order, which the exact list comparison in launchLogsLifecycle
        // depends on.
        return ShadowLog.getLogsForTag("GameLog").stream().map(log -> log.msg).toList();
    }

    @Test
    public void launchLogsLifecycle() {
        launch().destroy();
        assertEquals(List.of("onCreate", "onResume", "onDestroy"), gameLog());
    }

    @Test
    public void pauseUnratedShowsPromptThatOnlyButtonsClose() {
        launch().pause();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app !!", shadowOf(prompt).getTitle());
        assertEquals("Dear User if you like this app, please rate 5 stars in market. Thanks!", shadowOf(prompt).getMessage());
        assertEquals("OK", prompt.getButton(BUTTON_POSITIVE).getText());
        assertEquals("Cancel", prompt.getButton(BUTTON_NEGATIVE).getText());
        // The dialog is still showing after a back press, so only its buttons can close it.
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void okOpensStoreAndStoresRating() {
        TerminatorActivity activity = launch().pause().get();
        // click returns the dialog it pressed, so this checks that OK dismissed that same dialog.
        assertFalse(click(BUTTON_POSITIVE).isShowing());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.brararia.robowarrior", market.getDataString());
        assertTrue(Rating.isRated(app));
    }

    @Test
    public void cancelFinishesAndPromptsAgain() {
        TerminatorActivity activity = launch().pause().get();
        AlertDialog prompt = click(BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(Rating.isRated(app));
        // After Cancel the flag is still unset, so a second launch and pause shows a new dialog
        // object.
        launch().pause();
        assertNotSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pauseRatedFinishesWithoutPrompt() {
        Rating.setRated(app, true);
        assertTrue(launch().pause().get().isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backPressLogsAndFinishesWithoutPrompt() {
        ActivityController<TerminatorActivity> run = launch();
        // onBackPressed is called directly, so the following pause must finish the activity
        // without showing a prompt.
        run.get().onBackPressed();
        assertTrue(gameLog().contains("onBackPressed"));
        assertTrue(run.pause().get().isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingStoreKeepsTheWrittenFlag() {
        assertFalse(Rating.isRated(app));
        // setRated returns true for each write, both for setting and for clearing the flag.
        assertTrue(Rating.setRated(app, true));
        assertTrue(Rating.isRated(app));
        assertTrue(Rating.setRated(app, false));
        assertFalse(Rating.isRated(app));
    }
}
