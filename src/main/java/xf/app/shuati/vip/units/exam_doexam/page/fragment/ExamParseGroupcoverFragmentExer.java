package xf.app.shuati.vip.units.exam_doexam.page.fragment;

/**
 * The group cover on the parse, shown as when doing the exam.
 */
public class ExamParseGroupcoverFragmentExer extends ExamGroupcoverFragmentExer {

    public static ExamParseGroupcoverFragmentExer newInstance(String contentStr) {
        return withContent(new ExamParseGroupcoverFragmentExer(), contentStr);
    }
}
