#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: starts with every file of src/main/java in the build, compiles
(mvn -o compile), drops each file that has an error, and repeats until the build passes.
usage: python3 build/fixpoint.py REPO_DIR   (logs in REPO_DIR/target/fixpoint/)"""
import os, re, subprocess, sys
repo = os.path.abspath(sys.argv[1]); os.chdir(repo)
EX = 'build/excluded-sources.txt'
header = [l for l in open(EX) if l.startswith('#')]
allfiles = sorted(os.path.relpath(os.path.join(d, f), 'src/main/java') for d, _, fs in os.walk('src/main/java')
                  for f in fs if f.endswith(('.kt', '.java')))
excl = set()
subprocess.run(['mvn', '-B', '-o', '-q', 'clean'], capture_output=True)  # no classes left from an earlier build
os.makedirs('target/fixpoint', exist_ok=True)
for it in range(40):
    open(EX, 'w').write(''.join(header) + ''.join(f + '\n' for f in allfiles if f in excl))
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'target/fixpoint/log{it}.txt', 'w').write(out)
    bad = set()
    for line in out.splitlines():
        if 'ERROR' in line or line.startswith('e:'):
            for m in re.finditer(r'included-sources/([^\s:\[]+\.(?:kt|java))', line):
                bad.add(m.group(1))
    bad -= excl
    print(it, 'rc', r.returncode, 'newly failing', len(bad), 'left out before', len(excl), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-4000:]); sys.exit(1)
    excl |= bad
print('in the build:', len(allfiles) - len(excl), 'of', len(allfiles))
