#!/usr/bin/env python3
"""The build's Android step, run before Maven (see the README).

1. Resolves the libraries in android-libs.txt with their dependencies the way Gradle does (the
   highest version asked for wins; a version the registry does not serve moves to the nearest
   served one), fetching POMs, jars and AARs into the local Maven repository.
2. Installs each resolved jar (an AAR's classes.jar for an AAR) there under local.android.libs, and
   writes one POM, local.android:android-libs:1, that names them all: pom.xml depends on it.
3. Links every source file that build-excluded.txt does not name into target/included/java.
4. Runs Debian's aapt over src/main/res and every AAR's res/: fr.quarevan.app.R and the libraries'
   R classes go to target/generated-sources/r, the resource package and the manifest that
   Robolectric loads go to target/android, named by com/android/tools/test_config.properties.
BUILD_DIR moves target/ elsewhere (pass Maven the same folder as -Dbuild.dir); EXCLUDED names another
list than build-excluded.txt, to try a change to it.
"""
import hashlib, os, re, shutil, subprocess, sys, urllib.request, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
BUILD = os.environ.get("BUILD_DIR", os.path.join(ROOT, "target"))  # mvn -Dbuild.dir= the same
OUT = os.path.join(BUILD, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AGGREGATE = ("local.android", "android-libs", "1")


def repo_url():
    cache = os.path.join(OUT, "repo-url")
    if os.path.exists(cache):
        return open(cache).read().strip()
    out = subprocess.run(["mvn", "-q", "-N", "-f", os.path.join(ROOT, "pom.xml"), "help:evaluate",
                          "-Dexpression=project.repositories", "-DforceStdout"],
                         capture_output=True, text=True).stdout
    url = re.search(r"<url>([^<]+)</url>", out).group(1).rstrip("/")
    os.makedirs(OUT, exist_ok=True)
    open(cache, "w").write(url)
    return url


def local(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, ext):
    """The file's local path, fetched when missing; None where the registry has none."""
    path = local(g, a, v, ext)
    if os.path.exists(path):
        return path
    url = f"{repo_url()}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    for _ in range(3):
        try:
            with urllib.request.urlopen(url, timeout=60) as r:
                data = r.read()
            break
        except urllib.error.HTTPError as e:
            if e.code == 404:
                return None
        except OSError:
            pass
    else:
        return None
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)
    mark_local(path)
    return path


def mark_local(path):
    """Records the file as installed, so that Maven takes it whatever repository it came from."""
    rr = os.path.join(os.path.dirname(path), "_remote.repositories")
    line = os.path.basename(path) + ">="
    lines = open(rr).read().splitlines() if os.path.exists(rr) else []
    if line not in lines:
        with open(rr, "a") as f:
            f.write(line + "\n")


