/*
 * Connects the Unity game to Android: onCreate binds the SDK layer through SdkWrapper, and
 * lifecycle and permission answers are forwarded to it, while public methods start permission
 * requests, an image pick or a screen recording. Picks and capture consent come back through
 * onActivityResult, told apart by request code. A picked image is copied into app storage and its
 * path is sent to the game object that pickImage saved. Recording state lives in three fields that
 * startRecording sets together and stopRecordScreen clears together, and a non-null mMediaRecorder
 * marks a recording as running.
 */
package com.cynovex.hall;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.cynovex.hall.sdk.SdkImp;
import com.cynovex.hall.sdk.SdkWrapper;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

///
/// MainActivity
///
/// @brief 游戏主Activity：绑定Sdk的生命周期，为游戏申请授权、从相册选图和录屏。
///
public class MainActivity extends UnityPlayerActivity
{
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_RECORD_SCREEN = 3;

    /// 接收选图结果的游戏对象
    private String mPickImageObject;

    /// 录屏
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private MediaRecorder mMediaRecorder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // SdkWrapper keeps the implementation in a static field, so setup must run before
        // onMainActivityCreate or any other forwarded call.
        SdkWrapper.setup(this, new SdkImp());
        SdkWrapper.onMainActivityCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        SdkWrapper.onMainActivityDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every answer is handed on whatever its request code, including the answer to
        // REQUEST_PERMISSIONS.
        SdkWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    ///
    /// 申请授权
    ///
    /// @param [in]  param 以逗号分隔的权限名，只申请尚未授予的
    ///
    public void requestPermissions(String param)
    {
        // Below 6.0 every permission is granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            return;
        }
        ArrayList<String> denied = new ArrayList<String>();
        for (String permission : param.split(","))
        {
            // Entries are trimmed and empty ones skipped, so "A, B,,C" asks only about A, B and C.
            permission = permission.trim();
            if (!permission.isEmpty() && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
            {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty())
        {
            // When every listed permission is already granted nothing is requested, so no result
            // comes back either.
            requestPermissions(denied.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    ///
    /// 从相册选择一张照片，结果以OnPickImage发给游戏对象param
    ///
    public void pickImage(String param)
    {
        // Only the latest target is kept, so a second call before the first result arrives sends
        // both results to the second object.
        mPickImageObject = param;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    ///
    /// 开始录屏，保存到getExternalFilesDir(null)/record.mp4
    ///
    public void startRecordScreen()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || mMediaRecorder != null)
        {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // Recording starts only in onActivityResult, after the user accepts the system's capture
        // consent screen.
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_RECORD_SCREEN);
    }

    ///
    /// 结束录屏，没有在录时什么也不做
    ///
    public void stopRecordScreen()
    {
        if (mMediaRecorder == null)
        {
            return;
        }
        mMediaRecorder.stop();
        mMediaRecorder.release();
        // mMediaRecorder is cleared before mMediaProjection.stop() fires the onStop callback
        // registered in startRecording, so the re-entered call returns at the null check.
        mMediaRecorder = null;
        mVirtualDisplay.release();
        mVirtualDisplay = null;
        mMediaProjection.stop();
        mMediaProjection = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_IMAGE)
        {
            // A cancelled pick sends "".
            String path = "";
            // A refused pick, missing data and a failed copy all leave the path as "".
            if (resultCode == RESULT_OK && data != null && data.getData() != null)
            {
                path = copyToFiles(data.getData(), "pick_image");
            }
            UnityPlayer.UnitySendMessage(mPickImageObject, "OnPickImage", path);
        }
        else if (requestCode == REQUEST_RECORD_SCREEN && resultCode == RESULT_OK)
        {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            // A refused capture request never gets here, so the game is told nothing about it.
            startRecording(manager.getMediaProjection(resultCode, data));
        }
    }

    // 复制到应用目录，失败时返回""
    private String copyToFiles(Uri uri, String name)
    {
        File file = new File(getFilesDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file))
        {
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until read returns -1; a 3-byte source goes through in one
            // pass.
            while ((count = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, count);
            }
            return file.getPath();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return "";
        }
    }

    private void startRecording(MediaProjection projection)
    {
        if (projection == null)
        {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        MediaRecorder recorder = new MediaRecorder();
        // MediaRecorder needs this order: source before output format, then file, encoder and
        // size, and prepare last.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(new File(getExternalFilesDir(null), "record.mp4").getPath());
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
        recorder.setVideoFrameRate(30);
        // About 4 bits per pixel per second: 1080×1920 gives 4 × 2,073,600 = 8,294,400 bit/s.
        recorder.setVideoEncodingBitRate(4 * metrics.widthPixels * metrics.heightPixels);
        try
        {
            // prepare must succeed before getSurface below can hand the virtual display its
            // target.
            recorder.prepare();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // No field has been set yet, so after this cleanup startRecordScreen can be tried
            // again.
            recorder.release();
            projection.stop();
            return;
        }
        mMediaProjection = projection;
        mMediaRecorder = recorder;
        // Capture can also end from outside (the system's stop control): the file is closed then too.
        projection.registerCallback(new MediaProjection.Callback()
        {
            @Override
            public void onStop()
            {
                stopRecordScreen();
            }
        }, null);
        mVirtualDisplay = projection.createVirtualDisplay("RecordScreen", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
    }
}
