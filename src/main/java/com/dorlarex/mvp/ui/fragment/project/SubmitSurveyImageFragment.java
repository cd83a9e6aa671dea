/*
 * Collects survey photos for SurveyActivity in two grids and pushes them into the presenter's
 * survey request. The top grid holds one slot per label in uploadContent; the bottom grid holds
 * any number of extra images. Tapping a slot sets pickMode and opens the shared image picker or
 * preview popup, and onActivityResult uses pickMode to decide which grid gets the returned images.
 * Data is loaded in onHiddenChanged, which copies the activity's bean into the presenter and
 * rebuilds both grids. Submit, back and "上一步" all run saveData, which writes the extra images into
 * the request and hands it back to the activity before switching steps.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.project.DaggerSurveyImageFramentComponent;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.adapter.project.SurveyImageAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.MFileProvider;

import java.util.ArrayList;
import java.util.List;

public class SubmitSurveyImageFragment extends NormalFragment<SurveyPresenter<SurveyContract.SurveyFragmentView>> implements SurveyContract.SurveyFragmentView {
  @BindView(R.id.toolBar)
  Toolbar toolBar;
  @BindView(R.id.recycler_view_top)
  RecyclerView recyclerViewTop;
  @BindView(R.id.recycler_view_bottom)
  RecyclerView recyclerViewBottom;
  @BindView(R.id.root)
  LinearLayout root;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  private SurveyImageAdapter imageAdapter;
  private ImagePickerWithDeleteAdapter pickerAdapter;
  private PopupOpenImagePickerHelp help;

  /**
   * Labels for the fixed photo slots, handed to the presenter to build the top grid; two labels
   * carry an HTML red asterisk, so the adapter presumably renders them as markup.
   */
  private String[] uploadContent = {"西南角拍摄", "东南角拍摄", "西北角拍摄", "东北角拍摄", "正南角拍摄", "细节拍摄", "电表位置", "逆变器位置", "电缆墙面走线", "定位截图", "<font color='#D62832'>*</font>手工测量表格", "<font color='#D62832'>*</font>瓦槽深度或细节拍摄"};
  /**
   * Remembers which grid opened the picker: 1 for a top slot, 2 for the bottom grid. It stays 0
   * until a tap, and onActivityResult applies nothing while it is 0.
   */
  private int pickMode = 0;

  private void initRecycle() {

    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
    /**
     * 滑动优化
     */
    gridLayoutManager.setSmoothScrollbarEnabled(true);
    recyclerViewTop.setLayoutManager(gridLayoutManager);
    imageAdapter = new SurveyImageAdapter(getContext());
    recyclerViewTop.setAdapter(imageAdapter);

    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
    /**
     * 滑动优化
     */
    gridLayoutManager1.setSmoothScrollbarEnabled(true);
    recyclerViewBottom.setLayoutManager(gridLayoutManager1);
    // Starts empty; the real image list is supplied later by initViewData.
    pickerAdapter = new ImagePickerWithDeleteAdapter(getActivity(), new ArrayList<>(), 0);
    recyclerViewBottom.setAdapter(pickerAdapter);
  }

  private void initViewData() {
    // Runs on every onHiddenChanged call, so both grids are reloaded and both listeners replaced
    // each time the fragment is shown or hidden.
    imageAdapter.setNewData(MFileProvider.checkFileIsExist(mPresenter.getImageData(uploadContent), true));
    pickerAdapter.setImages(MFileProvider.checkFileIsExistII(mPresenter.getOtherImage()));
    //设置监听
    imageAdapter.setListener(new SurveyImageAdapter.OnDisableClickListener(ProjectProgressActivity.isInput) {
      @Override
      public void onClickEnable(int position) {
        if (help == null) {
          help = new PopupOpenImagePickerHelp();
        }
        // An empty url means the slot has no photo yet, so the picker opens with 1 as its
        // argument; otherwise the existing photo is previewed.
        String url = imageAdapter.getData().get(position).getUrl();
        pickMode = 1;
        if (TextUtils.isEmpty(url)) {
          help.openPickerView(getActivity(), 1).show(root);
        } else {
          help.openPreView(url, 0, getActivity());
        }
      }

      @Override
      public void onCancelEnable(int position) {
        // Only the url is cleared; the slot itself stays in the grid, empty.
        imageAdapter.getData().get(position).setUrl(null);
        imageAdapter.notifyDataSetChanged();
      }

      @Override
      public void onDisable(int position) {
        super.onDisable(position);
        if (help == null) {
          help = new PopupOpenImagePickerHelp();
        }
        String url = imageAdapter.getData().get(position).getUrl();
        pickMode = 1;
        if (TextUtils.isEmpty(url)) {
          // In the disabled path an empty slot cannot be filled, only existing photos can be
          // previewed.
          showMessage("回显状态下，无法添加图片");
        } else {
          help.openPreView(url, 0, ProjectProgressActivity.isInput, getActivity());
        }
      }
    });

    pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnDisableRecyclerViewItemClickListener(ProjectProgressActivity.isInput) {
      @Override
      public void onItemClickEnable(View view, int position) {
        if (help == null) {
          help = new PopupOpenImagePickerHelp();
        }
        pickMode = 2;
        // Position -1 opens the picker to add images; any other position previews the whole list
        // starting at that index.
        if (position != -1) {
          help.openPreView(pickerAdapter.getImages(), position, getActivity());
        } else {
          help.openPickerView(getActivity(), -1).show(root);
        }
      }

      @Override
      public void onDisable(View view, int position) {
        super.onDisable(view, position);
        if (help == null) {
          help = new PopupOpenImagePickerHelp();
        }
        pickMode = 2;
        if (position != -1) {
          help.openPreView(pickerAdapter.getImages(), position, ProjectProgressActivity.isInput, getActivity());
        } else {
          showMessage("回显状态下，无法添加图片");
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    //解析图片库返回数据
    if (resultCode == 1004) {
      if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
        switch (pickMode) {
          case 1:
            ArrayList<ImageItem> pickSingleResult = (ArrayList) data.getSerializableExtra("extra_result_items");
            // Only the first picked item is used, and it goes to the slot the adapter recorded in
            // clickPotion; an empty result list would throw here.
            imageAdapter.getData().get(imageAdapter.clickPotion).setUrl(pickSingleResult.get(0).path);
            imageAdapter.notifyDataSetChanged();
            break;
          case 2:
            ArrayList<ImageItem> pickMultiResult = (ArrayList) data.getSerializableExtra("extra_result_items");
            pickerAdapter.addAllImages(pickMultiResult);
            break;
        }
      }
    } else if (resultCode == 1005) {
      if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
        switch (pickMode) {
          case 1:
            ArrayList<ImageItem> pickDeleteMulti = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            // A non-empty list leaves the slot unchanged; an empty one clears its url to "", which
            // the submit check treats the same as null.
            if (pickDeleteMulti.size() == 0) {
              imageAdapter.getData().get(imageAdapter.clickPotion).setUrl("");
              imageAdapter.notifyDataSetChanged();
            }
            break;
          case 2:
            ArrayList<ImageItem> pickDeleteSingle = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            // The preview's returned list replaces the bottom grid's images wholesale.
            pickerAdapter.setImages(pickDeleteSingle);
            break;
        }
      }
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    DaggerSurveyImageFramentComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_survey_image, null);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initRecycle();
    // Both the right text button and the back arrow save first and then return to step 1, so edits
    // survive going back.
    titleConfig = new TitleConfig.builder()
        .setTitle("勘察表提交")
        .setRightDescription("上一步")
        .setRightDescriptionColor(R.color.submit_button_blue)
        .setRightClick(new TitleConfig.onRightClick() {
          @Override
          public void onClick() {
            saveData();
            ((SurveyActivity)getActivity()).showFragmentByPosition(1);
          }
        })
        .setLeftClick(new TitleConfig.onRightClick() {
          @Override
          public void onClick() {
            //返回上一个fragment
            saveData();
            ((SurveyActivity)getActivity()).showFragmentByPosition(1);
          }
        })
        .build();
    onCreateBar(toolBar);
    onCreateRightDescription(toolBar);
    tvSubmit.setOnClickListener(v -> {
      //检查上传照片合规性
      if (TextUtils.isEmpty(imageAdapter.getData().get(0).getUrl())||(SurveyPresenter.showBeveledView&&TextUtils.isEmpty(imageAdapter.getData().get(1).getUrl()))){
        showMessage("必选照片需要填满");
        return;
      }
      // Builds the same extra-file list that saveData builds again below; a null or empty image
      // list becomes an empty list rather than null.
      if (pickerAdapter.getImages() != null && pickerAdapter.getImages().size() > 0) {
        List<UploadFileBean> uploadFileBeans = new ArrayList<>();
        for (ImageItem imageItem : pickerAdapter.getImages()) {
          uploadFileBeans.add(new UploadFileBean(imageItem.path));
        }
        mPresenter.surveyRequestData.setOtherFile(uploadFileBeans);
      } else {
        mPresenter.surveyRequestData.setOtherFile(new ArrayList<>());
      }
      // Moves on to step 3 only after the request has been handed back to the activity.
      saveData();
      ((SurveyActivity)getActivity()).showFragmentByPosition(3);
    });
  }

  /**
   * Converts each extra image path into an UploadFileBean, stores the list on the presenter's
   * request and returns the request to SurveyActivity. It depends on onHiddenChanged having
   * already placed the activity's bean in mPresenter.surveyRequestData.
   */
  public void saveData() {
    if (pickerAdapter.getImages() != null && pickerAdapter.getImages().size() > 0) {
      List<UploadFileBean> uploadFileBeans = new ArrayList<>();
      for (ImageItem imageItem : pickerAdapter.getImages()) {
        uploadFileBeans.add(new UploadFileBean(imageItem.path));
      }
      mPresenter.surveyRequestData.setOtherFile(uploadFileBeans);
    } else {
      mPresenter.surveyRequestData.setOtherFile(new ArrayList<>());
    }
    ((SurveyActivity)getActivity()).updateSurveyResult(mPresenter.surveyRequestData);
  }

  @Override
  public void setData(@Nullable Object data) {
    // Only the string "saveData" has an effect; other strings and non-string data are ignored.
    if (data instanceof String) {
      String s = (String) data;
      switch (s) {
        case "saveData":
          saveData();
          break;
      }
    }
  }

  @Override
  public void showLoading() {
    // The loading dialog is a shared instance shown under the tag "loading" in this fragment's
    // child manager.
    NormalProgressLoading.getInstance().show(getChildFragmentManager(), "loading");
  }

  @Override
  public void hideLoading() {
    NormalProgressLoading.getInstance().dismiss();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Re-reads the shared bean on both hide and show, so the presenter works on the activity's
    // latest copy before the grids are rebuilt.
    mPresenter.surveyRequestData = ((SurveyActivity)getActivity()).getSurveyResultBean();
    initViewData();
  }

  @Override
  public void showMessage(@NonNull String message) {
    CoreUtils.makeText(getActivity(), message);
  }
}
