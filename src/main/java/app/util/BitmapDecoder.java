package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 实现将Base64数据转换为Bitmap
 */
public final class BitmapDecoder {
    @NotNull
    public final static BitmapDecoder INSTANCE = new BitmapDecoder();

    private BitmapDecoder() {
    }

    @Nullable
    public final  Bitmap decodeBase64Bitmap(@Nullable String base64Data) {
        String realData ;

        // Expects "<header>,<payload>" and decodes only the part after the first comma; input
        // without a comma, like null, decodes an empty array, which yields no bitmap.
        if (base64Data == null || StringsKt.split(base64Data, new String[]{","}, false, 0).size() < 2) {
            realData = "";
        } else {
            realData = StringsKt.split(base64Data, new String[]{","}, false, 0).get(1);
        }

        byte[] imageByteArray = Base64.decode(realData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
    }
}
