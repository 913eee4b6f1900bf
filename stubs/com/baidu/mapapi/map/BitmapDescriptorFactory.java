// Stand-in for the Baidu Map SDK's BitmapDescriptorFactory: draws views, resources and assets into bitmaps.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromViewWithDpi(View view, int densityDpi) {
        BitmapDescriptor descriptor = fromView(view);
        descriptor.getBitmap().setDensity(densityDpi);
        return descriptor;
    }

    public static BitmapDescriptor fromResourceWithDpi(int resourceId, int densityDpi) {
        Context context = SDKInitializer.getContext();
        Bitmap bitmap = null;
        if (context != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = densityDpi;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            if (bitmap == null) {
                Drawable drawable = context.getResources().getDrawable(resourceId, context.getTheme());
                int width = Math.max(1, drawable.getIntrinsicWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return new BitmapDescriptor(bitmap != null ? bitmap : placeholder());
    }

    /** A missing asset gives a 1x1 transparent icon. */
    public static BitmapDescriptor fromAsset(String assetName) {
        Context context = SDKInitializer.getContext();
        Bitmap bitmap = null;
        if (context != null) {
            try (InputStream in = context.getAssets().open(assetName)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
                bitmap = null;
            }
        }
        return new BitmapDescriptor(bitmap != null ? bitmap : placeholder());
    }

    private static Bitmap placeholder() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
