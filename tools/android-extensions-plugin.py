#!/usr/bin/env python3
"""Adapts the Android Extensions compiler plugin of Kotlin 1.9 (kotlinx.android.synthetic, kotlinx.android.parcel),
given as a jar, to the kotlin-maven-plugin: the plugin is built for the embeddable compiler, whose IntelliJ classes
stand under org.jetbrains.kotlin.com.intellij, while the Maven plugin runs the plain compiler (com.intellij); and it
reports its own deprecation as a compile error, which becomes a warning. Only constant-pool strings change."""
import struct, sys, zipfile

SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
REGISTRAR = 'org/jetbrains/kotlin/android/synthetic/AndroidComponentRegistrar$Companion.class'

def patch(data, to_warning):
    out, i = bytearray(data[:10]), 10
    count, index = struct.unpack('>H', data[8:10])[0], 1
    while index < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + n].replace(b'org/jetbrains/kotlin/com/intellij', b'com/intellij') \
                .replace(b'org.jetbrains.kotlin.com.intellij', b'com.intellij')
            if to_warning and text == b'ERROR':
                text = b'WARNING'
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + n
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

jar = sys.argv[1]
with zipfile.ZipFile(jar) as z:
    entries = [(info, z.read(info)) for info in z.infolist()]
with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
    for info, data in entries:
        if info.filename.endswith('.class'):
            data = patch(data, info.filename == REGISTRAR)
        z.writestr(info, data)
