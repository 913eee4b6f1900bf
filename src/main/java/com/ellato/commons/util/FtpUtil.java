/*
 * Wraps the JDK-internal sun.net.ftp.FtpClient with helpers for connecting, changing directory,
 * listing, uploading, downloading, renaming and deleting over FTP. A caller opens a client with
 * ftpOpen, passes that same client to each helper, and closes it with ftpClose. All helpers share
 * the client's current remote directory and transfer type, so cd, fileList(client, path) and the
 * recursive copies change what later relative paths resolve against. The private parsers split
 * Unix-style listing lines into fields, which lets downPathFile tell directories from files and
 * rebuild names. Most helpers catch I/O errors and turn them into false, null, an empty list or a
 * console message instead of throwing.
 */
package com.ellato.commons.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import sun.net.TelnetInputStream;
import sun.net.TelnetOutputStream;
import sun.net.ftp.FtpClient;
import sun.net.ftp.FtpLoginException;

/**
 * Holds no state. The instance methods need an object, and the private constructor allows one to
 * be created only inside this class, as main does.
 */
public class FtpUtil
{

	private FtpUtil()
	{
	}

	/**
	 * 试连FTP
	 * 
	 * @param host
	 *            IP地址
	 * @param port
	 *            端口号
	 * @param user
	 *            用户名
	 * @param passwd
	 *            密码
	 */
	public static FtpClient ftpOpen(String host,int port,String user,String passwd) 
	{

		// The client is returned even when connecting or logging in fails. Each failure is only
		// printed, so the caller gets no exception from this method.
		FtpClient client = new FtpClient();

		try
		{
			client.openServer(host, port);

			// 登录
			client.login(user, passwd);

			// Binary (image) type sends file bytes unchanged, with no line-ending conversion.
			client.binary();

		}
		catch (FtpLoginException e)
		{
			System.out.println("登录主机失败，可能是用户名密码错误！");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			System.out.println("登录主机失败，请检验端品是否正确！");
		}
		catch (java.lang.SecurityException e)
		{
			System.out.println("无权连接主机，主确认是否有权限连接主机！");
		}

		return client;

	}
	
	/**
	 * close ftp client
	 * 
	 * @param client
	 */
	public static void ftpClose(FtpClient client)
	{
		try
		{
			// A null client or an already-closed connection is skipped, and any error from closing
			// is swallowed, so this can be called from cleanup code.
			if( client != null && client.serverIsOpen() )
				client.closeServer();
		}
		catch (Exception e)
		{
		}
	}
	

	// test
	public static void main(String[] args) throws Exception {
		new FtpUtil();
		
		FtpClient client = FtpUtil.ftpOpen("10.230.2.12", 21, "ftpuser", "password");

		FtpUtil.cd(client, "/ptout/HMD_BLKLIST/");

		String list = "";
		System.out.println("当前文件列表：\n" + list);

		String pwd1 = FtpUtil.pwd(client);
		System.out.println("当前目录：" + pwd1);
		 
		// fileList(client, path) changes into the path, lists it and changes back, so pwd2 below
		// should match pwd1.
		for(String fileName : FtpUtil.fileList(client , "/ptout/HMD_BLKLIST/")){
			System.out.println("-----"+fileName);
		}
		for(String fileName : FtpUtil.fileNameList(client)){
			System.out.println("fileName:"+fileName);
		}
		 
		// Only names whose whole text matches the pattern are kept, because String.matches anchors
		// at both ends.
		List<String> tlist = FtpUtil.fileNameList(client , "/ptout/HMD_BLKLIST/", "PTDM(.*)");
		System.out.println("----size="+ tlist.size()); 
		for(String fileName : tlist){
			System.out.println("-----"+fileName);
		} 

		String pwd2 = FtpUtil.pwd(client);
		System.out.println("当前目录：" + pwd2);
		
		FtpUtil.ftpClose(client);

	}

