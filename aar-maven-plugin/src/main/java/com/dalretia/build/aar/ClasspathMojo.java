/*
 * Builds the class path from Android libraries. The project's own resolved artifacts are kept, and
 * the AARs among them are unpacked. The configured libraries are then collected with their whole
 * graph through Aether. run walks that graph level by level and looks at each group:artifact not
 * yet seen, resolving it first as an AAR and then as a plain jar. Unpacked AARs become resolved
 * jar artifacts in one ordered map, which replaces the project's resolved artifacts. The list of
 * unpacked directories feeds writeLists, which records resource, package, manifest and asset paths
 * one per line.
 */
package com.dalretia.build.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.DefaultArtifact;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;
import org.apache.maven.model.DependencyManagement;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.graph.Exclusion;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * Resolves the Android libraries named in {@code libraries} (G:A:V[:scope]) with their whole graph, unpacks each AAR
 * and adds its classes.jar and libs/*.jar to the project's resolved artifacts, so that every later compiler and
 * surefire see them. Writes target/aar/{res-dirs,packages,manifests,assets-dirs}.txt for the aapt step.
 */
@Mojo(name = "classpath", defaultPhase = LifecyclePhase.INITIALIZE, requiresDependencyResolution = ResolutionScope.TEST,
        threadSafe = true)
public class ClasspathMojo extends AbstractMojo {
    /**
     * Captures the value of a package="..." attribute in a manifest's text, allowing spaces around
     * the equals sign; writeLists uses only the first match.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;

    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true)
    private RepositorySystemSession session;

    @Parameter(defaultValue = "${project.remoteProjectRepositories}", readonly = true)
    private List<RemoteRepository> repositories;

    /**
     * Each entry is group:artifact:version with an optional fourth part as scope; the entry is
     * trimmed and always requested with type aar.
     */
    @Parameter
    private List<String> libraries = new ArrayList<>();

    /**
     * Holds one subdirectory per unpacked AAR plus the four list files.
     */
    @Parameter(defaultValue = "${project.build.directory}/aar")
    private File outputDirectory;

    @Component
    private RepositorySystem repositorySystem;

    @Override
    public void execute() throws MojoExecutionException {
        try {
            run();
        } catch (IOException | org.eclipse.aether.collection.DependencyCollectionException e) {
            // Wraps the checked failures so Maven reports them as execution errors, keeping the
            // original cause.
            throw new MojoExecutionException(e.getMessage(), e);
        }
    }