def key(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def served_versions(g, a):
    url = f"{repo_url()}/{g.replace('.', '/')}/{a}/maven-metadata.xml"
    try:
        with urllib.request.urlopen(url, timeout=60) as r:
            text = r.read().decode()
    except OSError:
        return []
    return re.findall(r"<version>([^<]+)</version>", text)


def nearest(g, a, v):
    """v where it is served, else the lowest served stable version above it, else the highest."""
    vs = [x for x in served_versions(g, a) if not re.search(r"alpha|beta|rc|dev", x, re.I)]
    above = sorted((x for x in vs if key(x) >= key(v)), key=key)
    for x in above + sorted(vs, key=key, reverse=True):
        if fetch(g, a, x, "pom"):
            return x
    return None


def text(el, tag):
    x = el.find(tag)
    return x.text.strip() if x is not None and x.text else None


def strip_ns(tree):
    for el in tree.iter():
        el.tag = el.tag.split("}")[-1]
    return tree


POMS = {}


def pom(g, a, v):
    """(packaging, properties, managed versions, dependencies) of one POM, parents folded in."""
    k = (g, a, v)
    if k in POMS:
        return POMS[k]
    path = fetch(g, a, v, "pom")
    root = strip_ns(ET.parse(path).getroot())
    props, managed = {"project.version": v, "project.groupId": g, "version": v}, {}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        _, pprops, pmanaged, _ = pom(pg, pa, pv)
        props.update(pprops)
        props.update({"project.version": v, "project.parent.version": pv})
        managed.update(pmanaged)
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = (sub(text(d, t) or "") for t in ("groupId", "artifactId", "version"))
        if text(d, "scope") == "import":
            try:
                managed.update(pom(dg, da, dv)[2])
            except Exception:
                pass
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version") or managed.get((dg, da), ""))
        if not dv:
            continue
        dv = re.sub(r"[\[\]()]", "", dv).split(",")[0].strip()
        deps.append((dg, da, dv))
    res = (sub(text(root, "packaging") or "jar"), props, managed, deps)
    POMS[k] = res
    return res


def resolve(roots):
    best, queue = {}, list(roots)
    while queue:
        g, a, v = queue.pop(0)
        cur = best.get((g, a))
        if cur and key(cur) >= key(v):
            continue
        if not fetch(g, a, v, "pom"):
            v2 = nearest(g, a, v)
            if not v2:
                print(f"not served: {g}:{a}:{v}", file=sys.stderr)
                continue
            if cur and key(cur) >= key(v2):
                continue
            v = v2
        best[(g, a)] = v
        queue.extend(pom(g, a, v)[3])
    return best


def install(best):
    """Installs every resolved jar (an AAR's classes.jar for an AAR) as local.android.libs:G.A:V with
    a POM of its own, so that Maven reads none of the libraries' POMs, and the aggregate POM that
    names them all. Returns [(package, res dir)] of the AARs."""
    resdirs, entries = [], []
    for (g, a), v in sorted(best.items()):
        packaging = pom(g, a, v)[0]
        exts = ["aar", "jar"] if packaging == "aar" else ["jar", "aar"]
        got = None
        for ext in exts:
            p = fetch(g, a, v, ext)
            if p:
                got = (ext, p)
                break
        if not got:
            continue  # a POM alone, such as a Kotlin Multiplatform root
        ext, jar = got
        if ext == "aar":
            dest = os.path.join(OUT, "aar", g, a)
            stamp = os.path.join(dest, ".version")
            if not (os.path.exists(stamp) and open(stamp).read() == v):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest)
                open(stamp, "w").write(v)
            manifest = os.path.join(dest, "AndroidManifest.xml")
            if os.path.isdir(os.path.join(dest, "res")) and os.path.exists(manifest):
                package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
                resdirs.append((package, os.path.join(dest, "res")))
            jar = os.path.join(dest, "classes.jar")
            if not os.path.exists(jar):
                continue
        entries.append((f"{g}.{a}", v))
        put_local(f"{g}.{a}", v, jar)
    return resdirs, entries


def put_local(a, v, jar):
    g = "local.android.libs"
    path = local(g, a, v, "jar")
    if not os.path.exists(path) or os.path.getmtime(path) < os.path.getmtime(jar):
        os.makedirs(os.path.dirname(path), exist_ok=True)
        shutil.copy(jar, path)
        mark_local(path)
    pom_path = local(g, a, v, "pom")
    if not os.path.exists(pom_path):
        with open(pom_path, "w") as f:
            f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f"<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></project>\n")
        mark_local(pom_path)


def aggregate(entries):
    deps = "".join(f"    <dependency><groupId>local.android.libs</groupId><artifactId>{a}</artifactId>"
                   f"<version>{v}</version></dependency>\n" for a, v in entries)
    g, a, v = AGGREGATE
    path = local(g, a, v, "pom")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = (f'<project xmlns="http://maven.apache.org/POM/4.0.0">\n  <modelVersion>4.0.0</modelVersion>\n'
            f"  <groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>\n"
            f"  <packaging>pom</packaging>\n  <dependencies>\n{deps}  </dependencies>\n</project>\n")
    if os.path.exists(path) and open(path).read() == text:
        return
    # written aside, then renamed: a build that reads it meanwhile sees the old or the new one whole
    with open(path + ".tmp", "w") as f:
        f.write(text)
    os.replace(path + ".tmp", path)
    mark_local(path)


