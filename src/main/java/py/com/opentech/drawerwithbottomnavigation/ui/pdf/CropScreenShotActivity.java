/*
 * Shows a bitmap taken from the shared BitmapHolder in a CropImageView and wires the toolbar and
 * crop controls to click listeners, each given this activity and a small integer. onCreate creates
 * the holder if needed, reads the bitmap from its value field into the public bitmap field, and
 * only then sets and fills the layout. findCachedViewById keeps found views in viewCache.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.pdf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pdfreader.scanner.pdfviewer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.DrawClickListener;
import io.FlipClickListener;
import io.DoneClickListener;
import io.CropBackClickListener;
import io.CropClickListener;
import io.RotateClickListener;
import io.TextActionClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.BitmapHolder;

public final class CropScreenShotActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the holder when absent means the read below never dereferences a null instance;
        // the bitmap is whatever value holds at that moment.
        if (BitmapHolder.instance == null) {
            BitmapHolder.instance = new BitmapHolder(1);
        }
        this.bitmap = (Bitmap) BitmapHolder.instance.value;
        setContentView(R.layout.activity_crop_image);
        ((ImageView) findCachedViewById(R.id.crop_btn_draw)).setVisibility(View.VISIBLE);
        CropImageView cropImageView = (CropImageView) findCachedViewById(R.id.cropImageView);
        cropImageView.setImageBitmap(this.bitmap);
        ((ImageView) findCachedViewById(R.id.toolbar_btn_back)).setOnClickListener(new CropBackClickListener(this, 2));
        ((ImageView) findCachedViewById(R.id.crop_btn_draw)).setOnClickListener(new DrawClickListener(this, 3));
        ((ImageView) findCachedViewById(R.id.crop_btn_rotate)).setOnClickListener(new RotateClickListener(this, 2));
        ((ImageView) findCachedViewById(R.id.crop_btn_flip)).setOnClickListener(new FlipClickListener(this, 3));
        ((ImageView) findCachedViewById(R.id.crop_btn_crop)).setOnClickListener(new CropClickListener(this, 2));
        ((TextView) findCachedViewById(R.id.toolbar_action_text)).setOnClickListener(new TextActionClickListener(this, 2));
        ((Button) findCachedViewById(R.id.crop_btn_done)).setOnClickListener(new DoneClickListener(this, 3));
    }

    /**
     * Found views are stored by id, so the layout is searched once per view; a missing id returns
     * null and is searched again on every call.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                viewCache.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }
}
