/*
 * Stand-in for the camera scanner view of the me.dm7.barcodescanner:zxing library, which no
 * registry here serves, and for the camera behind it. It has no camera: a preview frame (8-bit
 * luminance in the first width*height bytes, as a camera's NV21 frame starts) is fed to it with
 * onPreviewFrame, and while the camera is "started" it decodes the frame with ZXing's
 * MultiFormatReader and hands each code found to the result handler.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;
    private boolean mCameraStarted;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mCameraStarted = false;
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!mCameraStarted || mResultHandler == null) {
            return;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            mResultHandler.handleResult(result);
        } catch (NotFoundException e) {
            // no code in this frame: wait for the next one
        }
    }
}
