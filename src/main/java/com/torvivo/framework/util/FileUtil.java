/*
 * Builds the app's storage directories, preferring external storage when it is mounted and falling
 * back to the internal files directory, and copies bundled assets into them. getStorageDir gives
 * the MainAppCache root, and the databases, images/goodslist, apk and config getters nest beneath
 * it, each creating its directory if missing and logging the path. copyFileToExtFile clears and
 * refills databases on the calling thread, then refreshes APKs and goods images on a background
 * thread. The remaining helpers delete trees, copy files and directories, hash a file with MD5 and
 * save a Bitmap as PNG.
 */
package com.torvivo.framework.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.torvivo.framework.log.PalLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileUtil
{

	private static final String TAG = FileUtil.class.getSimpleName();

	public static final String PROPERTIES_SUFFIX = "devices.xml";

	/** vms配置文件 **/
	public static final String PROPERTIES_VMS = "vms.properties";

	/** 商品以及配置信息文件 **/
	public static final String XML_LASTFIX = ".xml";
	public static final String PROPERTIES_CONFIG = "config" + XML_LASTFIX;
	public static final String PROPERTIES_SELLGOODS = "sellgoods_config" + XML_LASTFIX;

	/** 本地存储db的命名规则 **/
	public static final String DB_SUFFIX = "center_";
	public static final String DB_CENTER_NAME = "center.db";
	public static final String DB_SELLV2_NAME = "sellv2.db";
	public static final String DB_ORDER_NAME = "order.db";
	public static final String DB_LASTFIX = ".db";

	/** 主目录 **/
	public static final String MAINAPP_DIR = "MainAppCache";
	public static final String DATABASES_DIR = "databases";
	public static final String IMAGES_DIR = "images";
	public static final String GOODS_DIR = "goodslist";
	public static final String APK_DIR = "apk";
	public static final String PROPERTY_DIR = "config";
	public static final String OFFLINE_ZIP_NAME = "offlineData.zip";

	/** 本地存储图片的的命名规则 **/
	public static final String PIC_LASTFIX = ".img";
	public static final String PIC_DEFAULT = "default" + PIC_LASTFIX;
	
	/** 本地短信指令的图片 **/
	public static final String PIC_EXPLAIN = "sms" +PIC_LASTFIX;

	/**
	 * 获取APK文件存储目录
	 */
	public static File getFileDir(Context context)
	{
		File dir = null;
		// When external storage is mounted, the app-specific external files directory is used;
		// otherwise the internal files directory.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			dir = context.getExternalFilesDir(null);

			if (!dir.exists())
			{
				dir.mkdirs();
			}
		}
		else
		{
			dir = context.getFilesDir();
		}

		PalLog.i(TAG, "MainApp getFileDir:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储目录，用于存放离线包以及压缩包
	 */
	public static File getStorageDir(Context context)
	{
		File dir = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			// The root is MainAppCache at the top of shared external storage; without it, the
			// internal files directory itself is the root, so subdirectories are created directly
			// inside it.
			dir = new File(Environment.getExternalStorageDirectory().getPath(), MAINAPP_DIR);

			if (!dir.exists())
			{
				dir.mkdirs();
			}
		}
		else
		{
			dir = context.getFilesDir();
		}

		PalLog.i(TAG, "MainApp getStorageDir:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储db的路径
	 */
	public static File getExternalDBDir(Context context)
	{
		// Unlike getDBDir, this sits under getFileDir's app-specific directory, not under
		// MainAppCache.
		File dir = new File(getFileDir(context), "databases");

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getExternalDBDir:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储db的路径
	 */
	public static File getDBDir(Context context)
	{
		File dir = new File(getStorageDir(context), DATABASES_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getDBDir:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储db的路径
	 */
	public static String getDBDirPath(Context context)
	{
		// The same directory as getDBDir, since "databases" equals DATABASES_DIR, returned as a
		// path string.
		File dir = new File(getStorageDir(context), "databases");

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getDBDirPath:" + dir.getAbsolutePath());
		return dir.getPath();
	}

	/**
	 * 获取存储图片的路径
	 */
	public static File getImageDir(Context context)
	{
		File dir = new File(getStorageDir(context), IMAGES_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getImageDir:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储图片的路径
	 */
	public static File getGoodsDir(Context context)
	{
		// Goods images nest under images, giving <storage root>/images/goodslist.
		File dir = new File(getImageDir(context), GOODS_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getGoodsDirPath:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储图片的路径
	 */
	public static String getGoodsDirPath(Context context)
	{
		File dir = new File(getImageDir(context), GOODS_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getGoodsDirPath:" + dir.getAbsolutePath());
		return dir.getPath();
	}

	/**
	 * 获取存储apk的路径
	 */
	public static File getApkDir(Context context)
	{
		File dir = new File(getStorageDir(context), APK_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getApkDirPath:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储配置文件的路径
	 */
	public static File getPropertyDir(Context context)
	{
		File dir = new File(getStorageDir(context), PROPERTY_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getPropertyDir:" + dir.getAbsolutePath());
		return dir;
	}

	/**
	 * 获取存储配置文件的路径
	 */
	public static String getPropertyDirPath(Context context)
	{
		File dir = new File(getStorageDir(context), PROPERTY_DIR);

		if (!dir.exists())
		{
			dir.mkdirs();
		}

		PalLog.i(TAG, "MainApp getPropertyDirPath:" + dir.getAbsolutePath());
		return dir.getPath();
	}

	/**
	 * 获取存储离线包文件的路径、离线包保存地址
	 */
	public static File getOfflineDataZipFile(Context context)
	{
		// Only builds the path; the zip file is neither created nor checked.
		return new File(getStorageDir(context), OFFLINE_ZIP_NAME);
	}

	/**
	 * 递归删除文件夹下的所有文件
	 */
	public static void delete(File file)
	{
		// Depth-first: children are removed before their directory, because File.delete fails on a
		// non-empty directory. A missing path does nothing, and each failure is only logged with
		// false, never thrown. If listFiles returns null, no children are visited and the
		// directory delete then fails.
		if (file.exists())
		{
			if (file.isFile())
			{
				boolean flag = file.delete();
				PalLog.d(TAG, file.getAbsolutePath() + " delete " + flag + "!");
			}
			else if (file.isDirectory())
			{
				File childFiles[] = file.listFiles();

				if (childFiles != null && childFiles.length > 0)
				{
					for (int i = 0; i < childFiles.length; i++)
					{
						delete(childFiles[i]);
					}
				}
				boolean flag = file.delete();
				PalLog.d(TAG, file.getAbsolutePath() + " delete " + flag + "!");
			}
		}
	}

	/**
	 * 递归删除文件夹下的所有文件(不包括文件夹本身)
	 */
	public static void deleteButLeftDir(File file)
	{
		// Like delete, but the top directory itself survives; its subdirectories are removed
		// entirely. A plain file passed in is deleted.
		if (file.exists())
		{
			if (file.isFile())
			{
				boolean flag = file.delete();
				PalLog.d(TAG, file.getAbsolutePath() + " delete " + flag + "!");
			}
			else if (file.isDirectory())
			{
				File childFiles[] = file.listFiles();

				if (childFiles != null && childFiles.length > 0)
				{
					for (int i = 0; i < childFiles.length; i++)
					{
						delete(childFiles[i]);
					}
				}
			}
		}
	}

	/**
	 * 将数据库db文件从assets目录中复制到 sdcard
	 */
	public static int copyFileToExtFile(final Context context)
	{
		// 复制到存储目录
		final String dirpath = getStorageDir(context).getPath();// <S>/MainAppCache
		PalLog.d(TAG, "MainApp path:" + dirpath);

		// 清除databases
		deleteButLeftDir(getDBDir(context));
		// The databases directory was just emptied, so the bundled databases are copied afresh, on
		// the calling thread, before this method returns.
		copyDBToSDCard(context, DATABASES_DIR, dirpath);

		// APKs and goods images are cleared and recopied on a new thread, so they may still be
		// copying when this method returns; the result is always 0.
		new Thread(new Runnable()
		{
			public void run()
			{
				// 清除apk,goodslist
				deleteButLeftDir(getApkDir(context));
				deleteButLeftDir(getGoodsDir(context));
				copyAssetsDir(context, APK_DIR, dirpath);// <S>/MainAppCache/apk
				copyAssetsDir(context, GOODS_DIR, dirpath + File.separator + IMAGES_DIR);// <S>/MainAppCache/images/goodslist
			}
		}).start();
		return 0;
	}

	/**
	 * 将配置文件从assets目录中复制到 sdcard
	 */
	public static int copyConfigToExtFile(Context context)
	{
		// 复制到存储目录
		String dirpath = getStorageDir(context).getPath();
		// Only config files missing at the destination are copied; existing ones are kept.
		copyAssetsDir(context, PROPERTY_DIR, dirpath);
		return 0;
	}

	/**
	 * 如果该数据库文件不存在或者文件体积过小，则copy到指定目录
	 */
	private static void copyDBToSDCard(Context context, String dirName, String copyToPath)
	{
		try
		{
			// Mirrors an asset directory into copyToPath: each listed entry missing at the
			// destination is copied, and existing entries are kept, except that an existing
			// center.db is size-checked. An empty asset listing copies nothing. IOExceptions from
			// listing are printed and swallowed.
			File file = new File(copyToPath, dirName);
			if (!file.exists())
			{
				file.mkdirs();
			}

			String assetsFileNames[] = context.getAssets().list(dirName);
			if (assetsFileNames.length > 0)
			{
				for (String file1 : assetsFileNames)
				{
					String DBfileName = dirName + File.separator + file1;
					PalLog.d(TAG, "MainApp DBFileName:" + DBfileName);

					file = new File(copyToPath + File.separator + DBfileName);
					if (!file.exists())
					{
						try
						{
							copyAssetsData(context, DBfileName, copyToPath);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							// Opening a subdirectory as an asset file throws, so a failed copy is
							// retried as a directory copy, which recurses.
							copyAssetsDir(context, DBfileName, copyToPath);
						}
					}
					else if (DB_CENTER_NAME.equals(file1))
					{
						// only for centerDB
						long len = file.length();
						PalLog.d(TAG, "MainApp center.db length: " + len);

						// A center.db below 15 × 1024 = 15,360 bytes is replaced with the bundled
						// one; for example 12,000 bytes is recopied, 20,000 bytes is kept.
						if (file.length() < 15 * 1024)
						{
							// file too small
							file.delete();
							copyAssetsData(context, DBfileName, copyToPath);
						}
					}
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 如果文件不存在，则copy到指定目录
	 */
	private static void copyAssetsDir(Context context, String dirName, String copyToPath)
	{
		try
		{
			// Same walk as copyDBToSDCard without the size check: existing files are never
			// overwritten, and subdirectories are handled through the recursive fallback below.
			File file = new File(copyToPath, dirName);
			if (!file.exists())
			{
				file.mkdirs();
			}

			String assetsFileNames[] = context.getAssets().list(dirName);
			if (assetsFileNames.length > 0)
			{
				for (String file1 : assetsFileNames)
				{
					String assistFileName = dirName + File.separator + file1;
					PalLog.d(TAG, "MainApp AssetsFlieName:" + assistFileName);

					file = new File(copyToPath + File.separator + assistFileName);

					if (!file.exists())
					{
						try
						{
							copyAssetsData(context, assistFileName, copyToPath);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							copyAssetsDir(context, assistFileName, copyToPath);
						}
					}
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 复制文件流
	 * 
	 * @param assetsFileName
	 *            文件assets path
	 */
	private static void copyAssetsData(Context context, String assetsFileName, String copyToPath) throws IOException
	{
		// The destination is copyToPath plus the asset's relative path, so "apk/x" lands at
		// <copyToPath>/apk/x; the parent directory must already exist, which the callers ensure
		// with mkdirs.
		InputStream in = context.getAssets().open(assetsFileName);
		try
		{
			FileOutputStream outPut = new FileOutputStream(copyToPath + File.separator + assetsFileName);
			try
			{
				byte[] buffer = new byte[1024];
				int count = 0;
				// Stops at -1 (end of stream); a 1024-byte buffer never reads 0 bytes, so the > 0
				// test ends at the same point.
				while ((count = in.read(buffer)) > 0)
				{
					outPut.write(buffer, 0, count);
				}
			}
			finally
			{
				outPut.close();
			}
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * 文件复制
	 */
	public static void copyFile(File source, File target)
	{
		try
		{
			// Copies through 5 KB buffered streams and overwrites any existing target. Missing
			// files and read or write errors are printed and swallowed, so the caller gets no sign
			// of failure.
			FileInputStream input = new FileInputStream(source);
			try
			{
				BufferedInputStream inBuff = new BufferedInputStream(input);
				FileOutputStream output = new FileOutputStream(target);
				try
				{
					BufferedOutputStream outBuff = new BufferedOutputStream(output);
					byte[] b = new byte[1024 * 5];
					int len = 0;
					while ((len = inBuff.read(b)) != -1)
					{
						outBuff.write(b, 0, len);
					}
					outBuff.flush();
					inBuff.close();
					outBuff.close();
				}
				finally
				{
					output.close();
				}
			}
			finally
			{
				input.close();
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 文件夹复制
	 */
	public static void copyDirectory(String sourceDir, String targetDir)
	{
		File sDir = new File(sourceDir);
		// A missing source does nothing; otherwise files are copied with copyFile, overwriting
		// targets, and each subdirectory recurses with its name appended to both paths.
		if (sDir.exists())
		{
			File tDir = new File(targetDir);
			if (!tDir.exists())
			{
				tDir.mkdirs();
			}

			File[] files = sDir.listFiles();
			if (files.length > 0)
			{
				for (File file : files)
				{
					if (file.isFile())
					{
						File sourceFile = file;
						File targetFile = new File(tDir.getAbsolutePath() + File.separator + file.getName());
						copyFile(sourceFile, targetFile);
					}
					else
					{
						// 准备复制的源文件夹
						String dir1 = sourceDir + File.separator + file.getName();
						// 准备复制的目标文件夹
						String dir2 = targetDir + File.separator + file.getName();
						copyDirectory(dir1, dir2);
					}
				}
			}
		}
	}

	/**
	 * 文件MD5校验
	 */
	public static String getFileMD5(File file)
	{
		String value = null;

		if (file.isFile())
		{
			byte[] buffer = new byte[1024];
			MessageDigest digest;

			try
			{
				digest = MessageDigest.getInstance("MD5");

				FileInputStream in = new FileInputStream(file);
				try
				{
					int len = 0;
					while ((len = in.read(buffer, 0, 1024)) != -1)
					{
						digest.update(buffer, 0, len);
					}
				}
				finally
				{
					in.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return value;
			}

			// Signum 1 reads the 16 digest bytes as an unsigned number, so a first byte of 0x80 or
			// more does not make the value negative.
			BigInteger bi = new BigInteger(1, digest.digest());

			// Leading zeros are kept, so the hex string is always 32 characters. The result is
			// null when the argument is not a file or reading fails.
			value = String.format("%032x", bi);
		}

		return value;
	}

	/**
	 * 保存Bitmap图片
	 */
	public static int saveBitmap(String filepath, Bitmap bitmap)
	{
		// The parent directory must exist; createNewFile returns false for an existing file, and
		// the FileOutputStream then overwrites it.
		File file = new File(filepath);

		try
		{
			file.createNewFile();
			FileOutputStream fOut = new FileOutputStream(file);
			try
			{
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
				fOut.flush();
			}
			finally
			{
				fOut.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			PalLog.e(TAG, "保存图片时出错：" + e.toString());
		}

		// Returns 0 whether or not saving succeeded; errors are only logged.
		return 0;
	}
}
