/*
 * Abstract base that gives setCloseIconTint an empty read(Context, Glide, R$color), so subclasses
 * need not override it.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

public abstract class GlideModuleBase implements setCloseIconTint {
	@Override
	public void read(Context context, Glide glide, R$color color) {
	}
}
