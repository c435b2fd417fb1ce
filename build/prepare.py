#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): prepares what an Android build tool would.

usage: prepare.py BASEDIR TARGETDIR

1. target/included-sources: src/main/java less the paths in build/excluded-sources.txt (the files
   not yet brought into the build, one path a line, relative to src/main/java; '#' starts a comment).
2. The AARs that Maven copied to target/aars: each unpacked, its classes.jar and libs/*.jar
   unpacked into target/classes (Maven puts no AAR on a class path).
3. Resources: the app's src/main/res and every AAR's res/, rewritten where Debian's aapt (v1) can't
   read the aapt2 syntax, packed by one aapt run against Debian's framework-res.apk into
   target/resources.ap_, with R.java for the app's package and for each library's package.
4. target/test-classes/com/android/tools/test_config.properties, where Robolectric finds them.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.leap.breyerfest"

base, target = sys.argv[1], sys.argv[2]
java_src = os.path.join(base, "src", "main", "java")
included = os.path.join(target, "included-sources")
aar_dir = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen_r = os.path.join(target, "generated-sources", "r")


def excluded_paths():
    out = set()
    with open(os.path.join(base, "build", "excluded-sources.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line)
    return out


def mirror_sources():
    skip = excluded_paths()
    wanted = set()
    for root, _, files in os.walk(java_src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), java_src)
            if rel not in skip and name.endswith((".kt", ".java")):
                wanted.add(rel)
    for root, _, files in os.walk(included):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), included)
            if rel not in wanted:
                os.remove(os.path.join(root, name))
    for rel in wanted:
        src, dst = os.path.join(java_src, rel), os.path.join(included, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    print(f"prepare: {len(wanted)} source files in the build, {len(skip)} left out")


def unpack_aars():
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aar_dir, name)
        out = os.path.join(aar_dir, name[:-4])
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # classes, and the Kotlin module files that make top-level functions visible
                            if (member.endswith(".class") and not member.startswith("META-INF/")) or \
                                    (member.startswith("META-INF/") and member.endswith(".kotlin_module")):
                                z.extract(member, classes)
            open(stamp, "w").close()
        libs.append(out)
    return libs


# ---- resources -------------------------------------------------------------------------------

# android: attributes newer than Debian's API 29 framework-res.apk, dropped where the libraries use them
NEWER_ANDROID_ATTRS = ("lStar",)
SKIP_QUALIFIER = re.compile(r"-v(3[1-9]|[4-9]\d)\b")


def manifest_package(lib):
    path = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def rewrite_values(text, macros, ids):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<(staging-public-group|public-group|overlayable|public)\b.*?(/>|</\1>)", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r"<item type=\"id\" name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1 />', text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"<dimen\s+name=(\"[^\"]+\")>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr\b)", m.group(0)):
            n = re.match(r"<attr\s+name=\"([^\"]+)\"", line)
            if n and n.group(1) in seen:
                rest = re.sub(r"^<attr\b.*?(/>|</attr>)", "", line, flags=re.S)
                out.append(rest)
                continue
            if n:
                seen.add(n.group(1))
            out.append(line)
        return "".join(out)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)
    return text


def rewrite_any(text, macros, ids):
    for attr in NEWER_ANDROID_ATTRS:
        text = re.sub(r"\s+android:%s=\"[^\"]*\"" % attr, "", text)
        text = re.sub(r"<attr\s+name=\"android:%s\"\s*/>" % attr, "", text)
        text = re.sub(r"<item\s+name=\"android:%s\"[^>]*>[^<]*</item>" % attr, "", text)
    for name in re.findall(r"@\+?id/([A-Za-z0-9_.]+)", text):
        ids.add(name)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def copy_res(src_res, dst_res, ids):
    macros = {}
    for root, _, files in os.walk(src_res):
        for name in files:
            if name.endswith(".xml") and os.path.basename(root).startswith("values"):
                for k, v in re.findall(r"<macro\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>",
                                       open(os.path.join(root, name), encoding="utf-8").read(), re.S):
                    macros[k] = v.strip()
    for folder in os.listdir(src_res):
        if SKIP_QUALIFIER.search(folder):
            continue
        for name in os.listdir(os.path.join(src_res, folder)):
            src = os.path.join(src_res, folder, name)
            dst = os.path.join(dst_res, folder, name)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if name.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                text = rewrite_any(text, macros, ids)
                if folder.startswith("values"):
                    text = rewrite_values(text, macros, ids)
                open(dst, "w", encoding="utf-8").write(text)
            else:
                shutil.copy2(src, dst)


