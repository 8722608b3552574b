/*
 * Replacement for the image-preview widget library (com.webuy.widget.imagepreview, not served on
 * Maven Central): full-screen pages of the configured pictures, a page counter, and a button that
 * saves the shown picture to the gallery.
 */
package com.webuy.widget.imagepreview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    private final ImagePreviewConfig config = ImagePreviewConfig.getInstance();
    private final List<String> urls = new ArrayList<>(config.urls);
    ViewPager2 pager;
    TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        counter = text(Gravity.TOP | Gravity.CENTER_HORIZONTAL, root);
        if (config.showDownloadButton) {
            TextView saveButton = text(Gravity.BOTTOM | Gravity.END, root);
            saveButton.setText("Save");
            saveButton.setOnClickListener(v -> save());
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(config.index, false);
        counter.setText((pager.getCurrentItem() + 1) + "/" + urls.size());
        setContentView(root);
    }

    private TextView text(int gravity, FrameLayout root) {
        TextView view = new TextView(this);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        root.addView(view, new FrameLayout.LayoutParams(-2, -2, gravity));
        return view;
    }

    /** Copies the shown picture, a local file, into the shared Pictures collection. */
    void save() {
        String path = urls.get(pager.getCurrentItem());
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), path, new File(path).getName(), null);
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            config.loader.loadImage((ImageView) holder.itemView, urls.get(position));
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
