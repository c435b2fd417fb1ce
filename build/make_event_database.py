#!/usr/bin/env python3
"""Makes an event database file (Room schema v1 of app/event/dao/EventDatabaseOpenCallback.kt) from a JSON list of
activities: [{"id", "name", "subtitle", "description", "photos": [..], "tags": [..], "order"}] and, optionally, a JSON
schedule: {"stages": [{"id", "name", "subtitle", "photos", "tags", "detailLink", "order"}], "performers": [{"id", "name",
"subtitle", "description", "order", "photos", "tags"}], "scheduleItems": [{"id", "activityId", "stageId", "name", "subtitle",
"description", "photos", "tags", "performerIds", "timeSlots": [{"id", "dayOfEvent", "startDate", "endDate"}]}]}.
Usage: make_event_database.py activities.json [schedule.json] out/event-database
   or: make_event_database.py activities.json [schedule.json] out/event.zip   (the content's event data: a zip holding event-database)"""
import json, re, sqlite3, sys, tempfile, zipfile
from pathlib import Path

callback = Path(__file__).resolve().parent.parent / "src/main/java/app/event/dao/EventDatabaseOpenCallback.kt"
body = callback.read_text().split("fun createAllTables", 1)[1].split("fun dropAllTables", 1)[0]
statements = re.findall(r'l_2\.b\(connection, "((?:[^"\\]|\\.)*)"\)', body)
activities = json.loads(Path(sys.argv[1]).read_text())
schedule = json.loads(Path(sys.argv[2]).read_text()) if len(sys.argv) > 3 else {}
target = Path(sys.argv[-1])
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
db.executemany(
    "INSERT INTO StageEntity (id, name, subtitle, photos, tags, stageDetailLink, stageOrder) VALUES (?,?,?,?,?,?,?)",
    [(s["id"], s["name"], s.get("subtitle"), json.dumps(s.get("photos", [])), json.dumps(s.get("tags", [])),
      s.get("detailLink"), s.get("order")) for s in schedule.get("stages", [])])
db.executemany(
    "INSERT INTO PerformerEntity (id, name, subtitle, description, `order`, photos, tags) VALUES (?,?,?,?,?,?,?)",
    [(p["id"], p["name"], p.get("subtitle"), p.get("description"), p.get("order"), json.dumps(p.get("photos", [])),
      json.dumps(p.get("tags", []))) for p in schedule.get("performers", [])])
items = schedule.get("scheduleItems", [])
db.executemany(
    "INSERT INTO ScheduleItemEntity (id, activityId, stageId, name, subtitle, description, photos, tags, performerIds) VALUES (?,?,?,?,?,?,?,?,?)",
    [(i["id"], i.get("activityId", 0), i.get("stageId"), i["name"], i.get("subtitle"), i.get("description"),
      json.dumps(i.get("photos", [])), json.dumps(i.get("tags", [])), json.dumps(i.get("performerIds", []))) for i in items])
db.executemany(
    "INSERT INTO TimeSlotEntity (id, scheduleItemId, dayOfEvent, startDate, endDate) VALUES (?,?,?,?,?)",
    [(t["id"], i["id"], t["dayOfEvent"], t.get("startDate"), t.get("endDate")) for i in items for t in i.get("timeSlots", [])])
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
if out != target:
    with zipfile.ZipFile(target, "w", zipfile.ZIP_DEFLATED) as archive:
        archive.write(out, "event-database")