	/**
	 * get a inputstream
	 * 
	 * @param client
	 * @param fileName
	 * @return
	 */
	public static InputStream getFile(FtpClient client, String fileName)
	{
		InputStream in = null;
		try
		{
			// Resets binary type before each get, so an earlier switch to ascii (as in buildList
			// or createDir) does not alter the downloaded bytes.
			client.binary();  

			in = client.get(fileName);

		}
		catch (IOException e)
		{
			System.out.println("下载文件:"+ fileName + " 异常");
		}
		// Null means the get failed. The caller owns the returned stream and must close it.
		return in;
	}

	/**
	 * 上传文件
	 * 
	 * @param client
	 * @param in
	 * @param fileName
	 */
	public static void upLoadFile(FtpClient client, InputStream in,
			String fileName)
	{
		TelnetOutputStream os = null;
		DataOutputStream dos = null;
		try
		{
			os = client.put(fileName);
			dos = new DataOutputStream(os);
			// Copies in 128 KB chunks, straight from the caller's stream into the remote file.
			byte[] buf = new byte[128 * 1024];
			int rsize = 0;

			while ((rsize = in.read(buf)) != -1)
			{
				dos.write(buf, 0, rsize);
			}
			// The caller's input stream in is not closed here; only the FTP-side streams are.
			os.close();
			dos.close();

		}
		catch (IOException e)
		{
			System.out.println("上传文件:" + fileName + " 异常,请检查系统.");
		}

	}

	

	/**
	 * 得到当前目录下的文件列表
	 * 
	 * @param client
	 */
	public static List<String> fileList(FtpClient client)
	{
		List<String> fileList = new ArrayList<String>();

		// A null or disconnected client gives an empty list, the same result as a failed listing,
		// so an empty list does not prove the directory is empty.
		if (!isOpen(client))
		{
			return fileList;
		}

		BufferedReader dr = null;
		InputStreamReader df = null;
		try
		{
			// LIST output arrives as one text line per entry in the server's own format, such as
			// Unix ls -l. Lines are kept unparsed and decoded with the platform default charset.
			df = new InputStreamReader(client.list());

			dr = new BufferedReader(df);
			String tem = null;

			while ((tem = dr.readLine()) != null)
			{
				fileList.add(tem);
			}
			return fileList;
		}
		catch (IOException e)
		{
			return fileList;

		}
		finally
		{
			if (dr != null)
			{
				try
				{
					dr.close();
				}
				catch (IOException e)
				{}
			}
			if (df != null)
			{
				try
				{
					df.close();
				}
				catch (IOException e)
				{
					
				}
			}

		}

	}

	
	/**
	 * 得到当前目录下所有的文件列表.
	 * 
	 * @param client
	 *            ftp客户端
	 * @return 返回当前目录下所有的文件列表.
	 */
	public static String fileList2(FtpClient client)
	{
		TelnetInputStream in = null;
		try
		{
			in = client.list();
			StringBuffer strBuf = new StringBuffer();
			for (;;)
			{
				// Each byte becomes one char from 0 to 255. ISO-8859-1 uses the same mapping, so
				// the next step can recover the exact bytes.
				int c = in.read();
				if (c == -1)
				{
					break;
				}
				strBuf.append((char) c);
			}
			in.close();
			// 添加乱码符合处理
			return new String(strBuf.toString().getBytes("iso-8859-1"), "GBK");

		}
		catch (IOException e)
		{
			// Failure gives null here, while fileList gives an empty list.
			return null;

		}

	}

	private boolean isDir(String line)
	{
		// A line counts as a directory when its first field (the permission string, e.g.
		// "drwxr-xr-x") contains 'd'. The line must have at least one field, or get(0) throws.
		return parseLine(line).get(0).toString().indexOf("d") != -1;
	}

	/**
	 * 解析FTP行 所有的元素用空格 分隔.
	 * 
	 * @param line
	 *            要解析的行
	 * @return 返回 解析该行成功后的ArrayList.
	 */

