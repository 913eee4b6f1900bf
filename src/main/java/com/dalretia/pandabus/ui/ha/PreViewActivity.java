/*
 * Shows the "url" extra as a QR code image on a screen that is kept on with brightness raised.
 * onCreate reads the extra, finds the ImageView, and then hands both to createQRImage. That method
 * encodes the text with ZXing into a 250 by 250 matrix and turns each cell into a black or white
 * pixel of a bitmap. It then shows the bitmap in the view.
 */
package com.dalretia.pandabus.ui.ha;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvivo.framework.util.DeviceUtil;

import java.util.Hashtable;

public class PreViewActivity extends Activity {
	protected static final String TAG = PreViewActivity.class.getSimpleName();	
	private String mURL;
	private ImageView imageView;
	private static final int QR_WIDTH = 250;
	private static final int QR_HEIGHT = 250;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.preview_layout);
		 getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
		 // Passes the highest value of 255 to DeviceUtil, so the code stays readable on the
		 // screen.
		 DeviceUtil.setBrightness(this, 255, false);
		 Intent i = getIntent();
		 if(i!=null){
			 String url = i.getStringExtra("url");
			 mURL = url;
		 }
		 initView();
		 // With no "url" extra, or no image view in the layout, the screen opens blank.
		 if(mURL!=null && imageView!=null){
		   createQRImage(mURL,imageView);
		 }
	}	 
	
	private void initView(){
		imageView = (ImageView)findViewById(R.id.qrcodeImageView);
	}
	
	/**
	 * Returns early for a null or empty url. Any encoding or bitmap error is caught and printed,
	 * so the view keeps whatever image it had.
	 */
	public void createQRImage(String url,ImageView imgView)
    {
        try
        {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1)
            {
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // A UTF-8 character set lets non-ASCII text be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            // The pixel grid matches the matrix size asked for, so each matrix cell maps to
            // exactly one pixel.
            int width = QR_WIDTH;
            int height = QR_HEIGHT;
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        // Pixels are stored row by row: at width 250, the cell x = 3, y = 2 goes
                        // to index 2 * 250 + 3 = 503. Set cells become opaque black and the rest
                        // opaque white.
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                    {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            // Offset 0 and stride equal to the width copy the array as whole rows starting at the
            // top left corner.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // 显示到一个ImageView上面
            imgView.setImageBitmap(bitmap);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }	
}
