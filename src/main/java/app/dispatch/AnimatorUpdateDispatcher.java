/*
 * Applies each frame of a ValueAnimator to one of five targets, chosen by kind at construction: a
 * float passed to the TextInputLayout's Q0, a float progress on a bottom sheet's shape background,
 * an integer top or bottom margin on a fragment's root or container, or an alpha set on two views
 * of an overlay. Each instance only ever drives the one target it was built with.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.overlay.OverlayHolder;
import app.shape.ShapeBackgroundDrawable;
import app.shape.ShapeState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;
import com.quatanix.ehr.ui.fragments.mini_player.MiniPlayerFragment;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Selects the branch in onAnimationUpdate; 0 to 3 pick a specific target and any other value
    * falls through to the overlay alpha branch.
    */
   public final int kind;
   /**
    * Cast on every frame to the type its kind expects, so a mismatched pair fails with
    * ClassCastException on the first update.
    */
   public final Object target;

   public AnimatorUpdateDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      // Kinds 0, 1 and the default read the animated value as Float, and kinds 2 and 3 read it as
      // Integer, so the animator must be built with values of the matching type.
      switch (this.kind) {
         case 0:
            TextInputLayout textInputLayout = (TextInputLayout)this.target;
            textInputLayout.Q0.k((Float)valueAnimator.getAnimatedValue());
            return;
         case 1:
            float floatValue = (Float)valueAnimator.getAnimatedValue();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)this.target;
            ShapeBackgroundDrawable background = bottomSheetBehavior.i;
            if (background != null) {
               ShapeState shapeState = background.state;
               // Equal values are skipped, so the drawable is marked dirty and invalidated only
               // when the frame brings a new progress.
               if (shapeState.progress != floatValue) {
                  shapeState.progress = floatValue;
                  background.dirty = true;
                  background.invalidateSelf();
                  break;
               }
            }
            break;
         case 2:
            MessageWidgetFragment messageWidgetFragment = (MessageWidgetFragment)this.target;
            // Updates that arrive while r() or binding is null are dropped rather than
            // dereferencing binding.
            if (messageWidgetFragment.r() != null && messageWidgetFragment.binding != null) {
               int topMargin = (Integer)valueAnimator.getAnimatedValue();
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)((ConstraintLayout)messageWidgetFragment.binding.root).getLayoutParams();
               layoutParams.topMargin = topMargin;
               ((ConstraintLayout)messageWidgetFragment.binding.root).setLayoutParams(layoutParams);
            }
            break;
         case 3:
            MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment)this.target;
            if (miniPlayerFragment.r() != null && miniPlayerFragment.binding != null) {
               int bottomMargin = (Integer)valueAnimator.getAnimatedValue();
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)miniPlayerFragment.binding.container.getLayoutParams();
               layoutParams.bottomMargin = bottomMargin;
               miniPlayerFragment.binding.container.setLayoutParams(layoutParams);
            }
            break;
         default:
            // Maps 0..1 onto the 0..255 alpha range with truncation, e.g. 0.5 gives 127.5 and then
            // 127.
            int alpha = (int)(255.0F * (Float)valueAnimator.getAnimatedValue());
            OverlayHolder overlay = (OverlayHolder)this.target;
            overlay.primaryView.setAlpha(alpha);
            overlay.secondaryView.setAlpha(alpha);
            // canvasView is invalidated once, after both alphas have changed.
            overlay.canvasView.invalidate();
      }
   }
}