	private ArrayList parseLine(String line)
	{
		ArrayList returnStringList = new ArrayList();
		// StringTokenizer collapses runs of spaces, so aligned columns become clean fields. For
		// example, "-rw-r--r--  1 u g   23 Jun 25 12:23 a b" yields 10 tokens.
		StringTokenizer buf = new StringTokenizer(line, " ");
		while (buf.hasMoreTokens())
		{
			returnStringList.add(buf.nextToken());
		}
		return returnStringList;
	}

	/**
	 * 得到类似下面的行的文件名. lrwxrwxrwx 1 user group 23 Jun 25 12:23
	 * CHANGELOG.DONE
	 * 
	 * @param line
	 *            ftp文件目录行
	 * @return
	 */

	private String getFileName(String line)
	{
		// Index 8 is the first word of the name, after permissions, link count, owner, group, size
		// and the three date fields. Words 9 and later are rejoined with single spaces, so the
		// example line gives "a b". Lines with fewer than nine fields throw here.
		String temp = parseLine(line).get(8).toString();
		int len = parseLine(line).size();
		if ( len > 9)
		{
			for (int i = 9; i < len; i++)
			{
				temp += " " + parseLine(line).get(i).toString();
			}
		}

		return temp;
	}

	/**
	 * 上传一个本地文件到远程主机指定文件
	 * 
	 * @param client
	 *            ftp客户端
	 * @param local
	 *            本地路径
	 * @param file
	 *            远程路径
	 * @return
	 */
	public static boolean putFile(FtpClient client, String file, String local)
	{
		TelnetOutputStream putO = null;

		FileInputStream putIN = null;
		try
		{
			// The remote stream is opened before the local file.
			putO = client.put(file);

			File putFile = new File(local);

			// 读本地文件
			putIN = new FileInputStream(putFile);

			// Copies 1 KB at a time from the local file to the remote stream.
			byte[] b = new byte[1024];

			int j = 0;

			while ((j = putIN.read(b)) != -1)
			{
				putO.write(b, 0, j);

			}
		}
		catch (IOException e)
		{

			return false;
		}
		finally
		{
			try
			{
				putIN.close();
				putO.close();

			}
			catch (Exception e)
			{}
		}
		// Reached once the copy loop ends. Only an IOException during the copy produces false.
		return true;
	}

	/**
	 * 下载远程文件到本地
	 * 
	 * @param client
	 *            ftp客户端
	 * @param local
	 *            本地路径
	 * @param file
	 *            远程路径
	 * @return
	 */

	public static long download(FtpClient client, String file, String local)
			throws Exception
	{
		
		long count =0;
		// 判断ftp客户端是否已经和连接主机打开连接
		if (!isOpen(client))
		{

			// Returns 0 for a closed or null client, which looks the same as downloading an empty
			// file.
			return count;
		}
		TelnetInputStream getIN = null;
		FileOutputStream getO = null;
		try
		{ // 读ftp主机文件
			getIN = client.get(file);
			File getFile = new File(local);
			// 打开本地文件
			getO = new FileOutputStream(getFile);
			// 设定缓存大小
			byte b[] = new byte[1024];
			// 设定每次写入字节数
			int j = 0;
			while ((j = getIN.read(b)) != -1)
			{
				getO.write(b, 0, j);
				// count sums the bytes written, so the return value is the downloaded size.
				count += j;
			}
			getIN.close();
			getO.close();
			return count;
		}
		catch (Exception e)
		{
			// Rethrows so the caller sees the failure, unlike most helpers here, which swallow
			// errors.
			throw e;
		}
		finally
		{
			if (getIN != null)
			{
				getIN.close();
			}
			if (getO != null)
			{
				getO.close();
			}
		}
	}

