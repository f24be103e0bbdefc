/*
 * Bridges androidx IconCompat and the platform Icon class. The four getters read an Icon's
 * resource id, resource package, type and URI. On API 28 and later they call IconApi28Helper;
 * before that they reflectively call the method of the same name, logging reflective failures
 * through SentryLogcatAdapter and returning a fallback for them. toIcon builds a platform Icon
 * from an IconCompat by switching on its mType and reading mObj1, mInt1 and mInt2 according to
 * that type. It then copies the tint list and tint mode onto the result.
 */
package app.iconcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class IconCompatHelper {
    /**
     * Returns 0 when the reflective call fails for any of the three caught reasons. A
     * NullPointerException from a null obj is not caught.
     */
    public static int getResId(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28Helper.getResId(obj);
        }
        try {
            // Below API 28 the value comes from a public no-argument getResId found on obj's
            // runtime class, with its Integer result unboxed.
            return ((Integer) obj.getClass().getMethod("getResId", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * Follows the same pattern as getResId, but failures yield null.
     */
    public static String getResPackage(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28Helper.getResPackage(obj);
        }
        try {
            return (String) obj.getClass().getMethod("getResPackage", new Class[0]).invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (NoSuchMethodException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon package", e);
            return null;
        }
    }

    /**
     * Follows the same pattern; the fallback is -1, and the log message includes obj's string
     * form.
     */
    public static int getType(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28Helper.getType(obj);
        }
        try {
            return ((Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (InvocationTargetException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (NoSuchMethodException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        }
    }

    /**
     * Follows the same pattern; failures yield null.
     */
    public static Uri getUri(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28Helper.getUri(obj);
        }
        try {
            return (Uri) obj.getClass().getMethod("getUri", new Class[0]).invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (NoSuchMethodException e) {
            SentryLogcatAdapter.e("IconCompat", "Unable to get icon uri", e);
            return null;
        }
    }

    /**
     * Delegates directly to the platform Icon.loadDrawable with the given context.
     */
    public static Drawable loadDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    public static Icon toIcon(IconCompat iconCompat, Context context) {
        Icon createWithBitmap;
        // mType picks the platform factory. Every case except -1 breaks out so the tint steps
        // below apply; -1 returns mObj1 unchanged, with no tint applied.
        switch (iconCompat.mType) {
            case -1:
                return (Icon) iconCompat.mObj1;
            case 1:
                createWithBitmap = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                break;
            case 2:
                createWithBitmap = Icon.createWithResource(iconCompat.getResPackage(), iconCompat.mInt1);
                break;
            case 3:
                // mInt1 and mInt2 are the offset and length within the byte array handed to
                // Icon.createWithData.
                createWithBitmap = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                break;
            case 4:
                // mObj1 holds the URI as a String in this case.
                createWithBitmap = Icon.createWithContentUri((String) iconCompat.mObj1);
                break;
            case 5:
                createWithBitmap = AdaptiveIconHelper.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                break;
            case 6:
                // On API 30 and later the URI is handed to UriIconHelper. Earlier versions decode
                // the image here and so need a context.
                if (Build.VERSION.SDK_INT >= 30) {
                    createWithBitmap = UriIconHelper.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                    break;
                } else if (context != null) {
                    Uri uri = iconCompat.getUri();
                    String scheme = uri.getScheme();
                    InputStream openInputStream;
                    // Both content and file URIs are opened through the content resolver; any
                    // other scheme treats mObj1 as a filesystem path, wrapped by
                    // SentryFileInputStream.
                    if ("content".equals(scheme) || "file".equals(scheme)) {
                        try {
                            openInputStream = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            SentryLogcatAdapter.w("IconCompat", "Unable to load image from URI: " + uri, e);
                            openInputStream = null;
                        }
                    }
                    else {
                        try {
                            Object obj = iconCompat.mObj1;
                            File file = new File((String)obj);
                            openInputStream = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                        } catch (FileNotFoundException e) {
                            SentryLogcatAdapter.w("IconCompat", "Unable to load image from path: " + uri, e);
                            openInputStream = null;
                        }
                    }
                    // The finally block closes the stream even if decoding throws; a failure to
                    // close is logged and not rethrown.
                    if (openInputStream != null) {
                        try {
                            createWithBitmap = AdaptiveIconHelper.createWithAdaptiveBitmap(BitmapFactory.decodeStream(openInputStream));
                        } finally {
                            try {
                                openInputStream.close();
                            } catch (IOException e) {
                                SentryLogcatAdapter.w("IconCompat", "Unable to close image stream: " + uri, e);
                            }
                        }
                        break;
                    } else {
                        throw new IllegalStateException("Cannot load adaptive icon from uri: " + iconCompat.getUri());
                    }
                } else {
                    // Below API 30 a null context is rejected here, before any I/O.
                    throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + iconCompat.getUri());
                }
            default:
                // Any other mType, including 0, is rejected.
                throw new IllegalArgumentException("Unknown type");
        }
        // A null tint list leaves the icon untinted.
        ColorStateList colorStateList = iconCompat.mTintList;
        if (colorStateList != null) {
            createWithBitmap.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = iconCompat.mTintMode;
        // The mode is set only when it differs from IconCompat.DEFAULT_TINT_MODE, so the default
        // is never written explicitly.
        if (mode != IconCompat.DEFAULT_TINT_MODE) {
            createWithBitmap.setTintMode(mode);
        }
        return createWithBitmap;
    }
}
