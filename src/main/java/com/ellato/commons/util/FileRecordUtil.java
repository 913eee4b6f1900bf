/*
 * Line-oriented text file helpers that create a file and its missing directories, append or
 * overwrite lines, read all lines or only the last, and drop or replace the final line in place.
 * The last-line edits use RandomAccessFile to scan backwards from the end one byte at a time, so
 * their cost depends on the last line's length rather than the file size. reWriteEndLine chains
 * deleteEndLine and writeEndLine. Reads and rewrites use UTF-8, except writeLine, which goes
 * through FileWriter and the platform default charset.
 */
package com.ellato.commons.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileRecordUtil {

    public static void createDir(File t) {
        // Recursion creates the ancestors first, because mkdir makes only one level. mkdir's
        // result is ignored.
        if (t.getParentFile() != null && !t.getParentFile().exists()) {
            createDir(t.getParentFile());
        }

        t.mkdir();
    }

    public static boolean createFile(String f) throws IOException {
        File file = new File(f);

        if (!file.exists() && file.getParentFile() != null) {
            createDir(file.getParentFile());
        }

        // Returns false when the file already exists.
        return file.createNewFile();
    }

    public static void deleteEndLine(String fn) throws Exception {
        RandomAccessFile rf = new RandomAccessFile(fn, "rw");
        long len = rf.length();
        long start = rf.getFilePointer();
        // start is 0 for a freshly opened RandomAccessFile, so nextend is the index of the last
        // byte.
        long nextend = (start + len) - 1;

        if (nextend == -1) {
            nextend = 0;
        }

        rf.seek(nextend);

        byte[] bytes = new byte[1];

        // 从文件末开始往前找\r,截掉其后的内容
        while (nextend > start) {
            rf.read(bytes, 0, 1);

            // Truncating at the '\r' removes it and everything after it. For "a\r\nb" (length 4)
            // the scan reads 'b', then '\n', then finds '\r' at index 1 and cuts the file to "a".
            if (bytes[0] == '\r') {
                rf.setLength(nextend - start); // 截为新长度: 指针当前位置-开始位置。
                break;
            }

            nextend--;

            // When no '\r' is found back to index 0, the whole file is emptied.
            if (nextend == 0) { // 文件只有一行,截为0长度
                rf.setLength(0);
            }

            rf.seek(nextend);
        }

        rf.close();
    }
    public static void main(String[] args) throws Exception {
        long t1 = System.currentTimeMillis();

        writeLine("C://cosw//123//123.txt", System.currentTimeMillis() + "",
            true);

        String temp = FileRecordUtil.readLastLine(new File(
                    "C://cosw//123//123.txt"), "UTF-8");
        System.out.println("------temp:" + temp);
        long t2 = System.currentTimeMillis();
        System.out.println(" time:" + (t2 - t1) / 1000 + "s");
    }

    public static void reWriteEndLine(String fn, String str) throws Exception {
        // The deletion must run first so that writeEndLine sees the new last byte when it decides
        // whether to add a line break.
        deleteEndLine(fn);
        writeEndLine(fn, str);
    }

    /**
     * 
     * 描述： 读取文件最后一行数据
     * @param file
     * @param charset
     * @return
     * @throws IOException
     * 
     */
    public static String readLastLine(File file, String charset)
        throws IOException {
        // A missing, directory or unreadable file returns null; an empty file returns "".
        if ((!file.exists()) || file.isDirectory() || !file.canRead()) {
            return null;
        }

        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, "r"); // "r"只读模式

            long len = raf.length();

            if (len == 0L) {
                return ""; // 文件大小为0,直接返回空串
            }

            // Scanning starts one byte before the last, so a trailing '\n' is not taken as the
            // line boundary and stays in the result; "ab\n" returns "ab\n".
            long pos = len - 1;

            while (true) {
                if (pos > 0) { // 当指针位置0,不需要继续向前移动了

                    pos--;
                    raf.seek(pos);

                    // After readByte the pointer sits just past the '\n', which is where the later
                    // read(bytes) starts. For "ab\ncd" the scan stops at index 2 and reads 5 - 2 -
                    // 1 = 2 bytes, giving "cd".
                    if (raf.readByte() != '\n') {
                        continue;
                    }
                }

                if (pos == 0) { // 当pos=0时,就是文件的开头了,也要回退一次指针。
                    raf.seek(0);

                    // If there is no '\n' at all, the whole file is the last line: pos becomes -1,
                    // so the buffer covers all len bytes.
                    if (raf.readByte() != '\n') {
                        raf.seek(0);
                        pos = -1;
                    }
                }

                byte[] bytes = new byte[(int) (len - pos - 1)];
                raf.read(bytes);

                // A null charset decodes with the platform default.
                if (charset == null) {
                    return new String(bytes);
                } else {
                    return new String(bytes, charset);
                }
            }
        } catch (FileNotFoundException e) {
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e2) {
                    ;
                }
            }
        }
    }

    public static List<String> readLines(String f) throws IOException {
        File file = new File(f);
        FileInputStream in = new FileInputStream(file);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                    "UTF-8"));
        List<String> objects = new ArrayList<String>();
        String line = null; 
        while (true) {
            // readLine strips the terminators (\n, \r or \r\n), and an empty file yields an empty
            // list.
            line = reader.readLine();

            if (line == null) {
                break;
            }

            objects.add(line);
        }

        reader.close();
        in.close();

        return objects;
    }

    public static void writeEndLine(String fn, String str) throws Exception {
        RandomAccessFile rf = new RandomAccessFile(fn, "rw");
        long len = rf.length();
        long start = rf.getFilePointer();
        long nextend = (start + len) - 1;

        if (nextend == -1) {
            nextend = 0;
        }

        byte[] bytes = new byte[1];

        // After the last byte is read, the pointer is at the end of the file, so the following
        // write appends.
        rf.seek(nextend);
        rf.read(bytes, 0, 1);

        // Text is added directly to an empty file or after a trailing '\n'; otherwise "\r\n" is
        // inserted first. The text is written as UTF-8.
        if (nextend == 0) {
            rf.write(str.getBytes("UTF-8"));
        } else if (bytes[0] == '\n') {
            rf.write(str.getBytes("UTF-8"));
        } else {
            rf.write(("\r\n" + str).getBytes("UTF-8"));
        }

        rf.close();
    }

    /**
     * 
     * 描述：写一行字符长回车
     * @param f
     * @param str
     * @param append
     * @throws IOException
     * 
     */
    public static void writeLine(String f, String str, boolean append)
        throws IOException {
        createFile(f);

        // The length is taken after createFile, so a file created just now counts as 0 and gets no
        // leading line break.
        long flen = new File(f).length();

        BufferedWriter bw = new BufferedWriter(new FileWriter(f, append));

        // The separator is written before the new text, so this method adds no trailing break.
        // With append false the file is truncated and no separator is written.
        if ((flen != 0) && append) {
            bw.newLine();
        }

        bw.write(str);
        bw.flush();
        bw.close();
    }

    public static void writeLines(List<String> objects, String f)
        throws IOException {
    	
        createFile(f);
        // FileOutputStream without append overwrites the file. Every string, including the last,
        // is followed by the platform line separator.
        FileOutputStream out = new FileOutputStream(new File(f));
        OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8");
        BufferedWriter bw = new BufferedWriter(writer);
        //  write函数不会每次都把内容写入文件,只是写入到了缓冲内存里,到flush函数才真正把内容写进文件。
        for (String str : objects) {
            bw.write(str);
            bw.newLine();
        }
        bw.flush();
        bw.close();

        out.close();
    }
}