    private void run() throws IOException, org.eclipse.aether.collection.DependencyCollectionException,
            MojoExecutionException {
        // Keyed by artifact id and kept in insertion order, so the resolved set lists the
        // project's artifacts first and then the libraries in graph order.
        Map<String, Artifact> result = new LinkedHashMap<>();
        // Holds the group:artifact pairs already placed. It is seeded with the project's own
        // artifacts, so a library the project already has is not taken again from the graph,
        // whatever version the graph names.
        Set<String> own = new LinkedHashSet<>();
        List<File> aars = new ArrayList<>();
        for (Artifact a : project.getArtifacts()) {
            own.add(a.getGroupId() + ":" + a.getArtifactId());
            // An AAR with a file is replaced by its unpacked jars; an aar-typed artifact without a
            // file falls to the else branch and stays as it is.
            if ("aar".equals(a.getType()) && a.getFile() != null) {
                File dir = unpack(a.getFile(), a.getGroupId(), a.getArtifactId(), a.getVersion());
                aars.add(dir);
                addJars(result, a.getGroupId(), a.getArtifactId(), a.getVersion(), a.getScope(), dir);
            } else {
                result.put(a.getId(), a);
            }
        }

        CollectRequest collect = new CollectRequest();
        collect.setRepositories(repositories);
        for (String library : libraries) {
            String[] p = library.trim().split(":");
            // For example "g:lib:1.0" gets compile and "g:lib:1.0:test" gets test; parts after the
            // fourth are ignored.
            String scope = p.length > 3 ? p[3] : "compile";
            collect.addDependency(new Dependency(
                    new org.eclipse.aether.artifact.DefaultArtifact(p[0], p[1], "aar", p[2]), scope));
        }
        DependencyManagement dm = project.getDependencyManagement();
        if (dm != null) {
            for (org.apache.maven.model.Dependency d : dm.getDependencies()) {
                List<Exclusion> exclusions = new ArrayList<>();
                for (org.apache.maven.model.Exclusion e : d.getExclusions()) {
                    // Each managed exclusion is widened to every classifier and extension of that
                    // group and artifact.
                    exclusions.add(new Exclusion(e.getGroupId(), e.getArtifactId(), "*", "*"));
                }
                // An AAR's pom may name another AAR as a jar: manage both forms.
                for (String extension : new String[] {"jar", "aar"}) {
                    collect.addManagedDependency(new Dependency(new org.eclipse.aether.artifact.DefaultArtifact(
                            d.getGroupId(), d.getArtifactId(), d.getClassifier(), extension, d.getVersion()),
                            d.getScope(), false, exclusions));
                }
            }
        }
        // Only the graph is collected here; files are fetched per node later through resolve.
        DependencyNode root = repositorySystem.collectDependencies(session, collect).getRoot();
        List<DependencyNode> nodes = new ArrayList<>();
        levelOrder(root, nodes);
        for (DependencyNode node : nodes) {
            // The root of a request built from dependencies alone carries no dependency of its
            // own, so it is skipped.
            if (node.getDependency() == null) {
                continue;
            }
            org.eclipse.aether.artifact.Artifact a = node.getArtifact();
            String ga = a.getGroupId() + ":" + a.getArtifactId();
            // The first occurrence wins. Nodes come in level order, so a library seen at depth 1
            // and again at depth 3 is taken from depth 1.
            if (!own.add(ga)) {
                continue;
            }
            String scope = node.getDependency().getScope();
            // Runtime, null and empty scopes all count as compile.
            if ("runtime".equals(scope) || scope == null || scope.isEmpty()) {
                scope = "compile";
            }
            // Any other scope, such as system, leaves the library off the class path.
            if ("test".equals(scope) || "compile".equals(scope) || "provided".equals(scope)) {
                // The AAR form is tried first; resolve returns null on failure, which sends the
                // library on to the jar attempt.
                File file = resolve(a, "aar");
                if (file != null) {
                    File dir = unpack(file, a.getGroupId(), a.getArtifactId(), a.getVersion());
                    aars.add(dir);
                    addJars(result, a.getGroupId(), a.getArtifactId(), a.getVersion(), scope, dir);
                    continue;
                }
                file = resolve(a, "jar");
                if (file == null) {
                    // When neither form resolves, a warning is logged and the build goes on.
                    getLog().warn("aar: skipped " + a + " (neither aar nor jar)");
                    continue;
                }
                add(result, a.getGroupId(), a.getArtifactId(), a.getVersion(), scope, file);
            }
        }
        // Replaces the whole set, so later plugins in this build see the map's artifacts.
        project.setResolvedArtifacts(new LinkedHashSet<>(result.values()));
        writeLists(aars);
        getLog().info("aar: " + result.size() + " artifacts on the class path, " + aars.size() + " AARs");
    }

