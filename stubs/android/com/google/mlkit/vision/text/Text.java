/*
 * Replacement for ML Kit's recognised Text (not served by the registries): blocks of lines with
 * their boxes, built from tesseract's TSV output (see TextRecognizer). Only the members the app calls.
 */
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class Line {
        private final StringBuilder text = new StringBuilder();
        private final Rect boundingBox = new Rect();

        public String getText() {
            return text.toString();
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        void addWord(String word, Rect box) {
            // Words of Chinese, Japanese or Korean text follow each other without a space.
            if (text.length() > 0 && !(wide(text.charAt(text.length() - 1)) && wide(word.charAt(0)))) text.append(' ');
            text.append(word);
            boundingBox.union(box);
        }

        private static boolean wide(char c) {
            // From CJK radicals on: kana, Hangul, Han, CJK and full-width punctuation.
            return c >= '\u2e80';
        }
    }

    public static class TextBlock {
        private final List<Line> lines = new ArrayList<>();
        private final Rect boundingBox = new Rect();

        /** The block's lines, one a line. */
        public String getText() {
            StringBuilder sb = new StringBuilder();
            for (Line line : lines) sb.append(sb.length() > 0 ? "\n" : "").append(line.getText());
            return sb.toString();
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /** Groups tesseract's word rows (level 5) into blocks and lines, in reading order. */
    static Text fromTsv(List<String> rows) {
        Map<String, TextBlock> blocks = new LinkedHashMap<>();
        Map<String, Line> lines = new LinkedHashMap<>();
        for (String row : rows) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !"5".equals(c[0]) || c[11].trim().isEmpty()) continue;
            int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
            String blockKey = c[1] + "/" + c[2], lineKey = blockKey + "/" + c[3] + "/" + c[4];
            TextBlock block = blocks.get(blockKey);
            if (block == null) blocks.put(blockKey, block = new TextBlock());
            Line line = lines.get(lineKey);
            if (line == null) {
                lines.put(lineKey, line = new Line());
                block.lines.add(line);
            }
            line.addWord(c[11].trim(), box);
            block.boundingBox.union(box);
        }
        return new Text(new ArrayList<>(blocks.values()));
    }
}
