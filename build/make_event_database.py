#!/usr/bin/env python3
"""Makes an event database file (Room schema v1 of app/event/dao/EventDatabaseOpenCallback.kt) from a JSON list of
activities: [{"id", "name", "subtitle", "description", "photos": [..], "tags": [..], "order"}].
Usage: make_event_database.py activities.json out/event-database
   or: make_event_database.py activities.json out/event.zip   (the content's event data: a zip holding event-database)"""
import json, re, sqlite3, sys, tempfile, zipfile
from pathlib import Path

callback = Path(__file__).resolve().parent.parent / "src/main/java/app/event/dao/EventDatabaseOpenCallback.kt"
body = callback.read_text().split("fun createAllTables", 1)[1].split("fun dropAllTables", 1)[0]
statements = re.findall(r'l_2\.b\(connection, "((?:[^"\\]|\\.)*)"\)', body)
activities = json.loads(Path(sys.argv[1]).read_text())
target = Path(sys.argv[2])
target.parent.mkdir(parents=True, exist_ok=True)
out = Path(tempfile.mkdtemp()) / "event-database" if target.suffix == ".zip" else target
out.unlink(missing_ok=True)
db = sqlite3.connect(out)
for sql in statements:
    db.execute(sql)
db.executemany(
    "INSERT INTO ContentActivityEntity (id, name, subtitle, description, photos, tags, activityOrder) VALUES (?,?,?,?,?,?,?)",
    [(a["id"], a["name"], a.get("subtitle"), a.get("description"), json.dumps(a.get("photos", [])),
      json.dumps(a.get("tags", [])), a.get("order")) for a in activities])
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
if out != target:
    with zipfile.ZipFile(target, "w", zipfile.ZIP_DEFLATED) as archive:
        archive.write(out, "event-database")