def downgrade(copies):
    """Writes the aapt2-only forms (macro, id and font tags, ids used before they are declared) the way
    aapt takes them, and drops folders for APIs newer than it knows."""
    for lib in os.listdir(copies):
        for d in os.listdir(os.path.join(copies, lib)):
            if re.search(r"-v(3\d|[4-9]\d)\b", d):  # for APIs newer than aapt knows
                shutil.rmtree(os.path.join(copies, lib, d))
    files = [os.path.join(d, f) for d, _, fs in os.walk(copies) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        t = open(f).read()
        t2 = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
        t2 = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t2)
        t2 = re.sub(r"<id\b([^>]*?)/>", r'<item type="id"\1/>', t2)
        t2 = re.sub(r"<id\b([^>]*?)>\s*</id>", r'<item type="id"\1/>', t2)
        t2 = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                    r'<item name="\1" type="dimen" format="fraction">\2</item>', t2)
        if "/values" not in f:
            t2 = t2.replace('="@id/', '="@+id/')
        t2 = re.sub(r"<font\b([^>]*)>([^<]*)</font>", r'<item type="font"\1>\2</item>', t2)
        if t2 != t:
            open(f, "w").write(t2)


def aapt(resdirs):
    """R classes and the resource package. Attributes newer than Debian's aapt knows are dropped
    from the build's own copy of a library's resources."""
    gen = os.path.join(BUILD, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    copies = os.path.join(OUT, "res")
    shutil.rmtree(copies, ignore_errors=True)
    args, packages = [], []
    for i, (package, d) in enumerate(resdirs):
        dest = os.path.join(copies, f"{i:03d}-{package}")
        shutil.copytree(d, dest)
        args += ["-S", dest]
        if package not in packages and package != "fr.quarevan.app":
            packages.append(package)
    downgrade(copies)
    app_res = os.path.join(copies, "app")
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    navigation = os.path.join(app_res, "navigation")
    if os.path.isdir(navigation):
        # aapt has no navigation folder: each graph goes to xml/, with a navigation alias of it.
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        aliases = ""
        for f in sorted(os.listdir(navigation)):
            name = f[:-4]
            shutil.move(os.path.join(navigation, f), os.path.join(app_res, "xml", f))
            aliases += f'    <item type="navigation" name="{name}">@xml/{name}</item>\n'
        os.rmdir(navigation)
        with open(os.path.join(app_res, "values", "navigation-aliases.xml"), "w") as f:
            f.write(f"<resources>\n{aliases}</resources>\n")
    apk = os.path.join(OUT, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M",
           os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", app_res,
           *args, "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    newer = set()  # (styleable, framework attribute) pairs that aapt does not know
    for _ in range(50):
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = dropped = 0
        for m in re.finditer(r"^(\S+?):(\d+): error: No resource identifier found for attribute '([^']+)' "
                             r"in package 'android'", r.stderr, re.M):
            path, line, attr = m.group(1), int(m.group(2)), m.group(3)
            bad += 1
            if not path.startswith(copies):
                continue
            lines = open(path).read().split("\n")
            lines[line - 1] = re.sub(r'android:%s="[^"]*"' % re.escape(attr), "", lines[line - 1])
            open(path, "w").write("\n".join(lines))
            dropped += 1
        for m in re.finditer(r"^(\S+?):(\d+): error: Error: No resource found that matches the given name: "
                             r"attr 'android:([^']+)'", r.stderr, re.M):
            path, line = m.group(1), int(m.group(2))
            bad += 1
            if path.startswith(copies):
                lines = open(path).read().split("\n")
                lines[line - 1] = ""
                open(path, "w").write("\n".join(lines))
                dropped += 1
        for m in re.finditer(r'^(\S+?):(\d+): error: Attribute "[^"]+" has already been defined', r.stderr, re.M):
            path, line = m.group(1), int(m.group(2))
            bad += 1
            if path.startswith(copies):
                lines = open(path).read().split("\n")
                # A styleable naming a framework attribute with a format keeps it, as a reference.
                framework = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', lines[line - 1])
                lines[line - 1] = framework if framework != lines[line - 1] else ""
                open(path, "w").write("\n".join(lines))
                dropped += 1
        for m in re.finditer(r"unable to find attribute android:(\w+)", r.stderr):
            attr = m.group(1)
            for d, _, fs in os.walk(copies):
                for f in fs:
                    path = os.path.join(d, f)
                    t = open(path, errors="ignore").read() if f.endswith(".xml") else ""
                    for block in re.finditer(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', t, re.S):
                        if re.search(r'<attr name="android:%s"' % attr, block.group(2)):
                            newer.add((block.group(1).replace(".", "_"), attr))
                    t2 = re.sub(r'\s*<attr name="android:%s"[^>]*/>' % attr, "", t)
                    t2 = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", t2)
                    t2 = re.sub(r'\sandroid:%s="[^"]*"' % attr, "", t2)
                    if t2 != t:
                        open(path, "w").write(t2)
                        dropped += 1
        if not dropped:
            sys.exit("aapt failed:\n" + r.stderr[-6000:])
    else:
        sys.exit("aapt failed:\n" + r.stderr[-6000:])
    subprocess.run([sys.executable, os.path.join(ROOT, "scripts", "attr-type-id.py"), apk, gen], check=True)
    restore_styleables(gen, newer)
    config = os.path.join(OUT, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={apk}\nandroid_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n"
                f"android_custom_package=fr.quarevan.app\n")
    # The libraries' R classes are large and change only with the libraries: they are compiled once
    # into a jar that the aggregate POM names; fr.quarevan.app.R stays a source.
    rjar = os.path.join(OUT, "android-r.jar")
    lib_r = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs
             if f == "R.java" and os.path.relpath(d, gen) != "fr/quarevan/app"]
    digest = hashlib.sha1(b"".join(open(f, "rb").read() for f in sorted(lib_r))).hexdigest()
    stamp = os.path.join(OUT, "android-r.sha1")
    if not (os.path.exists(rjar) and os.path.exists(stamp) and open(stamp).read() == digest):
        classes = os.path.join(OUT, "r-classes")
        shutil.rmtree(classes, ignore_errors=True)
        subprocess.run(["javac", "-nowarn", "-J-Xmx4g", "-d", classes, *lib_r], check=True)
        os.makedirs(os.path.dirname(rjar), exist_ok=True)
        subprocess.run(["jar", "cf", rjar, "-C", classes, "."], check=True)
        open(stamp, "w").write(digest)
    for f in lib_r:
        os.remove(f)
    return rjar


def restore_styleables(gen, newer):
    """Puts the framework attributes aapt does not know back into the styleables of the R classes,
    with their ids from the Android jar, so that the libraries' code that reads them finds them."""
    if not newer:
        return
    jar = fetch("org.robolectric", "android-all", "15-robolectric-14663667-2", "jar")  # Maven's own, fetched before Maven runs
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}
    for d, _, fs in os.walk(gen):
        if "R.java" not in fs:
            continue
        path = os.path.join(d, "R.java")
        t = open(path).read()
        for styleable, attr in sorted(newer):
            if attr not in ids:
                continue
            m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % styleable, t)
            if not m or re.search(r"int %s_android_%s = " % (styleable, attr), t):
                continue
            values = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
            pos = sum(1 for v in values if v < ids[attr])
            values.insert(pos, ids[attr])
            # aapt writes a styleable's index fields after its array, up to the next array
            end = t.find("public static final int[]", m.end())
            end = len(t) if end < 0 else end
            fields = re.sub(r"(public static (?:final )?int %s_\w+ = )(\d+);" % styleable,
                            lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", t[m.end():end])
            array = "\n            " + ", ".join("0x%08x" % v for v in values) + "\n        "
            t = (t[:m.start()] + f"public static final int {styleable}_android_{attr} = {pos};\n        "
                 + t[m.start():m.start(1)] + array + t[m.end(1):m.end()] + fields + t[end:])
        open(path, "w").write(t)


def sources():
    """target/included/java: links to every file of src/main/java but those build-excluded.txt names."""
    excluded = set()
    path = os.environ.get("EXCLUDED", os.path.join(ROOT, "build-excluded.txt"))
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#")[0].strip()
            if line:
                excluded.add(line.split()[0])
    dest = os.path.join(BUILD, "included", "java")
    shutil.rmtree(dest, ignore_errors=True)
    src = os.path.join(ROOT, "src", "main", "java")
    n = 0
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if rel in excluded:
                continue
            target = os.path.join(dest, os.path.relpath(os.path.join(d, f), src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(os.path.join(d, f), target)
            n += 1
    print(f"android-libs: {n} source files included, {len(excluded)} left out")


def main():
    sources()
    roots = []
    for line in open(os.path.join(ROOT, "android-libs.txt")):
        line = line.split("#")[0].strip()
        if line:
            roots.append(tuple(line.split(":")))
    best = resolve(roots)
    resdirs, entries = install(best)
    print(f"android-libs: {len(best)} libraries, {len(resdirs)} with resources")
    aapt(resdirs)  # its R jar stays in this build's folder: pom.xml takes it from there
    aggregate(entries)


if __name__ == "__main__":
    main()
