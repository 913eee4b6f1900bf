/*
 * Starts image capture or selection for a Cordova plugin. startImagePick stores the Cordova
 * context, the plugin and the options in a shared instance. It then either opens the camera
 * activity at once or shows a two-item sheet for camera or gallery. Results return to the plugin
 * with request code 2 for camera or 3 for gallery. camera() is a separate capture path that reuses
 * the stored context and plugin.
 */
package com.xb.manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.xb.picker.ActionSheetDialog;
import com.xb.picker.CameraPickActivity;
import com.xb.picker.ShowImageActivity;

import java.io.File;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class XBImagePicker {
	private static XBImagePicker instance = null;
	private CordovaInterface mContext;
	private CordovaPlugin mPlugin;
	public XBImagePicker(){}

    //单例模式返回类对象
    public static XBImagePicker getInstance(){

        // Created lazily on the first call; the single instance keeps the context and plugin from
        // the latest startImagePick.
        if(instance == null) instance = new XBImagePicker();

        return instance;
    }
    private int mMutil = 0;
    private int mScale = 0;
    private int mPaper = 0;
    public void startImagePick(CordovaInterface context,CordovaPlugin plugin,int ismutil,int scale,int isPaper) {
		this.mContext  = context;
		this.mPlugin   = plugin;
		this.mMutil    = ismutil;
		this.mScale    = scale;
		// With isPaper equal to 1, the sheet is skipped and the camera opens with phone_tag 1; the
		// sheet's camera item passes phone_tag 2 instead.
		if(isPaper == 1){
			final Intent intent = new Intent(context.getActivity(),CameraPickActivity.class);
			intent.putExtra("phone_tag", 1);

            // Cordova sends the result to this plugin's onActivityResult, where the request code
            // tells the two sources apart.
            mContext.startActivityForResult(this.mPlugin,intent, PHOTO_REQUEST_CAMERA);
			return;
		}
        new ActionSheetDialog(context.getActivity())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍摄照片", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                final Intent intent = new Intent(mContext.getActivity(),CameraPickActivity.class);
                                intent.putExtra("phone_tag", 2);

                                 mContext.startActivityForResult(mPlugin,intent, PHOTO_REQUEST_CAMERA);
                            }
                        })
                .addSheetItem("去相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                final Intent intent = new Intent(mContext.getActivity(), ShowImageActivity.class);
                                // The ismutil argument reaches the gallery as its "max" extra.
                                intent.putExtra("max",mMutil);
                                mContext.startActivityForResult(mPlugin,intent, PHOTO_REQUEST_GALLERY);
                            }
                        })
                .show();
	}
	public static final String PHOTO_FILE_NAME = "head_view.jpg";
	public static final int PHOTO_REQUEST_CAMERA = 2;// 拍照
	public static final int PHOTO_REQUEST_GALLERY = 3;// 从相册中选择


	/*
	 * 判断sdcard是否被挂载
	 */
	public static boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 拍照获取图片
	 */
	public void camera() {
		// 执行拍照前，应该先判断SD卡是否存在
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (hasSdcard()) {
			// An output file is set only when storage is mounted; otherwise the intent carries no
			// output location.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
					Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
		}
        // mContext and mPlugin must already be set by startImagePick, or this call fails with a
        // null reference.
        mContext.startActivityForResult(mPlugin,intent, PHOTO_REQUEST_CAMERA);
	}

}
