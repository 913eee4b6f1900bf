#!/usr/bin/env python3
"""The app's Hilt component, DaggerAppApplication_HiltComponents_SingletonC, in the shape Dagger writes it, from the
given generated glue: AppApplication_HiltComponents.java (the component tree and its module lists), the
*_GeneratedInjector, *_Factory, *_MembersInjector and *_HiltModules classes, and the @Singleton classes.

The component names every screen, so it compiles only once every screen does. Until then the build runs this
script after filter-sources.py: it writes into the source mirror a component (and an AppApplication_HiltComponents)
that leaves out every screen, view model, repository and module whose classes are still on the not-yet-built
list, so that what compiles can already run. With nothing left out it writes nothing and the given files build.

Usage:
  hilt-component.py SRC MIRROR STUBS   trim for the build (SRC = src/main/java, MIRROR = its filtered copy)
  hilt-component.py SRC --check        the full component must equal the one in SRC (exit 1 and a diff if not)
  hilt-component.py SRC --write        write the full component into SRC
"""
import difflib
import os
import re
import sys

APP_PKG = 'com.dalretia.maas.app'
COMPONENT = 'DaggerAppApplication_HiltComponents_SingletonC'
TREE = 'AppApplication_HiltComponents'
GLUE_SUFFIXES = ('_HiltModules_KeyModule_ProvideFactory', '_HiltModules_BindsModule', '_HiltModules', '_GeneratedInjector',
                 '_MembersInjector', '_Factory')
# Singleton-level modules the Hilt runtime brings; they bind nothing the app's classes ask for.
FRAMEWORK_MODULES = {'ActivityRetainedModule', 'ServiceModule', 'ApplicationContextModule',
                     'HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule', 'ViewWithFragmentModule',
                     'FragmentModule', 'ViewModule', 'HiltWrapper_ActivityModule',
                     'HiltWrapper_DefaultViewModelFactories_ActivityModule', 'ActivityModule', 'ViewModelModule',
                     'HiltWrapper_ActivityRetainedComponentManager_LifecycleModule'}


def strip_comments(text):
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    return re.sub(r'//[^\n]*', '', text)


