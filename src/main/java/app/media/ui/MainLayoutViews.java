/*
 * Bundles the child views of one layout into a single immutable holder, so callers reach each view
 * through a named field instead of looking it up. The caller supplies every reference in one
 * positional constructor call, and each is stored as given, with no lookup and no null check.
 */
package app.media.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.quatanix.ehr.ui.components.ImageButtonBase;

public final class MainLayoutViews {
  /**
   * Held as a plain View; nothing here narrows its type, so callers that need a subclass API must
   * cast.
   */
  public final View view;

  /**
   * The thirteen image buttons are numbered by constructor position. The holder attaches no click
   * handling, so any behavior is wired by whoever receives the holder.
   */
  public final ImageButtonBase imageButton1;
  public final ImageButtonBase imageButton2;
  public final ImageButtonBase imageButton3;
  public final ImageButtonBase imageButton4;
  public final ImageButtonBase imageButton5;
  public final ImageButtonBase imageButton6;
  public final ImageButtonBase imageButton7;
  public final ImageButtonBase imageButton8;
  public final ImageButtonBase imageButton9;
  public final ImageButtonBase imageButton10;
  public final ImageButtonBase imageButton11;
  public final ImageButtonBase imageButton12;
  public final ImageButtonBase imageButton13;

  /**
   * Host view for a fragment; the holder keeps only the reference and performs no fragment
   * transactions itself.
   */
  public final FragmentContainerView fragmentContainerView;
  /**
   * Image view names skip from 1 to 10, so match constructor arguments by name rather than by an
   * assumed sequence.
   */
  public final ImageView imageView1;
  public final ImageView imageView10;
  public final ImageView imageView11;
  public final ImageView imageView12;
  public final ImageView imageView13;
  public final ImageView imageView14;
  public final ImageView imageView15;
  public final View lineView2;
  public final View lineView3;
  /**
   * Scroll container reference; scroll position and content are not managed here.
   */
  public final NestedScrollView nestedScrollView;
  public final ProgressBar progressBar;

  /**
   * Both seek bars share one type, so swapping their arguments at the call site compiles silently
   * and binds each to the other's field.
   */
  public final SeekBar seekBar;
  public final SeekBar seekBar2;

  /**
   * Eight text views are passed in a row; a transposed pair still compiles, so call sites must
   * keep the field order.
   */
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;

  /**
   * Layout containers after this one are numbered from 4. This field takes the named
   * constraintLayout argument, which is separate from the leading layout parameter.
   */
  public final ConstraintLayout constraintLayout;
  /**
   * Typed as a plain LinearLayout despite its name, so only LinearLayout methods are available
   * without a cast.
   */
  public final LinearLayout linearLayoutCompat;
  public final ConstraintLayout constraintLayout4;
  public final ConstraintLayout constraintLayout5;
  public final ConstraintLayout constraintLayout6;
  public final ConstraintLayout constraintLayout7;
  public final ConstraintLayout constraintLayout8;
  public final ConstraintLayout constraintLayout9;
  public final ConstraintLayout constraintLayout10;

  /**
   * Positional constructor with long runs of same-typed parameters. The argument order must match
   * exactly, because a transposed argument of the same type still compiles.
   */
  public MainLayoutViews(ConstraintLayout layout, View view, ImageButtonBase imageButton1,
      ImageButtonBase imageButton2, ImageButtonBase imageButton3, ImageButtonBase imageButton4,
      ImageButtonBase imageButton5, ImageButtonBase imageButton6, ImageButtonBase imageButton7,
      ImageButtonBase imageButton8, ImageButtonBase imageButton9, ImageButtonBase imageButton10,
      ImageButtonBase imageButton11, ImageButtonBase imageButton12, ImageButtonBase imageButton13,
      FragmentContainerView fragmentContainerView, ImageView imageView1, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, View lineView2, View lineView3, NestedScrollView nestedScrollView,
      ProgressBar progressBar, SeekBar seekBar, SeekBar seekBar2, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, ConstraintLayout constraintLayout, LinearLayout linearLayoutCompat,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
      ConstraintLayout constraintLayout10) {
    // Each assignment stores one argument reference unchanged; the fields are final, so the holder
    // cannot be rebound after construction.
    this.view = view;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.imageButton8 = imageButton8;
    this.imageButton9 = imageButton9;
    this.imageButton10 = imageButton10;
    this.imageButton11 = imageButton11;
    this.imageButton12 = imageButton12;
    this.imageButton13 = imageButton13;
    this.fragmentContainerView = fragmentContainerView;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.constraintLayout = constraintLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
  }
}
