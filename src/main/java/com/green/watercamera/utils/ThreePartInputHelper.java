/*
 * Keeps an EditText in the form "first - title - last", three parts joined by " - ". The first
 * part is coloured blue, the title black and underlined, and the last part green. A TextWatcher
 * does the work. beforeTextChanged records the cursor and, for a one-character delete, checks
 * whether it touches a separator. afterTextChanged then reparses the text and rewrites it with
 * styles through applyTextAndStyle; text that no longer matches is replaced with the empty
 * skeleton " -  - ". The isSelfChange flag is raised around the helper's own setText calls so the
 * watcher skips them. setInitData fills the first and last parts, leaving the title empty, and
 * getParts and isTitleUserInput read the result back.
 */
package com.green.watercamera.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThreePartInputHelper {
    // 实时校验标记，防止循环更新
    private boolean isSelfChange = false;
    /**
     * Cursor position recorded before each edit; afterTextChanged restores it when a separator
     * delete is reverted.
     */
    private int originalCursorPos = 0;
    // 删到分隔符时删除前的文本，afterTextChanged 用它撤回
    private String revertText;

    // 最近一次记录的有效标题
    private String lastValidTitle = "";
    // 用户输入标志
    private boolean titleUserInput = false;

    private static final String SEP = " - ";
    private static final int SEP_LEN = SEP.length(); // 3
    /**
     * The lazy groups end the first and second parts at the first two occurrences of " - ". So "a
     * - b - c - d" splits into "a", "b" and "c - d". A " - " typed into the last part stays inside
     * it, but one typed into an earlier part shifts the split. "." does not match line breaks, so
     * multi-line text never matches.
     */
    private static final Pattern PATTERN = Pattern.compile("^(.*?) - (.*?) - (.*)$");

    private final EditText et;

    public ThreePartInputHelper(EditText editText) {
        this.et = editText;
        this.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                originalCursorPos = et.getSelectionStart();
                // Only single-character deletions are checked here; a multi-character delete is
                // left to the repair in afterTextChanged.
                if (count > 0 && after == 0) {
                    if (count > 1) {
                        return;
                    }
                    String text = s.toString();
                    Matcher matcher = PATTERN.matcher(text);
                    if (matcher.matches()) {
                        // For "ab - cd - e": firstEnd is 2, firstSepEnd 5, secondEnd 7 and
                        // secondSepEnd 10, so the separators occupy [2,5) and [7,10).
                        int firstEnd = matcher.group(1).length();
                        int firstSepEnd = firstEnd + SEP_LEN;
                        int secondEnd = firstSepEnd + matcher.group(2).length();
                        int secondSepEnd = secondEnd + SEP_LEN;

                        // Deleting the first character of the title or of the last part sets
                        // isSelfChange. afterTextChanged then lets the edit stand without
                        // reparsing or restyling.
                        if (start == firstSepEnd) {
                            isSelfChange = true;
                            return;
                        }
                        if (start == secondSepEnd) {
                            isSelfChange = true;
                            return;
                        }

                        // Deleting inside a separator is reverted: afterTextChanged puts this text
                        // back.
                        boolean needRevert = rangeIntersect(start, start + count, firstEnd, firstSepEnd) ||
                                rangeIntersect(start, start + count, secondEnd, secondSepEnd);

                        // revertText stays null when the deleted character lies inside a part, so
                        // afterTextChanged parses the edited text instead.
                        if (needRevert) revertText = text;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // A flag set by beforeTextChanged, or by the helper's own setText, causes exactly
                // one change to be skipped, and the flag is cleared here.
                if (isSelfChange) {
                    isSelfChange = false;
                    return;
                }

                // A reverted delete puts back the text and cursor from before it.
                String text = revertText != null ? revertText : s.toString();
                int cursorPos = revertText != null ? originalCursorPos : et.getSelectionStart();
                // Cleared before reparsing, so the saved text applies to one change only.
                revertText = null;
                Matcher matcher = PATTERN.matcher(text);

                if (matcher.matches()) {
                    String first = matcher.group(1);
                    String title = matcher.group(2);
                    String last = matcher.group(3);

                    // 记录用户输入的有效标题
                    if (!title.trim().isEmpty()) {
                        // 检查是否是用户手动修改的标题
                        if (!title.equals(lastValidTitle)) {
                            titleUserInput = true;
                        }
                        // Only a non-blank title updates lastValidTitle. Clearing the title leaves
                        // both lastValidTitle and titleUserInput as they were. After setInitData,
                        // typing "x" differs from "" and so sets the flag.
                        lastValidTitle = title;
                    }

                    // When the pattern matched, rebuild equals text, because the groups and
                    // separators make up the whole string.
                    String rebuild = first + SEP + title + SEP + last;
                    // Rewritten with the parts styled.
                    applyTextAndStyle(rebuild, cursorPos);
                } else {
                    // Text that has lost a separator, for example after a selection was deleted
                    // across one, is replaced by the empty skeleton and the typed text is
                    // discarded.
                    recoverStructure(text);
                }
            }
        });

        this.et.setOnFocusChangeListener((view, hasFocus) -> {});
    }

    /**
     * Ranges are half-open: [1,3) and [3,6) do not intersect, while [2,4) and [3,6) do.
     */
    private boolean rangeIntersect(int thisStart, int thisEnd, int otherStart, int otherEnd) {
        return thisEnd > otherStart && otherEnd > thisStart;
    }

    private void recoverStructure(String illegalText) {
        if (isSelfChange) return;

        isSelfChange = true;
        // This skeleton has three empty parts and matches PATTERN, so applyTextAndStyle accepts
        // it; the cursor goes to 0, the start of the first part.
        String defaultText = " -  - ";
        applyTextAndStyle(defaultText, 0);
        isSelfChange = false;
    }

    private void applyTextAndStyle(String text, int cursorPos) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        Matcher matcher = PATTERN.matcher(text);

        // Text that does not match is left as it is, without styles.
        if (!matcher.matches()) return;

        String first = matcher.group(1);
        String title = matcher.group(2);
        String last = matcher.group(3);

        int firstEnd = first.length();
        int firstSepEnd = firstEnd + SEP_LEN;
        int titleLen = title.length();
        int titleEnd = firstSepEnd + titleLen;
        int secondSepEnd = titleEnd + SEP_LEN;
        int lastEnd = text.length();

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
        ssb.setSpan(blueSpan, 0, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (titleLen > 0) {
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.BLACK);
            ssb.setSpan(blackSpan, firstSepEnd, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            ssb.setSpan(underlineSpan, firstSepEnd, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.GREEN);
        ssb.setSpan(greenSpan, secondSepEnd, lastEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Cursor is moved out of separators: inside the first gap it goes to firstEnd, inside the
        // second to titleEnd; within a part, its start included, it stays.
        if (cursorPos >= 0 && cursorPos <= firstEnd) {
            cursorPos = Math.max(0, Math.min(cursorPos, firstEnd));
        } else if (cursorPos >= firstEnd && cursorPos < firstSepEnd) {
            cursorPos = firstEnd;
        } else if (cursorPos >= firstSepEnd && cursorPos <= titleEnd) {
            cursorPos = Math.max(firstSepEnd, Math.min(cursorPos, titleEnd));
        } else if (cursorPos >= titleEnd && cursorPos < secondSepEnd) {
            cursorPos = titleEnd;
        } else if (cursorPos >= secondSepEnd && cursorPos <= lastEnd) {
            cursorPos = Math.max(secondSepEnd, Math.min(cursorPos, lastEnd));
        }

        // The watcher runs inside et.setText, sees isSelfChange and returns, so the rewrite does
        // not trigger another parse.
        isSelfChange = true;
        et.setText(ssb);
        et.setSelection(cursorPos);
        isSelfChange = false;
    }

    // 初始化数据并重置标题跟踪
    public void setInitData(String bigScene, String special) {
        // 重置状态
        lastValidTitle = "";
        titleUserInput = false;

        String defaultTitle = "";
        // A bigScene containing " - " shifts the split. With bigScene "a - b", getParts returns
        // "a" as the first part and "b" as the title.
        String text = bigScene + SEP + defaultTitle + SEP + special;
        // setText here installs plain text without spans; styling happens on the next edit.
        isSelfChange = true;
        et.setText(text);
        // The cursor lands at the start of the empty title, for example at 5 for bigScene "ab".
        int middlePos = bigScene.length() + SEP_LEN;
        et.setSelection(middlePos);
        isSelfChange = false;
    }

    public String[] getParts() {
        String text = et.getText().toString();
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            return new String[]{
                    matcher.group(1),
                    matcher.group(2),
                    matcher.group(3)
            };
        }
        // Returns three empty strings when the text has lost its structure, so callers always get
        // an array of length 3.
        return new String[]{"", "", ""};
    }

    // 检查标题是否有用户输入
    public boolean isTitleUserInput() {
        return titleUserInput;
    }

    // 重置标题输入标志
    public void resetTitleInputFlag() {
        // lastValidTitle is kept, so retyping the same title does not set the flag again.
        titleUserInput = false;
    }
}
