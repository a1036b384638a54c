/*
 * An EditText that keeps its text in the shape date-title-name, joined by "-". After each user
 * edit the watcher splits the text into at most three parts, cuts the date to 8 characters, caches
 * the parts in fields and writes the normalized text back. The getters return these cached fields.
 * Each setter changes one field and rebuilds the whole text through refreshDisplay. isUpdating
 * stops the watcher from reacting to the widget's own rewrites.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class SplitThreeEditText extends EditText {

    private static final String SEP = "-";
    private static final int DATE_MAX_LENGTH = 8;

    private String datePart = "";
    private String titlePart = "";
    private String namePart = "";

    /**
     * Field initializers run only after the EditText constructor returns, so selection callbacks
     * fired from inside it would find the parts still null; onSelectionChanged does nothing until
     * init sets isInflateFinish.
     */
    private boolean isUpdating = false;
    private boolean isInflateFinish = false;

    public SplitThreeEditText(Context context) {
        this(context, null);
    }

    public SplitThreeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitThreeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) return;
                handleTextChange(s.toString());
            }
        });
        isInflateFinish = true;
    }

    private void handleTextChange(String text) {
        isUpdating = true;
        int cursor = getSelectionStart();

        // The limit of 3 keeps any further "-" inside the name: "12345678-a-b-c" gives name "b-c".
        // Deleting a separator merges parts: "12-ab-cd" edited to "12ab-cd" gives date "12ab",
        // title "cd" and an empty name, which is rewritten as "12ab-cd-". Text with no "-", such
        // as "abc", becomes "abc--".
        String[] parts = text.split(SEP, 3);

        if (parts.length >= 1) {
            datePart = parts[0];
            if (datePart.length() > DATE_MAX_LENGTH) {
                datePart = datePart.substring(0, DATE_MAX_LENGTH);
            }
        } else {
            datePart = "";
        }

        if (parts.length >= 2) titlePart = parts[1]; else titlePart = "";
        if (parts.length >= 3) namePart = parts[2]; else namePart = "";

        String normalized = datePart + SEP + titlePart + SEP + namePart;

        // These are the offsets of the two separators in normalized. For date "1234" and title
        // "ab" they are 4 and 7.
        int[] segBounds = new int[4];
        segBounds[0] = datePart.length(); // index of first sep
        segBounds[1] = datePart.length() + 1 + titlePart.length(); // index of second sep

        // In the first two branches the cursor is already within its bound and is kept as it is.
        // Only the last branch clamps, to the end of the text when normalizing shortened it.
        int newCursor;
        if (cursor <= segBounds[0]) {
            newCursor = Math.min(cursor, segBounds[0]);
        } else if (cursor <= segBounds[1]) {
            newCursor = Math.min(cursor, segBounds[1]);
        } else {
            newCursor = Math.min(cursor, normalized.length());
        }

        // The text is replaced only when normalizing changed it. That replace fires the watcher
        // again, and isUpdating, still true here, makes it return at once.
        if (!normalized.equals(text)) {
            getText().replace(0, getText().length(), normalized);
        }

        // restore cursor
        setSelection(newCursor);
        isUpdating = false;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if(!isInflateFinish){
            return;
        }
        if(titlePart == null){
            titlePart = "";
        }
        // first is the offset where the title starts and second where the name starts. With date
        // "1234", title "ab" and a non-empty name, a cursor placed at 5 or 8 is moved to 6 or 9.
        // The move is posted so it runs after the current selection change has finished.
        int first = datePart.length() + 1;
        int second = first + titlePart.length() + 1;
        if ((selStart == first && !titlePart.isEmpty()) || (selStart == second && !namePart.isEmpty())) {
            // shift the cursor one position forward when it lands at the start of a non-empty title or name part
            post(() -> setSelection(Math.min(selStart + 1, getText().length())));
        }
    }

    public String getDate() {
        return datePart;
    }

    public String getTitle() {
        return titlePart;
    }

    public String getName() {
        return namePart;
    }

    /**
     * The date is cut to 8 characters, the same limit the watcher applies to typed text.
     */
    public void setDate(String date) {
        if (date == null) date = "";
        // restrict max length immediately
        if (date.length() > DATE_MAX_LENGTH) {
            date = date.substring(0, DATE_MAX_LENGTH);
        }
        datePart = date;
        refreshDisplay();
    }

    public void setTitle(String title) {
        titlePart = title == null ? "" : title;
        refreshDisplay();
    }

    public void setName(String name) {
        namePart = name == null ? "" : name;
        refreshDisplay();
    }

    /**
     * Each setter rewrites the whole text, so the text is rebuilt three times.
     */
    public void setAll(String date, String title, String name) {
        setDate(date);
        setTitle(title);
        setName(name);
    }

    public String getFullText() {
        return datePart + SEP + titlePart + SEP + namePart;
    }

    /**
     * The text is always replaced and the cursor is clamped to the new length. Because the watcher
     * is blocked, a title set with a "-" in it stays whole in titlePart. The next user edit splits
     * the text again, and everything after that "-" moves into the name.
     */
    private void refreshDisplay() {
        isUpdating = true;
        String normalized = datePart + SEP + titlePart + SEP + namePart;
        int cursor = getSelectionStart();
        getText().replace(0, getText().length(), normalized);
        setSelection(Math.min(cursor, normalized.length()));
        isUpdating = false;
    }
}
