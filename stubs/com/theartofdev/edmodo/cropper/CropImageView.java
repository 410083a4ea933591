// Stand-in for Android-Image-Cropper's CropImageView (not served); see README, "Stand-ins".
// Written from the callers: it shows the image with a crop window (a tenth in from each side at
// first; a drag moves its nearest corner), and rotates, flips and crops the bitmap itself.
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
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends View {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap source;
    private int degrees;
    private boolean flippedHorizontally;
    private RectF window;
    private OnCropImageCompleteListener onCropImageComplete;

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageComplete = listener;
    }

    /** A new image starts unrotated, with the crop window reset; a flip is kept. */
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        degrees = 0;
        window = null;
        invalidate();
    }

    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            main.post(() -> setImageBitmap(loaded));
        }).start();
    }

    public void rotateImage(int degrees) {
        this.degrees = (this.degrees + degrees) % 360;
        window = null;
        invalidate();
    }

    public void flipImageHorizontally() {
        flippedHorizontally = !flippedHorizontally;
        window = null;
        invalidate();
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    /** The image as shown, rotated and flipped, cut to the crop window. */
    public Bitmap getCroppedImage() {
        Bitmap shown = shownBitmap();
        if (shown == null) return null;
        RectF w = window(shown);
        int left = Math.round(w.left), top = Math.round(w.top);
        int right = Math.min(shown.getWidth(), Math.round(w.right));
        int bottom = Math.min(shown.getHeight(), Math.round(w.bottom));
        return Bitmap.createBitmap(shown, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    public void saveCroppedImageAsync(final Uri uri) {
        final Bitmap cropped = getCroppedImage();
        final Context context = getContext();
        new Thread(() -> {
            Exception error = null;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(uri, error);
            main.post(() -> {
                if (onCropImageComplete != null) onCropImageComplete.onCropImageComplete(this, result);
            });
        }).start();
    }

    private Bitmap shownBitmap() {
        if (source == null) return null;
        if (degrees == 0 && !flippedHorizontally) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        if (flippedHorizontally) matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private RectF window(Bitmap shown) {
        if (window == null) {
            float dx = shown.getWidth() / 10f, dy = shown.getHeight() / 10f;
            window = new RectF(dx, dy, shown.getWidth() - dx, shown.getHeight() - dy);
        }
        return window;
    }

    private float scale(Bitmap shown) {
        return Math.min(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap shown = shownBitmap();
        if (shown == null || getWidth() == 0) return false;
        float s = scale(shown);
        float x = Math.max(0, Math.min(shown.getWidth(), event.getX() / s));
        float y = Math.max(0, Math.min(shown.getHeight(), event.getY() / s));
        RectF w = window(shown);
        if (Math.abs(x - w.left) < Math.abs(x - w.right)) w.left = Math.min(x, w.right - 1);
        else w.right = Math.max(x, w.left + 1);
        if (Math.abs(y - w.top) < Math.abs(y - w.bottom)) w.top = Math.min(y, w.bottom - 1);
        else w.bottom = Math.max(y, w.top + 1);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap shown = shownBitmap();
        if (shown == null || getWidth() == 0) return;
        float s = scale(shown);
        canvas.save();
        canvas.scale(s, s);
        canvas.drawBitmap(shown, 0, 0, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 / s);
        paint.setColor(Color.WHITE);
        canvas.drawRect(window(shown), paint);
        canvas.restore();
    }
}
