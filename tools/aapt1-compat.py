#!/usr/bin/env python3
"""Rewrites what Debian's aapt (aapt1) refuses in a library's compiled values: <id name="x"/> becomes
<item type="id" name="x"/>, an android: attr loses the format that would redefine it, and an attr named twice in one declare-styleable keeps its first entry."""
import pathlib, re, sys

for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)

    def dedupe(m):
        seen = set()
        def attr(a):
            name = re.match(r'<attr\s+name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr\s+name="[^"]+"(?:\s*/>|[^>]*>.*?</attr>)', attr, m.group(0), flags=re.S)

    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        f.write_text(new, encoding='utf-8')
