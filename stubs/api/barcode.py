"""Draws a member's code as the API stand-in's barcode images (the `barcode_image` of
v1/account/membership): an EAN-13 barcode or a QR code, as a grayscale PNG. Python standard
library only. Its PNG writer (png_file) also draws server.py's placeholder pictures.
"""
import struct
import zlib

EAN_L = ["0001101", "0011001", "0010011", "0111101", "0100011", "0110001", "0101111", "0111011", "0110111", "0001011"]
EAN_R = ["".join("1" if b == "0" else "0" for b in code) for code in EAN_L]
EAN_PARITY = ["LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG", "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL"]


def ean13_digits(number):
    """The code's digits, left-padded with zeros to 12, and the check digit."""
    digits = number.zfill(12)[:12]
    total = sum(int(d) * (3 if i % 2 else 1) for i, d in enumerate(digits))
    return digits + str((10 - total % 10) % 10)


def ean13(number):
    """Module rows (True = dark) of the EAN-13 barcode, with quiet zones."""
    digits = ean13_digits(number)
    bars = "101"
    for digit, parity in zip(digits[1:7], EAN_PARITY[int(digits[0])]):
        code = EAN_L[int(digit)]
        bars += code if parity == "L" else EAN_R[int(digit)][::-1]
    bars += "01010" + "".join(EAN_R[int(d)] for d in digits[7:]) + "101"
    row = [False] * 10 + [b == "1" for b in bars] + [False] * 10
    return [row] * 40


# QR code, byte mode, error correction level L, versions 1-4 (one block each), mask 0.
QR_DATA_CODEWORDS = {1: 19, 2: 34, 3: 55, 4: 80}
QR_EC_CODEWORDS = {1: 7, 2: 10, 3: 15, 4: 20}


def gf_mul(x, y):
    z = 0
    for i in reversed(range(8)):
        z = (z << 1) ^ ((z >> 7) * 0x11D)
        z ^= ((y >> i) & 1) * x
    return z


def rs_remainder(data, degree):
    divisor, root = [0] * (degree - 1) + [1], 1
    for _ in range(degree):
        for j in range(degree):
            divisor[j] = gf_mul(divisor[j], root) ^ (divisor[j + 1] if j + 1 < degree else 0)
        root = gf_mul(root, 2)
    result = [0] * degree
    for b in data:
        factor = b ^ result.pop(0)
        result.append(0)
        for i, coef in enumerate(divisor):
            result[i] ^= gf_mul(coef, factor)
    return result


def qr(text):
    """Module rows (True = dark) of the QR code of text, with a 4-module quiet zone."""
    data = text.encode()
    version = next(v for v, n in QR_DATA_CODEWORDS.items() if len(data) + 2 <= n)
    capacity, size = QR_DATA_CODEWORDS[version], 17 + 4 * version
    bits = "0100" + format(len(data), "08b") + "".join(format(b, "08b") for b in data)
    bits += "0" * min(4, capacity * 8 - len(bits))
    bits += "0" * (-len(bits) % 8)
    codewords = [int(bits[i:i + 8], 2) for i in range(0, len(bits), 8)]
    codewords += [0xEC, 0x11] * ((capacity - len(codewords)) // 2) + [0xEC] * ((capacity - len(codewords)) % 2)
    codewords += rs_remainder(codewords, QR_EC_CODEWORDS[version])

    modules = [[False] * size for _ in range(size)]
    function = [[False] * size for _ in range(size)]

    def put(x, y, dark):
        modules[y][x], function[y][x] = dark, True

    for i in range(size):
        put(6, i, i % 2 == 0)
        put(i, 6, i % 2 == 0)
    for cx, cy in ((3, 3), (size - 4, 3), (3, size - 4)):
        for dy in range(-4, 5):
            for dx in range(-4, 5):
                if 0 <= cx + dx < size and 0 <= cy + dy < size:
                    put(cx + dx, cy + dy, max(abs(dx), abs(dy)) not in (2, 4))
    if version > 1:
        c = size - 7
        for dy in range(-2, 3):
            for dx in range(-2, 3):
                put(c + dx, c + dy, max(abs(dx), abs(dy)) != 1)
    # Format bits: level L (1), mask 0.
    rem = 1 << 3
    for _ in range(10):
        rem = (rem << 1) ^ ((rem >> 9) * 0x537)
    fmt = ((1 << 3) << 10 | rem) ^ 0x5412
    bit = lambda i: (fmt >> i) & 1 == 1
    for i in range(6):
        put(8, i, bit(i))
    put(8, 7, bit(6))
    put(8, 8, bit(7))
    put(7, 8, bit(8))
    for i in range(9, 15):
        put(14 - i, 8, bit(i))
    for i in range(8):
        put(size - 1 - i, 8, bit(i))
    for i in range(8, 15):
        put(8, size - 15 + i, bit(i))
    put(8, size - 8, True)

    i = 0
    for right in range(size - 1, 0, -2):
        right = right - 1 if right <= 6 else right
        for vert in range(size):
            for j in range(2):
                x = right - j
                y = size - 1 - vert if (right + 1) & 2 == 0 else vert
                if not function[y][x]:
                    dark = i < len(codewords) * 8 and (codewords[i >> 3] >> (7 - (i & 7))) & 1 == 1
                    modules[y][x] = dark != ((x + y) % 2 == 0)
                    i += 1
    quiet = [[False] * (size + 8)] * 4
    return quiet + [[False] * 4 + row + [False] * 4 for row in modules] + quiet


def png(rows, scale):
    """A grayscale PNG of the module rows, each module scale x scale pixels."""
    raw = b"".join(b"\0" + bytes(0 if dark else 255 for dark in row for _ in range(scale))
                   for row in rows for _ in range(scale))
    return png_file(len(rows[0]) * scale, len(rows) * scale, 0, raw)


def png_file(width, height, colour_type, raw):
    """A PNG of the raw scanlines (each a filter byte 0, then 8-bit samples): colour type 0 grayscale, 2 RGB."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    header = struct.pack(">IIBBBBB", width, height, 8, colour_type, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


def image(barcode_type, number):
    """The PNG of number as the given barcode type ("EAN13" or "QR", the app's membership_barcode_type)."""
    return png(qr(number), 6) if barcode_type.upper() == "QR" else png(ean13(number), 3)