    /** Level by level, so that where a library stands more than once the nearest version wins. */
    private static void levelOrder(DependencyNode root, List<DependencyNode> nodes) {
        // nodes doubles as the queue, and the loop bound is read again on each pass, so children
        // appended along the way are visited too. For root R with children A and B, and A's child
        // C, the list becomes R, A, B, C.
        nodes.add(root);
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(nodes.get(i).getChildren());
        }
    }

    /**
     * Requests the same coordinates and classifier with the given extension; any resolution
     * failure yields null instead of an exception.
     */
    private File resolve(org.eclipse.aether.artifact.Artifact a, String extension) {
        ArtifactRequest request = new ArtifactRequest(new org.eclipse.aether.artifact.DefaultArtifact(
                a.getGroupId(), a.getArtifactId(), a.getClassifier(), extension, a.getVersion()), repositories, null);
        try {
            return repositorySystem.resolveArtifact(session, request).getArtifact().getFile();
        } catch (ArtifactResolutionException e) {
            return null;
        }
    }

    private File unpack(File aar, String group, String artifact, String version) throws IOException {
        // Named group-artifact-version, so each version gets its own directory and a repeated
        // version reuses it.
        File dir = new File(outputDirectory, group + "-" + artifact + "-" + version);
        File marker = new File(dir, ".unpacked");
        // Unpacking is skipped when the marker is at least as new as the archive. An archive with
        // a later modification time is unpacked again over the old files.
        if (marker.isFile() && marker.lastModified() >= aar.lastModified()) {
            return dir;
        }
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                Path target = dir.toPath().resolve(entry.getName()).normalize();
                // Entries whose normalized path leaves dir, such as one starting with ../, are
                // skipped.
                if (!target.startsWith(dir.toPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parents are created for each file because an archive need not list directory
                    // entries before their files.
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // The marker is written only after every entry is copied, so an unpacking that throws part
        // way is redone on the next run.
        Files.write(marker.toPath(), new byte[0]);
        return dir;
    }

    private void addJars(Map<String, Artifact> result, String group, String artifact, String version, String scope,
            File dir) {
        // classes.jar keeps the AAR's own coordinates.
        File classes = new File(dir, "classes.jar");
        if (classes.isFile()) {
            add(result, group, artifact, version, scope, classes);
        }
        File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
        if (libs != null) {
            for (File lib : libs) {
                // Strips the four characters of ".jar". For example, libs/util.jar in g:lib:1.0
                // becomes g:lib-libs-util:1.0, giving each bundled jar its own key.
                String name = lib.getName().substring(0, lib.getName().length() - 4);
                add(result, group, artifact + "-libs-" + name, version, scope, lib);
            }
        }
    }

    private void add(Map<String, Artifact> result, String group, String artifact, String version, String scope,
            File file) {
        // The jar type, with addedToClasspath set, lets the artifact count as a class path entry.
        DefaultArtifactHandler handler = new DefaultArtifactHandler("jar");
        handler.setAddedToClasspath(true);
        Artifact a = new DefaultArtifact(group, artifact, version, scope, "jar", null, handler);
        a.setFile(file);
        // Marked resolved with its file already set, so consumers read the file directly.
        a.setResolved(true);
        // An entry with the same id replaces the earlier one and keeps its position in the map.
        result.put(a.getId(), a);
    }

    private void writeLists(List<File> aars) throws IOException {
        List<String> res = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<String> manifests = new ArrayList<>();
        List<String> assets = new ArrayList<>();
        for (File dir : aars) {
            File manifest = new File(dir, "AndroidManifest.xml");
            File resDir = new File(dir, "res");
            File rTxt = new File(dir, "R.txt");
            // A res directory counts only when it has at least one entry. An empty one is left out
            // of res-dirs.txt and does not on its own earn a package.
            boolean hasRes = resDir.isDirectory() && resDir.list().length > 0;
            if (hasRes) {
                res.add(resDir.getAbsolutePath());
            }
            if (new File(dir, "assets").isDirectory()) {
                assets.add(new File(dir, "assets").getAbsolutePath());
            }
            if (manifest.isFile()) {
                manifests.add(manifest.getAbsolutePath());
                // A package is listed only for AARs with resources or a non-empty R.txt, and each
                // package appears once even when several AARs share it.
                if (hasRes || (rTxt.isFile() && rTxt.length() > 0)) {
                    Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest.toPath()),
                            StandardCharsets.UTF_8));
                    if (m.find() && !packages.contains(m.group(1))) {
                        packages.add(m.group(1));
                    }
                }
            }
        }
        // All four files are written on every run, one absolute path or package per line, and
        // empty when no AAR supplies that kind of entry.
        Files.createDirectories(outputDirectory.toPath());
        Files.write(new File(outputDirectory, "res-dirs.txt").toPath(), res, StandardCharsets.UTF_8);
        Files.write(new File(outputDirectory, "packages.txt").toPath(), packages, StandardCharsets.UTF_8);
        Files.write(new File(outputDirectory, "manifests.txt").toPath(), manifests, StandardCharsets.UTF_8);
        Files.write(new File(outputDirectory, "assets-dirs.txt").toPath(), assets, StandardCharsets.UTF_8);
    }
}
