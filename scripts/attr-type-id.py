#!/usr/bin/env python3
"""Moves the attr type of the app package from 0x7f01 to 0x7f04 in aapt's output.

The code writes attribute ids as numbers of type 0x04 (0x7f04012a ...), as the original build
numbered them. Debian's aapt (the first one) can pin every other type at any type id through
res/values/public.xml, but it aborts unless attr is the first type ("First type is not attr!"). So
public.xml pins the attributes at 0x7f01xxxx, and this step exchanges the type ids 0x01 and 0x04 of
package 0x7f everywhere they occur after aapt has run:

- resources.arsc: the order of the type names, the ids of the type and type spec chunks, and every
  reference to a resource of either type (values, style and attr bag keys, bag parents);
- every compiled XML file in the package (layouts, drawables, the manifest ...): the resource map of
  attribute names and the references in attribute values;
- the R.java files aapt wrote (0x7f01xxxx <-> 0x7f04xxxx).

Usage: attr-type-id.py RESOURCE_APK R_JAVA_DIR
"""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x04  # the two type ids to exchange
PKG = 0x7f

RES_STRING_POOL, RES_TABLE, RES_XML = 0x0001, 0x0002, 0x0003
RES_XML_START_ELEMENT, RES_XML_RESOURCE_MAP = 0x0102, 0x0180
RES_TABLE_PACKAGE, RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC = 0x0200, 0x0201, 0x0202
REF_TYPES = {0x01, 0x02, 0x07, 0x08}  # reference, attribute, dynamic reference, dynamic attribute
FLAG_COMPLEX = 0x0001
NO_ENTRY = 0xFFFFFFFF


def swap_id(x):
    if x >> 24 == PKG:
        t = (x >> 16) & 0xFF
        if t == A:
            return (x & 0xFF00FFFF) | (B << 16)
        if t == B:
            return (x & 0xFF00FFFF) | (A << 16)
    return x


def fix_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    struct.pack_into('<I', buf, off, swap_id(v))


def fix_value(buf, off):
    """A Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def chunks(buf, start, end):
    off = start
    while off < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, off)
        if size < 8:
            raise ValueError('bad chunk at %d' % off)
        yield off, ctype, hsize, size
        off += size


def fix_type_chunk(buf, off, hsize, size):
    entry_count, entries_start = struct.unpack_from('<II', buf, off + 12)
    for i in range(entry_count):
        eoff = struct.unpack_from('<I', buf, off + hsize + 4 * i)[0]
        if eoff == NO_ENTRY:
            continue
        e = off + entries_start + eoff
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & FLAG_COMPLEX:
            fix_u32(buf, e + 8)                      # parent
            count = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(count):
                fix_u32(buf, m)                      # ResTable_map.name: the attr key
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_table(data):
    buf = bytearray(data)
    ctype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    assert ctype == RES_TABLE
    for off, ctype, phsize, psize in chunks(buf, hsize, size):
        if ctype != RES_TABLE_PACKAGE:
            continue
        if struct.unpack_from('<I', buf, off + 8)[0] != PKG:
            continue
        type_strings = struct.unpack_from('<I', buf, off + 8 + 4 + 256)[0]
        # type names: entry i names type i + 1, so the offsets of entries A-1 and B-1 trade places
        sp = off + type_strings
        sp_hsize = struct.unpack_from('<H', buf, sp + 2)[0]
        count = struct.unpack_from('<I', buf, sp + 8)[0]
        assert count >= B, 'fewer types than %d' % B
        oa, ob = sp + sp_hsize + 4 * (A - 1), sp + sp_hsize + 4 * (B - 1)
        va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
        for coff, ctype2, chsize, csize in chunks(buf, off + phsize, off + psize):
            if ctype2 in (RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC):
                tid = buf[coff + 8]
                buf[coff + 8] = B if tid == A else A if tid == B else tid
            if ctype2 == RES_TABLE_TYPE:
                fix_type_chunk(buf, coff, chsize, csize)
    return bytes(buf)


def fix_xml(data):
    buf = bytearray(data)
    ctype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if ctype != RES_XML:
        return data
    for off, ctype, chsize, csize in chunks(buf, hsize, size):
        if ctype == RES_XML_RESOURCE_MAP:
            for p in range(off + chsize, off + csize, 4):
                fix_u32(buf, p)
        elif ctype == RES_XML_START_ELEMENT:
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
    return bytes(buf)


def fix_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = fix_table(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml(data)
            zout.writestr(info, data, compress_type=info.compress_type)
    os.replace(tmp, path)


def fix_r(root):
    pat = re.compile(r'0x7f0([14])([0-9a-fA-F]{4})')
    swap = {'1': '4', '4': '1'}
    for d, _, fs in os.walk(root):
        for f in fs:
            if f == 'R.java':
                p = os.path.join(d, f)
                t = open(p).read()
                t2 = pat.sub(lambda m: '0x7f0%s%s' % (swap[m.group(1)], m.group(2)), t)
                if t2 != t:
                    open(p, 'w').write(t2)


if __name__ == '__main__':
    fix_apk(sys.argv[1])
    fix_r(sys.argv[2])
