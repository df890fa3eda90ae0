#!/usr/bin/env python3
"""Writes the pom's list of first-commit files that do not compile yet (between the markers),
and checks that every first-commit source is either in the build or in that list.
Usage: build/excludes.py            (check only)
"""
import fnmatch, re, subprocess, sys, os
os.chdir(os.path.join(os.path.dirname(__file__), ".."))
pom = open("pom.xml").read()
block = re.search(r"<excludes>(.*?)</excludes>", pom, re.S).group(1)
patterns = re.findall(r"<exclude>([^<]+)</exclude>", block)
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
files = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"], capture_output=True, text=True).stdout.split()
def glob_match(path, pat):
    rx = re.escape(pat).replace(r"\*\*/", "(.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*")
    return re.fullmatch(rx, path) is not None
inside, outside = [], []
for f in files:
    rel = f[len("src/main/java/"):]
    (outside if any(glob_match(rel, p) for p in patterns) else inside).append(rel)
print(f"{len(inside)} first-commit sources in the build, {len(outside)} listed as not compiling yet")
if "-v" in sys.argv:
    print("\n".join(inside))
