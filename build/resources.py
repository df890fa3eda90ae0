#!/usr/bin/env python3
"""Android resources for the Maven build, with Debian's aapt (v1).

Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied the AARs
into target/aars (compile scope) and target/aars-test (test scope). It:
  1. unpacks each AAR: its classes.jar and libs/*.jar into target/classes (test ones into
     target/test-classes), its res/ and assets/ for aapt;
  2. stages the app's res and each library's res with the fixes aapt v1 needs (navigation graphs
     as xml/ plus <item type="navigation">, forward @id references, <id name=>, android: attrs
     with a format);
  3. runs aapt into target/generated-sources/r (R classes for the app and each library package)
     and target/resources.ap_;
  4. swaps the anim and attr type ids back: the code's numbers put anim at 0x7f01 and attr at
     0x7f04, while aapt v1 insists that attr be type 1. public.xml pins them as the code has them,
     the staged copy pins them the other way round, and the outputs are swapped afterwards;
  5. writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.bririza.ooler_android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
ANIM, ATTR = 0x01, 0x04  # type ids as the code numbers them


def unpack_aars(aar_dir, classes_dir, into):
    """Unpacks each AAR once; returns [(name, unpacked dir)]."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        src = os.path.join(aar_dir, name)
        dest = os.path.join(into, name[:-4])
        stamp = os.path.join(dest, ".stamp")
        fresh = os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src)
        if not fresh:
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dest)
            open(stamp, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith("/") or (member.startswith("META-INF/")
                                                    and not member.endswith(".kotlin_module")
                                                    and not member.startswith("META-INF/services/")):
                            continue
                        z.extract(member, classes_dir)
        out.append((name[:-4], dest))
    return out


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def stage_res(src, dest, library):
    """Copies a res folder with the fixes aapt v1 needs; returns navigation names."""
    shutil.rmtree(dest, ignore_errors=True)
    navigation = []
    for folder in sorted(os.listdir(src)):
        folder_path = os.path.join(src, folder)
        if not os.path.isdir(folder_path):
            continue
        target_folder = folder
        if folder == "navigation" or folder.startswith("navigation-"):
            target_folder = "xml" + folder[len("navigation"):]
        os.makedirs(os.path.join(dest, target_folder), exist_ok=True)
        for name in sorted(os.listdir(folder_path)):
            path = os.path.join(folder_path, name)
            out = os.path.join(dest, target_folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder == "values" or folder.startswith("values-"):
                text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                if not library and name.startswith("public"):
                    text = swap_public(text)
            else:
                text = text.replace('="@id/', '="@+id/')
                if target_folder != folder:
                    navigation.append(name[:-4])
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)
    if navigation:
        os.makedirs(os.path.join(dest, "values"), exist_ok=True)
        with open(os.path.join(dest, "values", "navigation_items.xml"), "w") as f:
            f.write("<resources>\n")
            for n in navigation:
                f.write('  <item type="navigation" name="%s">@xml/%s</item>\n' % (n, n))
            f.write("</resources>\n")
    return navigation


def swap_public(text):
    def fix(m):
        value = int(m.group(2), 16)
        return m.group(1) + "0x%08x" % swap_id(value)
    return re.sub(r'(<public\s+type="(?:anim|attr)"[^>]*id=")(0x[0-9a-fA-F]+)', fix, text)


def swap_type(t):
    return ATTR if t == ANIM else ANIM if t == ATTR else t


def swap_id(value):
    if (value >> 24) == 0x7F:
        t = (value >> 16) & 0xFF
        if t in (ANIM, ATTR):
            return (value & 0xFF00FFFF) | (swap_type(t) << 16)
    return value


def fix_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        (data,) = struct.unpack_from("<I", buf, off + 4)
        struct.pack_into("<I", buf, off + 4, swap_id(data))


def fix_arsc(data):
    buf = bytearray(data)
    _, header_size, _size, _count = struct.unpack_from("<HHII", buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, hsize, csize)
        pos += csize
    return bytes(buf)


def fix_package(buf, start, hsize, size):
    (pkg_id,) = struct.unpack_from("<I", buf, start + 8)
    type_strings, = struct.unpack_from("<I", buf, start + 8 + 4 + 256)
    if pkg_id == 0x7F:
        # the type names are indexed by type id - 1: swap the offsets of the two names
        pool = start + type_strings
        count, = struct.unpack_from("<I", buf, pool + 8)
        pool_hsize, = struct.unpack_from("<H", buf, pool + 2)
        offs = pool + pool_hsize
        if count >= max(ANIM, ATTR):
            a = offs + 4 * (ANIM - 1)
            b = offs + 4 * (ATTR - 1)
            va, vb = buf[a:a + 4], buf[b:b + 4]
            buf[a:a + 4], buf[b:b + 4] = vb, va
    pos = start + hsize
    end = start + size
    while pos < end:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0202 and pkg_id == 0x7F:  # type spec
            buf[pos + 8] = swap_type(buf[pos + 8])
        elif ctype == 0x0201:  # type
            if pkg_id == 0x7F:
                buf[pos + 8] = swap_type(buf[pos + 8])
            fix_type(buf, pos, chsize, csize)
        pos += csize


def fix_type(buf, pos, hsize, size):
    flags = buf[pos + 9]
    entry_count, entries_start = struct.unpack_from("<II", buf, pos + 12)
    sparse = flags & 0x01
    for i in range(entry_count):
        if sparse:
            _idx, off16 = struct.unpack_from("<HH", buf, pos + hsize + 4 * i)
            off = off16 * 4
        else:
            (off,) = struct.unpack_from("<I", buf, pos + hsize + 4 * i)
            if off == 0xFFFFFFFF:
                continue
        e = pos + entries_start + off
        esize, eflags = struct.unpack_from("<HH", buf, e)
        if eflags & 0x0001:  # complex: map entry
            parent, count = struct.unpack_from("<II", buf, e + 8)
            struct.pack_into("<I", buf, e + 8, swap_id(parent))
            m = e + esize
            for _ in range(count):
                (name,) = struct.unpack_from("<I", buf, m)
                struct.pack_into("<I", buf, m, swap_id(name))
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    pos = hsize
    while pos < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map
            for p in range(pos + chsize, pos + csize, 4):
                (v,) = struct.unpack_from("<I", buf, p)
                struct.pack_into("<I", buf, p, swap_id(v))
        elif ctype == 0x0102:  # start element
            ext = pos + chsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                a = ext + attr_start + i * attr_size
                fix_value(buf, a + 12)
        pos += csize
    return bytes(buf)


def fix_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml"):
                data = fix_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def fix_r_java(folder):
    pattern = re.compile(r"0x7f[0-9a-fA-F]{6}")
    for dirpath, _, files in os.walk(folder):
        for name in files:
            if name.endswith(".java"):
                path = os.path.join(dirpath, name)
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                text = pattern.sub(lambda m: "0x%08x" % swap_id(int(m.group(0), 16)), text)
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)


