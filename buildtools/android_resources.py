#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources), run as: android_resources.py <project dir>.

1. Unpacks every AAR that Maven copied to target/aar and puts its classes in target/classes, with
   the .kotlin_module files that let Kotlin find the libraries' top-level functions.
2. Copies each AAR's res/ and makes it readable by Debian's aapt 1 (API 29's framework-res.apk).
3. Runs aapt over the app's and the libraries' resources: target/resources.ap_ and R.java for the
   app and every library package in target/generated-sources/r.
4. Writes the Robolectric config that points at target/resources.ap_.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'health.yoga.fenrorex'

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')


def unpack(aar):
    out = os.path.join(target, 'aar-unpacked', os.path.basename(aar)[:-4])
    if not os.path.exists(os.path.join(out, '.done')):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds top-level functions (the -ktx extensions) through META-INF/*.kotlin_module.
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        open(os.path.join(out, '.done'), 'w').close()
    return out


def qualifier_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


def fix_styleable(match):
    seen, lines = set(), []
    body = re.sub(r'<!--.*?-->', '', match.group(2), flags=re.S)
    for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
        text = attr.group(0)
        name = re.search(r'name="([^"]+)"', text).group(1)
        if name == 'android:lStar':
            name, text = 'android_lStar', '<attr name="android_lStar" format="float"/>'
        elif name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        if name not in seen:
            seen.add(name)
            lines.append('    ' + text)
    return match.group(1) + '\n' + '\n'.join(lines) + '\n</declare-styleable>'


def compatible_res(name, res):
    """A copy of a library's res/ that aapt 1 accepts (see ../shared/BUILD.md)."""
    out = os.path.join(target, 'aar-res', name)
    shutil.rmtree(out, ignore_errors=True)
    files = {}
    for folder in sorted(os.listdir(res)):
        if qualifier_too_new(folder):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            with open(os.path.join(res, folder, f), 'rb') as fh:
                files[os.path.join(folder, f)] = fh.read()
    macros = {}
    for path, data in files.items():
        if path.endswith('.xml'):
            for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[b'@macro/' + m.group(1)] = m.group(2)
    for path, data in files.items():
        if path.endswith('.xml'):
            data = re.sub(rb'\s*<macro name="[^"]+">[^<]*</macro>', b'', data)
            for key, value in macros.items():
                data = data.replace(key, value)
            data = re.sub(rb'<id name="([^"]+)"\s*(/>|></id>)', rb'<item type="id" name="\1"/>', data)
            data = re.sub(rb'\s+android:lStar="[^"]*"', b'', data)
            data = re.sub(rb'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
            text = data.decode('utf-8')
            text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', fix_styleable, text, flags=re.S)
            if path.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        dest = os.path.join(out, path)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'wb') as fh:
            fh.write(data)
    return out


def main():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        out = unpack(aar)
        manifest = os.path.join(out, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            name = os.path.basename(out)
            # material overrides the androidx libraries it builds on
            res_dirs.insert(0 if name.startswith('material') else len(res_dirs), compatible_res(name, res))
        if package not in packages and package != APP_PACKAGE:
            packages.append(package)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_'), '-J', gen,
            '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    # src/main/java/com/google/android/material/R$drawable.java stands for material's drawables.
    material_r = os.path.join(gen, 'com/google/android/material/R.java')
    text = open(material_r, encoding='utf-8').read()
    text = re.sub(r'\n    public static final class drawable \{.*?\n    \}\n', '\n', text, flags=re.S)
    open(material_r, 'w', encoding='utf-8').write(text)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write(f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
                 f'android_custom_package={APP_PACKAGE}\n')


main()
