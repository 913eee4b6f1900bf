#!/usr/bin/env python3
"""Mirrors src/main/java into OUT, less the files that build/not-yet-built.txt names (one path or glob a line,
relative to src/main/java; '#' starts a comment). Unchanged files keep their time stamps.

Usage: filter-sources.py SRC OUT LIST
"""
import fnmatch
import os
import shutil
import sys

src, out, listing = sys.argv[1:4]
patterns = []
with open(listing, encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)
exact = {p for p in patterns if not any(c in p for c in '*?[')}
globs = [p for p in patterns if p not in exact]


def excluded(rel):
    if rel in exact:
        return True
    return any(fnmatch.fnmatchcase(rel, g) for g in globs)


wanted = set()
skipped = 0
for folder, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(folder, name), src).replace(os.sep, '/')
        if excluded(rel):
            skipped += 1
            continue
        wanted.add(rel)
        target = os.path.join(out, rel)
        source = os.path.join(folder, name)
        if os.path.exists(target) and os.path.getmtime(target) == os.path.getmtime(source) \
                and os.path.getsize(target) == os.path.getsize(source):
            continue
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(source, target)
for folder, _, names in os.walk(out):
    for name in names:
        rel = os.path.relpath(os.path.join(folder, name), out).replace(os.sep, '/')
        if rel not in wanted:
            os.remove(os.path.join(folder, name))
print('sources: %d compiled, %d not yet built' % (len(wanted), skipped))
