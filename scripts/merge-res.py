#!/usr/bin/env python3
"""Merges the app's res folder and every AAR's res folder into one folder that Debian's aapt 1 accepts.

Usage: merge-res.py FRAMEWORK_APK OUT RES_DIR [RES_DIR ...]   (the first folder wins; give the app's first,
then libraries nearest first). Each attr is defined once, in values/ (the first definition with a format, enum or
flag); styleables list references only, de-duplicated and joined across libraries; <id> becomes <item type="id">;
every @+id/x named in any XML file is declared as an id.
Framework attributes newer than the framework aapt knows (android:lStar of API 31, which androidx.core 1.7 and
later read): in a styleable they become the app attribute of the same name, listed in OUT/../newer-attrs.txt as
"styleable attr" so that R can alias Styleable_android_attr to it; as XML attributes and style items they are
dropped (this framework never reads them). Folders for API levels above 29 (-v31 ...) are left out: they name
framework resources that aapt's framework lacks.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

for prefix, uri in (('android', 'http://schemas.android.com/apk/res/android'),
                    ('tools', 'http://schemas.android.com/tools'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2'),
                    ('app', 'http://schemas.android.com/apk/res-auto')):
    ET.register_namespace(prefix, uri)

framework = {line.split('android:attr/')[1].split(':')[0] for line in subprocess.run(
    ['aapt', 'dump', 'resources', sys.argv[1]], capture_output=True, text=True).stdout.splitlines()
    if ' android:attr/' in line}
out = sys.argv[2]
inputs = [d for d in sys.argv[3:] if os.path.isdir(d)]
newer = []          # (styleable, attr) pairs renamed from android:attr
NEWER_XML = re.compile(rb'\s+android:([A-Za-z]+)="[^"]*"')


def unknown(name):
    return name.startswith('android:') and name[8:] not in framework


def drop_newer(data):
    return NEWER_XML.sub(lambda m: m.group(0) if m.group(1).decode() in framework else b'', data)

if os.path.isdir(out):
    shutil.rmtree(out)
os.makedirs(out)

PLUS_ID = re.compile(rb'@\+id/([A-Za-z0-9_.]+)')
files = {}          # (folder, name without extension) -> source path
values = {}         # folder -> {(kind, name): element}
attrs = {}          # name -> element (definition)
styleables = {}     # name -> list of attr names
ids = set()


def has_definition(attr):
    return attr.get('format') is not None or len(attr) > 0


def keep_attr(attr):
    name = attr.get('name')
    if name.startswith('android:'):
        return
    old = attrs.get(name)
    if old is None or (not has_definition(old) and has_definition(attr)):
        attrs[name] = attr


for index, res in enumerate(inputs):
    app = index == 0
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        level = re.search(r'-v(\d+)$', folder)
        if not os.path.isdir(path) or (level and int(level.group(1)) > 29):
            continue
        for name in sorted(os.listdir(path)):
            src = os.path.join(path, name)
            if folder.startswith('values'):
                try:
                    root = ET.parse(src).getroot()
                except ET.ParseError as e:
                    sys.exit('merge-res: %s: %s' % (src, e))
                bucket = values.setdefault(folder, {})
                for child in root:
                    tag = child.tag
                    if not isinstance(tag, str) or tag in ('eat-comment', 'skip'):
                        continue
                    if tag == 'public' and not app:
                        continue
                    if tag == 'attr':
                        keep_attr(child)
                        continue
                    if tag == 'declare-styleable':
                        names = styleables.setdefault(child.get('name'), [])
                        for attr in child:
                            if attr.tag != 'attr':
                                continue
                            if unknown(attr.get('name')):
                                attr = ET.Element('attr', {'name': attr.get('name')[8:], 'format': 'float'})
                                if (child.get('name'), attr.get('name')) not in newer:
                                    newer.append((child.get('name'), attr.get('name')))
                            keep_attr(attr)
                            if attr.get('name') not in names:
                                names.append(attr.get('name'))
                        continue
                    if tag == 'id':
                        child = ET.Element('item', {'type': 'id', 'name': child.get('name')})
                        tag = 'item'
                    if tag == 'item' and child.get('type') == 'id' and not (child.text or '').strip():
                        ids.add(child.get('name'))
                        continue
                    if tag == 'style':
                        for item in [i for i in child if unknown(i.get('name') or '')]:
                            child.remove(item)
                    kind = child.get('type') if tag == 'item' else tag
                    if kind in ('string-array', 'integer-array'):
                        kind = 'array'
                    key = (kind, child.get('name'), child.get('quantity') if tag == 'public' else None)
                    bucket.setdefault(key, child)
                continue
            key = (folder, os.path.splitext(name.replace('.9.png', '.png'))[0])
            if key in files:
                continue
            files[key] = src
            if name.endswith('.xml'):
                with open(src, 'rb') as f:
                    ids.update(m.decode() for m in PLUS_ID.findall(f.read()))

for (folder, _), src in files.items():
    os.makedirs(os.path.join(out, folder), exist_ok=True)
    target = os.path.join(out, folder, os.path.basename(src))
    if src.endswith('.xml'):
        with open(src, 'rb') as f, open(target, 'wb') as t:
            t.write(drop_newer(f.read()))
    else:
        shutil.copyfile(src, target)

values.setdefault('values', {})
for folder, bucket in values.items():
    root = ET.Element('resources')
    if folder == 'values':
        for name, attr in attrs.items():
            definition = ET.SubElement(root, 'attr', {k: v for k, v in attr.attrib.items()})
            definition.extend(list(attr))
        for name, names in styleables.items():
            styleable = ET.SubElement(root, 'declare-styleable', {'name': name})
            for attr in names:
                ET.SubElement(styleable, 'attr', {'name': attr})
        declared = {key[1] for key in bucket if key[0] == 'id'}
        for name in sorted(ids - declared):
            ET.SubElement(root, 'item', {'type': 'id', 'name': name})
    root.extend(bucket.values())
    os.makedirs(os.path.join(out, folder), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(out, folder, 'values.xml'), encoding='utf-8', xml_declaration=True)
with open(os.path.join(os.path.dirname(out), 'newer-attrs.txt'), 'w') as f:
    f.writelines('%s %s\n' % pair for pair in newer)
print('merge-res: %d folders, %d files, %d attrs, %d styleables' % (len(inputs), len(files), len(attrs),
                                                                    len(styleables)))
