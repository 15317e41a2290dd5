#!/usr/bin/env python3
"""Build step: unpacks the AAR dependencies, puts their classes on the class path and runs Debian's aapt.

Usage: android_resources.py <target dir> <framework-res.apk>
 - every target/aars/*.aar is unzipped into target/aar/<name>/; its classes.jar and libs/*.jar go into
   target/classes, so that they stand on the compile and test class paths;
 - the unpacked res/ folders (never the project's own) get the fixes that aapt v1 needs;
 - aapt makes R.java for the app and for every library package, and target/vidalink.ap_ for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

target, framework = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def fix_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<item type="id" name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<font name=\"([^\"]*)\">(.*?)</font>", r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', text)
    # a format on an android: attr inside a styleable
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    return text


def fix_res(res):
    for d in glob.glob(os.path.join(res, "*-v3?*")):
        shutil.rmtree(d)
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if folder.startswith("values"):
            new = fix_values(text)
        elif folder.startswith(("layout", "xml")):
            new = re.sub(r'"@id/', '"@+id/', text)
        else:
            new = text
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


packages, res_dirs, seen_attrs = [], [], set()
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = os.path.join(aar_dir, os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if not name.startswith("META-INF/versions/"):
                            z.extract(name, classes)
        if os.path.isdir(os.path.join(out, "res")):
            fix_res(os.path.join(out, "res"))
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        res_dirs.append(res)

# the two shimmer libraries both declare shimmer_auto_start: keep the format in one
for res in res_dirs:
    if "shimmerlayout" in res:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'<attr format="[^"]*" name="shimmer_auto_start"', '<attr name="shimmer_auto_start"', text)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml"]
if os.path.isdir("src/main/res"):
    cmd += ["-S", "src/main/res"]
for res in res_dirs:
    cmd += ["-S", res]
if os.path.isdir("src/main/assets"):
    cmd += ["-A", "src/main/assets"]
cmd += ["-I", framework, "-J", gen, "--extra-packages", ":".join(sorted(set(packages) - {"com.alsafen.vidalink"})),
        "-F", os.path.join(target, "vidalink.ap_")]
subprocess.run(cmd, check=True)
