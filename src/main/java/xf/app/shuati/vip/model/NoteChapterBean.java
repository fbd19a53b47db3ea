/*
 * Holds a chapter's counts of wrong questions and of questions to consolidate.
 */
package xf.app.shuati.vip.model;

public class NoteChapterBean {

    public int wrong;
    public int consolidate;
}