def split_top(s, sep=','):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<([{':
            depth += 1
        elif ch in '>)]}':
            depth -= 1
        if ch == sep and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def lower_first(s):
    return s[:1].lower() + s[1:]


def upper_first(s):
    return s[:1].upper() + s[1:]


def simple(fqn):
    return fqn.split('<')[0].split('.')[-1]


class JavaFile:
    """A Java source: its package, imports and a resolver of the type names written in it."""

    def __init__(self, path):
        self.path = path
        self.raw = open(path, encoding='utf-8').read()
        self.text = strip_comments(self.raw)
        m = re.search(r'^package ([\w.]+);', self.text, re.M)
        self.pkg = m.group(1)
        self.imports = {m.group(2): m.group(1) + '.' + m.group(2)
                        for m in re.finditer(r'^import ([\w.]+)\.(\w+);', self.text, re.M)}

    def resolve(self, type_text):
        def one(m):
            word = m.group(0)
            head = word.split('.')[0]
            if head in self.imports:
                return self.imports[head] + word[len(head):]
            if word[0].islower() or word in JAVA_LANG:
                return word
            return self.pkg + '.' + word
        return re.sub(r'[A-Za-z_][\w.]*', one, type_text.strip())


FIXED_IMPORTS = {'Provider': 'javax.inject.Provider', 'DoubleCheck': 'dagger.internal.DoubleCheck',
                 'Preconditions': 'dagger.internal.Preconditions', 'ImmutableMap': 'com.google.common.collect.ImmutableMap',
                 'ImmutableSet': 'com.google.common.collect.ImmutableSet', 'Map': 'java.util.Map', 'Set': 'java.util.Set',
                 'CanIgnoreReturnValue': 'com.google.errorprone.annotations.CanIgnoreReturnValue',
                 'DaggerGenerated': 'dagger.internal.DaggerGenerated', 'String': 'java.lang.String',
                 'Boolean': 'java.lang.Boolean'}
JAVA_LANG = {'String', 'Integer', 'Object', 'Boolean', 'Long', 'Double', 'Float', 'Void', 'Class'}


def param_type(param):
    """'@Ann final Foo<Bar> name' -> ('Foo<Bar>', qualifier or None)."""
    quals = re.findall(r'@([\w.]+)', param)
    param = re.sub(r'@[\w.]+(\([^)]*\))?\s*', '', param).strip()
    param = re.sub(r'^final\s+', '', param)
    quals = [q for q in quals if q not in ('Nullable', 'NonNull')]
    return param.rsplit(' ', 1)[0].strip(), (quals[0] if quals else None)


class Glue:
    """Reads the generated glue of the whole source tree."""

    def __init__(self, src):
        self.src = src
        self.factories = {}      # X_Factory fqn -> (params [(type, qual)])  (newInstance)
        self.provides = {}       # M_ProvideYFactory fqn -> dict(module, method, ret, qual, params)
        self.members = {}        # target fqn -> [(method, type, qual)]
        self.injectors = {}      # X_GeneratedInjector fqn -> (method, target fqn)
        self.keys = {}           # X_HiltModules fqn -> map key
        self.singletons = set()  # @Singleton classes with an @Inject constructor
        self.supers = {}         # Kotlin class fqn -> super class fqn
        kotlin_provides = []
        for folder, _, names in os.walk(src):
            for name in names:
                path = os.path.join(folder, name)
                if name.endswith('.java'):
                    if name.endswith('_Factory.java') or (name.endswith('Factory.java') and '_Provide' in name):
                        self.read_factory(path)
                    elif name.endswith('_MembersInjector.java'):
                        self.read_members(path)
                    elif name.endswith('_GeneratedInjector.java'):
                        self.read_injector(path)
                    elif name.endswith('_HiltModules.java'):
                        self.read_hilt_modules(path)
                elif name.endswith('.kt'):
                    kotlin_provides += self.read_kotlin(path)
        # a module's @Provides method whose factory is missing: the factory Dagger would write for it
        for module, method, params, ret in kotlin_provides:
            cls = '%s_%sFactory' % (module, upper_first(method))
            if cls not in self.provides:
                self.provides[cls] = dict(module=module, method=method, ret=ret, qual=None, params=params,
                                          takes_module=True)

    def read_factory(self, path):
        f = JavaFile(path)
        cls = f.pkg + '.' + os.path.basename(path)[:-5]
        m = re.search(r'public static ([\w.<>?, \[\]]+?) newInstance\(([^)]*)\)', f.text)
        if m and cls.endswith('_Factory') and '_Provide' not in cls.split('.')[-1]:
            self.factories[cls] = [(f.resolve(t), q) for t, q in map(param_type, split_top(m.group(2)))]
            return
        m = re.search(r'public static ([\w.<>?, \[\]]+?) (provide\w*)\(([^)]*)\)', f.text)
        if not m:
            raise SystemExit('hilt-component: no provide method in ' + path)
        qual = re.search(r'@QualifierMetadata\("(?:[\w.]+\.)?(\w+)"\)', f.text)
        params = [(f.resolve(t), q) for t, q in map(param_type, split_top(m.group(3)))]
        module = cls.split('_Provide')[0] if '_HiltModules_' not in cls else None
        self.provides[cls] = dict(module=module, method=m.group(2), ret=f.resolve(m.group(1)),
                                  qual=qual.group(1) if qual else None,
                                  params=params[1:] if module and params and params[0][0] == module else params,
                                  takes_module=bool(module and params and params[0][0] == module))

    def read_members(self, path):
        f = JavaFile(path)
        target = f.pkg + '.' + os.path.basename(path)[:-len('_MembersInjector.java')]
        found = []
        for m in re.finditer(r'((?:@[\w.]+(?:\([^)]*\))?\s*)*)public static void (inject\w+)\(\s*[\w.<>?, ]+?\s+instance,'
                             r'\s*([^)]*)\)', f.text):
            annotations = [a for a in re.findall(r'@([\w.]+)', m.group(1))
                           if a not in ('InjectedFieldSignature', 'Override')]
            t, q = param_type(m.group(3))
            q = q or (annotations[0] if annotations else None)
            found.append((m.group(2), f.resolve(t), q.split('.')[-1] if q else None))
        self.members[target] = found

    def read_injector(self, path):
        f = JavaFile(path)
        cls = f.pkg + '.' + os.path.basename(path)[:-5]
        m = re.search(r'void (inject\w+)\(\s*([\w.]+)\s+\w+\)', f.text)
        self.injectors[cls] = (m.group(1), f.resolve(m.group(2)))

    def read_hilt_modules(self, path):
        f = JavaFile(path)
        m = re.search(r'@StringKey\("([\w.$]+)"\)', f.text)
        self.keys[f.pkg + '.' + os.path.basename(path)[:-5]] = m.group(1)

    def read_kotlin(self, path):
        text = strip_comments(open(path, encoding='utf-8').read())
        m = re.search(r'^package ([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        imports = {m.group(2): m.group(1) + '.' + m.group(2)
                   for m in re.finditer(r'^import ([\w.]+)\.(\w+)\s*$', text, re.M)}
        flat = re.sub(r'\s+', ' ', text)
        provides = []
        module = re.search(r'@Module (?:@\w+\([^)]*\) )*(?:(?:internal|public|open|abstract) )*(?:class|object) (\w+)', flat)
        if module:
            def kt_type(t):
                t = t.strip().rstrip('?')
                head = t.split('<')[0].split('.')[0]
                return re.sub(r'^[\w.]+', imports.get(head, t.split('<')[0] if '.' in head else pkg + '.' + head), t)
            for m in re.finditer(r'@Provides (?:@\w+ )*fun (\w+)\(([^)]*)\)\s*:\s*([\w.<>?, ]+?)\s*[{=]', flat):
                params = [(kt_type(p.split(':', 1)[1]), None) for p in split_top(m.group(2))]
                provides.append((pkg + '.' + module.group(1), m.group(1), params, kt_type(m.group(3))))
        for m in re.finditer(r'@Singleton (?:(?:internal|public|open) )*class (\w+)', flat):
            self.singletons.add(pkg + '.' + m.group(1))
        for m in re.finditer(r'\bclass (\w+)(?:<[^{(]*?>)?\s*((?:@\w+\s*)*(?:(?:private|internal|protected) )?constructor)?\s*'
                             r'(\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))?\s*:\s*([\w.]+)', flat):
            sup = m.group(4)
            self.supers[pkg + '.' + m.group(1)] = imports.get(sup, sup if '.' in sup else pkg + '.' + sup)
        return provides

    def member_chain(self, cls):
        """The members injections of cls, its super classes' first (as Dagger orders them)."""
        chain, seen = [], set()
        c = cls
        while c and c not in seen:
            seen.add(c)
            if c in self.members:
                chain.insert(0, (c, self.members[c]))
            c = self.supers.get(c)
        return chain


class Tree:
    """AppApplication_HiltComponents.java: the component tree and what each component lists."""

    def __init__(self, src):
        self.file = JavaFile(os.path.join(src, APP_PKG.replace('.', '/'), TREE + '.java'))
        text = self.file.text
        self.blocks = {}
        for m in re.finditer(r'((?:@\w+(?:\((?:[^()]|\([^()]*\))*\))?\s*)*)public abstract static class (\w+) implements'
                             r' ([^{]*)\{', text):
            modules = re.search(r'modules\s*=\s*\{([^}]*)\}', m.group(1))
            items = split_top(modules.group(1)) if modules else []
            self.blocks[m.group(2)] = dict(
                modules=[self.file.resolve(i[:-len('.class')]) for i in items],
                implements=[self.file.resolve(i) for i in split_top(m.group(3))])

    def modules(self, component):
        return [m for m in self.blocks[component]['modules'] if simple(m) not in FRAMEWORK_MODULES]

    def injectors(self, component):
        return [i for i in self.blocks[component]['implements'] if i.endswith('_GeneratedInjector')]

    def view_models(self):
        out = []
        for m in self.blocks['ViewModelC']['modules']:
            if m.endswith('_HiltModules.BindsModule'):
                out.append(m[:-len('_HiltModules.BindsModule')])
        return out


class Availability:
    """Which classes the build compiles: those of the source mirror and the stand-ins. A class counts only
    with every piece of its generated glue (Hilt_X, X_Factory, X_MembersInjector, ...)."""

    def __init__(self, src, mirror=None, stubs=None):
        self.everything = mirror is None
        self.in_src = self.declarations(src)
        self.in_build = {} if self.everything else self.declarations(mirror)
        if stubs and not self.everything:
            self.in_build.update(self.declarations(stubs))
        self.src = src
        self.mirror = mirror
        self.cache = {}

    @staticmethod
    def declarations(root):
        found = {}
        for folder, _, names in os.walk(root):
            for name in names:
                if not name.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(folder, name)
                text = open(path, encoding='utf-8', errors='replace').read()
                m = re.search(r'^package ([\w.]+)', text, re.M)
                pkg = m.group(1) if m else ''
                if name.endswith('.java'):
                    found[pkg + '.' + name[:-5]] = path
                    continue
                for m in re.finditer(r'^(?:@\w+(?:\([^)\n]*\))?\s+)*(?:(?:public|internal|open|abstract|sealed|data|enum|annotation|inner|value|'
                                     r'inline|fun)\s+)*(?:class|interface|object|typealias)\s+(\w+)', text, re.M):
                    found[pkg + '.' + m.group(1)] = path
        return found

    def top(self, fqn):
        fqn = fqn.split('<')[0]
        parts = fqn.split('.')
        for i in range(len(parts), 0, -1):
            cand = '.'.join(parts[:i])
            if cand in self.in_src or cand in self.in_build:
                return cand
        return fqn

    def __call__(self, fqn):
        if self.everything:
            return True
        fqn = self.top(fqn)
        if fqn not in self.cache:
            self.cache[fqn] = True
            self.cache[fqn] = self.compute(fqn)
        return self.cache[fqn]

    def compute(self, fqn):
        if fqn in self.in_build:
            ok = True
        elif fqn in self.in_src or fqn.startswith('com.dalretia.') or fqn.startswith(APP_PKG):
            return False
        else:
            return True   # a library class
        pkg, name = fqn.rsplit('.', 1)
        subject = None
        if name.startswith('Hilt_'):
            subject = pkg + '.' + name[5:]
        for suffix in GLUE_SUFFIXES:
            if name.endswith(suffix):
                subject = pkg + '.' + name[:-len(suffix)]
                break
        if subject is None and '_Provide' in name:
            subject = pkg + '.' + name.split('_Provide')[0]
        if subject is not None:
            return ok and self(subject)
        # the class itself: all of its glue must build too
        for glue in ['Hilt_' + name] + [name + s for s in GLUE_SUFFIXES]:
            if pkg + '.' + glue in self.in_src and pkg + '.' + glue not in self.in_build:
                return False
        return ok


def number_names(fqns, base):
    """Dagger's names: the simple name, numbered from 2 when several classes share it (in name order)."""
    names = {}
    by_simple = {}
    for f in sorted(set(fqns)):
        by_simple.setdefault(simple(f), []).append(f)
    for s, group in by_simple.items():
        for i, f in enumerate(group):
            names[f] = base(s) + (str(i + 1) if i else '')
    return names


class Component:
    def __init__(self, src, avail):
        self.src = src
        self.glue = Glue(src)
        self.tree = Tree(src)
        self.avail = avail
        self.imports = dict(FIXED_IMPORTS)
        self.problems = []
        g = self.glue
        # singleton bindings: module provide methods and @Singleton classes
        self.single_modules = self.tree.modules('SingletonC')
        self.fragment_modules = self.tree.modules('FragmentC')
        self.bindings = {}   # (type, qual) -> binding
        for mod in self.single_modules:
            for cls, p in g.provides.items():
                if p['module'] == mod:
                    self.bindings[(p['ret'], p['qual'])] = dict(kind='provides', factory=cls, level='single', **p)
        for cls in sorted(g.singletons):
            if cls + '_Factory' in g.factories:
                self.bindings[(cls, None)] = dict(kind='inject', cls=cls, level='single', ret=cls,
                                                  params=g.factories[cls + '_Factory'])
        self.fragment_bindings = {}
        for mod in self.fragment_modules:
            for cls, p in g.provides.items():
                if p['module'] == mod:
                    self.fragment_bindings[(p['ret'], p['qual'])] = dict(kind='provides', factory=cls, level='fragment', **p)
        self.module_names = number_names(self.single_modules + self.fragment_modules,
                                         lambda s: lower_first(re.sub(r'^DI', '', s)))
        self.single_names = number_names([b['ret'] for b in self.bindings.values()],
                                         lambda s: lower_first(s) + 'Provider')
        self.vms = self.tree.view_models()
        self.vm_names = number_names(self.vms, lambda s: lower_first(s) + 'Provider')
        unscoped = [c[:-len('_Factory')] for c in g.factories
                    if c[:-len('_Factory')] not in g.singletons and c[:-len('_Factory')] not in self.vms]
        self.unscoped_names = number_names(unscoped, lower_first)

    # ---- names and types in the output -------------------------------------------------------------
    def t(self, fqn):
        """How a type is written: its simple name (imported) unless another class of that name is used."""
        def one(m):
            word = m.group(0)
            if '.' not in word:
                return word
            top = word
            nested = ''
            parts = word.split('.')
            for i in range(len(parts)):
                if parts[i][:1].isupper() and not os.path.isdir(os.path.join(self.src, *parts[:i + 1])):
                    top = '.'.join(parts[:i + 1])
                    nested = '.'.join(parts[i + 1:])
                    break
            name = top.split('.')[-1]
            if self.imports.setdefault(name, top) != top:
                return word
            return name + ('.' + nested if nested else '')
        return re.sub(r'[A-Za-z_][\w.]*', one, fqn)

    def ok(self, *fqns):
        return all(self.avail(f) for f in fqns)

    # ---- dependency resolution ------------------------------------------------------------------------
    def resolve(self, typ, qual, level, stack=()):
        """An expression giving typ at level ('single', 'vm' or 'fragment'), or None if it can't be had."""
        key = (typ, qual)
        if key in self.bindings:
            b = self.bindings[key]
            if not self.single_ok(b):
                return None
            pre = 'singletonCImpl.' if level != 'single' else 'singletonCImpl.'
            return pre + self.single_names[b['ret']] + '.get()'
        if level == 'fragment' and key in self.fragment_bindings:
            b = self.fragment_bindings[key]
            if not self.ok(b['factory'], b['module']):
                return None
            args = [self.module_names[b['module']]] if b['takes_module'] else []
            for pt, pq in b['params']:
                e = self.resolve(pt, pq, level, stack + (typ,))
                if e is None:
                    return None
                args.append(e)
            return '%s.%s(%s)' % (self.t(b['factory']), b['method'], ', '.join(args))
        if qual is None and typ + '_Factory' in self.glue.factories and typ not in stack and level != 'single':
            if not self.unscoped_ok(typ, level, stack):
                return None
            return self.unscoped_names[typ] + '()'
        if typ not in stack:
            self.problems.append('no binding for %s%s at %s level' % ('@' + qual + ' ' if qual else '', typ, level))
        return None

    def single_ok(self, b, stack=()):
        if b['kind'] == 'provides':
            if not self.ok(b['factory'], b['module'], b['ret']):
                return False
        elif not self.ok(b['cls'], b['cls'] + '_Factory'):
            return False
        return all(self.resolve(pt, pq, 'single', stack + (b['ret'],)) is not None for pt, pq in b['params'])

    def unscoped_ok(self, typ, level, stack):
        if not self.ok(typ, typ + '_Factory'):
            return False
        for pt, pq in self.glue.factories[typ + '_Factory']:
            if self.resolve(pt, pq, level, stack + (typ,)) is None:
                return False
        for owner, members in self.glue.member_chain(typ):
            if not self.ok(owner + '_MembersInjector'):
                return False
            for _, mt, mq in members:
                if self.resolve(mt, mq, level, stack + (typ,)) is None:
                    return False
        return True

    # ---- code ------------------------------------------------------------------------------------------
    def injection_statements(self, typ, level, var, ind):
        lines = []
        for owner, members in self.glue.member_chain(typ):
            for method, mt, mq in members:
                e = self.resolve(mt, mq, level)
                if e is not None:
                    lines.append('%s%s.%s(%s, %s);' % (ind, self.t(owner + '_MembersInjector'), method, var, e))
        return lines

    def unscoped_methods(self, level, used):
        """Creation (and members injection) methods of the unscoped classes a level uses."""
        out = []
        done = set()
        pending = sorted(used)
        while pending:
            typ = pending.pop(0)
            if typ in done:
                continue
            done.add(typ)
            name = self.unscoped_names[typ]
            args = [self.resolve(pt, pq, level) for pt, pq in self.glue.factories[typ + '_Factory']]
            create = '%s.newInstance(%s)' % (self.t(typ + '_Factory'), ', '.join(args))
            chain = self.glue.member_chain(typ)
            if chain:
                create = 'inject%s(%s)' % (upper_first(name), create)
            out.append('')
            out.append('    public final %s %s() {' % (self.t(typ), name))
            out.append('      return %s;' % create)
            out.append('    }')
            if chain:
                out.append('')
                out.append('    @CanIgnoreReturnValue')
                out.append('    public final %s inject%s(%s instance) {' % (self.t(typ), upper_first(name), self.t(typ)))
                out.extend(self.injection_statements(typ, level, 'instance', '      '))
                out.append('      return instance;')
                out.append('    }')
            for e in args + [self.resolve(mt, mq, level) for _, ms in chain for _, mt, mq in ms]:
                for m in re.finditer(r'\b(\w+)\(\)', e or ''):
                    for t2, n2 in self.unscoped_names.items():
                        if n2 == m.group(1) and t2 not in done:
                            pending.append(t2)
        return out

    def used_unscoped(self, exprs):
        found = set()
        for e in exprs:
            for m in re.finditer(r'\b(\w+)\(\)', e or ''):
                for t2, n2 in self.unscoped_names.items():
                    if n2 == m.group(1):
                        found.add(t2)
        return found

    def generate(self):
        g = self.glue
        body = []
        w = body.append

        # ---------------- singleton bindings
        single = [b for b in self.bindings.values() if self.single_ok(b)]
        single.sort(key=lambda b: self.single_names[b['ret']])
        single_ids = {b['ret']: i for i, b in enumerate(single)}
        modules = [m for m in self.single_modules if any(b['kind'] == 'provides' and b['module'] == m for b in single)]

        w('  public static Builder builder() {')
        w('    return new Builder();')
        w('  }')
        w('')
        w('  public static %s.SingletonC create() {' % TREE)
        w('    return new Builder().build();')
        w('  }')
        w('')
        w('  public static final class Builder {')
        for m in modules:
            w('    public %s %s;' % (self.t(m), self.module_names[m]))
            w('')
        w('    public Builder() {')
        w('    }')
        setters = [(lower_first(simple(m)), m) for m in modules]
        setters.append(('applicationContextModule',
                        'dagger.hilt.android.internal.modules.ApplicationContextModule'))
        setters.append(('hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule',
                        'dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule'))
        for setter, m in sorted(setters, key=lambda s: s[0].lower()):
            w('')
            if m in modules:
                w('    public Builder %s(%s %s) {' % (setter, self.t(m), lower_first(simple(m))))
                w('      this.%s = Preconditions.checkNotNull(%s);' % (self.module_names[m], lower_first(simple(m))))
            else:
                w('    /**')
                w('     * @deprecated No binding of this component uses the module: the argument is only checked for null.')
                w('     */')
                w('    @Deprecated')
                w('    public Builder %s(%s %s) {' % (setter, self.t(m), lower_first(simple(m))))
                w('      Preconditions.checkNotNull(%s);' % lower_first(simple(m)))
            w('      return this;')
            w('    }')
        w('')
        w('    public %s.SingletonC build() {' % TREE)
        for m in modules:
            w('      if (%s == null) {' % self.module_names[m])
            w('        this.%s = new %s();' % (self.module_names[m], self.t(m)))
            w('      }')
        w('      return new SingletonCImpl(%s);' % ', '.join(self.module_names[m] for m in modules))
        w('    }')
        w('  }')

        # ---------------- builders
        def builder(name, iface, parents, setters, build):
            w('')
            w('  public static final class %s implements %s {' % (name, iface))
            for ptype, pname in parents:
                w('    public final %s %s;' % (ptype, pname))
                w('')
            for stype, sname, _ in setters:
                w('    public %s %s;' % (self.t(stype), sname))
                w('')
            w('    public %s(%s) {' % (name, ', '.join('%s %s' % p for p in parents)))
            for _, pname in parents:
                w('      this.%s = %s;' % (pname, pname))
            w('    }')
            for stype, sname, setter in setters:
                w('')
                w('    @Override')
                w('    public %s %s(%s %s) {' % (name, setter, self.t(stype), sname))
                w('      this.%s = Preconditions.checkNotNull(%s);' % (sname, sname))
                w('      return this;')
                w('    }')
            w('')
            w('    @Override')
            w('    public %s build() {' % build[0])
            for stype, sname, _ in setters:
                w('      Preconditions.checkBuilderRequirement(%s, %s.class);' % (sname, self.t(stype)))
            w('      return new %s;' % build[1])
            w('    }')
            w('  }')

        S = ('SingletonCImpl', 'singletonCImpl')
        R = ('ActivityRetainedCImpl', 'activityRetainedCImpl')
        A = ('ActivityCImpl', 'activityCImpl')
        F = ('FragmentCImpl', 'fragmentCImpl')
        builders = 'dagger.hilt.android.internal.builders.'
        fragment_code = self.fragment_component()
        frag_modules = fragment_code[0]
        builder('ActivityRetainedCBuilder', self.t(builders + 'ActivityRetainedComponentBuilder'), [S], [],
                (TREE + '.ActivityRetainedC', 'ActivityRetainedCImpl(singletonCImpl)'))
        builder('ActivityCBuilder', self.t(builders + 'ActivityComponentBuilder'), [S, R],
                [('android.app.Activity', 'activity', 'activity')],
                (TREE + '.ActivityC', 'ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity)'))
        builder('FragmentCBuilder', self.t(builders + 'FragmentComponentBuilder'), [S, R, A],
                [('androidx.fragment.app.Fragment', 'fragment', 'fragment')],
                (TREE + '.FragmentC', 'FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, %s'
                 'fragment)' % ''.join('new %s(), ' % self.t(m) for m in frag_modules)))
        builder('ViewWithFragmentCBuilder', self.t(builders + 'ViewWithFragmentComponentBuilder'), [S, R, A, F],
                [('android.view.View', 'view', 'view')],
                (TREE + '.ViewWithFragmentC',
                 'ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view)'))
        builder('ViewCBuilder', self.t(builders + 'ViewComponentBuilder'), [S, R, A],
                [('android.view.View', 'view', 'view')],
                (TREE + '.ViewC', 'ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view)'))
        builder('ViewModelCBuilder', self.t(builders + 'ViewModelComponentBuilder'), [S, R],
                [('androidx.lifecycle.SavedStateHandle', 'savedStateHandle', 'savedStateHandle'),
                 ('dagger.hilt.android.ViewModelLifecycle', 'viewModelLifecycle', 'viewModelLifecycle')],
                (TREE + '.ViewModelC',
                 'ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle)'))
        builder('ServiceCBuilder', self.t(builders + 'ServiceComponentBuilder'), [S],
                [('android.app.Service', 'service', 'service')],
                (TREE + '.ServiceC', 'ServiceCImpl(singletonCImpl, service)'))

        # ---------------- view components
        def leaf(name, parent, parents, arg):
            w('')
            w('  public static final class %s extends %s.%s {' % (name, TREE, parent))
            for ptype, pname in parents:
                w('    public final %s %s;' % (ptype, pname))
                w('')
            w('    public final %s %s = this;' % (name, lower_first(name)))
            w('')
            w('    public %s(%s, %s %sParam) {' % (name, ', '.join('%s %s' % p for p in parents), self.t(arg[0]), arg[1]))
            for _, pname in parents:
                w('      this.%s = %s;' % (pname, pname))
            w('    }')
            w('  }')
        leaf('ViewWithFragmentCImpl', 'ViewWithFragmentC', [S, R, A, F], ('android.view.View', 'view'))
        body.extend(fragment_code[1])
        leaf('ViewCImpl', 'ViewC', [S, R, A], ('android.view.View', 'view'))
        body.extend(self.activity_component())
        body.extend(self.view_model_component())

        # ---------------- activity retained, service
        w('')
        w('  public static final class ActivityRetainedCImpl extends %s.ActivityRetainedC {' % TREE)
        w('    public final SingletonCImpl singletonCImpl;')
        w('')
        w('    public final ActivityRetainedCImpl activityRetainedCImpl = this;')
        w('')
        w('    public Provider<%s> provideActivityRetainedLifecycleProvider;' % self.t('dagger.hilt.android.ActivityRetainedLifecycle'))
        w('')
        w('    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {')
        w('      this.singletonCImpl = singletonCImpl;')
        w('      initialize();')
        w('    }')
        w('')
        w('    @SuppressWarnings("unchecked")')
        w('    public final void initialize() {')
        w('      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<%s>(singletonCImpl, activityRetainedCImpl, 0));'
          % self.t('dagger.hilt.android.ActivityRetainedLifecycle'))
        w('    }')
        w('')
        w('    @Override')
        w('    public %s activityComponentBuilder() {' % self.t(builders + 'ActivityComponentBuilder'))
        w('      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);')
        w('    }')
        w('')
        w('    @Override')
        w('    public %s getActivityRetainedLifecycle() {' % self.t('dagger.hilt.android.ActivityRetainedLifecycle'))
        w('      return provideActivityRetainedLifecycleProvider.get();')
        w('    }')
        w('')
        w('    public static final class SwitchingProvider<T> implements Provider<T> {')
        w('      public final SingletonCImpl singletonCImpl;')
        w('')
        w('      public final ActivityRetainedCImpl activityRetainedCImpl;')
        w('')
        w('      public final int id;')
        w('')
        w('      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {')
        w('        this.singletonCImpl = singletonCImpl;')
        w('        this.activityRetainedCImpl = activityRetainedCImpl;')
        w('        this.id = id;')
        w('      }')
        w('')
        w('      @SuppressWarnings("unchecked")')
        w('      @Override')
        w('      public T get() {')
        w('        switch (id) {')
        w('          case 0: // dagger.hilt.android.ActivityRetainedLifecycle')
        w('          return (T) %s.provideActivityRetainedLifecycle();'
          % self.t('dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory'))
        w('')
        w('          default: throw new AssertionError(id);')
        w('        }')
        w('      }')
        w('    }')
        w('  }')
        w('')
        w('  public static final class ServiceCImpl extends %s.ServiceC {' % TREE)
        w('    public final SingletonCImpl singletonCImpl;')
        w('')
        w('    public final ServiceCImpl serviceCImpl = this;')
        w('')
        w('    public ServiceCImpl(SingletonCImpl singletonCImpl, %s serviceParam) {' % self.t('android.app.Service'))
        w('      this.singletonCImpl = singletonCImpl;')
        w('    }')
        w('  }')

        # ---------------- singleton
        w('')
        w('  public static final class SingletonCImpl extends %s.SingletonC {' % TREE)
        for m in modules:
            w('    public final %s %s;' % (self.t(m), self.module_names[m]))
            w('')
        w('    public final SingletonCImpl singletonCImpl = this;')
        for b in single:
            w('')
            w('    public Provider<%s> %s;' % (self.t(b['ret']), self.single_names[b['ret']]))
        w('')
        w('    public SingletonCImpl(%s) {' % ', '.join('%s %sParam' % (self.t(m), self.module_names[m]) for m in modules))
        for m in modules:
            w('      this.%s = %sParam;' % (self.module_names[m], self.module_names[m]))
        w('      initialize();')
        w('    }')
        w('')
        w('    @SuppressWarnings("unchecked")')
        w('    public final void initialize() {')
        for b in single:
            w('      this.%s = DoubleCheck.provider(new SwitchingProvider<%s>(singletonCImpl, %d));'
              % (self.single_names[b['ret']], self.t(b['ret']), single_ids[b['ret']]))
        w('    }')
        w('')
        w('    @Override')
        w('    public Set<Boolean> getDisableFragmentGetContextFix() {')
        w('      return ImmutableSet.<Boolean>of();')
        w('    }')
        app = APP_PKG + '.AppApplication'
        if self.ok(app):
            w('')
            w('    @Override')
            w('    public void injectAppApplication(%s appApplication) {' % self.t(app))
            w('    }')
        w('')
        w('    @Override')
        w('    public %s retainedComponentBuilder() {' % self.t(builders + 'ActivityRetainedComponentBuilder'))
        w('      return new ActivityRetainedCBuilder(singletonCImpl);')
        w('    }')
        w('')
        w('    @Override')
        w('    public %s serviceComponentBuilder() {' % self.t(builders + 'ServiceComponentBuilder'))
        w('      return new ServiceCBuilder(singletonCImpl);')
        w('    }')
        w('')
        w('    public static final class SwitchingProvider<T> implements Provider<T> {')
        w('      public final SingletonCImpl singletonCImpl;')
        w('')
        w('      public final int id;')
        w('')
        w('      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {')
        w('        this.singletonCImpl = singletonCImpl;')
        w('        this.id = id;')
        w('      }')
        w('')
        w('      @SuppressWarnings("unchecked")')
        w('      @Override')
        w('      public T get() {')
        w('        switch (id) {')
        for b in single:
            w('          case %d: // %s' % (single_ids[b['ret']], b['ret']))
            args = [self.resolve(pt, pq, 'single') for pt, pq in b['params']]
            if b['kind'] == 'provides':
                if b['takes_module']:
                    args.insert(0, 'singletonCImpl.' + self.module_names[b['module']])
                w('          return (T) %s.%s(%s);' % (self.t(b['factory']), b['method'], ', '.join(args)))
            else:
                w('          return (T) %s.newInstance(%s);' % (self.t(b['cls'] + '_Factory'), ', '.join(args)))
            w('')
        w('          default: throw new AssertionError(id);')
        w('        }')
        w('      }')
        w('    }')
        w('  }')
        return self.assemble(body)

    def fragment_component(self):
        g = self.glue
        out = []
        w = out.append
        injectors = [i for i in self.tree.injectors('FragmentC') if self.ok(i)]
        methods = []
        used_exprs = []
        for inj in injectors:
            method, target = self.injector(inj)
            lines = self.injection_statements(target, 'fragment', 'instance', '      ')
            used_exprs.extend(lines)
            methods.append((method, target, lines))
        modules = [m for m in self.fragment_modules
                   if any(self.module_names[m] in l for _, _, ls in methods for l in ls)]
        unscoped = self.unscoped_methods('fragment', self.used_unscoped(used_exprs))
        modules += [m for m in self.fragment_modules if m not in modules and any(self.module_names[m] in l for l in unscoped)]
        modules = [m for m in self.fragment_modules if m in modules]
        w('')
        w('  public static final class FragmentCImpl extends %s.FragmentC {' % TREE)
        w('    public final SingletonCImpl singletonCImpl;')
        w('')
        w('    public final ActivityRetainedCImpl activityRetainedCImpl;')
        w('')
        w('    public final ActivityCImpl activityCImpl;')
        w('')
        for m in modules:
            w('    public final %s %s;' % (self.t(m), self.module_names[m]))
            w('')
        w('    public final FragmentCImpl fragmentCImpl = this;')
        w('')
        params = ['SingletonCImpl singletonCImpl', 'ActivityRetainedCImpl activityRetainedCImpl',
                  'ActivityCImpl activityCImpl'] + ['%s %sParam' % (self.t(m), self.module_names[m]) for m in modules] + \
                 ['%s fragmentParam' % self.t('androidx.fragment.app.Fragment')]
        w('    public FragmentCImpl(%s) {' % ', '.join(params))
        w('      this.singletonCImpl = singletonCImpl;')
        w('      this.activityRetainedCImpl = activityRetainedCImpl;')
        w('      this.activityCImpl = activityCImpl;')
        for m in modules:
            w('      this.%s = %sParam;' % (self.module_names[m], self.module_names[m]))
        w('    }')
        for method, target, lines in sorted(methods):
            var = lower_first(simple(target))
            w('')
            w('    @Override')
            w('    public void %s(%s %s) {' % (method, self.t(target), var))
            if lines:
                w('      inject%s2(%s);' % (simple(target), var))
            w('    }')
        w('')
        w('    @Override')
        w('    public %s getHiltInternalFactoryFactory() {' % self.t('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory'))
        w('      return activityCImpl.getHiltInternalFactoryFactory();')
        w('    }')
        w('')
        w('    @Override')
        w('    public %s viewWithFragmentComponentBuilder() {' % self.t('dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder'))
        w('      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);')
        w('    }')
        out.extend(unscoped)
        for method, target, lines in sorted(methods):
            if not lines:
                continue
            w('')
            w('    @CanIgnoreReturnValue')
            w('    public final %s inject%s2(%s instance) {' % (self.t(target), simple(target), self.t(target)))
            out.extend(lines)
            w('      return instance;')
            w('    }')
        w('  }')
        return modules, out

    def activity_component(self):
        g = self.glue
        out = []
        w = out.append
        w('')
        w('  public static final class ActivityCImpl extends %s.ActivityC {' % TREE)
        w('    public final SingletonCImpl singletonCImpl;')
        w('')
        w('    public final ActivityRetainedCImpl activityRetainedCImpl;')
        w('')
        w('    public final ActivityCImpl activityCImpl = this;')
        w('')
        w('    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, %s activityParam) {'
          % self.t('android.app.Activity'))
        w('      this.singletonCImpl = singletonCImpl;')
        w('      this.activityRetainedCImpl = activityRetainedCImpl;')
        w('    }')
        for inj in sorted(i for i in self.tree.injectors('ActivityC') if self.ok(i)):
            method, target = self.injector(inj)
            w('')
            w('    @Override')
            w('    public void %s(%s %s) {' % (method, self.t(target), lower_first(simple(target))))
            w('    }')
        w('')
        w('    @Override')
        w('    public %s getHiltInternalFactoryFactory() {' % self.t('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory'))
        w('      return %s.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));'
          % self.t('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory'))
        w('    }')
        w('')
        w('    @Override')
        w('    public Set<String> getViewModelKeys() {')
        keys = [vm for vm in self.vms if self.vm_ok(vm)]
        w('      return ImmutableSet.<String>builderWithExpectedSize(%d)' % len(keys))
        for vm in keys:
            w('          .add(%s.provide())' % self.t(vm + '_HiltModules_KeyModule_ProvideFactory'))
        w('          .build();')
        w('    }')
        w('')
        w('    @Override')
        w('    public %s getViewModelComponentBuilder() {' % self.t('dagger.hilt.android.internal.builders.ViewModelComponentBuilder'))
        w('      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);')
        w('    }')
        w('')
        w('    @Override')
        w('    public %s fragmentComponentBuilder() {' % self.t('dagger.hilt.android.internal.builders.FragmentComponentBuilder'))
        w('      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);')
        w('    }')
        w('')
        w('    @Override')
        w('    public %s viewComponentBuilder() {' % self.t('dagger.hilt.android.internal.builders.ViewComponentBuilder'))
        w('      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);')
        w('    }')
        w('  }')
        return out

    def injector(self, inj):
        if inj in self.glue.injectors:
            return self.glue.injectors[inj]
        target = inj[:-len('_GeneratedInjector')]
        self.problems.append('no %s: its method is taken to be inject%s' % (inj, simple(target)))
        return 'inject' + simple(target), target

    def vm_inject_name(self, vm):
        return upper_first(re.sub(r'Provider(\d*)$', r'\1', self.vm_names[vm]))

    def vm_ok(self, vm):
        g = self.glue
        if not self.ok(vm, vm + '_Factory', vm + '_HiltModules', vm + '_HiltModules_KeyModule_ProvideFactory'):
            return False
        if vm + '_Factory' not in g.factories or vm + '_HiltModules' not in g.keys:
            self.problems.append('no glue for ' + vm)
            return False
        for pt, pq in g.factories[vm + '_Factory']:
            if self.resolve(pt, pq, 'vm', (vm,)) is None:
                return False
        for owner, members in g.member_chain(vm):
            if not self.ok(owner + '_MembersInjector'):
                return False
        return True

    def view_model_component(self):
        g = self.glue
        out = []
        w = out.append
        vms = sorted((vm for vm in self.vms if self.vm_ok(vm)), key=lambda v: self.vm_names[v])
        ids = {vm: i for i, vm in enumerate(vms)}
        creates = {}
        exprs = []
        for vm in vms:
            args = [self.resolve(pt, pq, 'vm') for pt, pq in g.factories[vm + '_Factory']]
            create = '%s.newInstance(%s)' % (self.t(vm + '_Factory'), ', '.join(args))
            if g.member_chain(vm):
                create = 'viewModelCImpl.inject%s(%s)' % (self.vm_inject_name(vm), create)
            creates[vm] = create
            exprs.append(create)
            exprs.extend(self.injection_statements(vm, 'vm', 'instance', ''))
        w('')
        w('  public static final class ViewModelCImpl extends %s.ViewModelC {' % TREE)
        w('    public final SingletonCImpl singletonCImpl;')
        w('')
        w('    public final ActivityRetainedCImpl activityRetainedCImpl;')
        w('')
        w('    public final ViewModelCImpl viewModelCImpl = this;')
        for vm in vms:
            w('')
            w('    public Provider<%s> %s;' % (self.t(vm), self.vm_names[vm]))
        w('')
        w('    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, %s savedStateHandleParam, %s viewModelLifecycleParam) {'
          % (self.t('androidx.lifecycle.SavedStateHandle'), self.t('dagger.hilt.android.ViewModelLifecycle')))
        w('      this.singletonCImpl = singletonCImpl;')
        w('      this.activityRetainedCImpl = activityRetainedCImpl;')
        w('      initialize(savedStateHandleParam, viewModelLifecycleParam);')
        w('    }')
        out.extend(self.unscoped_methods('vm', self.used_unscoped(exprs)))
        w('')
        w('    @SuppressWarnings("unchecked")')
        w('    public final void initialize(final %s savedStateHandleParam, final %s viewModelLifecycleParam) {'
          % (self.t('androidx.lifecycle.SavedStateHandle'), self.t('dagger.hilt.android.ViewModelLifecycle')))
        for vm in vms:
            w('      this.%s = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, %d);'
              % (self.vm_names[vm], ids[vm]))
        w('    }')
        w('')
        w('    @Override')
        w('    @SuppressWarnings({"unchecked", "rawtypes"})')
        w('    public Map<String, Provider<%s>> getHiltViewModelMap() {' % self.t('androidx.lifecycle.ViewModel'))
        w('      return ImmutableMap.<String, Provider<%s>>builderWithExpectedSize(%d)' % (self.t('androidx.lifecycle.ViewModel'), len(vms)))
        for vm in vms:
            w('          .put("%s", (Provider) %s)' % (g.keys[vm + '_HiltModules'], self.vm_names[vm]))
        w('          .build();')
        w('    }')
        for vm in vms:
            if not g.member_chain(vm):
                continue
            name = self.vm_inject_name(vm)
            w('')
            w('    @CanIgnoreReturnValue')
            w('    public final %s inject%s(%s instance) {' % (self.t(vm), name, self.t(vm)))
            out.extend(self.injection_statements(vm, 'vm', 'instance', '      '))
            w('      return instance;')
            w('    }')
        w('')
        w('    public static final class SwitchingProvider<T> implements Provider<T> {')
        w('      public final SingletonCImpl singletonCImpl;')
        w('')
        w('      public final ActivityRetainedCImpl activityRetainedCImpl;')
        w('')
        w('      public final ViewModelCImpl viewModelCImpl;')
        w('')
        w('      public final int id;')
        w('')
        w('      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,')
        w('          ViewModelCImpl viewModelCImpl, int id) {')
        w('        this.singletonCImpl = singletonCImpl;')
        w('        this.activityRetainedCImpl = activityRetainedCImpl;')
        w('        this.viewModelCImpl = viewModelCImpl;')
        w('        this.id = id;')
        w('      }')
        w('')
        w('      @SuppressWarnings("unchecked")')
        w('      @Override')
        w('      public T get() {')
        w('        switch (id) {')
        for vm in vms:
            w('          case %d: // %s' % (ids[vm], vm))
            e = creates[vm]
            e = re.sub(r'(?<![\w.])(\w+\(\))', r'viewModelCImpl.\1', e)
            w('          return (T) %s;' % e)
            w('')
        w('          default: throw new AssertionError(id);')
        w('        }')
        w('      }')
        w('    }')
        w('  }')
        return out

    def assemble(self, body):
        imports = sorted(v for k, v in self.imports.items()
                         if v.rsplit('.', 1)[0] != APP_PKG and not v.startswith('java.lang.') and '.' in v)
        head = ['package %s;' % APP_PKG, '']
        head += ['import %s;' % i for i in imports]
        head += ['', '/**', ' * The component tree of %s, in the shape Dagger writes it, from the given generated glue.' % TREE,
                 ' * scripts/hilt-component.py writes it and checks it (--check) against the glue.', ' */',
                 '@DaggerGenerated', 'public final class %s {' % COMPONENT,
                 '  private %s() {' % COMPONENT, '  }', '']
        return '\n'.join(head + body[0:] + ['}', ''])


def trim_tree(src, avail):
    """AppApplication_HiltComponents.java less what the build leaves out: imports, listed modules, injectors."""
    f = JavaFile(os.path.join(src, APP_PKG.replace('.', '/'), TREE + '.java'))
    out = []
    for line in f.raw.split('\n'):
        s = line.strip()
        m = re.match(r'import ([\w.]+);$', s)
        if m:
            if avail(m.group(1)):
                out.append(line)
            continue
        item = re.match(r'([\w.]+?)(\.KeyModule|\.BindsModule)?(\.class)?,?$', s)
        if item and (item.group(3) or s.endswith(',')) and not s.startswith(('return', 'package')):
            if not avail(f.resolve(item.group(1))):
                continue
        m = re.match(r'(.* implements )(\w+),$', line)
        if m and not avail(f.resolve(m.group(2))):
            line = m.group(1).rstrip() + ' '
            out.append(line)
            continue
        out.append(line)
    text = '\n'.join(out)
    # a class header whose first listed interface went: join it with the next item
    text = re.sub(r'implements \n\s*', 'implements ', text)
    return text


def main(argv):
    src = argv[1]
    target = os.path.join(src, APP_PKG.replace('.', '/'), COMPONENT + '.java')
    if len(argv) > 2 and argv[2] in ('--check', '--write'):
        comp = Component(src, Availability(src))
        text = comp.generate()
        for p in sorted(set(comp.problems)):
            print('hilt-component: ' + p, file=sys.stderr)
        if argv[2] == '--write':
            open(target, 'w', encoding='utf-8').write(text)
            return 0
        given = open(target, encoding='utf-8').read() if os.path.exists(target) else ''
        if given != text:
            sys.stdout.writelines(difflib.unified_diff(given.splitlines(True), text.splitlines(True), target, 'generated'))
            return 1
        print('hilt-component: %s matches the glue' % COMPONENT)
        return 0
    mirror, stubs = argv[2], argv[3]
    avail = Availability(src, mirror, stubs)
    out_dir = os.path.join(mirror, APP_PKG.replace('.', '/'))
    if not os.path.exists(os.path.join(out_dir, COMPONENT + '.java')):
        print('hilt-component: the component is not built yet')
        return 0
    full = Component(src, Availability(src)).generate()
    comp = Component(src, avail)
    text = comp.generate()
    if text == full:
        print('hilt-component: every screen builds; the given component is used')
        return 0
    open(os.path.join(out_dir, COMPONENT + '.java'), 'w', encoding='utf-8').write(text)
    open(os.path.join(out_dir, TREE + '.java'), 'w', encoding='utf-8').write(trim_tree(src, avail))
    left = [vm for vm in comp.vms if not comp.vm_ok(vm)]
    print('hilt-component: %d of %d view models, %d of %d screens in the component (the rest is not built yet)'
          % (len(comp.vms) - len(left), len(comp.vms),
             len([i for i in comp.tree.injectors('FragmentC') + comp.tree.injectors('ActivityC') if avail(i)]),
             len(comp.tree.injectors('FragmentC') + comp.tree.injectors('ActivityC'))))
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv))
