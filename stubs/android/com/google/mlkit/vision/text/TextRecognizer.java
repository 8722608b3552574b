/*
 * Replacement for ML Kit's on-device TextRecognizer (not served by the registries): hands the
 * picture on to Debian's tesseract (packages tesseract-ocr and its language packs, installed by
 * scripts/install-tools.sh) as a temporary PNG, `tesseract <png> stdout -l <langs> tsv`, on a worker
 * thread, and returns the words it read grouped into blocks and lines with their boxes. Where no
 * tesseract runs (a device), the task fails. Only the members the app calls.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognizer implements Closeable {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    private final String languages;

    TextRecognizer(String languages) {
        this.languages = languages;
    }

    public Task<Text> process(InputImage image) {
        return Tasks.call(WORKER, () -> recognize(image.getBitmapInternal()));
    }

    private Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("recognize", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", languages, "tsv").redirectErrorStream(true);
            // One thread: tesseract's thread pool only slows it down on a busy machine.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            List<String> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String row; (row = reader.readLine()) != null; ) rows.add(row);
            }
            if (process.waitFor() != 0) throw new IOException("tesseract failed: " + String.join("\n", rows));
            return Text.fromTsv(rows);
        } finally {
            png.delete();
        }
    }

    @Override
    public void close() {
    }
}
