/*
 * Positions the five seed markers of the scanner plus screen after its hero image is laid out,
 * then unregisters itself. If MainActivity.restoreScannerImage is set, positions cached per seed
 * view are copied back into the fragment's X and Y lists. Otherwise the drawable is fitted into
 * the measured view with its aspect ratio kept, and the source bitmap is scaled into a new working
 * bitmap. Seeds are then spread over the fitted width and separated where they overlap. Whenever
 * positions exist, restoreSeedPositions runs before collectSeedPoints.
 */
package com.norsazo.views.fragments.colourscannerplus;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norsazo.es.procolor.R;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

/**
 * Listener attached to imageView to listen to changes in size when a new Image
 * is loaded to manage the seedPoints
 */

public final class ColourScannerPlusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Fragment whose binding, bitmaps, container size and seed lists this listener reads and
     * replaces.
     */
    public final ColourScannerPlusFragment fragment;

    public ColourScannerPlusLayoutListener(ColourScannerPlusFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onGlobalLayout() {
        // The static flag chooses between reusing cached positions and recomputing them from the
        // new image.
        if (MainActivity.restoreScannerImage) {
            // Take the seed positions back from the cache kept per seed view
            try {
                // Each cache value is an x then y pair, and seedpoint_1 to seedpoint_5 map to
                // indexes 0 to 4, so both lists need five entries already.
                if (fragment.seedPositionCache.size() > 0) {
                    for (View view : fragment.seedPositionCache.keySet()) {
                        switch (view.getId()) {
                            case R.id.seedpoint_1: {
                                ArrayList<Float> position = fragment.seedPositionCache.get(view);
                                fragment.seedXPositions.set(0, position.get(0));
                                fragment.seedYPositions.set(0, position.get(1));
                                break;
                            }
                            case R.id.seedpoint_2: {
                                ArrayList<Float> position = fragment.seedPositionCache.get(view);
                                fragment.seedXPositions.set(1, position.get(0));
                                fragment.seedYPositions.set(1, position.get(1));
                                break;
                            }
                            case R.id.seedpoint_3: {
                                ArrayList<Float> position = fragment.seedPositionCache.get(view);
                                fragment.seedXPositions.set(2, position.get(0));
                                fragment.seedYPositions.set(2, position.get(1));
                                break;
                            }
                            case R.id.seedpoint_4: {
                                ArrayList<Float> position = fragment.seedPositionCache.get(view);
                                fragment.seedXPositions.set(3, position.get(0));
                                fragment.seedYPositions.set(3, position.get(1));
                                break;
                            }
                            case R.id.seedpoint_5: {
                                ArrayList<Float> position = fragment.seedPositionCache.get(view);
                                fragment.seedXPositions.set(4, position.get(0));
                                fragment.seedYPositions.set(4, position.get(1));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Errors from a short list or an absent entry are swallowed so the restore calls
                // below still run.
                e.getMessage();
            }
            fragment.restoreSeedPositions();
            fragment.collectSeedPoints();
        } else {
            int rawImageViewHeight = fragment.binding.heroImage.getMeasuredHeight();
            int rawImageViewWidth = fragment.binding.heroImage.getMeasuredWidth();
            // The integer divisions below throw ArithmeticException if an intrinsic size is 0.
            int rawImageHeight = fragment.binding.heroImage.getDrawable().getIntrinsicHeight();
            int rawImageWidth = fragment.binding.heroImage.getDrawable().getIntrinsicWidth();

            // Fit the image into the view keeping its aspect ratio
            if ((float) rawImageViewHeight / rawImageHeight <= (float) rawImageViewWidth / rawImageWidth) {
                rawImageViewWidth = rawImageWidth * rawImageViewHeight / rawImageHeight;
            } else {
                rawImageViewHeight = rawImageHeight * rawImageViewWidth / rawImageWidth;
            }
            fragment.containerWidth = rawImageViewWidth;
            fragment.containerHeight = rawImageViewHeight;
            // Nothing is rescaled when either fitted side is 0.
            if (fragment.containerWidth > 0 && fragment.containerHeight > 0) {
                Bitmap sourceBitmap = fragment.sourceBitmap;
                int width = sourceBitmap.getWidth();
                int height = sourceBitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale((float) fragment.containerWidth / width,
                        (float) fragment.containerHeight / height);
                // Scales to exactly the fitted size; for example, 3000x2000 to 1440x960 uses 0.48
                // on both axes, and sourceBitmap itself is left in place.
                Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, false);
                fragment.workingBitmap = bitmap;
                fragment.binding.heroImage.setImageBitmap(bitmap);
                // Commit new image dimensions to layout
                fragment.binding.imageContainer.getLayoutParams().width = fragment.containerWidth;
                fragment.binding.imageContainer.getLayoutParams().height = fragment.containerHeight;

            }

            // Spread the five seeds over the image width
            ArrayList<Float> xPositions = new ArrayList<>();
            // If the fitted width is 0 the X list ends up empty and the placement block below is
            // skipped.
            if (fragment.containerWidth > 0) {
                // Seeds go at fifths of the width from the image offset, with the first pushed 100
                // px in and the second 10 px past its fifth. A width of 1440 and an offset of 0
                // give 100, 298, 576, 864 and 1152.
                float step = fragment.containerWidth / 5.0F;
                float firstX = fragment.getImageOffsetX() + 100.0F;
                // For a portrait fit the first seed uses integer maths: an image 500 wide in a
                // 1080 wide container with a 40 px divider gives 250 - 40 + 580 = 790.
                if (fragment.containerWidth < fragment.containerHeight) {
                    int layoutWidth = fragment.binding.imageContainer.getWidth();
                    int imageWidth = fragment.containerWidth;
                    firstX = imageWidth / 2 - fragment.binding.divider1.getWidth()
                            + (layoutWidth - imageWidth);
                }
                float secondX = fragment.getImageOffsetX() + step + 10.0F;
                float thirdX = 2.0F * step + fragment.getImageOffsetX();
                float fourthX = 3.0F * step + fragment.getImageOffsetX();
                float fifthX = step * 4.0F + fragment.getImageOffsetX();
                xPositions.add(firstX);
                xPositions.add(secondX);
                xPositions.add(thirdX);
                xPositions.add(fourthX);
                xPositions.add(fifthX);
                ArrayList<Float> yPositions = new ArrayList<>();
                // A non-positive seed height leaves the Y list empty and skips placement.
                if (fragment.getSeedPositionY() > 0.0F) {
                    for (int k = 0; k < 5; k++) {
                        yPositions.add(fragment.getSeedPositionY());
                    }
                }
                fragment.seedYPositions = yPositions;
            }
            fragment.seedXPositions = xPositions;

            if (fragment.seedXPositions.size() > 0 && fragment.seedYPositions.size() > 0) {
                // Move a seed down when it overlaps an earlier one
                for (int i = 0; i < 5; i++) {
                    for (int j = i + 1; j < 5; j++) {
                        float x1 = fragment.seedXPositions.get(i);
                        float y1 = fragment.seedYPositions.get(i);
                        float x2 = fragment.seedXPositions.get(j);
                        float y2 = fragment.seedYPositions.get(j);
                        float seedSize = fragment.binding.divider1.getWidth();
                        double dx = Math.pow(x2 - x1, 2.0);
                        if (Math.sqrt(Math.pow(y2 - y1, 2.0) + dx) - seedSize <= 0.0) {
                            float shiftedY = fragment.seedYPositions.get(j)
                                    + fragment.binding.divider1.getWidth();
                            fragment.seedYPositions.set(j, shiftedY);
                        }
                    }
                }
                fragment.restoreSeedPositions();
                fragment.collectSeedPoints();
                fragment.binding.contentLayout.refreshDrawableState();
            }
            fragment.binding.contentLayout.refreshDrawableState();
        }

        // Removing the listener stops the bitmap and size changes above from running this pass
        // again on the next layout.
        fragment.binding.heroImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
