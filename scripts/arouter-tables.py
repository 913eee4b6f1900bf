#!/usr/bin/env python3
"""ARouter's tables, in the shape its compiler (arouter-compiler) writes them, from the @Route and @Autowired
annotations of the sources the build compiles (the source mirror):

  com/alibaba/android/arouter/routes/ARouter$$Group$$<group>.java   one a route group (the first path segment),
                                                                    unless the sources hold that table already
  com/alibaba/android/arouter/routes/ARouter$$Root$$app.java        every group
  com/alibaba/android/arouter/routes/ARouter$$Providers$$app.java   the routed IProvider services
  <package>/<Screen>$$ARouter$$Autowired.kt                         for each screen with @Autowired fields and
                                                                    no injector of that name in the sources

The files are written into the source mirror, so both compilers take them with the rest.

Usage: arouter-tables.py MIRROR SRC [STUBS]   (MIRROR = the filtered copy of SRC = src/main/java)
"""
import os
import re
import sys

ROUTES_PKG = 'com.alibaba.android.arouter.routes'
MARK = 'Written by scripts/arouter-tables.py'
MODULE = 'app'
# ARouter's TypeKind: the parameter type codes a route table records
KINDS = {'Boolean': 0, 'Byte': 1, 'Short': 2, 'Int': 3, 'Integer': 3, 'Long': 4, 'Char': 5, 'Character': 5,
         'Float': 6, 'Double': 7, 'String': 8}
SERIALIZABLE, PARCELABLE, OBJECT = 9, 10, 11


def strip_comments(text):
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    return re.sub(r'(?<![:"])//[^\n]*', '', text)


class Source:
    def __init__(self, path, root):
        self.path = path
        self.rel = os.path.relpath(path, root)
        self.raw = open(path, encoding='utf-8', errors='replace').read()
        self.text = strip_comments(self.raw)
        self.kotlin = path.endswith('.kt')
        m = re.search(r'^package ([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {m.group(2): m.group(1) + '.' + m.group(2)
                        for m in re.finditer(r'^import ([\w.]+)\.(\w+)\s*;?\s*$', self.text, re.M)}
        self.import_lines = re.findall(r'^import [\w.]+(?: as \w+)?\s*;?\s*$', self.text, re.M)

    def resolve(self, name):
        head = name.split('.')[0]
        if head in self.imports:
            return self.imports[head] + name[len(head):]
        return self.pkg + '.' + name


def scan(roots):
    sources = []
    for root in roots:
        if not root or not os.path.isdir(root):
            continue
        for folder, _, names in os.walk(root):
            for name in names:
                if name.endswith(('.kt', '.java')):
                    sources.append(Source(os.path.join(folder, name), root))
    return sources


CLASS_RE = re.compile(r'((?:@[\w.]+(?:\((?:[^()]|\([^()]*\))*\))?\s*)*)'
                      r'(?:(?:public|internal|open|abstract|final|data|sealed|private|protected|static)\s+)*class\s+(\w+)'
                      r'(<[^{(]*?>)?\s*((?:@\w+\s*)*(?:(?:private|internal|protected|public)\s+)?constructor)?\s*'
                      r'(\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))?\s*(?::|extends|implements)?\s*([^{]*)\{')


def class_decls(src):
    """(name, annotations text, supertypes [names], body start) of each class in a source."""
    out = []
    for m in CLASS_RE.finditer(src.text):
        supers = re.findall(r'(?:^|[,\s])([A-Z][\w.]*)', m.group(6))
        generics = len(split_top(m.group(3)[1:-1])) if m.group(3) else 0
        out.append((m.group(2) + ('<%s>' % ', '.join(['*'] * generics) if generics else ''), m.group(1), supers, m.end()))
    return out


def class_headers(text):
    """(name, header) of every class: its annotations, constructor and super types, up to its body."""
    for m in re.finditer(r'\bclass\s+(\w+)', text):
        i, depth = m.end(), 0
        while i < len(text):
            ch = text[i]
            if ch in '(<':
                depth += 1
            elif ch in ')>':
                depth -= 1
            elif depth == 0 and (ch in '{;' or text.startswith('\n\n', i)):
                break
            i += 1
        yield m.group(1), text[max(0, m.start() - 120):i]