def parse_symbols(path):
    """R.txt rows: (kind, type, name, value)."""
    rows = []
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            rows.append(tuple(parts))
    return rows


def write_r(package, rows, final):
    by_type = {}
    for kind, typ, name, _ in rows:
        key = (typ, name)
        if key in final:
            value = final[key][1]
        elif typ == "styleable" and "_android_" in name and (typ, name.replace("_android_", "_", 1)) in final:
            # an android: attribute that Debian's API 29 framework lacks (lStar): its app twin's index
            value = final[(typ, name.replace("_android_", "_", 1))][1]
        elif kind == "int[]":
            value = "{ }"
        else:
            value = "0"
        by_type.setdefault(typ, {})[name] = (kind, value)
    out = [f"package {package};", "", "public final class R {"]
    for typ in sorted(by_type):
        out.append(f"  public static final class {typ} {{")
        for name, (kind, value) in sorted(by_type[typ].items()):
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value};")
            else:
                out.append(f"    public static final int {name} = {value};")
        out.append("  }")
    out.append("}")
    path = os.path.join(gen_r, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")


def build_resources(libs):
    app_res = os.path.join(base, "src", "main", "res")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    inputs = [manifest, os.path.abspath(__file__)] + [os.path.join(l, ".unpacked") for l in libs]
    for root, _, files in os.walk(app_res):
        inputs += [os.path.join(root, f) for f in files]
    newest = max(os.path.getmtime(p) for p in inputs if os.path.exists(p))
    if os.path.exists(apk) and os.path.exists(gen_r) and os.path.getmtime(apk) > newest:
        return
    work = os.path.join(target, "res-work")
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen_r, ignore_errors=True)
    ids = set()
    res_dirs = []
    if os.path.isdir(app_res):
        copy_res(app_res, os.path.join(work, "app"), ids)
        res_dirs.append(os.path.join(work, "app"))
    lib_packages = []
    for lib in libs:
        res = os.path.join(lib, "res")
        pkg = manifest_package(lib)
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(work, os.path.basename(lib))
            copy_res(res, dst, ids)
            res_dirs.append(dst)
        if pkg and os.path.exists(os.path.join(lib, "R.txt")) and os.path.getsize(os.path.join(lib, "R.txt")):
            lib_packages.append((pkg, os.path.join(lib, "R.txt")))
    ids_file = os.path.join(work, "ids", "values", "all_ids.xml")
    os.makedirs(os.path.dirname(ids_file), exist_ok=True)
    with open(ids_file, "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for name in sorted(ids):
            f.write(f'  <item type="id" name="{name}" />\n')
        f.write("</resources>\n")
    res_dirs.append(os.path.join(work, "ids"))
    app_r = os.path.join(work, "app-r")
    os.makedirs(app_r, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-F", apk, "-J", app_r, "--output-text-symbols", work,
           "--custom-package", APP_PACKAGE]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit("prepare: aapt failed")
    final = {(typ, name): (kind, value) for kind, typ, name, value in parse_symbols(os.path.join(work, "R.txt"))}
    write_r(APP_PACKAGE, parse_symbols(os.path.join(work, "R.txt")), final)
    done = {APP_PACKAGE}
    for pkg, symbols in lib_packages:
        if pkg not in done:
            write_r(pkg, parse_symbols(symbols), final)
            done.add(pkg)
    print(f"prepare: resources packed ({len(res_dirs)} res folders), R for {len(done)} packages")


def test_config():
    path = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.join(base, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


mirror_sources()
build_resources(unpack_aars())
test_config()
