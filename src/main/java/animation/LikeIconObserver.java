/*
 * Switches the icon on the view holder's image view between a like and an unlike drawable whenever
 * the observed boolean property changes. The new value picks which icon is shown, and the drawable
 * comes from the moments icon styling in PeltedorConfig or from a bundled resource.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.reflect.v_2;

import account.miles.MathUtils;

import com.appsamurai.peltedor.config.PeltedorConfig;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import xv.a_2;

public final class LikeIconObserver extends a_2 {
    public final Context context;
    public final PeltedorConfig config;
    public final ExtrasDao viewHolder;

    /**
     * The boolean is handed to the superclass as the property's starting value, so this callback
     * runs only on later changes.
     */
    public LikeIconObserver(Boolean bool, ExtrasDao extrasDao, PeltedorConfig
            peltedorConfig, Context context) {
        super(bool);
        this.viewHolder = extrasDao;
        this.config = peltedorConfig;
        this.context = context;
    }

    @Override
    public final void a(v_2 property, Object bool, Object bool2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Unboxing throws a NullPointerException if the new value is null, so the property must
        // always hold true or false.
        boolean booleanValue = (Boolean) bool2;
        ((Boolean) bool).booleanValue();
        Context context = this.context;
        PeltedorConfig peltedorConfig = this.config;
        ExtrasDao extrasDao = this.viewHolder;
        // An icon set in PeltedorConfig takes precedence. The bundled drawable is used only when
        // the config returns null.
        if (booleanValue) {
            // The image view is fetched again on every change instead of being cached in a field.
            AppCompatImageView iconView = ExtrasDao.getIconView(extrasDao);
            Drawable likeIcon = peltedorConfig.getMoments$peltedor_release().getIconStyling$peltedor_release().getStoryLikeIcon$peltedor_release();
            iconView.setImageDrawable(likeIcon != null ? likeIcon : MathUtils.getDrawable(context, R.drawable.st_moments_analytics_like));
        } else {
            AppCompatImageView iconView = ExtrasDao.getIconView(extrasDao);
            Drawable unlikeIcon = peltedorConfig.getMoments$peltedor_release().getIconStyling$peltedor_release().getStoryUnlikeIcon$peltedor_release();
            iconView.setImageDrawable(unlikeIcon != null ? unlikeIcon : MathUtils.getDrawable(context, R.drawable.st_moments_analytics_unlike));
        }
    }
}
