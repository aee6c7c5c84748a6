#!/usr/bin/env python3
"""Build step (exec-maven-plugin, generate-sources): what the Android Gradle plugin would do here.

Unpacks every AAR in target/aars: its classes.jar and libs/*.jar into target/classes (so they are on the compile
and test class paths), its res/ into target/aar-res/<aar> (rewritten where aapt2's output is beyond aapt1), its
assets/ into target/aar-assets. Then links the app's res with all of them through Debian's aapt1 against the
framework-res.apk of android-framework-res: target/resources.ap_ for Robolectric, and R.java of every library
package that has resources into target/generated-sources/r (the app's own R classes are the committed ones).
The app's res is linked from a copy in target/app-res that adds values/public.xml and values/ids.xml, made from the
committed R classes: every committed id is declared, and every resource that res defines keeps its committed value
(aapt1 can't keep the attr and anim type ids, since it needs attr as type 0x01). Skipped when nothing it reads has
changed.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
app_assets = os.path.join(base, 'src/main/assets')
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
classes, gen = os.path.join(target, 'classes'), os.path.join(target, 'generated-sources', 'r')
res_root, assets = os.path.join(target, 'aar-res'), os.path.join(target, 'aar-assets')
stamp_file = os.path.join(target, 'aapt.stamp')


def newest(path):
    times = [os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(path) for f in fs] if os.path.isdir(path) else []
    return max(times + [os.path.getmtime(path) if os.path.exists(path) else 0])


committed = [os.path.join(base, 'src/main/java/com/quanovan', p, 'R.java') for p in ('smartyclinicapp', 'style')]
stamp = hashlib.sha1(repr((aars, newest(manifest), newest(app_res), newest(app_assets), newest(__file__),
                           [newest(r) for r in committed])).encode()).hexdigest()
if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.isdir(classes):
    print('aapt: up to date')
    sys.exit(0)

for d in (res_root, assets, gen, os.path.join(target, 'app-res')):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def unjar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>|<id\s+name="([^"]+)"\s*>\s*</id>')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ANDROID_ATTR = re.compile(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')


def aapt1_values(text):
    """aapt2 writes things aapt1 refuses: <id name=".."/> and format= on android: attrs in a styleable."""
    text = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), text)
    return STYLEABLE.sub(lambda m: ANDROID_ATTR.sub(lambda a: FORMAT.sub('', a.group(0)), m.group(0)), text)


packages = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        entries = z.namelist()
        for entry in entries:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                unjar(z.read(entry))
            elif entry.startswith('assets/') and not entry.endswith('/'):
                out = os.path.join(assets, entry[len('assets/'):])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(entry))
        res_entries = [e for e in entries if e.startswith('res/') and not e.endswith('/')]
        if not res_entries:
            continue
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        root = os.path.join(res_root, name)
        declared, used = set(), set()
        for entry in res_entries:
            out = os.path.join(root, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(entry)
            if entry.endswith('.xml'):
                text = data.decode('utf-8')
                if '/values' in entry:
                    text = aapt1_values(text)
                    declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text))
                    declared.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text))
                used.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
                data = text.encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)
    # aapt1 refuses a forward @id/x inside one layout: declare every @+id of the library as an id value
    ids = sorted(used - declared)
    if ids:
        os.makedirs(os.path.join(root, 'res', 'values'), exist_ok=True)
        with open(os.path.join(root, 'res', 'values', 'aapt1_ids.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in ids))
    if package not in packages:
        packages.append(package)



def committed_ids():
    """{type: {name: id}} of the committed R classes."""
    ids = {}
    for path in committed:
        for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', open(path).read(), re.S):
            for name, value in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', m.group(2)):
                ids.setdefault(m.group(1), {})[name] = int(value, 0)
    return ids


def app_res_copy():
    """The app's res plus values/ids.xml (every committed id) and values/public.xml (the committed values)."""
    out = os.path.join(target, 'app-res')
    if os.path.isdir(app_res):
        shutil.copytree(app_res, out, dirs_exist_ok=True)
    # aapt1 has no navigation type: the graphs go in as transition XML, which keeps their committed ids
    if os.path.isdir(os.path.join(out, 'navigation')):
        os.rename(os.path.join(out, 'navigation'), os.path.join(out, 'transition'))
        for path in glob.glob(os.path.join(out, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            if '@navigation/' in text:
                open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@transition/'))
    ids = committed_ids()
    ids['transition'] = ids.get('navigation', {})
    defined = set()
    for path in glob.glob(os.path.join(out, '*', '*')):
        kind = os.path.basename(os.path.dirname(path)).split('-')[0]
        if kind != 'values':
            defined.add((kind, os.path.basename(path).split('.')[0]))
            continue
        text = open(path, encoding='utf-8').read()
        for tag, attrs in re.findall(r'<(string|color|dimen|integer|bool|style|array|string-array|integer-array|plurals|item)\b([^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', attrs)
            kind = re.search(r'\btype="([^"]+)"', attrs)
            kind = kind.group(1) if tag == 'item' and kind else tag
            if name and (tag != 'item' or kind != 'item'):
                defined.add(({'string-array': 'array', 'integer-array': 'array'}.get(kind, kind), name.group(1)))
    declared = {n for k, n in defined if k == 'id'}
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '<item type="id" name="%s"/>\n' % n for n in sorted(set(ids.get('id', {})) - declared)))
    publics = {('id', n) for n in ids.get('id', {})} | defined
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '<public type="%s" name="%s" id="0x%08x"/>\n' % (k, n, ids[k][n.replace('.', '_')])
            for k, n in sorted(publics) if k not in ('attr', 'anim') and n.replace('.', '_') in ids.get(k, {})))
    return out


if os.path.isdir(app_assets):
    shutil.copytree(app_assets, assets, dirs_exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'), '-A', assets]
command += ['-S', app_res_copy()]
for aar in aars:
    res = os.path.join(res_root, os.path.basename(aar)[:-4], 'res')
    if os.path.isdir(res):
        command += ['-S', res]
if packages:
    command += ['--extra-packages', ':'.join(packages)]
subprocess.run(command, check=True)
# the app's own R classes are the committed ones
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
shutil.rmtree(os.path.join(gen, *app_package.split('.')), ignore_errors=True)
with open(stamp_file, 'w') as f:
    f.write(stamp)
print('aapt: linked %d AARs, R for %d packages' % (len(aars), len(packages)))
