package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

// SKELETON: to be written (issue 4)
public class StickerView extends View {
    public StickerView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
    }

    public void setOperationListener(OperationListener operationListener) {
    }

    public void setInEdit_inde(boolean inEdit) {
    }

    public interface OperationListener {
    }
}
