/*
 * Centered XPopup dialog that lists page bitmaps in a vertical RecyclerView under a title,
 * scrolled to a chosen page. setData stores the title, list and position in fields that only
 * onCreate reads, so it must be called before the popup is first shown; later calls do not refresh
 * an open popup.
 */
package com.green.watercamera.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.green.watercamera.R;
import com.green.watercamera.adapter.CommentAdapter;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.databinding.PopupPdfCenterBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class CenterPdfPopup extends CenterPopupView {

  private String mTitle;
  private int mPosition;

  PopupPdfCenterBinding binding;
  private List<PictureResultEntity> pictureResultEntities = new ArrayList<>();
  private CommentAdapter<PictureResultEntity> commentAdapter;

  private Context mContext;

  public CenterPdfPopup(Context context) {
    super(context);
    mContext = context;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    binding = PopupPdfCenterBinding.bind(getPopupContentView().findViewById(R.id.ll_permission_alert_content));
    // An empty or null title falls back to the default "PDF预览" label.
    binding.tvTitle.setText(StringUtils.isEmpty(mTitle) ? "PDF预览" : mTitle);
    commentAdapter = new CommentAdapter<PictureResultEntity>(R.layout.item_pdf_item_photo_center, null) {
      @Override
      public void setViewData(BaseViewHolder baseViewHolder, PictureResultEntity pictureResultEntity, int position) {
        // Each row shows only the entity's bitmap; setEvent adds no click handling.
        baseViewHolder.setImageBitmap(R.id.ivQualityItem, pictureResultEntity.bitmap);
      }

      @Override
      public void setEvent(BaseViewHolder baseViewHolder, PictureResultEntity pictureResultEntity, int position) {

      }
    };
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(commentAdapter);
    // The adapter is built with no data and receives the list stored by setData here.
    commentAdapter.setNewData(pictureResultEntities);
    // Jumps without animation to the row at mPosition, which is 0 when setData was never called.
    binding.recyclerView.scrollToPosition(mPosition);
  }

  public void setData(String title, List<PictureResultEntity> data, int currentPosition) {
    mTitle = title;
    pictureResultEntities = data;
    mPosition = currentPosition;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_pdf_center;
  }
}
