// Stand-in for Android-Image-Cropper's CropImageView (not served); see README, "Stand-ins".
// It shows the image with a crop window (at first inset by a tenth on each side, dragged by
// its edges or moved from inside) and does the rotate, the horizontal flip and the crop on
// the bitmap itself. Only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends View {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private static final float INITIAL_PADDING = 0.1f;

    private Bitmap bitmap;
    private int degreesRotated;
    private boolean flipHorizontally;
    // The crop window, as fractions of the shown (rotated and flipped) image.
    private final RectF cropWindow = new RectF();
    private OnCropImageCompleteListener completeListener;

    private final Paint borderPaint = new Paint();
    private final RectF imageBounds = new RectF();
    private int dragEdges;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3f);
        resetCropWindow();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        completeListener = listener;
    }

    /**
     * This decodes the image on the calling thread, where the library loads it in a background
     * task; an exception while opening or reading is only printed and leaves the previous image
     * shown.
     */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A new image is shown unrotated with a fresh crop window; the flip stays as it was. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        degreesRotated = 0;
        resetCropWindow();
        invalidate();
    }

    public void rotateImage(int degrees) {
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        resetCropWindow();
        invalidate();
    }

    public void flipImageHorizontally() {
        flipHorizontally = !flipHorizontally;
        cropWindow.set(1f - cropWindow.right, cropWindow.top, 1f - cropWindow.left, cropWindow.bottom);
        invalidate();
    }

    public boolean isFlippedHorizontally() {
        return flipHorizontally;
    }

    /** The part of the rotated and flipped image inside the crop window, or null with no image. */
    public Bitmap getCroppedImage() {
        Bitmap shown = shownBitmap();
        if (shown == null) {
            return null;
        }
        int left = Math.round(cropWindow.left * shown.getWidth());
        int top = Math.round(cropWindow.top * shown.getHeight());
        int width = Math.max(1, Math.round(cropWindow.width() * shown.getWidth()));
        int height = Math.max(1, Math.round(cropWindow.height() * shown.getHeight()));
        width = Math.min(width, shown.getWidth() - left);
        height = Math.min(height, shown.getHeight() - top);
        return Bitmap.createBitmap(shown, left, top, width, height);
    }

    /** Writes the cropped image as a JPEG to uri, then tells the listener on the main thread; a
     * failed write is only printed. */
    public void saveCroppedImageAsync(Uri uri) {
        saveCroppedImageAsync(uri, Bitmap.CompressFormat.JPEG, 90);
    }

    /** The same, in the given format and quality. */
    public void saveCroppedImageAsync(Uri uri, Bitmap.CompressFormat format, int quality) {
        if (completeListener == null) {
            throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
        }
        // This crops, compresses and writes on the calling thread, where the library does this in
        // a background task and passes any error to the listener inside the result; here a failed
        // write, including one with no image, is only printed and the listener never hears of it.
        try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
            getCroppedImage().compress(format, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        final CropResult result = new CropResult(uri);
        post(() -> completeListener.onCropImageComplete(this, result));
    }

    private Bitmap shownBitmap() {
        if (bitmap == null) {
            return null;
        }
        if (degreesRotated == 0 && !flipHorizontally) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degreesRotated);
        if (flipHorizontally) {
            matrix.postScale(-1f, 1f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void resetCropWindow() {
        cropWindow.set(INITIAL_PADDING, INITIAL_PADDING, 1f - INITIAL_PADDING, 1f - INITIAL_PADDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap shown = shownBitmap();
        if (shown == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / shown.getWidth(), (float) getHeight() / shown.getHeight());
        float w = shown.getWidth() * scale;
        float h = shown.getHeight() * scale;
        imageBounds.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        canvas.drawBitmap(shown, null, imageBounds, null);
        canvas.drawRect(imageBounds.left + cropWindow.left * w, imageBounds.top + cropWindow.top * h,
                imageBounds.left + cropWindow.right * w, imageBounds.top + cropWindow.bottom * h, borderPaint);
    }

    // Edges grabbed by a touch: 1 left, 2 top, 4 right, 8 bottom; 15 moves the whole window.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageBounds.isEmpty()) {
            return false;
        }
        float x = (event.getX() - imageBounds.left) / imageBounds.width();
        float y = (event.getY() - imageBounds.top) / imageBounds.height();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 0.08f;
                dragEdges = 0;
                if (Math.abs(x - cropWindow.left) < slop) dragEdges |= 1;
                if (Math.abs(y - cropWindow.top) < slop) dragEdges |= 2;
                if (Math.abs(x - cropWindow.right) < slop) dragEdges |= 4;
                if (Math.abs(y - cropWindow.bottom) < slop) dragEdges |= 8;
                if (dragEdges == 0 && cropWindow.contains(x, y)) dragEdges = 15;
                lastX = x;
                lastY = y;
                return dragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                if (dragEdges == 15) {
                    dx = Math.max(-cropWindow.left, Math.min(1f - cropWindow.right, dx));
                    dy = Math.max(-cropWindow.top, Math.min(1f - cropWindow.bottom, dy));
                    cropWindow.offset(dx, dy);
                } else {
                    float min = 0.05f;
                    if ((dragEdges & 1) != 0) cropWindow.left = Math.max(0f, Math.min(cropWindow.right - min, x));
                    if ((dragEdges & 2) != 0) cropWindow.top = Math.max(0f, Math.min(cropWindow.bottom - min, y));
                    if ((dragEdges & 4) != 0) cropWindow.right = Math.min(1f, Math.max(cropWindow.left + min, x));
                    if ((dragEdges & 8) != 0) cropWindow.bottom = Math.min(1f, Math.max(cropWindow.top + min, y));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragEdges = 0;
                return true;
        }
    }
}
