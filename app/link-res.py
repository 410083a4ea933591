#!/usr/bin/env python3
"""Links the app's resources with those of the unpacked AARs through Debian's aapt (v1).

Writes every R class (the app's, com.pdfreader.scanner.pdfviewer's and each library's, one set
of ids) to target/generated-sources/r and the binary resources to target/resources.ap_.
aapt v1 rejects a few things in library res/ that newer tools accept; they are mended in a copy.
"""
import os, re, shutil, subprocess, sys

app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
unpacked = os.path.join(root, 'aars', 'target', 'unpacked')
target = os.path.join(app, 'target')
libres = os.path.join(target, 'libres')
gen = os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def mend_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            key = line.strip()
            if key.startswith('<attr') and key.endswith('/>'):
                if key in seen:
                    continue
                seen.add(key)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(src, dst):
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            folder = os.path.basename(dirpath)
            if folder.startswith('values'):
                text = mend_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def main():
    shutil.rmtree(libres, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for lib in sorted(os.listdir(unpacked)):
        manifest = os.path.join(unpacked, lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        res = os.path.join(unpacked, lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(libres, lib))
            res_dirs.append(os.path.join(libres, lib))
    # The older code's R (the applicationId) and the R classes of ad and office libraries that are
    # not served: their ids are the app's.
    packages += ['com.pdfreader.scanner.pdfviewer', 'com.brinedor.proxads', 'com.bytedance',
                 'com.evtavo.office', 'com.inmobi.ads', 'com.karumi.dexter']
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    # The libraries' assets too (pdfbox-android reads its fonts and glyph lists from them).
    for lib in sorted(os.listdir(unpacked)):
        if os.path.isdir(os.path.join(unpacked, lib, 'assets')):
            cmd += ['-A', os.path.join(unpacked, lib, 'assets')]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
            '--extra-packages', ':'.join(packages)]
    sys.exit(subprocess.call(cmd))


main()
