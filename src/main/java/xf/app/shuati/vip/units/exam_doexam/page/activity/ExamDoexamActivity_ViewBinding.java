/*
 * Attaches the exam-taking activity's loading frame, top-bar icons and containers, time text and
 * root frame to its fields. Clicks on the back, menu and time frames and on the btn_next view are
 * routed to onViewClicked. Lookups start from the given source view and throw at once for a
 * missing id or a wrong class. unbind reverses the work by nulling the fields and the target and
 * removing the four click listeners.
 */
package xf.app.shuati.vip.units.exam_doexam.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xf.app.shuati.vip.R;

public class ExamDoexamActivity_ViewBinding implements Unbinder {
  private ExamDoexamActivity target;

  /**
   * These four fields keep fl_back, fl_time, fl_menu and btn_next so unbind can remove their
   * listeners.
   */
  private View view2131296511;

  private View view2131296538;

  private View view2131296529;

  private View view2131296403;

  @UiThread
  public ExamDoexamActivity_ViewBinding(ExamDoexamActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDoexamActivity_ViewBinding(final ExamDoexamActivity target, View source) {
    this.target = target;

    View view;
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The same view object becomes the flBack field and the click source, so both refer to one
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_time, "field 'flTime' and method 'onViewClicked'");
    target.flTime = Utils.castView(view, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
    // btn_next is click-only here: it has a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131296403 = view;
    // Because of debouncing, a fast second tap on any of these views is ignored until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDoexamActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.ivBack = null;
    target.flBack = null;
    target.ivMenu = null;
    target.flMenu = null;
    target.ivTime = null;
    target.flTime = null;
    target.tv_time = null;
    target.topbarUnderline = null;
    target.activityExerDoexercise = null;

    // The listeners are removed before the stored views are dropped, so taps after unbinding do
    // not reach the activity.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
