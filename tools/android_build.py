#!/usr/bin/env python3
"""Build helper: what the Android Gradle plugin would do, for Maven and Debian's aapt (v1).

  unpack TARGET        (libs module) each AAR in TARGET/aars: classes.jar and libs/*.jar into
                       TARGET/classes; res/ (rewritten so aapt v1 reads it), R.txt and the
                       package name into TARGET/aar-res/<name>/.
  app AARRES OUT BASE  (app module) links the first commit's files that are in the build (all but
                       those in app/out-of-build.txt) and the new ones into OUT/app-src; aapt links
                       src/main/res over the AARs' res into OUT/resources.ap_ and R classes into
                       OUT/r-src; writes Robolectric's test_config.properties.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = "0x01010647"  # android.R.attr.lStar, which aapt v1 does not know


def unpack(target):
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith("/") or member.upper() == "META-INF/MANIFEST.MF":
                                continue
                            out = os.path.join(classes, member)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, "wb") as f:
                                f.write(jar.read(member))
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            r_txt = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
            if not r_txt.strip():
                continue
            lib = os.path.join(res_root, name)
            os.makedirs(lib)
            with open(os.path.join(lib, "package"), "w") as f:
                f.write(package)
            macros = {}
            for entry in z.namelist():
                if entry.startswith("res/values") and entry.endswith(".xml"):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode("utf-8")))
            for entry in z.namelist():
                if entry.startswith("res/") and not entry.endswith("/"):
                    folder = entry.split("/")[1]
                    if re.search(r"-v(3[0-9])\b", folder):  # aapt v1 lacks the later framework resources
                        continue
                    out = os.path.join(lib, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        data = rewrite(data.decode("utf-8"), folder.startswith("values"), macros).encode("utf-8")
                    with open(out, "wb") as f:
                        f.write(data)


def rewrite(xml, values, macros):
    """The rewrites aapt v1 needs in newer AARs' resources."""
    for name, body in macros.items():
        xml = xml.replace("@macro/" + name + "<", body + "<").replace("@macro/" + name + '"', body + '"')
    if values:
        xml = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", xml)
        xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', xml)
        xml = re.sub(r'<id name="([^"]+)"></id>', r'<item name="\1" type="id"/>', xml)
        xml = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", xml)
        xml = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", xml)
        xml = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', "", xml)
        xml = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", xml)
        xml = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', xml)
    else:
        xml = xml.replace('="@id/', '="@+id/')
        xml = re.sub(r'\s*android:lStar="[^"]*"', "", xml)
    return xml


def link(aar_res, out, base):
    libs = sorted(d for d in glob.glob(os.path.join(aar_res, "*")) if os.path.isdir(d))
    packages = []
    for lib in libs:
        with open(os.path.join(lib, "package")) as f:
            package = f.read().strip()
        if package not in packages:
            packages.append(package)
    packages.append("com.app.cameraview")  # the camera view stand-in's R (stubs/), from the app's res
    r_src = os.path.join(out, "r-src")
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    apk = os.path.join(out, "resources.ap_")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    pinned = os.path.join(out, "pinned-res")
    shutil.rmtree(pinned, ignore_errors=True)
    aapt(base, libs, packages, manifest, r_src, apk, [])
    pin_ids(apk, os.path.join(base, "src/main/java/com/seltetia/streaming/live/R.java"), pinned)
    aapt(base, libs, packages, manifest, r_src, apk, ["-S", pinned])
    for r_java in glob.glob(os.path.join(r_src, "**", "R.java"), recursive=True):
        add_lstar(r_java)
    config = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n" % (apk, manifest))


def pin_ids(apk, committed_r, pinned):
    """res/values/public.xml that keeps the committed R.java's ids for the resources that exist
    (aapt v1 cannot pin anim and attr, which must stay types 1 and 2; styleable is no resource)."""
    dump = subprocess.run(["aapt", "dump", "resources", apk], check=True, capture_output=True, text=True).stdout
    present = {}
    for kind, name in re.findall(r"resource 0x7f\w+ com\.seltetia\.streaming\.live:(\w+)/(\S+):", dump):
        present[(kind, name.replace(".", "_"))] = name
    with open(committed_r) as f:
        committed = f.read()
    public, ids = [], []
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", committed, re.S):
        if kind in ("anim", "attr", "styleable"):
            continue
        for field, value in re.findall(r"public static int (\w+) = (\d+);", body):
            name = present.get((kind, field))
            if name:
                public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value)))
                if kind == "id":
                    ids.append('    <item type="id" name="%s"/>' % name)
    os.makedirs(os.path.join(pinned, "values"))
    with open(os.path.join(pinned, "values", "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(ids + public))


def aapt(base, libs, packages, manifest, r_src, apk, extra):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--non-constant-id",
           "-M", manifest, "-I", FRAMEWORK_RES] + extra + ["-S", os.path.join(base, "src/main/res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages), "-J", r_src, "-F", apk]
    subprocess.run(cmd, check=True)


def add_lstar(r_java):
    """Puts android:lStar back into ColorStateListItem, as aapt2 would have linked it."""
    with open(r_java) as f:
        src = f.read()
    m = re.search(r"(public static final int\[\] ColorStateListItem = \{)([^}]*)\}", src)
    if not m:
        return
    old_ids = [x.strip() for x in m.group(2).split(",") if x.strip()]
    ids = sorted(old_ids + [LSTAR], key=lambda x: int(x, 16))
    src = src.replace(m.group(0), "%s\n            %s\n        }" % (m.group(1), ", ".join(ids)))

    def shift(index):
        return "public static int ColorStateListItem_%s = %d;" % (index.group(1), ids.index(old_ids[int(index.group(2))]))
    src = re.sub(r"public static int ColorStateListItem_(\w+) = (\d+);", shift, src)
    src = src.replace(m.group(1), "public static int ColorStateListItem_android_lStar = %d;\n        %s"
                      % (ids.index(LSTAR), m.group(1)), 1)
    with open(r_java, "w") as f:
        f.write(src)


def sources(out, base):
    java = os.path.join(base, "src", "main", "java")
    with open(os.path.join(base, "app", "out-of-build.txt")) as f:
        left_out = {line.split()[0] for line in f if line.strip() and not line.startswith("#")}
    app_src = os.path.join(out, "app-src")
    shutil.rmtree(app_src, ignore_errors=True)
    for path in glob.glob(os.path.join(java, "**", "*.*"), recursive=True):
        rel = os.path.relpath(path, java)
        if rel in left_out or any(rel.startswith(d) for d in left_out if d.endswith("/")):
            continue
        target = os.path.join(app_src, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.abspath(path), target)


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        sources(os.path.abspath(sys.argv[3]), os.path.abspath(sys.argv[4]))
        link(sys.argv[2], sys.argv[3], sys.argv[4])
