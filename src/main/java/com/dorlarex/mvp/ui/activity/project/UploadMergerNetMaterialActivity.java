/*
 * Collects grid-connection materials: a power number and three 3-column image grids, one of fixed
 * single-image slots and two open lists for contract images and optional other images. The
 * adapters are created here but stored on the presenter, which supplies their data and holds the
 * mergerNetBean that the submit fills. Each tap records in pickMode which grid opened the picker
 * or preview, so pickImagesBack and previewImagesBack send the returned images to that grid.
 * ProjectProgressActivity.isInput selects input or view mode: in view mode taps only preview and
 * the submit button is hidden.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.project.DaggerMergerNetComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.presenter.activity.MergerNetPresenter;
import com.dorlarex.mvp.ui.activity.ImageRecyclerActivity;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.adapter.project.SurveyImageAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传并网资料
 */
public class UploadMergerNetMaterialActivity extends ImageRecyclerActivity<MergerNetPresenter> implements ProjectContract.MergerNetView {
    @BindView(R.id.et_number)
    EditText etNumber;

    /**
     * Created on the first tap in any grid, then shared by all three listeners.
     */
    private PopupOpenImagePickerHelp help;

    /**
     * The first grid's data is one UploadFileBean per slot, each holding a single url; the other
     * two grids hold lists of ImageItem.
     */
    private void initRecycler() {
        recyclerViewFirst.setLayoutManager(new GridLayoutManager(getActivity(), 3));//设置布局管理器
        recyclerViewSecond.setLayoutManager(new GridLayoutManager(getActivity(), 3));//设置布局管理器
        recyclerViewThree.setLayoutManager(new GridLayoutManager(getActivity(), 3));//设置布局管理器
        mPresenter.imageAdapter = new SurveyImageAdapter(this.getActivity());
        recyclerViewFirst.setAdapter(mPresenter.imageAdapter);
        mPresenter.pickerAdapter = new ImagePickerWithDeleteAdapter(getActivity(), new ArrayList<>(), 0);
        recyclerViewSecond.setAdapter(mPresenter.pickerAdapter);
        mPresenter.pickerAdapter2 = new ImagePickerWithDeleteAdapter(getActivity(), new ArrayList<>(), 0);
        recyclerViewThree.setAdapter(mPresenter.pickerAdapter2);

        // The boolean ProjectProgressActivity.isInput is passed by value when each listener is
        // built, so these listeners never see a later change of the flag.
        mPresenter.imageAdapter.setListener(new SurveyImageAdapter.OnDisableClickListener(ProjectProgressActivity.isInput) {
            @Override
            public void onClickEnable(int position) {
                //打开相册进行选择图片并预览
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = mPresenter.imageAdapter.getData().get(position).getUrl();
                // pickMode 1 tells pickImagesBack and previewImagesBack that the result belongs to
                // the slot grid.
                pickMode = 1;
                // An empty slot opens the picker; a filled slot previews its single url.
                if (TextUtils.isEmpty(url)) {
                    help.openPickerView(getActivity(), 1).show(root);
                } else {
                    //打开预览
                    help.openPreView(url, 0, getActivity());
                }
            }

            @Override
            public void onCancelEnable(int position) {
                // Clearing the url empties the slot, and the refresh redraws it as empty.
                mPresenter.imageAdapter.getData().get(position).setUrl(null);
                mPresenter.imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDisable(int position) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = mPresenter.imageAdapter.getData().get(position).getUrl();
                pickMode = 1;
                // In view mode an empty slot cannot be filled, so only a message appears; a filled
                // slot previews with the false flag, as the other grids do for read-only preview.
                if (TextUtils.isEmpty(url)) {
                    showMessage("回显状态下，无法添加图片");
                } else {
                    //打开预览
                    help.openPreView(url, 0, false, getActivity());
                }
            }
        });

        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnDisableRecyclerViewItemClickListener(ProjectProgressActivity.isInput) {
            @Override
            public void onItemClickEnable(View view, int position) {
                //预览已选图片，或打开选择器添加合同图片
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                // Position -1 opens the picker to add images; any other position previews the
                // whole contract list, starting at that index.
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, getActivity());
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
                    //只读预览
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, false, getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
        mPresenter.pickerAdapter2.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnDisableRecyclerViewItemClickListener(ProjectProgressActivity.isInput) {
            @Override
            public void onItemClickEnable(View view, int position) {
                //预览已选图片，或打开选择器添加其它图片
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                // Same handling as the contract grid, but pickMode 3 sends the results to the
                // optional third grid.
                pickMode = 3;
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter2.getImages(), position, getActivity());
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
                pickMode = 3;
                if (position != -1) {
                    //只读预览
                    help.openPreView(mPresenter.pickerAdapter2.getImages(), position, false, getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }


    @Override
    public void setViewData(MergerNetBean data) {
        List<UploadFileBean> imageData = mPresenter.getImageData();
        // Only in view mode, and only when the power surface file is missing or has an empty url,
        // this drops the fifth entry of the presenter's list, so that list must then have at least
        // five entries.
        if (!ProjectProgressActivity.isInput && (data.getPowerSurfaceFile() == null || TextUtils.isEmpty(data.getPowerSurfaceFile().getUrl()))) {
            //查看状态下，该文件没有url时不展示
            imageData.remove(4);
        }
        mPresenter.imageAdapter.setNewData(imageData);
        mPresenter.pickerAdapter.setImages(mPresenter.getContractImage());
        mPresenter.pickerAdapter2.setImages(mPresenter.getOtherImage());
        etNumber.setText(data.getPowerNo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMergerNetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_merger_net;
    }

    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title config is set before onCreateBar, and initRecycler runs before
        // getMergerNetData because setViewData writes into the adapters it creates.
        titleConfig = new TitleConfig.builder()
                .setTitle("上传并网资料")
                .build();
        onCreateBar(toolBar);
        initRecycler();
        mPresenter.getMergerNetData();
        tvSecondTitle.setText("发用电合同");
        tvSecondText.setText("要求供电局盖章清晰，有客户签名");
        tvThreeText.setText("选填");
        tvCertain.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
        // The blue background and the submit listener are set only when isSuccess is false.
        if (!isSuccess) {
            tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(getActivity(), R.color.submit_button_blue), ContextCompat.getColor(getActivity(), R.color.submit_button_blue), 4, 1));
            certainListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The length limits are 5 to 20 inclusive and count the trimmed text, so
                    // surrounding spaces do not count. "12345" passes, while "1234" and a
                    // 21-character number fail. The value saved by setPowerNo is also trimmed.
                    String number = etNumber.getText().toString().trim();
                    // Checks stop at the first failure: the number first, then every fixed slot
                    // and the contract grid; the third grid is optional and not checked. Only when
                    // all checks pass is the trimmed number stored on the presenter's
                    // mergerNetBean and posted.
                    if (TextUtils.isEmpty(number) || number.length() > 20 || number.length() < 5) {
                        showMessage("请输入正确的发电户号");
                    } else if (isEmptyWithUploadFileBean(mPresenter.imageAdapter.getData()) || isEmptyWithImageItemBean(mPresenter.pickerAdapter.getImages())) {
                        showMessage("请将信息补充完整");
                    } else {
                        mPresenter.mergerNetBean.setPowerNo(number);
                        mPresenter.postMergerNetData();
                    }
                }
            };
        }
    }