	public boolean deleteFile(FtpClient client, String targetPathName)
	{

		// Sends a raw DELE command over the control connection.
		client.sendServer("dele " + targetPathName + "\r\n");
		try
		{
			int resCode = client.readServerResponse();
			// 250 is FTP's "requested file action okay, completed" reply. Any other code is
			// printed and gives false.
			if (resCode == 250)
			{
				return true;
			}
			System.out.println(targetPathName + " 删除异常");
		}
		catch (IOException e)
		{
			
		}

		return false;
	}

	/**
	 * 根据查看ftp主机中是否含有该文件或者目录.
	 * 
	 * @param client
	 *            ftp客户端
	 * @return
	 */
	public static boolean isDirExist(FtpClient client, String targetPathName)
	{
		boolean isDirExist = true;
		String pwdStr = null;
		try
		{
			// Existence is inferred from whether cd into the target succeeds. On success the saved
			// directory is restored. If the first cd fails, the directory never changed.
			pwdStr = client.pwd();
			client.cd(targetPathName);
			client.cd(pwdStr);

		}
		catch (Exception e)
		{
			isDirExist = false;
		}
		return isDirExist;
	}

	private static boolean createDir(String localfullpath, FtpClient client)
			throws Exception
	{
		// Sends MKD with the path as given. The reply is read to keep commands and replies paired,
		// but its code is ignored, and the method returns false whenever it returns.
		client.sendServer("MKD " + localfullpath + "\r\n");
		client.binary();
		client.readServerResponse();
		return false;
	}

	public void buildList(FtpClient client, String localpath)
	{
		try
		{
			client.ascii();
			// Splits on "/" and issues XMKD for each growing prefix. "a/b/c" sends XMKD a, XMKD
			// a/b, then XMKD a/b/c, so each parent is created before its child. A leading "/" is
			// dropped by the tokenizer, so prefixes are relative to the current directory.
			StringTokenizer s = new StringTokenizer(localpath, "/"); // "/" as separator
			int l = s.countTokens();
			String pathName = "";
			while (s.hasMoreElements())
			{
				pathName = pathName + (String) s.nextElement();

				try
				{
					client.sendServer("XMKD " + pathName + "\r\n");
				}
				catch (Exception e1)
				{

				}
				// Each reply is read even when it is an error, such as a directory that already
				// exists, so later replies stay in step. Reply codes are not checked.
				client.readServerResponse();
				pathName = pathName + "/";
			}
			// Restores binary type after the ascii switch at the start.
			client.binary();
			return;
		}
		catch (IOException ie)
		{
			return;
		}
	}

	/**
	 * 在服务器上生成一个子目录
	 * 
	 * @param client
	 *            ftp客户端
	 * @param pathName
	 *            在服务器上生成一个目录pathName
	 * @return
	 */
	public boolean createDir(FtpClient client, String pathName)
	{

		try
		{
			client.ascii();
			StringTokenizer s = new StringTokenizer(pathName, "/"); // "/" as separator
			int l = s.countTokens();
			// Prefixes start from the current working directory. With pwd "/home", "x/y" sends MKD
			// /home/x, then MKD /home/x/y.
			pathName = client.pwd();
			while (s.hasMoreElements())
			{
				pathName = pathName + "/" + (String) s.nextElement();
				try
				{
					client.sendServer("MKD " + pathName + "\r\n");
				}
				catch (Exception e1)
				{
					// False only when sending fails. Error replies, such as an existing directory,
					// still end in true.
					return false;
				}
				client.readServerResponse();
			}
			client.binary();
			return true;
		}
		catch (IOException e)
		{
			return false;
		}

	}

	/**
	 * 进入ftp主机指定目录
	 * 
	 * @param client
	 * @param targetdir
	 *            ftp主机上的制定目录
	 */
	public static void cd(FtpClient client, String targetdir)
	{

		try
		{
			// Errors are only printed. The working directory then stays where it was, and later
			// calls run there.
			client.cd(targetdir);

		}
		catch (IOException e)
		{
			System.out.println("FTP 转换到目录" + targetdir + "异常：" + e);
		}
	}

