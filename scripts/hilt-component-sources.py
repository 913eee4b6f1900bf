#!/usr/bin/env python3
"""Sources of the second javac pass, in which Dagger's compiler writes DaggerAppApplication_HiltComponents_SingletonC.

Usage: hilt-component-sources.py <source mirror> <classes folder> <out folder> <sources>

Copies com/dalretia/maas/app/AppApplication_HiltComponents.java and Hilt_AppApplication.java from the source
mirror (the first pass leaves them out) into <out folder>. While some of the app's classes are not built yet
(build/not-yet-built.txt), the copy of AppApplication_HiltComponents.java leaves out the lines naming them (the
modules and injector interfaces of the components), so that the component holds what the build holds. An
injector X_GeneratedInjector counts as built with X and, where <sources> hold one, its Hilt_X base.
Writes nothing when AppApplication_HiltComponents.java is itself not in the mirror.
"""
import os
import re
import shutil
import sys

mirror, classes, out, sources = sys.argv[1:5]
PKG = 'com/dalretia/maas/app/'
FILES = ['AppApplication_HiltComponents.java', 'Hilt_AppApplication.java']

shutil.rmtree(out, ignore_errors=True)
src = os.path.join(mirror, PKG + FILES[0])
if not os.path.exists(src):
    print('hilt component: %s is not built yet' % FILES[0])
    sys.exit(0)
os.makedirs(os.path.join(out, PKG))


def built(qualified):
    """Whether the first pass (kotlinc, javac) wrote the class qualified (a.b.C, or a.b.C.Nested)."""
    if qualified.endswith('_GeneratedInjector'):
        pkg, name = qualified[:-len('_GeneratedInjector')].rsplit('.', 1)
        base = pkg + '.Hilt_' + name
        if not built(pkg + '.' + name) or (
                os.path.exists(os.path.join(sources, *base.split('.')) + '.java') and not built(base)):
            return False
    parts = qualified.split('.')
    for i in range(len(parts), 0, -1):
        path = os.path.join(classes, *parts[:i]) + '.class'
        if os.path.exists(path):
            return True
        if os.path.isdir(os.path.join(classes, *parts[:i])):
            break
    return False


OWN = re.compile(r'\bcom\.dalretia(?:\.\w+)+')
missing = set()
lines = []
left_out = 0
for line in open(src, encoding='utf-8'):
    m = re.match(r'import (com\.dalretia\.[\w.]+);', line)
    if m:
        if not built(m.group(1)):
            missing.add(m.group(1).rsplit('.', 1)[1])
            left_out += 1
            continue
        lines.append(line)
        continue
    body = line.rstrip('\n')
    # A list item: "Name,", "Name.KeyModule.class", "a.b.Name.BindsModule.class,"; or "... implements Name,".
    m = re.match(r'^(.*\bimplements |\s*)([\w.]+?)((?:\.(?:KeyModule|BindsModule))?(?:\.class)?)(,?)$', body)
    if m and not m.group(1).strip().startswith(('@', '//', '*')):
        name = m.group(2)
        gone = (not built(name)) if OWN.fullmatch(name) else name in missing
        if gone:
            left_out += 1
            if m.group(1).strip():
                lines.append(m.group(1).rstrip() + '\n')
            continue
    lines.append(line)

with open(os.path.join(out, PKG + FILES[0]), 'w', encoding='utf-8') as f:
    f.writelines(lines)
shutil.copy(os.path.join(mirror, PKG + FILES[1]), os.path.join(out, PKG + FILES[1]))
print('hilt component: %d lines naming classes not built yet left out' % left_out)
