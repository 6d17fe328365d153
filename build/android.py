#!/usr/bin/env python3
"""Build steps that the Android Gradle plugin would do, run by Maven (pom.xml).

unpack    unzips the AARs that Maven copied into target/aars (main) and target/test-aars (tests)
          and puts their classes on the class paths (target/classes, target/test-classes).
resources packages src/main/res, the assets and the libraries' resources with aapt into
          target/app.ap_, writes the libraries' R classes and the config Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.renvibex.callrecorder"
OWN_PACKAGES = {APP_PACKAGE, "com.renvibex.data"}
LIBRARY_R = "com.renvibex.generated.LibraryR"
# API 29's framework lacks android:lStar; core's ColorStateListItem still needs its index.
LSTAR = 0x01010647


def unpack():
    for source, classes in (("aars", "classes"), ("test-aars", "test-classes")):
        source = os.path.join(TARGET, source)
        if not os.path.isdir(source):
            continue
        for name in sorted(os.listdir(source)):
            if not name.endswith(".aar"):
                continue
            folder = os.path.join(TARGET, "aar", name[:-4])
            if not os.path.isdir(folder):
                with zipfile.ZipFile(os.path.join(source, name)) as aar:
                    aar.extractall(folder)
            jars = [os.path.join(folder, "classes.jar")]
            libs = os.path.join(folder, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as classes_jar:
                        members = [m for m in classes_jar.namelist()
                                   if not m.upper().startswith("META-INF/MANIFEST")]
                        classes_jar.extractall(os.path.join(TARGET, classes), members)


def filter_library_res(source, dest):
    """Makes a library's res readable by aapt v1 against API 29."""
    for folder in os.listdir(source):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for file in os.listdir(os.path.join(source, folder)):
            src = os.path.join(source, folder, file)
            dst = os.path.join(dest, folder, file)
            if not file.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            with open(src, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:translation[XYZ])"', r'<attr name="\1"', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            with open(dst, "w", encoding="utf-8") as f:
                f.write(text)


def library_packages():
    packages = {}
    for name in sorted(os.listdir(os.path.join(TARGET, "aar"))):
        manifest = os.path.join(TARGET, "aar", name, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            with open(manifest, encoding="utf-8") as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            packages[name] = package
    return packages


def resources():
    packages = library_packages()
    res_dirs = [os.path.join(ROOT, "src/main/res")]
    shutil.rmtree(os.path.join(TARGET, "res-lib"), ignore_errors=True)
    for name in packages:
        res = os.path.join(TARGET, "aar", name, "res")
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(TARGET, "res-lib", name)
            filter_library_res(res, dest)
            res_dirs.append(dest)
    symbols = os.path.join(TARGET, "r")
    scratch = os.path.join(TARGET, "r-scratch")
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(scratch, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-F", os.path.join(TARGET, "app.ap_"), "-J", scratch,
               "--output-text-symbols", symbols]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    write_r_classes(os.path.join(symbols, "R.txt"), set(packages.values()) - OWN_PACKAGES)
    config = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "app.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def write_r_classes(r_txt, packages):
    types = {}
    with open(r_txt, encoding="utf-8") as f:
        for line in f:
            kind, type_, name, value = line.strip().split(" ", 3)
            types.setdefault(type_, []).append((kind, name, value))
    restore_lstar(types.get("styleable", []))
    out = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(out, ignore_errors=True)
    package, cls = LIBRARY_R.rsplit(".", 1)
    lines = ["package %s;" % package, "", "public class %s {" % cls]
    for type_, fields in sorted(types.items()):
        lines.append("  public static class %s {" % type_)
        lines += ["    public static %s%s %s = %s;" % ("final " if kind == "int" else "", kind, name, value)
                  for kind, name, value in fields]
        lines.append("  }")
    lines.append("}")
    write_java(out, package, cls, lines)
    for package in sorted(packages):
        lines = ["package %s;" % package, "", "public final class R {"]
        lines += ["  public static final class %s extends %s.%s {}" % (t, LIBRARY_R, t) for t in sorted(types)]
        lines.append("}")
        write_java(out, package, "R", lines)


def restore_lstar(styleables):
    prefix = "ColorStateListItem_"
    entries = [e for e in styleables if e[1].startswith(prefix)]
    array = [e for e in styleables if e[1] == "ColorStateListItem"]
    if not array or any(e[1] == prefix + "android_lStar" for e in entries):
        return
    ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array[0][2])]
    named = [(ids[int(value)], name) for _, name, value in entries] + [(LSTAR, prefix + "android_lStar")]
    named.sort()
    for entry in entries:
        styleables.remove(entry)
    index = styleables.index(array[0])
    styleables[index] = ("int[]", "ColorStateListItem",
                         "{ %s }" % ", ".join("0x%08x" % i for i, _ in named))
    styleables += [("int", name, str(i)) for i, (_, name) in enumerate(named)]


def write_java(out, package, cls, lines):
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, cls + ".java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


if __name__ == "__main__":
    {"unpack": unpack, "resources": resources}[sys.argv[1]]()