def split_top(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        depth += ch in '<(' and 1 or ch in '>)' and -1 or 0
        if ch == ',' and depth == 0:
            out.append(cur)
            cur = ''
        else:
            cur += ch
    return out + [cur]


def body_of(text, start):
    depth, i = 1, start
    while i < len(text) and depth:
        if text[i] == '{':
            depth += 1
        elif text[i] == '}':
            depth -= 1
        i += 1
    return text[start:i - 1]


def main(argv):
    mirror, src = argv[1], argv[2]
    stubs = argv[3] if len(argv) > 3 else None
    sources = [s for s in scan([mirror, stubs]) if MARK not in s.raw]   # not what an earlier run wrote
    built = [s for s in sources if s.path.startswith(os.path.abspath(mirror)) or s.path.startswith(mirror)]
    supers, kinds = {}, {}
    decls = []
    for s in sources:
        for name, ann, sups, start in class_decls(s):
            fqn = s.pkg + '.' + name.split('<')[0]
            supers[fqn] = [s.resolve(x) for x in sups]
            decls.append((s, name, ann, sups, start))
        for name, header in class_headers(s.text):
            fqn = s.pkg + '.' + name
            if re.search(r'@Parcelize|\bParcelable\b', header):
                kinds[fqn] = PARCELABLE
            elif re.search(r'\bSerializable\b', header):
                kinds[fqn] = SERIALIZABLE

    def route_type(fqn, seen=()):
        for sup in supers.get(fqn, []):
            name = sup.split('.')[-1]
            if name.endswith('Activity'):
                return 'ACTIVITY'
            if name.endswith('Fragment'):
                return 'FRAGMENT'
            if name == 'IProvider':
                return 'PROVIDER'
            if sup not in seen:
                t = route_type(sup, seen + (fqn,))
                if t:
                    return t
        return None

    existing = set()
    for s in sources + [x for x in scan([src]) if 'Autowired' in x.path]:
        for m in re.finditer(r'class\s+`?(\w+)\$\$ARouter\$\$Autowired', s.text):
            existing.add(s.pkg + '.' + m.group(1))
    given_groups = set()
    for s in built:
        m = re.match(r'ARouter\$\$Group\$\$(\w+)\.java$', os.path.basename(s.path))
        if m and s.pkg == ROUTES_PKG:
            given_groups.add(m.group(1))

    routes, injectors = {}, []
    for s, name, ann, sups, start in decls:
        if s not in built:
            continue
        fqn = s.pkg + '.' + name.split('<')[0]
        fields = autowired_fields(s, body_of(s.text, start), kinds)
        route = re.search(r'@Route\(\s*path\s*=\s*"([^"]+)"([^)]*)\)', ann)
        if route:
            path = route.group(1)
            group = re.search(r'group\s*=\s*"(\w+)"', route.group(2))
            group = group.group(1) if group else path.split('/')[1]
            priority = re.search(r'priority\s*=\s*(-?\d+)', route.group(2))
            extras = re.search(r'extras\s*=\s*(-?\d+)', route.group(2))
            kind = route_type(fqn) or 'FRAGMENT'
            routes.setdefault(group, []).append(dict(
                path=path, cls=fqn, kind=kind, group=group, params=[(f['key'], f['code']) for f in fields],
                priority=int(priority.group(1)) if priority else -1,
                extras=int(extras.group(1)) if extras else -2147483648))
        if fields and fqn not in existing:
            injectors.append((s, name, fields, route_type(fqn) == 'ACTIVITY'))

    out = os.path.join(mirror, ROUTES_PKG.replace('.', '/'))
    os.makedirs(out, exist_ok=True)
    groups = sorted(set(routes) | given_groups)
    for group in sorted(routes):
        if group in given_groups:
            continue
        write(os.path.join(out, 'ARouter$$Group$$%s.java' % group), group_table(group, routes[group]))
    write(os.path.join(out, 'ARouter$$Root$$%s.java' % MODULE), root_table(groups))
    providers = [r for rs in routes.values() for r in rs if r['kind'] == 'PROVIDER']
    write(os.path.join(out, 'ARouter$$Providers$$%s.java' % MODULE), provider_table(providers, supers))
    for s, name, fields, activity in injectors:
        write(os.path.join(os.path.dirname(s.path), name.split('<')[0] + '$$ARouter$$Autowired.kt'),
              autowired_class(s, name, fields, activity))
    print('arouter-tables: %d routes in %d groups (%d given), %d argument injectors written'
          % (sum(len(r) for r in routes.values()), len(groups), len(given_groups), len(injectors)))
    return 0


def write(path, text):
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    open(path, 'w', encoding='utf-8').write(text)


def autowired_fields(src, body, kinds):
    fields = []
    if src.kotlin:
        pattern = re.compile(r'@Autowired(?:\(\s*name\s*=\s*"([^"]*)"\s*\))?((?:\s*@[\w.]+(?:\([^)]*\))?)*)\s*'
                             r'((?:(?:public|internal|private|protected|lateinit|override|open)\s+)*)var\s+(\w+)\s*'
                             r'(?::\s*([\w.<>?, ]+?))?\s*(?:=\s*([^\n;]*))?\s*(?:\n|;)')
        for m in pattern.finditer(body):
            if 'private' in m.group(3) or 'protected' in m.group(3):
                continue
            typ = (m.group(5) or infer(m.group(6))).strip()
            if not typ:
                continue
            fields.append(dict(key=m.group(1) or m.group(4), name=m.group(4), type=typ,
                               code=code_of(src, typ, kinds), nullable=typ.endswith('?'),
                               lateinit='lateinit' in m.group(3)))
    else:
        pattern = re.compile(r'@Autowired(?:\(\s*name\s*=\s*"([^"]*)"\s*\))?\s*(?:public\s+)?([\w.<>?, ]+?)\s+(\w+)\s*[;=]')
        for m in pattern.finditer(body):
            fields.append(dict(key=m.group(1) or m.group(3), name=m.group(3), type=m.group(2),
                               code=code_of(src, m.group(2), kinds), nullable=True, lateinit=False))
    return fields


def infer(init):
    init = (init or '').strip()
    if re.match(r'^".*"$', init):
        return 'String'
    if re.match(r'^-?\d+L$', init):
        return 'Long'
    if re.match(r'^-?\d+$', init):
        return 'Int'
    if re.match(r'^-?\d+\.\d*[fF]$', init):
        return 'Float'
    if re.match(r'^-?\d+\.\d*$', init):
        return 'Double'
    if init in ('true', 'false'):
        return 'Boolean'
    return ''


def code_of(src, typ, kinds):
    base = typ.rstrip('?').split('<')[0].strip()
    if base in KINDS:
        return KINDS[base]
    fqn = src.resolve(base)
    if fqn in kinds:
        return kinds[fqn]
    if base in ('ArrayList', 'HashMap', 'Date', 'java.util.Date', 'Serializable'):
        return SERIALIZABLE
    return OBJECT


def group_table(group, routes):
    lines = ['package %s;' % ROUTES_PKG, '',
             'import com.alibaba.android.arouter.facade.enums.RouteType;',
             'import com.alibaba.android.arouter.facade.model.RouteMeta;',
             'import com.alibaba.android.arouter.facade.template.IRouteGroup;',
             'import java.lang.Override;', 'import java.lang.String;', 'import java.util.HashMap;', 'import java.util.Map;',
             '', '/**', ' * %s. */' % MARK,
             'public class ARouter$$Group$$%s implements IRouteGroup {' % group,
             '  @Override', '  public void loadInto(Map<String, RouteMeta> atlas) {']
    for r in sorted(routes, key=lambda r: r['path']):
        params = 'null'
        if r['params']:
            params = 'new java.util.HashMap<String, Integer>(){{%s}}' % ''.join(
                'put("%s", %d); ' % kv for kv in r['params'])
        lines.append('    atlas.put("%s", RouteMeta.build(RouteType.%s, %s.class, "%s", "%s", %s, %d, %d));'
                     % (r['path'], r['kind'], r['cls'], r['path'].lower(), group, params, r['priority'], r['extras']))
    lines += ['  }', '}', '']
    return '\n'.join(lines)


def root_table(groups):
    lines = ['package %s;' % ROUTES_PKG, '',
             'import com.alibaba.android.arouter.facade.template.IRouteGroup;',
             'import com.alibaba.android.arouter.facade.template.IRouteRoot;',
             'import java.lang.Class;', 'import java.lang.Override;', 'import java.lang.String;', 'import java.util.Map;',
             '', '/**', ' * %s. */' % MARK,
             'public class ARouter$$Root$$%s implements IRouteRoot {' % MODULE,
             '  @Override', '  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {']
    for g in groups:
        lines.append('    routes.put("%s", ARouter$$Group$$%s.class);' % (g, g))
    lines += ['  }', '}', '']
    return '\n'.join(lines)


def provider_table(providers, supers):
    lines = ['package %s;' % ROUTES_PKG, '',
             'import com.alibaba.android.arouter.facade.enums.RouteType;',
             'import com.alibaba.android.arouter.facade.model.RouteMeta;',
             'import com.alibaba.android.arouter.facade.template.IProviderGroup;',
             'import java.lang.Override;', 'import java.lang.String;', 'import java.util.Map;',
             '', '/**', ' * %s. */' % MARK,
             'public class ARouter$$Providers$$%s implements IProviderGroup {' % MODULE,
             '  @Override', '  public void loadInto(Map<String, RouteMeta> providers) {']
    for r in providers:
        for sup in supers.get(r['cls'], []):
            lines.append('    providers.put("%s", RouteMeta.build(RouteType.PROVIDER, %s.class, "%s", "%s", null, %d, %d));'
                         % (sup, r['cls'], r['path'].lower(), r['group'], r['priority'], r['extras']))
    lines += ['  }', '}', '']
    return '\n'.join(lines)


def autowired_class(src, name, fields, activity):
    lines = ['package %s' % src.pkg, '']
    lines += sorted(set([l.strip().rstrip(';') for l in src.import_lines] +
                        ['import com.alibaba.android.arouter.facade.service.SerializationService',
                         'import com.alibaba.android.arouter.facade.template.ISyringe',
                         'import com.alibaba.android.arouter.launcher.ARouter']))
    lines += ['',
              '/**', ' * %s from the @Autowired fields of [%s]: each argument present in the %s is set on its'
              % (MARK, name.split('<')[0], 'intent' if activity else 'arguments'), ' * field.', ' */',
              'class `%s$$ARouter$$Autowired` : ISyringe {' % name.split('<')[0],
              '    private var serializationService: SerializationService? = null',
              '',
              '    @Suppress("UNCHECKED_CAST")',
              '    override fun inject(target: Any?) {',
              '        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)',
              '        val substitute = target as %s' % name,
              '        val extras = %s ?: return' % ('substitute.intent?.extras' if activity else 'substitute.arguments')]
    for f in fields:
        typ = f['type']
        if f['code'] == OBJECT and not typ.startswith(('ArrayList', 'java.util')):
            lines.append('        if (extras.containsKey("%s")) {' % f['key'])
            lines.append('            val value = extras.get("%s")' % f['key'])
            lines.append('            if (value is String && serializationService != null) {')
            lines.append('                substitute.%s = serializationService!!.parseObject(value, %s::class.java) as %s'
                         % (f['name'], typ.rstrip('?').split('<')[0], typ))
            lines.append('            } else {')
            lines.append('                substitute.%s = value as %s' % (f['name'], typ))
            lines.append('            }')
            lines.append('        }')
        else:
            lines.append('        if (extras.containsKey("%s")) substitute.%s = extras.get("%s") as %s'
                         % (f['key'], f['name'], f['key'], typ))
    lines += ['    }', '}', '']
    return '\n'.join(lines)


if __name__ == '__main__':
    sys.exit(main(sys.argv))
