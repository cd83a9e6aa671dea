/*
 * Collects the survey photos for an X order in two grids: a top grid of fixed, labelled photo
 * slots and a bottom grid of extra photos, both backed by the viewData of the host
 * SurveyXActivity. Taps open a picker or a preview through PopupOpenImagePickerHelp. Before
 * opening either, the fragment sets pickMode so that onActivityResult knows which grid the
 * returned images belong to. SurveyXActivity.hasModifyRight is passed to both click listeners, and
 * when it is false the toolbar is hidden. The toolbar's right action checks that every slot is
 * filled, copies the extra photos into viewData and asks the activity to post the survey.
 */
package com.dorlarex.mvp.ui.fragment.projectx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.ui.activity.projectx.SurveyXActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.adapter.projectx.SurveyImageXAdapter;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 上传勘察图片（X订单）
 */
public class SubmitSurveyImageXFragment extends NormalFragment implements IView {
    @BindView(R.id.recycler_view_top)
    RecyclerView recyclerViewTop;
    @BindView(R.id.recycler_view_bottom)
    RecyclerView recyclerViewBottom;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.v_top_line)
    View vTopLine;

    private SurveyImageXAdapter imageAdapter;
    private ImagePickerWithDeleteXAdapter pickerAdapter;
    /**
     * Created lazily on the first tap and reused for later pickers and previews.
     */
    private PopupOpenImagePickerHelp help;

    /**
     * Labels for the top slots, read by index in getImageData. Entries 0 to 10 are always used;
     * entry 11 is used only when SurveyXActivity.showBeveledView is true.
     */
    private String[] uploadContent = {"西南角拍摄", "东南角拍摄", "西北角拍摄", "东北角拍摄",
            "正南角拍摄", "细节拍摄", "电表位置", "逆变器位置","电缆墙面走线","定位截图","手工测量表格","瓦槽深度或细节拍摄"};
    // 1: required photo slots (top list), 2: other photos (bottom list)
    private int pickMode = 0;

    /**
     * Both grids use three columns. The bottom adapter starts with an empty list that initViewData
     * fills later, so this method must run before it.
     */
    private void initRecycle() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewTop.setLayoutManager(layoutManager);
        imageAdapter = new SurveyImageXAdapter(getContext());
        recyclerViewTop.setAdapter(imageAdapter);

        GridLayoutManager bottomLayoutManager = new GridLayoutManager(getActivity(), 3);
        bottomLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewBottom.setLayoutManager(bottomLayoutManager);
        pickerAdapter = new ImagePickerWithDeleteXAdapter(getActivity(),new ArrayList<>(),0);
        recyclerViewBottom.setAdapter(pickerAdapter);
    }

    /**
     * Rebuilds both grids from viewData and installs new click listeners. It runs from initData
     * and again on every onHiddenChanged.
     */
    private void initViewData() {
        imageAdapter.setNewData(getImageData(uploadContent));
        pickerAdapter.setImages(getOtherImage());

        // The top-grid listener receives hasModifyRight. Its editing callbacks open the picker or
        // clear a slot, while onDisable can only preview.
        imageAdapter.setListener(new SurveyImageXAdapter.OnDisableClickListener(SurveyXActivity.hasModifyRight) {
            @Override
            public void onClickEnable(int posotion) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = imageAdapter.getData().get(posotion).getUrl();
                // pickMode is set before the popup opens so that onActivityResult routes the
                // result into the top grid.
                pickMode = 1;
                // An empty slot opens the picker with a count of 1. A filled slot previews its
                // single url, starting at index 0.
                if (TextUtils.isEmpty(url)) {
                    help.openPickerView(getActivity(),1).show(root);
                }else{
                    help.openPreView(url,0,getActivity());
                }
            }
            @Override
            public void onCancelEnable(int position) {
                // An emptied slot makes the submit check refuse until it is filled again.
                imageAdapter.getData().get(position).setUrl(null);
                imageAdapter.notifyDataSetChanged();
            }
            @Override
            public void onDisable(int posotion) {
                super.onDisable(posotion);
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = imageAdapter.getData().get(posotion).getUrl();
                pickMode = 1;
                // In this path an empty slot cannot be filled, so only a message is shown. A
                // filled slot is previewed with the extra false argument.
                if (TextUtils.isEmpty(url)) {
                    showMessage("回显状态下，无法添加图片");
                }else{
                    help.openPreView(url,0,false,getActivity());
                }
            }
        });

        pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(SurveyXActivity.hasModifyRight) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                // A position of -1 opens the picker with -1 as its count. Any other position
                // previews the whole extra list, starting at that item.
                if (position != -1) {
                    help.openPreView(pickerAdapter.getImages(),position,getActivity());
                }else{
                    help.openPickerView(getActivity(),-1).show(root);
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
                    help.openPreView(pickerAdapter.getImages(),position,false,getActivity());
                }else{
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }

    /**
     * Routing depends on pickMode. For a picker result, mode 1 writes the first returned path into
     * the slot at imageAdapter.clickPotion, and mode 2 appends all returned images. For a preview
     * result, mode 1 clears that slot only when the returned list is empty, and mode 2 replaces
     * the extra list with the returned one. A result while pickMode is still 0 matches no case and
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004/100: picker result, 1005/101: preview result
        if (resultCode == 1004) {
            // The result code and the matching request code must both agree, and a null intent is
            // skipped.
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {

                switch (pickMode) {
                    case 1:
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        imageAdapter.getData().get(imageAdapter.clickPotion).setUrl(images.get(0).path);
                        imageAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        pickerAdapter.addAllImages(images2);
                        break;
                }
            }
        }else if (resultCode == 1005){
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                switch (pickMode) {
                    case 1:
                        ArrayList<ImageItem> images3 = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        // A returned list with any image leaves the stored url unchanged.
                        if (images3.size() == 0) {
                            imageAdapter.getData().get(imageAdapter.clickPotion).setUrl(null);
                            imageAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2:
                        ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        pickerAdapter.setImages(images2);
                        break;
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_survey_image,null);
    }

    @Override
    public void initData(Bundle bundle) {
        // Adapters must exist before initViewData fills them, so initRecycle runs first.
        initRecycle();
        titleConfig = new TitleConfig.builder()
                .setTitle("勘察表提交")
                .setRightDescription(SurveyXActivity.hasModifyRight?"下一步":null)
                .setRightDescriptionColor(R.color.submit_button_blue)
                .setRightClick(() -> {
                    // Every top slot needs a url. The first empty one stops the submit with a
                    // message, before anything is written to viewData.
                    for (UploadFileBean bean : imageAdapter.getData()) {
                        if (TextUtils.isEmpty(bean.getUrl())) {
                            showMessage("相关照片必须填满");
                            return;
                        }
                    }

                    // Extra photos are converted to UploadFileBean by path. When there are none,
                    // an empty list is stored instead, so the old extras in viewData are replaced
                    // either way.
                    if (pickerAdapter.getImages() != null && pickerAdapter.getImages().size()>0) {
                        List<UploadFileBean> otherFiles = new ArrayList<>();
                        for (ImageItem item : pickerAdapter.getImages()) {
                            otherFiles.add(new UploadFileBean(item.path));
                        }
                        getGlobalData().setOtherFile(otherFiles);
                    }else{
                        getGlobalData().setOtherFile(new ArrayList<>());
                    }

                    ((SurveyXActivity) getActivity()).postSurveyData();
                })
                .setLeftClick(() -> ((SurveyXActivity) getActivity()).changeFragment(1)).build();
        onCreateBar(toolBar);
        onCreateRightDescription(toolBar);
        // Without modify right the toolbar and its divider are hidden, so neither the submit nor
        // the back action on that bar can be reached.
        if (!SurveyXActivity.hasModifyRight) {
            toolBar.setVisibility(View.GONE);
            vTopLine.setVisibility(View.GONE);
        }

        initViewData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(),message);
    }

    /**
     * Names each viewData photo bean from content by fixed index and returns the beans in display
     * order. content needs at least 11 entries, or 12 when showBeveledView is set, otherwise
     * indexing throws. With the flag false the list has 11 slots, starting with the bean named
     * from content[0]. With it true there are 12, and the bean named from content[11] comes first,
     * so every other slot shifts down one position.
     */
    public List<UploadFileBean> getImageData(String ... content) {
        List<UploadFileBean> data = new ArrayList<>();

        getGlobalData().getWsfile().setName(content[0]);
        getGlobalData().getEsfile().setName(content[1]);
        getGlobalData().getWnfile().setName(content[2]);
        getGlobalData().getEnfile().setName(content[3]);
        getGlobalData().getSfile().setName(content[4]);
        getGlobalData().getDetailsFile().setName(content[5]);
        getGlobalData().getMeterLocationFile().setName(content[6]);
        getGlobalData().getNbqLocationFile().setName(content[7]);
        getGlobalData().getMeterLineFile().setName(content[8]);
        getGlobalData().getLocationFile().setName(content[9]);
        getGlobalData().getFormFile().setName(content[10]);

        if (SurveyXActivity.showBeveledView) {
            getGlobalData().getDeptDetailFile().setName(content[11]);
            data.add(getGlobalData().getDeptDetailFile());
        }

        data.add(getGlobalData().getWsfile());
        data.add(getGlobalData().getEsfile());
        data.add(getGlobalData().getWnfile());
        data.add(getGlobalData().getEnfile());
        data.add(getGlobalData().getSfile());
        data.add(getGlobalData().getDetailsFile());
        data.add(getGlobalData().getMeterLocationFile());
        data.add(getGlobalData().getNbqLocationFile());
        data.add(getGlobalData().getMeterLineFile());
        data.add(getGlobalData().getLocationFile());
        data.add(getGlobalData().getFormFile());

        return data;
    }

    public List<ImageItem> getOtherImage() {
        List<ImageItem> otherData = new ArrayList<>();
        // Each stored extra file becomes an ImageItem that carries only its url as path, the type
        // the bottom adapter takes.
        for (UploadFileBean item : getGlobalData().getOtherFile()) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = item.getUrl();
            otherData.add(imageItem);
        }
        return otherData;
    }

    /**
     * When the fragment is detached, a new empty SurveyResultBean is returned, so reads see empty
     * values and writes to it are lost. Otherwise the host must be a SurveyXActivity.
     */
    private SurveyResultBean getGlobalData() {
        if(getActivity() == null){
            return new SurveyResultBean();
        }else {
            return ((SurveyXActivity) getActivity()).viewData;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, since the hidden flag is not checked.
        initViewData();
    }

    public static SubmitSurveyImageXFragment newInstance() {
        return new SubmitSurveyImageXFragment();
    }

    public void setData(Object data) {

    }
}
