/*
 * Static helpers whose signatures take streams, bitmaps, byte arrays, drawables, a Rect, asset
 * names and resource names. Each method packs its arguments and a fixed number into an Object
 * array and calls cI, cL or cV by return type: cI for int, cL for objects cast to the declared
 * type, cV for void. The class holds no mutable state of its own.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.bangcle.andJni.JniLib1552634389;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageLoader {

    private static final int DEFAULT_FLAG = 1;

    /**
     * Private and not called within the class, so ImageLoader is only ever used through its static
     * methods.
     */
    private ImageLoader() {
    }

    private static int readIntAt(byte[] data, int offset) {
        return JniLib1552634389.cI(new Object[]{data, offset, 772});
    }

    public static Bitmap decodeStream(InputStream input) throws Exception {
        return (Bitmap) JniLib1552634389.cL(new Object[]{input, 773});
    }

    public static StateListDrawable createStateDrawable(Context ctx,
                                                        final Drawable normal,
                                                        final Drawable clicked) {
        // The result of cL is cast to StateListDrawable; a null passes the cast unchanged, while
        // an object of any other type throws ClassCastException here.
        return (StateListDrawable) JniLib1552634389.cL(new Object[]{ctx, normal, clicked, 774});
    }


    private static void fillBitmapBytes(Bitmap bitmap, byte[] pixels) {
        JniLib1552634389.cV(new Object[]{bitmap, pixels, 775});
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        JniLib1552634389.cV(new Object[]{out, value, 776});
    }

    private static void writeRange(byte[] data, int offset, int length) {
        JniLib1552634389.cV(new Object[]{data, offset, length, 777});
    }

    public static void applyBounds(byte[] raw, Rect padding) {
        JniLib1552634389.cV(new Object[]{raw, padding, 778});
    }

    public static Bitmap loadAsset(final String assetName) throws Exception {
        return (Bitmap) JniLib1552634389.cL(new Object[]{assetName, 779});
    }

    public static byte[] toByteArray(Bitmap bmp) throws IOException {
        // The byte[] cast throws ClassCastException if cL returns any other kind of object.
        return (byte[]) JniLib1552634389.cL(new Object[]{bmp, 780});
    }

    public static void recycle(Bitmap bmp) {
        JniLib1552634389.cV(new Object[]{bmp, 781});
    }

    public static Drawable getDrawable(Context context, String name) {
        return (Drawable) JniLib1552634389.cL(new Object[]{context, name, 782});
    }

    public static Bitmap getBitmap(Context context, String name) throws Exception {
        return (Bitmap) JniLib1552634389.cL(new Object[]{context, name, 783});
    }

}
