#!/usr/bin/env python3
"""Gradle-like (highest version wins) resolution of the Android (AAR) part of the
dependency graph, using POMs fetched by `mvn dependency:get`. Prints a flat list
G:A:V:type for every Android-world artifact (each to be declared with exclusions *:*),
plus the non-Android leaves (to be resolved by Maven normally)."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET, tempfile
from concurrent.futures import ThreadPoolExecutor
M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
ANDROID = ('androidx.', 'com.google.android.material', 'com.google.android.gms', 'com.google.android.datatransport',
           'com.google.firebase', 'com.airbnb.android', 'com.google.dagger', 'com.hbb20', 'io.michaelrocks')

def is_android(g): return any(g == p.rstrip('.') or g.startswith(p) for p in ANDROID)

def vkey(v):
    parts = re.split(r'[.\-]', v)
    key = []
    for p in parts:
        if p.isdigit(): key.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p).lower(), -1)
            n = int(re.sub(r'\D', '', p) or 0)
            key.append((1, q * 1000 + n, p))
    key.append((1.5, 0, ''))
    return key

def clean(v):
    v = v.strip()
    if v[0] in '[(':
        parts = [x for x in v.strip('[]()').split(',') if x]
        return max(parts, key=vkey)  # hard range -> take its upper/only bound
    return v

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gav):
    g, a, v = gav
    if os.path.exists(pom_path(g, a, v)): return gav, True
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       capture_output=True, text=True, cwd=tempfile.gettempdir())
    return gav, r.returncode == 0 and os.path.exists(pom_path(g, a, v))

def read(g, a, v):
    r = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'pom.version': v, 'version': v}
    for p in r.findall('m:properties/*', NS): props[p.tag.split('}')[1]] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    managed = {(sub(d.findtext('m:groupId', '', NS)), sub(d.findtext('m:artifactId', '', NS))): sub(d.findtext('m:version', '', NS))
               for d in r.findall('m:dependencyManagement/m:dependencies/m:dependency', NS)}
    deps = []
    for d in r.findall('m:dependencies/m:dependency', NS):
        scope = d.findtext('m:scope', 'compile', NS)
        if scope not in ('compile', 'runtime') or d.findtext('m:optional', 'false', NS) == 'true': continue
        dg, da = sub(d.findtext('m:groupId', '', NS)), sub(d.findtext('m:artifactId', '', NS))
        dv = sub(d.findtext('m:version', '', NS)) or managed.get((dg, da), '')
        if not dv or '${' in dv:
            print('NOTE', f'{g}:{a}:{v}', 'depends on', f'{dg}:{da}', 'without a usable version (BOM?): skipped', file=sys.stderr); continue
        deps.append((dg, da, clean(dv)))
    return r.findtext('m:packaging', 'jar', NS), deps

roots = [tuple(x.split(':')) for x in sys.argv[1:]]
pinned = {(g, a): v for g, a, v in roots}
sel = dict(pinned)
info = {}
missing = set()
while True:
    need = [(g, a, v) for (g, a), v in sel.items() if is_android(g) and (g, a, v) not in info and (g, a, v) not in missing]
    with ThreadPoolExecutor(6) as ex:
        for gav, ok in ex.map(fetch, need):
            if ok: info[gav] = read(*gav)
            else: missing.add(gav); print('MISSING', ':'.join(gav), file=sys.stderr)
    req = {}
    for (g, a), v in sel.items():
        if (g, a, v) in info:
            for dg, da, dv in info[(g, a, v)][1]:
                req.setdefault((dg, da), []).append(dv)
    new = dict(pinned)
    for ga, vs in req.items():
        if ga not in pinned: new[ga] = max(vs, key=vkey)
        elif vkey(max(vs, key=vkey)) > vkey(pinned[ga]): print('NOTE pinned', ga, pinned[ga], 'but requested', max(vs, key=vkey), file=sys.stderr)
    if new == sel: break
    sel = new
for (g, a), v in sorted(sel.items()):
    if is_android(g):
        pk = info.get((g, a, v), ('?',))[0]
        print(f"A {g}:{a}:{v}:{pk}")
    else:
        print(f"J {g}:{a}:{v}")
