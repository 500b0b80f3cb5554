#!/usr/bin/env python3
"""Android build step run by Maven in generate-sources (no Android SDK, no Gradle here).

1. Unzips each AAR that Maven resolved (target/aar-main.txt, target/aar-test.txt, in resolution order)
   under target/aar/ and extracts its classes.jar and libs/*.jar into target/classes (main) or
   target/test-classes (test only), which are on javac's, kotlinc's and surefire's class paths.
2. Links the app's res (first, so it wins) with every AAR's res through Debian's aapt against
   framework-res.apk, into target/resources.ap_ (the apk Robolectric loads) and com.xjnyhg.R.
3. Writes each library's R class from its R.txt with the ids aapt gave (what the Gradle plugin does).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.xjnyhg'


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir() or info.filename.startswith('META-INF/') and info.filename.endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                continue
            z.extract(info, dest)


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')


def fix_values(res):
    """aapt 1 rejects some aapt2 forms in AAR values: rewrite them without changing the resources."""
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            text = open(path, encoding='utf-8').read()
            fixed = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            fixed = ANDROID_ATTR_FORMAT.sub(r'<attr \1', fixed)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AAR_DIR, name)
    stamp = os.path.join(dest, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_values(os.path.join(dest, 'res'))
        open(stamp, 'w').close()
    jars = [os.path.join(dest, 'classes.jar')]
    libs = os.path.join(dest, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            extract_jar(jar, classes)
    return dest


PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def ids_res(res_dirs):
    """A lowest-precedence values file declaring every @+id, for layouts that use @id/x before @+id/x."""
    ids = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith(('layout', 'menu', 'xml')):
                for name in os.listdir(os.path.join(res, folder)):
                    with open(os.path.join(res, folder, name), encoding='utf-8', errors='replace') as f:
                        ids.update(PLUS_ID.findall(f.read()))
    out = os.path.join(TARGET, 'aar-ids', 'res', 'values')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')
    return os.path.dirname(out)


def read_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(package, r_txt, symbols):
    by_type = {}
    for line in open(r_txt):
        parts = line.split(' ', 3)
        if len(parts) != 4:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        if (rtype, name) in symbols:
            by_type.setdefault(rtype, []).append((name,) + symbols[(rtype, name)])
    out = os.path.join(GEN, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(by_type):
            f.write('  public static final class %s {\n' % rtype)
            for name, kind, value in sorted(by_type[rtype]):
                if kind == 'int[]':
                    f.write('    public static final int[] %s = %s;\n' % (name, value))
                else:
                    f.write('    public static final int %s = %s;\n' % (name, value))
            f.write('  }\n')
        f.write('}\n')


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_dirs = [unpack(a, classes) for a in aar_list('aar-main.txt')]
    for a in aar_list('aar-test.txt'):
        unpack(a, test_classes)

    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    lib_res = [os.path.join(d, 'res') for d in main_dirs if os.path.isdir(os.path.join(d, 'res'))]
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res
    res_dirs.append(ids_res(res_dirs))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', TARGET,
           '-F', os.path.join(TARGET, 'resources.ap_')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    symbols = read_symbols(os.path.join(TARGET, 'R.txt'))
    packages = set()
    for d in main_dirs:
        r_txt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.exists(r_txt) and os.path.exists(manifest)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if package != APP_PACKAGE and package not in packages and os.path.getsize(r_txt) > 0:
            packages.add(package)
            write_library_r(package, r_txt, symbols)


if __name__ == '__main__':
    main()
