/*
 * Binds the answer-card activity's views to its fields and routes clicks on the btn_next button
 * and the fl_left container to its onViewClicked method. The constructor looks up each view by id
 * in the source view and fails at once if one is missing or of the wrong type. unbind nulls the
 * fields and removes both listeners so the activity no longer holds its views.
 */
package xf.app.shuati.vip.units.exam_doexam.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;

import xf.app.shuati.vip.R;

public class ExamAnswerCardActivity_ViewBinding implements Unbinder {
  private ExamAnswerCardActivity target;

  /**
   * Keeps the btn_next view so unbind can clear its listener; the next field does the same for
   * fl_left.
   */
  private View view2131296403;

  private View view2131296522;

  @UiThread
  public ExamAnswerCardActivity_ViewBinding(ExamAnswerCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamAnswerCardActivity_ViewBinding(final ExamAnswerCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMyScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_score_label, "field 'tvMyScoreLabel'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tvExamStatus'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.ivScoreBottom = Utils.findRequiredViewAsType(source, R.id.iv_score_bottom, "field 'ivScoreBottom'", ImageView.class);
    target.ervGroup = Utils.findRequiredViewAsType(source, R.id.erv_group, "field 'ervGroup'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296403 = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    // fl_left has a click handler but no field, so only the stored view reference lets unbind
    // reach it.
    view = Utils.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    view2131296522 = view;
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
    ExamAnswerCardActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvMyScoreLabel = null;
    target.tvRanking = null;
    target.tvTotalScore = null;
    target.tvTime = null;
    target.tvExamStatus = null;
    target.tvMyScore = null;
    target.ivScoreBottom = null;
    target.ervGroup = null;
    target.btnNext = null;
    target.rlScore = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
  }
}
