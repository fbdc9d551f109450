#!/usr/bin/env python3
"""Unpacks the Android libraries (AARs) that Maven copied into target/aars, and runs Debian's aapt.

Each AAR's classes go into target/classes; its res/ gets the three fixes aapt 1 needs, then joins
aapt's -S list. aapt writes R for the app and for each library package with resources into
target/generated-sources/r, and the resource table that Robolectric reads into target/app.ap_."""
import glob, os, re, subprocess, zipfile

base = os.path.dirname(os.path.abspath(__file__))
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def unpack(aar):
    out = aar[:-4]
    if not os.path.exists(out + "/.done"):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [out + "/classes.jar"] + glob.glob(out + "/libs/*.jar"):
            if os.path.exists(jar) and "/testaars/" not in jar:
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        for path in glob.glob(out + "/res/**/*.xml", recursive=True):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', fixed)
            if "/layout" in path:
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
        open(out + "/.done", "w").close()
    return out


for aar in glob.glob(os.path.join(target, "testaars", "*.aar")):
    unpack(aar)

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = unpack(aar)
    rtxt = out + "/R.txt"
    if os.path.isdir(out + "/res") and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        res_dirs.append(out + "/res")
        with open(out + "/AndroidManifest.xml", encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

rdir = os.path.join(target, "generated-sources", "r")
os.makedirs(rdir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-A", os.path.join(base, "src/main/assets")] if os.path.isdir(os.path.join(base, "src/main/assets")) else []
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rdir,
        "-F", os.path.join(target, "app.ap_"), "--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)