	/**
	 * 进入ftp主机上一级目录
	 * 
	 * @param client
	 */
	public void up(FtpClient client)
	{
		try
		{
			// Does nothing at the root, which servers may report as "/" or "//", so cdUp is never
			// sent there.
			if("/".equals(client.pwd()) || "//".equals(client.pwd())){
				return;
			}	
			client.cdUp();
			
		}
		catch (IOException e)
		{
			System.out.println("FTP 转换到目录上一级异常：" + e);
		}
	}

	/**
	 * 获取当前工作目录
	 * 
	 * @param client
	 */
	public static String pwd(FtpClient client)
	{
		String pwd = null;
		try
		{
			pwd = client.pwd();
		}
		catch (IOException e)
		{
			// Null signals that the server could not be asked for the directory.
			return null;
		}
		return pwd;
	}

	/**
	 * 判断ftp打开是否还有连接
	 * 
	 * @param client
	 * @return
	 */

	public static boolean isOpen(FtpClient client)
	{
		// serverIsOpen reports whether the control connection is open.
		if (client != null && client.serverIsOpen())
		{
			return true;
		}
		return false;

	}
	
	/**
	 * 将远程FTP主机上子目录递归的下载到本地路径deskDir.
	 * 
	 * @param remoteDir
	 *            要下载的远程FTP主机目录
	 * @param deskDir
	 *            下载到本地默认路径
	 * @return 返回true,成功，失败false.
	 */

	public boolean downPathFile(FtpClient client, String remoteDir,
			String deskDir) throws IOException
	{
		boolean flag = true;
		File f = new File(deskDir);
		// Creates the local target directory and any missing parents before the remote listing is
		// read.
		f.mkdirs();
		// Changes into remoteDir; names found in the listing are then resolved against the new
		// working directory.
		cd(client , remoteDir);
		List<String> files = fileList(client);
		for (int i = 0; i < files.size(); i++)
		{
			String linestr = files.get(i);
			// A line with fewer than nine fields, such as the summary "total 12", names no entry.
			if (parseLine(linestr).size() < 9)
			{
				continue;
			}
			String fileNm = getFileName(linestr);
			// The full remote path joins the directory reported by pwd with the name parsed from
			// the listing line.
			String fullFileNm = pwd(client) + "/" + fileNm;
			String localFileNm = "";
			// The substring from the last "/" already starts with a slash. With deskDir "/data/dl"
			// and remote "/pub/a.txt", the local path is "/data/dl/a.txt".
			if (deskDir.lastIndexOf('/') > 0)
			{
				localFileNm = deskDir
						+ fullFileNm.substring(fullFileNm.lastIndexOf("/"),
								fullFileNm.length());
			}
			else
			{
				// 解析ftp主机在linux系统下的目录分隔符
				localFileNm = deskDir
						+ "/"
						+ fullFileNm.substring(fullFileNm.lastIndexOf("/"),
								fullFileNm.length());

			}
			// Skips entries whose local path resolves outside the base. The "." and ".." listing
			// entries resolve to the base or its parent, so they are skipped, which also keeps the
			// recursion from revisiting them.
			if (!isInsideDir(f, new File(localFileNm)))
			{
				continue;
			}
			if (isDir(linestr))
			{

				// The recursion cd's into the subdirectory; the client is taken back to this
				// directory after it, so the entries that follow resolve here.
				String thisDir = pwd(client);
				flag &= downPathFile(client, fullFileNm + "/", localFileNm);
				cd(client, thisDir);
			}
			else
			{
				// flag &= keeps going after a failure, but one false makes the whole result false.
				flag &= downloadFile(client, fullFileNm, localFileNm);
			}

		}
		return flag;
	}

