/*
 * A centred XPopup dialog for building a PDF. It shows editable time, title and name fields above
 * a five-column grid of the given photos, and a tap toggles each photo in or out. onCreate reads
 * the texts, list and four callbacks stored by setData. Every text edit reports all three trimmed
 * fields to the text-change callback. OK sends the chosen photos, in list order, to the choose
 * callback at once, and to the positive callback, together with a name built from the fields,
 * after the popup has closed.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.green.watercamera.R;
import com.green.watercamera.adapter.CommentAdapter;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.databinding.ItemPdfItemPhotoBinding;
import com.green.watercamera.databinding.PopupViewPdfBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * PDF popup: edit the file's date, title and name, and choose which recent photos go in.
 */
public class PDFPopupView extends CenterPopupView {
    /**
     * Initial texts for the three fields, copied into the EditTexts in onCreate.
     */
    private String mTime;
    private String mTitle;
    private String mName;
    /**
     * Replaced by the caller's list in setData; the grid shows this list, and the count divides by
     * its size.
     */
    private List<PictureResultEntity> mList = new ArrayList<>();
    // All photos start chosen; a tap toggles one
    private final Set<PictureResultEntity> mChosen = new HashSet<>();
    private PermissionPositiveInterface positiveInterface;
    private PermissionNegativeInterface negativeInterface;
    private ChosePicInterface choseInterface;
    private TextChangeInterface textChangeInterface;
    private PopupViewPdfBinding binding;

    public PDFPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_pdf;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupViewPdfBinding.bind(getPopupContentView().findViewById(R.id.ll_permission_pdf_content));
        // The texts are set before the watchers are attached, so filling them in triggers no
        // callback.
        binding.etPdfTime.setText(mTime);
        binding.etPdfTitle.setText(mTitle);
        binding.etPdfName.setText(mName);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit in any field reports all three current trimmed values, so
                // textChangeInterface must be set.
                textChangeInterface.setTextChange(text(binding.etPdfTime), text(binding.etPdfTitle), text(binding.etPdfName));
            }
        };
        binding.etPdfTime.addTextChangedListener(watcher);
        binding.etPdfTitle.addTextChangedListener(watcher);
        binding.etPdfName.addTextChangedListener(watcher);

        // Runs when the content is created, so the photos must already be in mList by then.
        mChosen.addAll(mList);
        CommentAdapter<PictureResultEntity> adapter = new CommentAdapter<PictureResultEntity>(R.layout.item_pdf_item_photo, mList) {
            @Override
            public void setViewData(BaseViewHolder baseViewHolder, PictureResultEntity item, int position) {
                ImageView image = ItemPdfItemPhotoBinding.bind(baseViewHolder.itemView).ivQualityItem;
                // Shows the bitmap the entity already holds; nothing is decoded here.
                image.setImageBitmap(item.bitmap);
                // Unchosen photos are dimmed to 30% opacity.
                image.setAlpha(mChosen.contains(item) ? 1f : 0.3f);
            }

            @Override
            public void setEvent(BaseViewHolder baseViewHolder, PictureResultEntity item, int position) {
                baseViewHolder.itemView.setOnClickListener(v -> {
                    // remove returns false when the item was not chosen, and the item is then
                    // added, so a tap toggles it.
                    if (!mChosen.remove(item)) {
                        mChosen.add(item);
                    }
                    // Rebinds only this cell so its opacity updates.
                    notifyItemChanged(position);
                    showChosenNum();
                });
            }
        };
        // Five photos per grid row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerView.setAdapter(adapter);
        // Shows the starting count, e.g. "8/8" for eight photos.
        showChosenNum();

        binding.ok.setOnClickListener(v -> {
            // Chosen photos in shooting order; the file name reads date-title-name
            List<PictureResultEntity> chosen = new ArrayList<>();
            // Walks mList instead of the set, because a HashSet keeps no order.
            for (PictureResultEntity entity : mList) {
                if (mChosen.contains(entity)) {
                    chosen.add(entity);
                }
            }
            // Example: the fields "Day1", "Roof" and "North" give "Day1-Roof-North"; empty fields
            // keep their dashes, so three empty fields give "--".
            String fileName = text(binding.etPdfTime) + "-" + text(binding.etPdfTitle) + "-" + text(binding.etPdfName);
            // The choose callback fires immediately, while the positive callback waits until
            // dismissWith finishes closing.
            choseInterface.setChose(chosen);
            dismissWith(() -> positiveInterface.setPositiveClick(chosen, fileName));
        });
        // Cancel reports only after the popup has fully closed.
        binding.cancel.setOnClickListener(v -> dismissWith(() -> negativeInterface.setNegativeClick()));
        // Back to the camera to take more photos
        binding.addPhoto.setOnClickListener(v -> dismiss());
    }

    private void showChosenNum() {
        // Shows the number chosen out of the total, e.g. 3 of 8 photos gives "3/8".
        binding.pdfNum.setText(mChosen.size() + "/" + mList.size());
        // An empty PDF is not made
        binding.ok.setEnabled(!mChosen.isEmpty());
    }

    private static String text(EditText editText) {
        // Trims like Util.getEditTextString, so a field of spaces counts as empty.
        return editText.getText().toString().trim();
    }

    /**
     * Must be called before the popup is shown; the list is kept by reference.
     */
    public void setData(String time, String title, String name, List<PictureResultEntity> list,
                        PermissionPositiveInterface positiveInterface, PermissionNegativeInterface negativeInterface,
                        ChosePicInterface choseInterface, TextChangeInterface textChangeInterface) {
        // Only stores the values; nothing reaches the views until onCreate copies them in.
        mTime = time;
        mTitle = title;
        mName = name;
        mList = list;
        this.positiveInterface = positiveInterface;
        this.negativeInterface = negativeInterface;
        this.choseInterface = choseInterface;
        this.textChangeInterface = textChangeInterface;
    }

    public interface PermissionPositiveInterface {
        /**
         * Receives the chosen photos and the dash-joined file name after the popup has closed.
         */
        void setPositiveClick(List<PictureResultEntity> chosen, String fileName);
    }

    public interface PermissionNegativeInterface {
        void setNegativeClick();
    }

    public interface ChosePicInterface {
        /**
         * Receives the same chosen list before the positive callback, while the popup is still
         * closing.
         */
        void setChose(List<PictureResultEntity> chosen);
    }

    public interface TextChangeInterface {
        /**
         * Called after every edit in any field, with all three trimmed texts.
         */
        void setTextChange(String time, String title, String name);
    }
}
