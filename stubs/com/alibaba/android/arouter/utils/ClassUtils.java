// Stand-in for ARouter's ClassUtils, the host part that lists the app's classes: a JVM host has no dex files, so the route classes are listed from the class path.
package com.alibaba.android.arouter.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class ClassUtils {

    /** The names of the classes in package packageName that the class path holds (folders and jars). */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String folder = packageName.replace('.', '/') + '/';
        Set<String> classNames = new HashSet<>();
        for (String path : getSourcePaths(context)) {
            File file = new File(path);
            if (file.isDirectory()) {
                String[] names = new File(file, folder).list();
                if (names == null) continue;
                for (String name : names) {
                    if (name.endsWith(".class")) {
                        classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                    }
                }
            } else if (file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(folder) && name.endsWith(".class") && name.indexOf('/', folder.length()) < 0) {
                            classNames.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                } catch (IOException notAJar) {
                    // neither a folder nor a jar: nothing to list
                }
            }
        }
        return classNames;
    }

    /** The class path: the URLs of the class loaders up from the app's, java.class.path and the jars these name. */
    public static List<String> getSourcePaths(Context context) throws IOException {
        Set<String> paths = new LinkedHashSet<>();
        ClassLoader loader = context != null ? context.getClassLoader() : ClassUtils.class.getClassLoader();
        for (; loader != null; loader = loader.getParent()) {
            if (loader instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) loader).getURLs()) {
                    if ("file".equals(url.getProtocol())) {
                        paths.add(new File(url.getPath()).getPath());
                    }
                }
            }
        }
        for (String path : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!path.isEmpty()) paths.add(path);
        }
        List<String> all = new ArrayList<>();
        for (String path : paths) {
            addWithManifestClassPath(new File(path), all);
        }
        return all;
    }

    private static void addWithManifestClassPath(File file, List<String> all) {
        if (all.contains(file.getPath())) return;
        all.add(file.getPath());
        if (!file.isFile()) return;
        try (JarFile jar = new JarFile(file)) {
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
            if (classPath == null) return;
            for (String entry : classPath.trim().split("\\s+")) {
                URL url = new URL(file.toURI().toURL(), entry);
                if ("file".equals(url.getProtocol())) {
                    addWithManifestClassPath(new File(url.getPath()), all);
                }
            }
        } catch (IOException notAJar) {
            // not a jar
        }
    }
}
