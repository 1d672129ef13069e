/*
 * Draws a logo by handing the canvas to drawables held in a shared LogoContainer. Its useAlternate
 * flag chooses between the alternate background alone and the main background with an optional
 * overlay. Outline queries follow the same choice, so the shape stays in step with what is drawn.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

class LogoDrawable extends Drawable {
   final LogoContainer logo;

   public LogoDrawable(LogoContainer logo) {
      this.logo = logo;
   }

   @Override
   public void draw(Canvas canvas) {
      if (this.logo.useAlternate) {
         if (this.logo.alternateBackground != null) {
            this.logo.alternateBackground.draw(canvas);
         }
      } else {
         if (this.logo.background != null) {
            this.logo.background.draw(canvas);
         }

         // The overlay is drawn after the background so it lands on top, and only while
         // showOverlay is set.
         if (this.logo.overlayBackground != null && this.logo.showOverlay) {
            this.logo.overlayBackground.draw(canvas);
         }
      }

   }

   @Override
   public int getOpacity() {
      return 0;
   }

   @Override
   public void getOutline(Outline outline) {
      // The overlay never supplies the outline; only the chosen base background does.
      if (this.logo.useAlternate) {
         if (this.logo.alternateBackground != null) {
            this.logo.alternateBackground.getOutline(outline);
         }
      } else if (this.logo.background != null) {
         this.logo.background.getOutline(outline);
      }

   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }
}
