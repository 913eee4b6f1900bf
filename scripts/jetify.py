#!/usr/bin/env python3
"""Jetifier for the Android libraries that still name the old support library (what the Android build does with
android.enableJetifier): rewrites, in the class files of the unpacked AARs named, the support-library classes they
use to their androidx classes. ARouter's API is one: without this it gives route arguments only to support-library
fragments (its navigation checks `instanceof android.support.v4.app.Fragment`), never to the app's androidx ones.

Usage: jetify.py <aar folder (target/aar)> <unpacked AAR name>...
"""
import io
import os
import re
import struct
import sys
import zipfile

MAP = [
    (r'android/support/v4/app/Fragment(?=[;$<]|$)', 'androidx/fragment/app/Fragment'),
    (r'android/support/v4/app/ActivityCompat(?=[;$<]|$)', 'androidx/core/app/ActivityCompat'),
    (r'android/support/v4/app/ActivityOptionsCompat(?=[;$<]|$)', 'androidx/core/app/ActivityOptionsCompat'),
    (r'android/support/annotation/', 'androidx/annotation/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(data):
    """The class file with its support-library names mapped (constant pool UTF-8 entries), and whether any was."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, index, changed = [data[:10]], 10, 1, False
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')
            new = text
            for pattern, replacement in MAP:
                new = re.sub(pattern, replacement, new)
            if new != text:
                changed = True
            raw = new.encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            i += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            index += 1 if tag in (5, 6) else 0
        index += 1
    out.append(data[i:])
    return b''.join(out), changed


def jetify_jar(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info)) for info in jar.infolist()]
    changed = 0
    buffer = io.BytesIO()
    with zipfile.ZipFile(buffer, 'w', zipfile.ZIP_DEFLATED) as out:
        for info, data in entries:
            if info.filename.endswith('.class') and b'android/support/' in data:
                data, did = jetify_class(data)
                changed += did
            out.writestr(info, data)
    if changed:
        with open(path, 'wb') as f:
            f.write(buffer.getvalue())
    return changed


def main(argv):
    folder = argv[1]
    for name in argv[2:]:
        jar = os.path.join(folder, name, 'classes.jar')
        if os.path.exists(jar):
            print('jetify: %s: %d classes' % (name, jetify_jar(jar)))
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv))
