/*
 * Drives MainActivity on Robolectric through the game-facing AppUtility calls and checks the
 * outcome of each: SDK binding and the destroy forward, filtered permission requests, copied image
 * picks and screen recording. Activity results are fed back with receiveResult. Unity messages are
 * read from the log under the "Unity" tag as Object.Method(arg), and private state is read by
 * reflection.
 */
package com.cynovex.hall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.provider.MediaStore;

import com.cynovex.hall.sdk.SdkImp;
import com.cynovex.hall.sdk.SdkWrapper;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Records what SdkWrapper hands on. */
    static class RecordingSdk extends SdkImp {
        /**
         * Only onMainActivityDestroy adds to this list; permission answers are kept whole in
         * permissions.
         */
        final List<String> events = new ArrayList<String>();
        String[] permissions;

        @Override
        public void onMainActivityDestroy() {
            events.add("destroy");
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            this.permissions = permissions;
        }
    }

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsTheUnityPlayerAndBindsSdkWrapperToTheLifecycle() throws Exception {
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(activity.findViewById(android.R.id.content) instanceof android.view.ViewGroup);
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);

        // The static mImp of SdkWrapper and the activity field of SdkImp show that the setup in
        // onCreate bound this activity.
        Field imp = SdkWrapper.class.getDeclaredField("mImp");
        imp.setAccessible(true);
        Field bound = SdkImp.class.getDeclaredField("activity");
        bound.setAccessible(true);
        assertSame(activity, bound.get(imp.get(null)));

        RecordingSdk sdk = new RecordingSdk();
        // Swapping in a recorder after launch works because setup replaces the static
        // implementation.
        SdkWrapper.setup(activity, sdk);
        controller.pause().stop().destroy();
        // Exactly one "destroy" shows that onDestroy forwards once; RecordingSdk does not record
        // pause or stop.
        assertEquals(List.of("destroy"), sdk.events);
    }

    @Test
    public void requestPermissionsAsksOnlyForTheUngrantedAndHandsOnTheAnswer() {
        RecordingSdk sdk = new RecordingSdk();
        SdkWrapper.setup(activity, sdk);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        // The space after the first comma checks trimming, and READ_PHONE_STATE is already
        // granted, so it must be left out.
        AppUtility.requestPermissions(Manifest.permission.READ_PHONE_STATE + ", " + Manifest.permission.CAMERA + "," + Manifest.permission.RECORD_AUDIO);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        assertArrayEquals(asked, request.requestedPermissions);
        // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED; the SDK gets the array unchanged.
        activity.onRequestPermissionsResult(request.requestCode, asked, new int[] {0, -1});
        assertArrayEquals(asked, sdk.permissions);

        AppUtility.requestPermissions(Manifest.permission.READ_PHONE_STATE);
        // With nothing left to ask, no new request is made and the last request is still the
        // earlier object.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void pickImageCopiesThePickedImageAndSendsItsPath() throws Exception {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns these three bytes for the picked URI, so the copy can be
        // compared byte for byte.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));

        AppUtility.pickImage("Avatar");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
        // receiveResult delivers RESULT_OK with the picked URI to onActivityResult.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));

        File copy = new File(activity.getFilesDir(), "pick_image");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertEquals(List.of("Avatar.OnPickImage(" + copy.getPath() + ")"), unityMessages());

        AppUtility.pickImage("Avatar");
        // A cancel with null data still produces a message, with an empty argument.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Avatar.OnPickImage()", unityMessages().get(1));
    }

    @Test
    public void recordScreenRecordsIntoRecordMp4UntilStopped() {
        // Stopping before any recording must do nothing.
        AppUtility.stopRecordScreen("");

        AppUtility.startRecordScreen("");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric has no screen capture service: the granted token is a projection that
        // answers every call with its default.
        Binder token = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // The proxy answers boolean methods with true, int methods with 0 and all others
                // with null, so no call on the projection throws.
                return (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                        new Class<?>[] {IMediaProjection.class}, (proxy, method, args) ->
                                method.getReturnType() == boolean.class ? Boolean.TRUE
                                        : method.getReturnType() == int.class ? 0 : null);
            }
        };
        Intent granted = new Intent();
        // getMediaProjection reads the token from this extra.
        granted.putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, granted);

        ShadowMediaRecorder recorder = shadowOf(recorderOf(activity));
        assertEquals(new File(activity.getExternalFilesDir(null), "record.mp4").getPath(), recorder.getOutputPath());
        // STATE_RECORDING shows that startRecording reached recorder.start().
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        AppUtility.stopRecordScreen("");
        // Stopping must release the recorder and clear the field that startRecordScreen checks
        // before starting again.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertNull(recorderOf(activity));
    }

    private static android.media.MediaRecorder recorderOf(MainActivity activity) {
        try {
            // Reads the private mMediaRecorder; a reflection failure becomes an AssertionError, so
            // the test fails without needing a checked exception.
            Field field = MainActivity.class.getDeclaredField("mMediaRecorder");
            field.setAccessible(true);
            return (android.media.MediaRecorder) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
