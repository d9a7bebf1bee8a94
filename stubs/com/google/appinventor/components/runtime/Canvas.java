package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for App Inventor's Canvas: a Width x Height pixel drawing surface. A touch fires Touched
 * when the finger lifts where it went down, each move fires Dragged, and every lift fires TouchUp.
 */
public class Canvas extends AndroidViewComponent {
    private final Paint paint = new Paint();
    private int backgroundColor = Color.WHITE;
    private Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    private final android.graphics.Canvas drawing = new android.graphics.Canvas(bitmap);

    public Canvas(ComponentContainer container) {
        super(container, new Surface(container.$form()));
        ((Surface) getView()).canvas = this;
    }

    private static class Surface extends View {
        Canvas canvas;
        private float startX, startY, prevX, prevY;
        private boolean dragged;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas onScreen) {
            onScreen.drawBitmap(canvas.bitmap, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            switch (event.getActionMasked()) {
                // No TouchDown event fires here, unlike App Inventor's Canvas, which fires
                // TouchDown when a finger goes down.
                case MotionEvent.ACTION_DOWN:
                    startX = prevX = x;
                    startY = prevY = y;
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    dragged = true;
                    EventDispatcher.dispatchEvent(canvas, "Dragged", startX, startY, prevX, prevY, x, y, false);
                    prevX = x;
                    prevY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        EventDispatcher.dispatchEvent(canvas, "Touched", x, y, false);
                    }
                    EventDispatcher.dispatchEvent(canvas, "TouchUp", x, y);
                    break;
            }
            return true;
        }
    }

    @Override
    public void Width(int width) {
        super.Width(width);
        resize(width, bitmap.getHeight());
    }

    @Override
    public void Height(int height) {
        super.Height(height);
        resize(bitmap.getWidth(), height);
    }

    private void resize(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawing.setBitmap(bitmap);
        Clear();
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
        Clear();
    }

    public void PaintColor(int color) {
        paint.setColor(color);
    }

    public void LineWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void DrawLine(float x1, float y1, float x2, float y2) {
        drawing.drawLine(x1, y1, x2, y2, paint);
        getView().invalidate();
    }

    public void DrawCircle(float centerX, float centerY, float radius, boolean fill) {
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        drawing.drawCircle(centerX, centerY, radius, paint);
        getView().invalidate();
    }

    public void DrawText(String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        drawing.drawText(text, x, y, paint);
        getView().invalidate();
    }

    /** Paints the whole surface in the background colour. */
    public void Clear() {
        bitmap.eraseColor(backgroundColor);
        getView().invalidate();
    }

    /** Saves the drawing as a PNG in the app's files and returns the file's path. */
    public String SaveAs(String fileName) throws IOException {
        File file = new File(form.getExternalFilesDir(null), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // The file is always a PNG, whatever the name's extension; App Inventor's SaveAs picks
            // JPEG or PNG from the extension.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
