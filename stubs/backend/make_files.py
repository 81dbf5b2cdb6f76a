# Makes the backend stand-in's tiny sample files in data/files and the app's two placeholder
# images in src/main/res/drawable (run: python3 make_files.py).
import json, os, struct, zipfile, zlib

def png(r, g, b):
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    raw = zlib.compress(bytes([0, r, g, b]))
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 1, 1, 8, 2, 0, 0, 0)) + chunk(b"IDAT", raw) + chunk(b"IEND", b"")

GIF = bytes.fromhex("47494638396101000100800000ff9405ffffff21f90401000000002c00000000010001000002024401003b")
WEBP = bytes.fromhex("524946461a000000574542505650384c0d0000002f00000010071011118888fe0700")
MP3 = b"\xff\xfb\x90\x00" + bytes(413)  # one silent MPEG-1 layer III frame

def lottie(name):
    static = lambda v: {"a": 0, "k": v}
    layer = {"ty": 2, "ind": 1, "refId": "image_0", "ip": 0, "op": 30, "st": 0, "sr": 1,
             "ks": {"o": static(100), "r": static(0), "p": static([50, 50, 0]), "a": static([0, 0, 0]), "s": static([100, 100, 100])}}
    asset = {"id": "image_0", "w": 1, "h": 1, "u": "images/", "p": "img_0.png", "e": 0}
    return json.dumps({"v": "5.7.0", "nm": name, "fr": 30, "ip": 0, "op": 30, "w": 100, "h": 100, "layers": [layer], "assets": [asset]})

out = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", "files")
os.makedirs(out, exist_ok=True)
for name, colour in [("birthday", (255, 148, 5)), ("travel", (30, 120, 220)), ("wedding", (200, 40, 90))]:
    with zipfile.ZipFile(os.path.join(out, name + ".zip"), "w") as z:
        for entry, data in [("/data.json", lottie(name)), ("/images/img_0.png", png(*colour)), ("/audio.mp3", MP3)]:
            z.writestr(zipfile.ZipInfo(name + entry, (2026, 1, 1, 0, 0, 0)), data)
for name, data in [("party.png", png(0, 200, 0)), ("dance.gif", GIF), ("sunset.webp", WEBP)]:
    open(os.path.join(out, name), "wb").write(data)
res = os.path.join(out, "..", "..", "..", "..", "src", "main", "res", "drawable")
open(os.path.join(res, "loading.gif"), "wb").write(GIF)
open(os.path.join(res, "water_mark.png"), "wb").write(png(255, 255, 255))