	private static boolean isInsideDir(File base, File target)
			throws IOException
	{
		// Canonical paths resolve ".", ".." and symbolic links. The added separator keeps
		// "/data/dl2" from counting as inside "/data/dl", and the base itself is not inside.
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator))
		{
			basePath = basePath + File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}

	/**
	 * 下载远程文件到本地localFile路径
	 * 
	 * @param client
	 *            ftp客户端
	 * @param remoteFile
	 *            要下载的远程路径
	 * @param localFile
	 *            文件下载到本地路径,并写上全路径
	 * @return true 成功,false失败
	 */
	public boolean downloadFile(FtpClient client, String remoteFile,
			String localFile)
	{
		if (client == null)
		{
			return false;
		}
		RandomAccessFile ranfile = null;
		TelnetInputStream inputstream = null;
		try
		{
			File fd = new File(localFile);
			// "rw" opens an existing file or creates one, and seek(0) overwrites from the start.
			ranfile = new RandomAccessFile(fd, "rw");
			ranfile.seek(0);
			inputstream = client.get(remoteFile);
			DataInputStream dis = new DataInputStream(inputstream);
			int fileint = 0;
			// Reads one byte per call; read returns 0 to 255, or -1 at the end of the stream.
			while ((fileint = dis.read()) >= 0)
			{
				ranfile.write(fileint);
			}
			// Truncates bytes left from an older, longer file. A 100-byte old file overwritten
			// with 60 bytes is cut to 60.
			ranfile.setLength(ranfile.getFilePointer());
			ranfile.close();
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			try
			{
				if (ranfile != null)
				{
					ranfile.close();
				}
				if (inputstream != null)
				{
					inputstream.close();
				}
			}
			catch (IOException e)
			{
			}
		}
		return true;
	}

	/**
	 * 下载远程文件到本地localFile路径
	 * 
	 * @param client
	 *            ftp客户端
	 * @param remoteFile
	 *            要下载的远程路径
	 * @param localFile
	 *            文件下载到本地路径
	 * @return true 成功,false失败
	 */
	public boolean downloadFile(FtpClient client, String remoteFile,
			File localFile)
	{
		if (client == null)
		{
			return false;
		}
		RandomAccessFile ranfile = null;
		TelnetInputStream inputstream = null;
		try
		{
			// Same steps as the String overload, but copies through a 256-byte buffer.
			ranfile = new RandomAccessFile(localFile, "rw");
			ranfile.seek(0);
			inputstream = client.get(remoteFile);
			DataInputStream dis = new DataInputStream(inputstream);
			int fileint = 0;
			byte[] buff = new byte[256];
			while ((fileint = dis.read(buff)) >= 0)
			{
				ranfile.write(buff, 0, fileint);
			}
			ranfile.setLength(ranfile.getFilePointer());
			ranfile.close();
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			try
			{
				if (ranfile != null)
				{
					ranfile.close();
				}
				if (inputstream != null)
				{
					inputstream.close();
				}
			}
			catch (IOException e)
			{
			}
		}
		return true;
	}

	

	/**
	 * 将本地路径递归上传至远端,在localDir目录下的所有
	 * 
	 * @param client
	 *            ftp客户端
	 * @param localDir
	 *            要上传的本地路径
	 * @param remoteDir
	 *            文件上传到远端hu主机路径,并写上全路径
	 * @return true 成功,false失败
	 */
	public boolean upPathFile(FtpClient client, File localDir, String remoteDir)
	{
		boolean flag = true;
		// tmpdir is remoteDir up to its last "/", so "up/a/" gives "up/a", which buildList creates
		// segment by segment. remoteDir must contain a "/", because a -1 index makes substring
		// throw.
		int index = remoteDir.lastIndexOf("/");
		String tmpdir = remoteDir.substring(0, index);
		buildList(client ,tmpdir);
		try
		{
			// listFiles gives null when localDir is not a readable directory. The loop then
			// throws, and the catch turns that into false.
			File[] files = localDir.listFiles();

			for (int i = 0; i < files.length; i++)
			{
				if (files[i].isDirectory())
				{
					// Child names are appended directly, so remoteDir should end with "/". For
					// example, "up/" and child "sub" give "up/sub/".
					if (remoteDir.lastIndexOf('/') > 0)
					{
						flag &= upPathFile(client, files[i], remoteDir
								+ files[i].getName() + "/");
					}
					else
					{
						flag &= upPathFile(client, files[i], remoteDir + "/"
								+ files[i].getName() + "/");
					}
				}
				else
				{

					if (remoteDir.lastIndexOf('/') > 0)
					{
						flag &= uploadFile(client, files[i], remoteDir
								+ files[i].getName());
					}
					else
					{
						flag &= uploadFile(client, files[i], remoteDir + "/"
								+ files[i].getName());
					}
				}
			}
		}
		catch (Exception e)
		{
			flag = false;
		}
		return flag;
	}

	/**
	 * 将本地localFile文件上传到远端remoteFile路径
	 * 
	 * @param client
	 *            ftp客户端
	 * @param localFile
	 *            本地文件路径
	 * @param remoteFile
	 *            上传到 远端路径,并写上全路径
	 * @return true 成功,false失败
	 */
	public boolean uploadFile(FtpClient client, String localFile,
			String remoteFile)
	{
		if (client == null)
		{
			return false;
		}
		RandomAccessFile ranfile = null;
		TelnetOutputStream outputstream = null;
		DataOutputStream outds = null;
		try
		{
			File fd = new File(localFile);
			// Opens read-only. The loop runs while the file pointer is below the length, so it
			// stops before read could return -1.
			ranfile = new RandomAccessFile(fd, "r");
			ranfile.seek(0);
			outputstream = client.put(remoteFile);
			outds = new DataOutputStream(outputstream);
			byte[] buffer = new byte[256];
			while (ranfile.getFilePointer() < ranfile.length())
			{
				int read = ranfile.read(buffer);
				outds.write(buffer, 0, read);
			}
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			// The remote stream is closed before its wrapper. Each close error is swallowed, so
			// the remaining closes still run.
			if (outputstream != null)
			{
				try
				{
					outputstream.close();
				}
				catch (IOException e)
				{
				}
			}
			if (outds != null)
			{
				try
				{
					outds.close();
				}
				catch (IOException e)
				{
				}
			}
			if (ranfile != null)
			{
				try
				{
					ranfile.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		// True once the whole file has been copied without an exception.
		return true;
	}

	/**
	 * 将本地localFile文件上传到远端remoteFile路径
	 * 
	 * @param client
	 *            ftp客户端
	 * @param localFile
	 *            本地文件
	 * @param remoteFile
	 *            上传到 远端路径,并写上全路径
	 * @return true 成功,false失败
	 */
	public boolean uploadFile(FtpClient client, File localFile,
			String remoteFile)
	{
		if (client == null)
		{
			return false;
		}
		RandomAccessFile ranfile = null;
		TelnetOutputStream outputstream = null;
		OutputStream outds = null;
		try
		{

			// Same steps as the String overload, but takes the local File directly.
			ranfile = new RandomAccessFile(localFile, "r");
			ranfile.seek(0);
			outputstream = client.put(remoteFile);
			outds = new DataOutputStream(outputstream);
			byte[] buffer = new byte[256];
			while (ranfile.getFilePointer() < ranfile.length())
			{
				int read = ranfile.read(buffer);
				outds.write(buffer, 0, read);
			}
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			if (outputstream != null)
			{
				try
				{
					outputstream.close();
				}
				catch (IOException e)
				{
				}
			}
			if (outds != null)
			{
				try
				{
					outds.close();
				}
				catch (IOException e)
				{
				}
			}
			if (ranfile != null)
			{
				try
				{
					ranfile.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return true;
	}

	public boolean renameFile(FtpClient client, String sourcepath,
			String targetpath)
	{
		boolean rc = false;
		try
		{
			// Any IOException from the rename produces false; otherwise the result is true.
			client.rename(sourcepath, targetpath);
			rc = true;
		}
		catch (IOException e)
		{
		}
		return rc;
	}
	
	
	/**
	 * 得到当前目录下的文件名称列表
	 * 
	 * @param client
	 * @return
	 * @throws IOException
	 */
	public static List<String> fileNameList(FtpClient client) throws IOException
	{
		List<String> fileList = new ArrayList<String>();
		BufferedReader dr = null;
		InputStreamReader df = null;
		try
		{
			// nameList returns bare names for the directory given by pwd. There is no
			// open-connection check, and an IOException reaches the caller.
			df = new InputStreamReader(client.nameList(pwd(client)));

			dr = new BufferedReader(df);
			String tem = null;

			while ((tem = dr.readLine()) != null)
				fileList.add(tem);
		}
		finally
		{
			if (dr != null)
			{
				try
				{
					dr.close();
				}
				catch (IOException e)
				{
				}
			}
			if (df != null)
			{
				try
				{
					df.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return fileList;
	}	
	
	/**
	 * 得到目录下的文件名称列表
	 * 
	 * @param client
	 * @param path 根目录
	 * @return 目录下的文件名称列表
	 */
	public static List<String> fileNameList(FtpClient client, String path )
	{
		List<String> tlist = new ArrayList<String>();
		try
		{ 
			// Saves the current directory and restores it after listing. If the cd or the listing
			// throws, the restore is skipped, the client may stay in path, and an empty list is
			// returned.
			String bakPath = client.pwd();
			
			client.cd(path);
			
			tlist = fileNameList(client);
			
			client.cd(bakPath);
		}
		catch (Exception e)
		{
		}
		return tlist;
	}
	
	/**
	 * 得到相关目录下所有的文件列表.
	 * 
	 * @param client
	 *            ftp客户端
	 * @return 返回相关目录下所有的文件列表
	 */
	public static List<String> fileList(FtpClient client, String path)
	{
		List<String> tlist = new ArrayList<String>();
		try
		{
			// Same save, cd, list and restore steps as fileNameList(client, path), but returns
			// full LIST lines instead of bare names.
			String bakPath = client.pwd();
			
			client.cd(path);
			
			tlist = fileList(client);
			
			client.cd(bakPath);
		}
		catch (Exception e)
		{
		}
		return tlist;
	}
	
	/**
	 * 下载文件到outputstream,简单模式,需稳定性和性能测试
	 *
	 * @param client
	 * @param targetFileName
	 * @param out
	 */
	public static void downloadFile(FtpClient client,String targetFileName,OutputStream out){
		try
		{
			TelnetInputStream in = client.get(targetFileName);
			byte[] buf = new byte[512];
			for (;;)
			{
				// Reads up to 512 bytes per call; -1 marks the end of the remote file.
				int k = in.read(buf, 0, buf.length);
				if (k == -1)
				{
					break;
				}
				out.write(buf, 0, k);
			}
			// The caller's stream is closed on success. A failure is reported by the message below.
			out.close();
			in.close();
		}
		catch (Exception e)
		{
			System.out.println("下载文件:"+ targetFileName + " 异常");
		}
	}
	
	/**
	 * FTP 获取文件名称列表
	 * @param client
	 * @param rootPath
	 * @param fileNameRegex
	 * @return
	 */
	public static List<String> fileNameList(FtpClient client, String rootPath , String fileNameRegex)
	{
		// 获得根目录文件列表
		List<String> tlist = fileNameList(client, rootPath);
		
		List<String> flist = new ArrayList<String>();
		// A null or blank pattern returns the full unfiltered list.
		if (fileNameRegex == null || fileNameRegex.trim().length() == 0)
		{
			return tlist;
		}

		// 过滤不需要处理的文件
		for (String name : tlist)
		{
			// The whole name must match. "PTDM(.*)" accepts "PTDM01.txt" but rejects
			// "xPTDM01.txt".
			if (name.matches(fileNameRegex))
			{
				flist.add(name);
			}
		}
		return flist;
	}
	
	
}
