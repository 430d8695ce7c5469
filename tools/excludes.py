#!/usr/bin/env python3
"""Keeps the pom's list of classes that do not compile yet.

Compiles src/main/java (with stubs/libs/java and the generated R) with javac, leaves out every file that
has an error, and repeats until the rest compiles; then writes that list between the EXCLUDES markers
of pom.xml. Run `mvn -q generate-sources` first (it unpacks the AARs and makes R).
  tools/excludes.py          rewrite the list
  tools/excludes.py --show   print the errors of the first round, change nothing
"""
import os
import re
import subprocess
import sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
ROOTS = ['src/main/java', 'stubs/libs/java', 'target/generated-sources/aapt']


def classpath():
    cache = 'target/compile-classpath.txt'
    if not os.path.exists(cache):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-DincludeScope=compile',
                        '-Dmdep.outputFile=' + cache], check=True)
    jars = [j for j in open(cache).read().strip().split(':') if j and not j.endswith('.aar')]
    return ':'.join(['target/classes'] + jars)


def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(out)


def compile_round(files, cp):
    os.makedirs('target/excludes-check', exist_ok=True)
    os.makedirs('target/no-implicit-sources', exist_ok=True)
    with open('target/excludes-sources.txt', 'w') as f:
        f.write('\n'.join(files))
    r = subprocess.run(['javac', '-d', 'target/excludes-check', '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                        '-Xmaxerrs', '1000000', '-sourcepath', 'target/no-implicit-sources', '-cp', cp,
                        '@target/excludes-sources.txt'], capture_output=True, text=True)
    return r.stdout + r.stderr


def drop_stale_classes(files):
    """target/classes also holds the project's classes from the last Maven build: an excluded class must not
    resolve from there."""
    for f in files:
        if f.startswith('src/main/java/'):
            base = 'target/classes/' + f[len('src/main/java/'):-len('.java')]
            d, name = os.path.split(base)
            if os.path.isdir(d):
                for c in os.listdir(d):
                    if c == name + '.class' or c.startswith(name + '$'):
                        os.remove(os.path.join(d, c))


def main():
    cp = classpath()
    files = sources()
    drop_stale_classes(files)
    excluded = set()
    first = True
    while True:
        out = compile_round([f for f in files if f not in excluded], cp)
        if first and '--show' in sys.argv:
            print(out)
            return
        first = False
        bad = {m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', out, re.M)}
        if not bad:
            break
        outside = sorted(b for b in bad if not b.startswith('src/main/java/'))
        if outside:
            print('errors outside src/main/java (these must compile):\n' + '\n'.join(outside))
            print(out[:5000])
            sys.exit(1)
        excluded |= bad
        print(f'round: {len(bad)} more files left out, {len(excluded)} in all', flush=True)
    names = sorted(f[len('src/main/java/'):] for f in excluded)
    pom = open('pom.xml').read()
    a = pom.index('<!-- BEGIN EXCLUDES -->') + len('<!-- BEGIN EXCLUDES -->')
    b = pom.index('            <!-- END EXCLUDES -->')
    body = ''.join(f'\n            <exclude>{n}</exclude>' for n in names)
    open('pom.xml', 'w').write(pom[:a] + body + '\n' + pom[b:])
    print(f'{len(names)} of {len([f for f in files if f.startswith("src/main/java/")])} classes left out')


if __name__ == '__main__':
    main()