def main():
    unpacked = os.path.join(TARGET, "aar-unpacked")
    libs = unpack_aars(os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes"), unpacked)
    unpack_aars(os.path.join(TARGET, "aars-test"), os.path.join(TARGET, "test-classes"),
                os.path.join(TARGET, "aar-unpacked-test"))

    staged = os.path.join(TARGET, "res-staged")
    shutil.rmtree(staged, ignore_errors=True)
    res_dirs = []
    app_res = os.path.join(ROOT, "src/main/res")
    if os.path.isdir(app_res):
        stage_res(app_res, os.path.join(staged, "app"), False)
        res_dirs.append(os.path.join(staged, "app"))
    packages = []
    assets = os.path.join(TARGET, "assets-merged")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        shutil.copytree(os.path.join(ROOT, "src/main/assets"), assets, dirs_exist_ok=True)
    for name, folder in libs:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            stage_res(res, os.path.join(staged, name), True)
            res_dirs.append(os.path.join(staged, name))
        manifest = os.path.join(folder, "AndroidManifest.xml")
        if os.path.exists(manifest):
            pkg = manifest_package(manifest)
            if pkg and pkg != APP_PACKAGE and pkg not in packages:
                packages.append(pkg)
        if os.path.isdir(os.path.join(folder, "assets")):
            shutil.copytree(os.path.join(folder, "assets"), assets, dirs_exist_ok=True)

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", apk, "-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    fix_apk(apk)
    fix_r_java(gen)

    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