    @Override
    public void pickImagesBack(ArrayList<ImageItem> data, int pickerType) {
        // Routes by pickMode, the grid that opened the picker, not by pickerType. For the slot
        // grid, pickerType 100 writes the first picked path into the slot at clickPotion, 101 with
        // an empty list clears that slot, and a non-empty list on 101 is ignored.
        switch (pickMode) {
            case 1:
                //单选取图
                if (pickerType == 100) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(data.get(0).path);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                } else if (pickerType == 101) {
                    if (data.size() == 0) {
                        mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(null);
                        mPresenter.imageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                //图片多选
                if (pickerType == 100) {
                    // For both open grids, type 100 appends the picked images, and 101 replaces
                    // the list only when the returned list is empty, which clears the grid.
                    mPresenter.pickerAdapter.addAllImages(data);
                } else if (pickerType == 101) {
                    if (data.size() == 0) {
                        mPresenter.pickerAdapter.setImages(data);
                    }
                }
                break;
            case 3:
                //图片多选
                if (pickerType == 100) {
                    mPresenter.pickerAdapter2.addAllImages(data);
                } else if (pickerType == 101) {
                    if (data.size() == 0) {
                        mPresenter.pickerAdapter2.setImages(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void previewImagesBack(ArrayList<ImageItem> data, int ops) {
        // Also routed by pickMode, and only ops 101 changes anything. The slot grid clears the
        // slot at clickPotion when the preview returns null or no images. The two open grids take
        // the returned list as their new content, empty or not.
        switch (pickMode) {
            case 1:
                //单选取图
                if (ops == 101 && (data == null || data.size() == 0)) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(null);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                //图片多选
                if (ops == 101) {
                    if (data != null && data.size() != 0) {
                        mPresenter.pickerAdapter.setImages(data);
                    } else {
                        mPresenter.pickerAdapter.setImages(data);
                    }
                }
                break;
            case 3:
                //图片多选
                if (ops == 101) {
                    if (data != null && data.size() != 0) {
                        mPresenter.pickerAdapter2.setImages(data);
                    } else {
                        mPresenter.pickerAdapter2.setImages(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
