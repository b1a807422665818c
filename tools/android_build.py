#!/usr/bin/env python3
"""Build steps that Maven has no plugin for, run from the poms (exec-maven-plugin).

  unpack    LIBS_TARGET   unzip the AARs that android-libs copied: their classes into its classes folder,
                          their res/ (cleaned for Debian's aapt) into aar-res/<aar>/res; the tests' AARs
                          into test-aar-classes
  resources APP_TARGET    aapt: the R classes of the app's three packages and of the libraries, the resource
                          APK and the properties that Robolectric reads
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['jp.elteFen.app', 'jp.elteFen.core']


def newer(target, sources):
    """True when target is missing or older than any file under sources."""
    if not os.path.exists(target):
        return True
    stamp = os.path.getmtime(target)
    for source in sources:
        if os.path.isfile(source) and os.path.getmtime(source) > stamp:
            return True
        for folder, _, files in os.walk(source):
            for name in files + ['.']:
                if os.path.getmtime(os.path.join(folder, name)) > stamp:
                    return True
    return False


def clean_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


LSTAR = 0x01010647  # android:lStar, an API 31 attr that framework-res 29 lacks


def add_lstar(text):
    """Puts android:lStar back into ColorStateListItem, which clean-up (2) dropped it from: core's
    ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar, and the SDK that
    Robolectric runs knows the attr. The array stays sorted and the later indexes move up by one."""
    array = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not array or 'ColorStateListItem_android_lStar' in text:
        return text
    ids = [int(i, 16) for i in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = (text[:array.start()] + array.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids)
            + '\n        };\n        public static final int ColorStateListItem_android_lStar = %d;' % pos
            + text[array.end():])
    return re.sub(r'(public static final int ColorStateListItem_(?!android_lStar)\w+ = )(\d+);',
                  lambda m: m.group(1) + str(int(m.group(2)) + (1 if int(m.group(2)) >= pos else 0)) + ';', text)


def unpack(target):
    stamp = os.path.join(target, 'aars.unpacked')
    if not newer(stamp, [os.path.join(target, 'aars'), os.path.join(target, 'test-aars')]):
        return
    shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
    unpack_aars(os.path.join(target, 'aars'), os.path.join(target, 'classes'), os.path.join(target, 'aar-res'))
    unpack_aars(os.path.join(target, 'test-aars'), os.path.join(target, 'test-aar-classes'), None)
    open(stamp, 'w').close()


def unpack_aars(aars, classes, res_out):
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(aars)):
        name = aar[:-len('.aar')]
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for jar in jars:
                with z.open(jar) as data, zipfile.ZipFile(data) as inner:
                    for entry in inner.namelist():
                        if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                            continue
                        out = entry
                        if entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                            out = 'META-INF/%s-%s' % (name, os.path.basename(entry))
                        path = os.path.join(classes, out)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(inner.read(entry))
            res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if not res or not res_out:
                continue
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            base = os.path.join(res_out, name)
            for entry in res:
                folder = entry.split('/')[1]
                level = re.search(r'-v(\d+)$', folder)
                if level and int(level.group(1)) >= 30:
                    continue
                data = z.read(entry)
                if entry.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text = clean_values(text)
                    elif folder.startswith('layout'):
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode('utf-8')
                path = os.path.join(base, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
            with open(os.path.join(base, 'package'), 'w') as f:
                f.write(package)


def resources(target):
    libs = os.path.join(ROOT, 'android-libs', 'target', 'aar-res')
    main = os.path.join(ROOT, 'src', 'main')
    manifest = os.path.join(main, 'AndroidManifest.xml')
    r_out = os.path.join(target, 'generated-sources', 'r')
    apk = os.path.join(target, 'resources.ap_')
    if newer(apk, [os.path.join(main, 'res'), os.path.join(main, 'assets'), manifest, libs]):
        packages = list(APP_PACKAGES)
        command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
                   '-I', FRAMEWORK, '-J', r_out, '-F', apk, '-S', os.path.join(main, 'res')]
        if os.path.isdir(os.path.join(main, 'assets')):
            command += ['-A', os.path.join(main, 'assets')]
        for lib in sorted(os.listdir(libs)):
            command += ['-S', os.path.join(libs, lib, 'res')]
            with open(os.path.join(libs, lib, 'package')) as f:
                package = f.read().strip()
            if package not in packages:
                packages.append(package)
        command += ['--extra-packages', ':'.join(packages)]
        shutil.rmtree(r_out, ignore_errors=True)
        os.makedirs(r_out)
        subprocess.run(command, check=True)
        for folder, _, files in os.walk(r_out):
            if 'R.java' in files:
                path = os.path.join(folder, 'R.java')
                with open(path) as f:
                    text = f.read()
                with open(path, 'w') as f:
                    f.write(add_lstar(text))
    properties = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(properties), exist_ok=True)
    with open(properties, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % os.path.join(main, 'assets'))
        f.write('android_resource_apk=%s\n' % apk)


if __name__ == '__main__':
    {'unpack': unpack, 'resources': resources}[sys.argv[1]](sys.argv[2])
