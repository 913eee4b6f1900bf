/*
 * Downloads images over HTTP into a folder under the app's external cache, naming each file by the
 * MD5 digest of its URL, and reports results to callbacks on the main thread. doDownloadImage
 * turns a URL into a key and merges repeat requests for a key still in flight into one callback
 * list. It also records the request ID and save folder so the shared HTTP callback can map each
 * response back to its key. The stream callback writes a temporary file, renames it into place and
 * posts a success or failure message. The main-looper handler then takes the key's callback list
 * out of the pending map and notifies each listener, while getImage checks whether a file is
 * already cached.
 */
package com.torvivo.framework.img;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.torvivo.common.crypto.MD5;
import com.torvivo.net.api.IHttp;
import com.torvivo.net.http.HttpCallBack;
import com.torvivo.net.http.HttpEngine;
import com.torvivo.net.http.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class ImageCacheMgr
{
	protected static final String TAG = ImageCacheMgr.class.getSimpleName();
	public static final int MAX_CACHE_SIZE = 30;
	public static final String FOLDER = "/imgCache";
	private static ImageCacheMgr instance;
	
	protected Context mContext;
	/**
	 * A Vector, so its methods are synchronized; destroy clears it, and getCacheURLList returns
	 * this same list object rather than a copy.
	 */
	List<String> mMemoryCacheURLList;
	/**
	 * Maps a URL's MD5 key to the callbacks waiting on its download; a key being present means a
	 * download is in flight, and the map doubles as the lock for that check-and-add.
	 */
	Hashtable<String, List<ImageCallBack>> mDownloadCallBackMap;
	/**
	 * Maps a key to the save folder passed with its request, read back when the response is
	 * written.
	 */
	Hashtable<String, String> mFolderMap;

	// 缓存目录路径
	private String mCathDirPath = null;

	HttpEngine mHttpEngine;
	/**
	 * Maps an HTTP request ID to the URL key so the shared callback knows which file it is
	 * writing; each entry is removed when the response or error for that ID arrives.
	 */
	Hashtable<Integer, String> mRequestURLMap;

	public ImageCacheMgr(Context context)
	{
		this.mContext = context;
		mMemoryCacheURLList = new Vector<String>();
		mDownloadCallBackMap = new Hashtable<String, List<ImageCallBack>>();
		// The handler is bound to the main looper, so callbacks run on the UI thread whichever
		// thread delivers the HTTP response.
		mDownloadHandler = getDownloadHandler();
	}

	/**
	 * Lazily creates one shared instance; the Context from the first call is kept and contexts
	 * passed later are ignored.
	 */
	public static ImageCacheMgr getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ImageCacheMgr(context);
		}

		return instance;
	}

	/**
	 * After shutdown the engine field is null, so the next doDownloadImage creates a fresh engine.
	 */
	public void destroy()
	{
		mMemoryCacheURLList.clear();

		if (mHttpEngine != null)
		{
			mHttpEngine.shutdown();
			mHttpEngine = null;
		}
	}

	public String getImage(String url)
	{
		return getImageFromFile(url, FOLDER);
	}

	/**
	 * Returns the path of the file named by the URL's MD5 digest if it exists, or null when it
	 * hasn't been downloaded or no cache directory could be resolved.
	 */
	private String getImageFromFile(String url, String folder)
	{
		// 取文件
		String filename = MD5.digest(url);
		File file = getCacheDir(folder);
		
		if (file != null)
		{
			File file1 = new File(file, filename);

			if (file1.exists())
			{
				return file1.getPath();
			}
		}
		return null;
	}

	/**
	 * Resolves the directory once: the first non-empty folderStr is created under the external
	 * cache directory and stored in mCathDirPath, and every later call returns that directory
	 * whatever folderStr is. For example, a first call with "/imgCache" fixes <extCache>/imgCache,
	 * and a later call with "/other" still returns it. Until then, a null or empty folderStr
	 * yields null.
	 */
	protected File getCacheDir(String folderStr)
	{
		File folder = null;

		if (mCathDirPath == null)
		{
			File folder1 = mContext.getExternalCacheDir();
			if (folderStr != null && folderStr.length() > 0)
			{
				folder = new File(folder1, folderStr);
				if (!folder.exists())
				{
					folder.mkdirs();
				}

				mCathDirPath = folder.getPath();
			}
		}
		else
		{
			folder = new File(mCathDirPath);
		}

		return folder;
	}

	protected List<String> getCacheURLList()
	{
		return mMemoryCacheURLList;
	}

	public void doDownloadImage(String url, ImageCallBack callback)
	{
		doDownloadImage(url, FOLDER, callback);
	}

	public void doDownloadImage(String _url, String saveFolder, ImageCallBack callback)
	{
		// The digest is both the de-duplication key and the cached file name.
		String key = MD5.digest(_url);
		String url = _url;
		
		if (mHttpEngine == null)
		{
			mHttpEngine = new HttpEngine(mContext);
		}

		if (mRequestURLMap == null)
		{
			mRequestURLMap = new Hashtable<Integer, String>();
		}
		
		if(mFolderMap == null)
		{
			mFolderMap = new Hashtable<String, String>();
		}

		synchronized (mDownloadCallBackMap)
		{
			// A download for this key is already running, so the callback is just attached,
			// skipping null and duplicates, and one request serves every caller.
			if (mDownloadCallBackMap.containsKey(key))
			{
				List<ImageCallBack> callbackList = mDownloadCallBackMap.get(key);

				if (callback != null && !callbackList.contains(callback))
				{
					callbackList.add(callback);
				}
			}
			else
			{
				Vector<ImageCallBack> callbackList = new Vector<ImageCallBack>();
				mDownloadCallBackMap.put(key, callbackList);

				// 下载图片
				HttpRequest download = new HttpRequest(url);
				download.setHttpCallBack(mDownloadCallback);
				download.setStreamCallBack(true);
				
				if (callback != null)
				{
					callbackList.add(callback);
				}
				
				// The ID-to-key entry is stored before the request is queued, so the callback can
				// find the key however soon the response arrives.
				mRequestURLMap.put(download.getRequestID(), key);
				
				if(saveFolder != null)
				{
					mFolderMap.put(key, saveFolder);
				}

				mHttpEngine.addRequest(download);
				Log.i("ICach", "doDownload add:" + key);
			}
		}
	}

	private Handler mDownloadHandler;

	private Handler getDownloadHandler()
	{
		if (mDownloadHandler == null)
		{
			mDownloadHandler = new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message msg)
				{
					String key = (String) msg.obj;

					List<ImageCallBack> callbacks;

					// Removing the list under the same lock as doDownloadImage means a request for
					// this key arriving afterwards starts a new download instead of joining a
					// finished one.
					synchronized (mDownloadCallBackMap)
					{
						callbacks = mDownloadCallBackMap.get(key);
						mDownloadCallBackMap.remove(key);
					}

					if (callbacks != null && callbacks.size() > 0)
					{
						if (msg.what == DOWNLOAD_SUCCEED)
						{
							// Uses mCathDirPath, the directory getCacheDir gave the writer, with
							// the key as the file name.
							String path = mCathDirPath + "/" + key;

							for (int i = 0; i < callbacks.size(); i++)
							{
								ImageCallBack cb = callbacks.get(i);
								if (cb != null)
								{
									cb.onGetImage(path, key);
								}
							}
						}
						else
						{
							for (int i = 0; i < callbacks.size(); i++)
							{
								ImageCallBack cb = callbacks.get(i);
								cb.onGetError(key);
							}
						}
					}
				}
			};
		}

		return mDownloadHandler;
	}

	/**
	 * Message codes posted to mDownloadHandler by the HTTP callback.
	 */
	private static final int DOWNLOAD_SUCCEED = 0;
	private static final int DOWNLOAD_FAIL = 1;

	private HttpCallBack mDownloadCallback = new HttpCallBack()
	{
		@Override
		public void onReceived(int requestId, InputStream stream, long contentLength, IHttp http)
		{
			String key = mRequestURLMap.get(requestId);
			
			if (key != null)
			{
				String folder = mFolderMap.get(key);
				mRequestURLMap.remove(requestId);
				
				String filename = key;
				File dir = getCacheDir(folder);
				// Data goes to key.tmp and is renamed to key only after the whole stream is
				// written, so getImage never sees a partly written image.
				File tmpFile = new File(dir, filename + ".tmp");
				
				if (tmpFile.exists())
				{
					tmpFile.delete();
				}
				
				try
				{
					FileOutputStream fos = new FileOutputStream(tmpFile);
					try
					{
						byte datas[] = new byte[1024];
						int num;
						
						while ((num = stream.read(datas)) != -1)
						{
							fos.write(datas, 0, num);
							fos.flush();
						}
					}
					finally
					{
						fos.close();
					}
					
					File file = new File(dir, filename);
					
					// An older copy is deleted first because how File.renameTo treats an existing
					// target depends on the platform.
					if (file.exists())
					{
						file.delete();
					}
					
					tmpFile.renameTo(file);
					
					Message msg = mDownloadHandler.obtainMessage(DOWNLOAD_SUCCEED, key);
					mDownloadHandler.sendMessage(msg);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					Log.e("ICach", filename + " err:" + e.toString());

					// On a write failure the handler still removes the key's callback list, so a
					// later request downloads again.
					Message msg = mDownloadHandler.obtainMessage(DOWNLOAD_FAIL, key);
					mDownloadHandler.sendMessage(msg);
				}
			}
		}

		@Override
		public void onReceived(int requestId, byte[] data, IHttp http)
		{
		}

		@Override
		public void onError(int id, int errCode, byte ErrMessage[], IHttp http)
		{
			// Unknown request IDs are ignored; a known one loses its mapping and every callback
			// for its key receives onGetError.
			String key = mRequestURLMap.get(id);
			
			if (key != null)
			{
				Log.e("ICach", key + " onError -->:" + errCode);
				mRequestURLMap.remove(id);
				
				Message msg = mDownloadHandler.obtainMessage(DOWNLOAD_FAIL, key);
				mDownloadHandler.sendMessage(msg);
			}
		}

	};
}
