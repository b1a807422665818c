#!/usr/bin/env python3
"""Stand-in for the shop's REST API that the app's Retrofit interfaces call
(src/main/java/jp/elteFen/api/repository/kotlin). The real server can't be had here.

It answers every endpoint from a data file (default: data.json beside this file), works on a
fresh in-memory copy of it per start, and keeps the state changes (tokens, users, account updates,
favourites, coupon use, recent items, popups shown) in memory only.

Envelope: {"result": {"code": 0, "message": null}, "content": ..., "paging": {"page", "per_page",
"total"}}. Errors come with an HTTP error status and {"result": {"code": C, "message": M}}, C being
one of EAPError.ApiErrorId's codes (1001 api key, 1002 token, 1005 force update, 4000, 4011 EC
token, 4040, 4220, 5030 maintenance).

The member's barcode image (`barcode_image`, GET /barcode/<code>.png, no API key) is drawn from
the code by barcode.py, as EAN-13 or, with "barcode_type": "QR" in the data, as a QR code.
The data names its pictures by path on this stand-in, "/images/<kind>.png", and the answers give
them as URLs on the host they were asked on; GET /images/<kind>.png (no API key) draws a
placeholder, one solid rectangle of the size and colour that "pictures" in the data gives the kind.

    python3 stubs/api/server.py [--port 8090] [--data path/to/data.json]
"""
import argparse
import copy
import json
import math
import os
import random
import secrets
import string
import threading
import barcode
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HTTP_STATUS = {1001: 403, 1002: 401, 1003: 403, 1005: 426, 4000: 400, 4011: 401, 4040: 404, 4220: 422, 5000: 500, 5030: 503}


class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code
        self.message = message


def now():
    return datetime.now(timezone.utc).astimezone().isoformat(timespec="seconds")


def parse_date(text):
    return datetime.fromisoformat(text.replace("Z", "+00:00"))


def version(text):
    return tuple(int(p) if p.isdigit() else 0 for p in (text or "0").split("."))


def placeholder(picture):
    """A PNG of one solid shape filling the picture's "width" x "height", in its "color" (#RRGGBB)."""
    row = b"\0" + bytes.fromhex(picture["color"][1:]) * picture["width"]
    return barcode.png_file(picture["width"], picture["height"], 2, row * picture["height"])


def on_host(value, host):
    """value with each picture path of the data ("/images/...") made a URL on host."""
    if isinstance(value, dict):
        return {k: on_host(v, host) for k, v in value.items()}
    if isinstance(value, list):
        return [on_host(v, host) for v in value]
    if isinstance(value, str) and value.startswith("/images/"):
        return "http://%s%s" % (host, value)
    return value


def distance_m(lat1, lng1, lat2, lng2):
    """Great-circle distance in metres."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lng2 - lng1) / 2) ** 2
    return 2 * 6371000 * math.asin(math.sqrt(a))


class Shop:
    """The shop's data and its state; every request runs under one lock."""

    def __init__(self, data):
        self.data = data
        self.tokens = {}  # token -> user
        self.lock = threading.Lock()
        self.routes = []
        r = self.route
        # token: "required" (NECESSARY interfaces), "optional" (sent when held) or "none".
        r("GET", "v1/account", self.account, "required")
        r("POST", "v1/account/update", self.account_update, "required")
        r("GET", "v1/account/membership", self.membership, "required")
        r("GET", "v1/account/point_histories", self.point_histories, "required")
        r("GET", "v1/app_configurations", self.app_configurations, "optional")
        r("POST", "v1/authorize", self.authorize, "none")
        r("POST", "v1/club_enoteca/logout", self.logout, "required")
        r("POST", "v1/club_enoteca/member_update", self.member_update, "required")
        r("GET", "v1/ec/carts", self.carts, "required")
        r("GET", "v1/coupons", self.coupons, "required")
        r("GET", "v1/coupons/{id}", self.coupon, "required")
        r("POST", "v1/coupons/{id}/use", self.coupon_use, "required")
        r("POST", "v1/devices", self.devices, "required")
        r("GET", "v1/favorite_stores", self.favorite_stores, "required")
        r("POST", "v1/favorite_stores/unfavorite", self.unfavorite, "required")
        r("GET", "v1/force_update", self.force_update, "none")
        r("GET", "v1/information", self.information_list, "required")
        r("GET", "v1/information/unread_count", self.unread_count, "required")
        r("GET", "v1/information/{id}", self.information, "required")
        r("GET", "v1/recommend", lambda c: self.data["recommend"], "required")
        r("GET", "v1/producer", lambda c: self.data["producer"], "required")
        r("GET", "v1/items", self.items, "required")
        r("GET", "v1/items/categories", lambda c: {"categories": self.data["categories"]}, "required")
        r("GET", "v1/items/{id}", self.item, "required")
        r("GET", "v1/feature", self.feature, "required")
        r("GET", "v1/news", self.news_list, "required")
        r("GET", "v1/news/{id}", self.news, "required")
        r("GET", "v1/general_news", self.general_news, "required")
        r("GET", "v1/news_by_category", self.news_by_category, "required")
        r("POST", "v1/notification_logs", self.notification_logs, "required")
        r("GET", "v1/popup", self.popup, "required")
        r("POST", "v1/restore", self.restore, "none")
        r("GET", "v1/external/recommend", self.external_recommend, "required")
        r("POST", "v1/external/recommend", self.external_recommend_post, "required")
        r("GET", "v1/shopping_banners", lambda c: self.data["shopping_banners"], "required")
        r("GET", "v1/stores/locations", self.store_locations, "required")
        r("GET", "v1/stores/search", self.store_search, "required")
        r("GET", "v1/stores/location_search", self.location_search, "required")
        r("GET", "v1/stores/near", self.near, "required")
        r("GET", "v1/stores/{id}", self.store, "required")
        r("POST", "v1/stores/{id}/favorite", self.favorite, "required")
        r("POST", "v1/treasure_data/update", lambda c: {}, "optional")

    def route(self, method, path, handler, token):
        self.routes.append((method, path.split("/"), handler, token))

    def match(self, method, path):
        parts = path.strip("/").split("/")
        for m, pattern, handler, token in self.routes:
            if m != method or len(pattern) != len(parts):
                continue
            args = {}
            for p, v in zip(pattern, parts):
                if p.startswith("{"):
                    if not v.isdigit():
                        break
                    args[p[1:-1]] = int(v)
                elif p != v:
                    break
            else:
                return handler, token, args
        raise ApiError(4040, "No such endpoint.")

    # Request handling

    def handle(self, method, path, query, headers, body):
        """Returns (content, paging) or raises ApiError."""
        handler, token_rule, args = self.match(method, path)
        api_key = self.data.get("api_key")
        given_key = headers.get("x-api-key")
        if not given_key or (api_key and given_key != api_key):
            raise ApiError(1001, "Invalid API key.")
        if handler != self.force_update:
            if self.data.get("maintenance"):
                raise ApiError(5030, self.data["maintenance"]["message"])
            app_version = headers.get("x-app-version")
            if app_version and version(app_version) < version(self.data["force_update"]["min_version"]):
                raise ApiError(1005, self.data["force_update"]["update_message"])
        token = headers.get("x-ptk")
        user = self.tokens.get(token) if token else None
        if token_rule == "required" and user is None:
            raise ApiError(1002, "Your session has expired. Please restart the app.")
        if token_rule == "optional" and token and user is None:
            raise ApiError(1002, "Your session has expired. Please restart the app.")
        call = Call(user, query, body, args, self.data["per_page"], headers)
        content = handler(call)
        return content, call.paging

    # Users and tokens

    def new_user(self, member_code):
        user = copy.deepcopy(self.data["new_user"])
        user["code"] = "".join(random.choice(string.ascii_uppercase + string.digits) for _ in range(6))
        user["pin"] = "%04d" % random.randrange(10000)
        user["member_code"] = member_code or "2%08d" % (len(self.data["users"]) + 1)
        self.data["users"].append(user)
        return user

    def issue_token(self, user):
        token = secrets.token_hex(16)
        self.tokens[token] = user
        return token

    def news_setting(self):
        return self.data["app_configurations"]["news"]

    def authorize(self, c):
        member_code = c.form("member_code")
        user = next((u for u in self.data["users"] if member_code and u["member_code"] == member_code), None)
        user = user or self.new_user(member_code)
        return {"token": self.issue_token(user), "code": user["code"], "pin": user["pin"],
                "member_code": user["member_code"], "app_configurations": {"news": self.news_setting()}}

    def member_update(self, c):
        member_code = c.form("member_code")
        if not member_code:
            raise ApiError(4220, "member_code is required.")
        c.user["member_code"] = member_code
        token = next(t for t, u in self.tokens.items() if u is c.user)
        return {"token": token, "code": c.user["code"], "pin": c.user["pin"], "member_code": member_code,
                "app_configurations": {"news": self.news_setting()}}

    def logout(self, c):
        c.user.pop("ec_tokens", None)
        return {"logged_out": True}

    def restore(self, c):
        code, pin = c.json("restore_code"), c.json("restore_pin")
        user = next((u for u in self.data["users"] if u["code"] == code and u["pin"] == pin), None)
        if user is None:
            raise ApiError(4220, "The code or PIN is wrong.")
        token = self.issue_token(user)
        return {"token": token, "code": user["code"], "pin": user["pin"],
                "app_configurations": {"news": self.news_setting(), "member_code": user["member_code"],
                                       "token": token, "code": user["code"], "pin": user["pin"]}}

    def app_configurations(self, c):
        config = {"news": self.news_setting()}
        if c.user:
            token = next(t for t, u in self.tokens.items() if u is c.user)
            config.update(member_code=c.user["member_code"], token=token, code=c.user["code"], pin=c.user["pin"])
        return config

    # Account, membership, points

    def account(self, c):
        return c.user["account"]

    def account_update(self, c):
        gender = c.json("gender")
        if gender not in ("female", "male", "unselected"):
            raise ApiError(4220, "Unknown gender.")
        nickname = c.json("nickname")
        if nickname is not None and len(nickname) > 20:
            raise ApiError(4220, "The nickname is at most 20 characters.")
        prefecture = c.json("prefecture_code")
        if prefecture is not None and not 1 <= prefecture <= 47:
            raise ApiError(4220, "Unknown prefecture.")
        ymd = [c.json("birth_year"), c.json("birth_month"), c.json("birth_day")]
        # The app sends the birth fields only while the date is empty; without them the stored date stays.
        birth_date = c.user["account"]["birth_date"]
        if any(v is not None for v in ymd):
            try:
                birth_date = datetime(*ymd).strftime("%Y-%m-%dT00:00:00+09:00")
            except (TypeError, ValueError):
                raise ApiError(4220, "The birth date is not a date.")
        c.user["account"] = {"gender": gender, "birth_date": birth_date, "nickname": nickname,
                             "address": {"prefecture_code": prefecture}}
        return c.user["account"]

    def point(self, user):
        return {"points": user["points"], "expiry": {"message": user["point_expiry"]} if user.get("point_expiry") else None}

    def rank(self, user):
        ranks = sorted(self.data["ranks"], key=lambda r: r["points"])
        current = [r for r in ranks if r["points"] <= user["points"]][-1]
        higher = [r for r in ranks if r["points"] > user["points"]]
        plain = lambda r: {"name": r["name"], "background_image": r["background_image"]}
        if higher:
            nxt = higher[0]
            return {"current": plain(current), "next": {"points": nxt["points"], "rank": plain(nxt)},
                    "message": "%d more points to %s." % (nxt["points"] - user["points"], nxt["name"])}
        return {"current": plain(current), "next": None, "message": "You are at the top rank."}

    def membership(self, c):
        u = c.user
        return {"member": {"name": u["name"], "code": {"number": u["member_code"],
                                                        "barcode_image": "http://%s/barcode/%s.png" % (c.headers.get("host"), u["member_code"])}},
                "point": self.point(u), "rank": self.rank(u),
                "has_coupon": any(self.coupon_view(u, k)["usable_flag"] for k in self.data["coupons"]),
                "banners": self.data["membership_banners"],
                "information": self.sorted_information()[:3], "link_menu": self.data["link_menu"]}

    def point_histories(self, c):
        histories = sorted(c.user["point_histories"], key=lambda h: parse_date(h["changed_at"]), reverse=True)
        return {"point": self.point(c.user), "rank": {"message": self.rank(c.user)["message"]},
                "point_histories": c.page(histories)}

    def carts(self, c):
        id_token, login_token = c.query("id_token"), c.query("login_token")
        held = c.user.get("ec_tokens")
        if not id_token or not login_token or (held and held != [id_token, login_token]):
            raise ApiError(4011, "Please log in to the online shop again.")
        c.user["ec_tokens"] = [secrets.token_hex(8), secrets.token_hex(8)]
        return {"item_quantity": c.user["cart_quantity"], "id_token": c.user["ec_tokens"][0], "login_token": c.user["ec_tokens"][1]}

    def devices(self, c):
        c.user["registration_id"] = c.json("registration_id")
        return {}

    def notification_logs(self, c):
        c.user.setdefault("opened_notifications", []).append(c.json("notification_id"))
        return {}

    def popup(self, c):
        popup = self.data.get("popup")
        if not popup or c.user.get("popup_shown"):
            return {"action_type": "none", "news": None, "information": None}
        c.user["popup_shown"] = True
        news = self.news_view(self.find(self.data["news"], popup.get("news_id"))) if popup.get("news_id") else None
        info = self.find(self.data["information"], popup.get("information_id")) if popup.get("information_id") else None
        return {"action_type": popup["action_type"], "news": news, "information": info}

    # Coupons

    def coupon_view(self, user, coupon):
        view = {k: v for k, v in coupon.items() if k != "completed_message"}
        used = user.setdefault("used_coupons", {}).get(str(coupon["id"]))
        status = coupon["usable_status"]
        texts = {"active": "Available", "end_soon": "Ends soon", "coming_soon": "Coming soon", "inactive": "Ended"}
        text = texts.get(status)
        if used and coupon["usage_rule"] == "ONCE":
            status, text = "inactive", "Used"
        elif used and coupon["usage_rule"] == "DAILY" and parse_date(used).date() == datetime.now().astimezone().date():
            status, text = "used_in_today", "Used today"
        view.update(usable_status=status, usable_status_text=text, last_used_at=used,
                    usable_flag=status in ("active", "end_soon"))
        return view

    def coupons(self, c):
        inactive = c.query("filter") == "inactive"
        views = [self.coupon_view(c.user, k) for k in self.data["coupons"]]
        return {"coupons": c.page([v for v in views if (v["usable_status"] == "inactive") == inactive])}

    def coupon(self, c):
        return self.coupon_view(c.user, self.find(self.data["coupons"], c.args["id"]))

    def coupon_use(self, c):
        coupon = self.find(self.data["coupons"], c.args["id"])
        if not self.coupon_view(c.user, coupon)["usable_flag"]:
            raise ApiError(4000, "This coupon can't be used now.")
        c.user["used_coupons"][str(coupon["id"])] = now()
        return dict(self.coupon_view(c.user, coupon), completed_message=coupon["completed_message"])

    # Information

    def sorted_information(self):
        return sorted(self.data["information"], key=lambda i: parse_date(i["published_at"]), reverse=True)

    def information_list(self, c):
        info = self.sorted_information()
        return {"last_updated_at": info[0]["published_at"] if info else None, "information": c.page(info)}

    def information(self, c):
        return self.find(self.data["information"], c.args["id"])

    def unread_count(self, c):
        since = c.query("last_updated_at")
        since = datetime.fromtimestamp(int(since) / 1000, timezone.utc) if since else None
        return {"count": sum(1 for i in self.data["information"] if since is None or parse_date(i["published_at"]) > since)}

    # Items

    def item_summary(self, item):
        keys = ("id", "name", "sub_text", "item_code", "jan_code", "price", "categories", "labels", "thumbnail")
        return {k: item[k] for k in keys}

    def item(self, c):
        return {k: v for k, v in self.find(self.data["items"], c.args["id"]).items() if k != "thumbnail"}

    def category_ids(self, categories, wanted, inside=False):
        ids = set()
        for category in categories:
            hit = inside or category["id"] == wanted
            if hit:
                ids.add(category["id"])
            ids |= self.category_ids(category["child_categories"], wanted, hit)
        return ids

    def items(self, c):
        category = c.query("category_id")
        items = self.data["items"]
        if category:
            ids = self.category_ids(self.data["categories"], int(category))
            items = [i for i in items if any(k["id"] in ids for k in i["categories"])]
        return {"items": c.page([self.item_summary(i) for i in items])}

    def feature(self, c):
        sort = int(c.query("sort") or 1)
        articles = self.data["features"]
        if sort == 3:
            articles = sorted(articles, key=lambda a: a["views"], reverse=True)
        else:
            articles = sorted(articles, key=lambda a: parse_date(a["published_at"]), reverse=sort != 2)
        return {"articles": [{k: a[k] for k in ("title", "image_url", "url")} for a in c.page(articles)]}

    def external_recommend(self, c):
        kind = c.query("recommend_type")
        if kind == "recent":
            ids = c.user.get("recent_items", [])
        elif kind in self.data["external_recommend"]:
            ids = self.data["external_recommend"][kind]
        else:
            raise ApiError(4220, "Unknown recommend_type.")
        return {"cref": "cref-" + kind, "items": [self.find(self.data["external_items"], i) for i in ids]}

    def external_recommend_post(self, c):
        item_id = c.json("item_id")
        self.find(self.data["external_items"], item_id)
        recent = [i for i in c.user.get("recent_items", []) if i != item_id]
        c.user["recent_items"] = ([item_id] + recent)[:10]
        return {"ignore": None}

    # News

    def news_view(self, news):
        view = {k: v for k, v in news.items() if k not in ("item_ids", "tab_ids", "store_id")}
        view["items"] = [self.item_summary(self.find(self.data["items"], i)) for i in news["item_ids"]]
        if news.get("store_id"):
            view["store_name"] = self.find(self.data["stores"], news["store_id"])["name"]
        return view

    def sorted_news(self, news):
        return sorted(news, key=lambda n: parse_date(n["published_at"]), reverse=True)

    def news_list(self, c):
        tab_id = c.query("tab_id")
        news = [n for n in self.data["news"] if tab_id is None or int(tab_id) in n["tab_ids"]]
        if c.query("segment") in ("favorite_store_only", "user_only"):
            news = [n for n in news if n.get("store_id") in c.user["favorite_store_ids"]]
        return {"banners": self.data["news_banners"], "news": [self.news_view(n) for n in c.page(self.sorted_news(news))]}

    def news(self, c):
        return self.news_view(self.find(self.data["news"], c.args["id"]))

    def general_news(self, c):
        general = self.data["general_news"]
        sections = []
        for s in general["sections"]:
            section = {k: v for k, v in s.items() if k not in ("news_ids", "information_ids")}
            section["news"] = [self.news_view(self.find(self.data["news"], i)) for i in s["news_ids"]]
            section["information"] = [self.find(self.data["information"], i) for i in s["information_ids"]]
            sections.append(section)
        return {"banners": general["banners"], "sections": sections}

    def news_by_category(self, c):
        name = c.query("category_name")
        news = [n for n in self.data["news"] if (n.get("category") or {}).get("name") == name]
        return {"banners": [], "news": [self.news_view(n) for n in self.sorted_news(news)]}

    # Stores

    def location(self, store, distance=False, value=None):
        keys = ("id", "store_code", "name", "prefecture_code", "prefecture", "city", "address", "lat", "lng")
        view = {k: store[k] for k in keys}
        if distance:
            view["distance"] = value
        return view

    def favorite_view(self, user, store):
        view = {k: store[k] for k in ("id", "store_code", "name", "address", "status", "status_text")}
        view["favorited"] = store["id"] in user["favorite_store_ids"]
        return view

    def favorite_list(self, user):
        return [self.favorite_view(user, self.find(self.data["stores"], i)) for i in user["favorite_store_ids"]]

    def store(self, c):
        store = self.find(self.data["stores"], c.args["id"])
        view = {k: v for k, v in store.items() if k not in ("prefecture_code", "prefecture", "city")}
        view["favorited"] = store["id"] in c.user["favorite_store_ids"]
        view["news"] = [self.news_view(n) for n in self.sorted_news(self.data["news"]) if n.get("store_id") == store["id"]]
        return view

    def favorite(self, c):
        store = self.find(self.data["stores"], c.args["id"])
        ids = c.user["favorite_store_ids"]
        if store["id"] in ids:
            ids.remove(store["id"])
        else:
            ids.append(store["id"])
        return {"change_store": self.favorite_view(c.user, store), "favorite_stores": self.favorite_list(c.user)}

    def favorite_stores(self, c):
        return {"favorite_stores": self.favorite_list(c.user)}

    def unfavorite(self, c):
        remove = set(c.json("store_ids") or [])
        c.user["favorite_store_ids"] = [i for i in c.user["favorite_store_ids"] if i not in remove]
        return {"favorite_stores": self.favorite_list(c.user)}

    def store_locations(self, c):
        prefectures = {s["prefecture_code"]: s["prefecture"] for s in self.data["stores"]}
        return {"locations": [{"prefecture_code": k, "name": prefectures[k]} for k in sorted(prefectures)]}

    def store_search(self, c):
        keyword = (c.query("q") or "").lower()
        prefecture = c.query("prefecture_code")
        stores = [s for s in self.data["stores"]
                  if (not prefecture or s["prefecture_code"] == int(prefecture))
                  and keyword in " ".join((s["name"], s["address"], s["city"], s["prefecture"])).lower()]
        return {"stores": [self.location(s) for s in c.page(stores)]}

    def with_distances(self, c):
        lat, lng = float(c.query("lat")), float(c.query("lng"))
        return sorted((round(distance_m(lat, lng, s["lat"], s["lng"])), s) for s in self.data["stores"])

    def location_search(self, c):
        if c.query("lat") is None or c.query("lng") is None:
            return {"stores": [self.location(s, True, None) for s in self.data["stores"]]}
        return {"stores": [self.location(s, True, d) for d, s in self.with_distances(c)]}

    def near(self, c):
        if c.query("lat") is None or c.query("lng") is None:
            raise ApiError(4220, "lat and lng are required.")
        nearest = [(d, s) for d, s in self.with_distances(c) if d <= self.data["near_store_meters"]]
        return {"store": self.location(nearest[0][1], True, nearest[0][0]) if nearest else None}

    def force_update(self, c):
        update = self.data["force_update"]
        app_version = c.headers.get("x-app-version")
        outdated = bool(app_version) and version(app_version) < version(update["min_version"])
        return {"action_type": "force_update" if outdated else "none", "update_message": update["update_message"],
                "storeurl_ios": update["storeurl_ios"], "storeurl_android": update["storeurl_android"]}

    @staticmethod
    def find(entries, entry_id):
        for entry in entries:
            if entry["id"] == entry_id:
                return entry
        raise ApiError(4040, "Not found.")


class Call:
    """One request's user, parameters and body; page() cuts a list and records its paging."""

    def __init__(self, user, query, body, args, per_page, headers):
        self.user, self.args, self.body, self.query_map, self.per_page = user, args, body, query, per_page
        self.headers = headers
        self.paging = None

    def query(self, name):
        values = self.query_map.get(name)
        return values[0] if values else None

    def form(self, name):
        values = parse_qs(self.body.decode()).get(name)
        return values[0] if values else None

    def json(self, name):
        try:
            return (json.loads(self.body or b"{}") or {}).get(name)
        except (ValueError, AttributeError):
            raise ApiError(4000, "The body is not JSON.")

    def page(self, entries):
        try:
            page = int(self.query("page") or 1)
            per_page = int(self.query("per_page") or self.per_page)
        except ValueError:
            raise ApiError(4220, "page and per_page must be numbers.")
        if page < 1 or per_page < 1:
            raise ApiError(4220, "page and per_page must be positive.")
        self.paging = {"page": page, "per_page": per_page, "total": len(entries)}
        return entries[(page - 1) * per_page:page * per_page]


def make_handler(shop):
    class Handler(BaseHTTPRequestHandler):
        def respond(self, method):
            url = urlsplit(self.path)
            body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
            headers = {k.lower(): v for k, v in self.headers.items()}
            status, envelope = 200, None
            try:
                with shop.lock:
                    content, paging = shop.handle(method, url.path, parse_qs(url.query), headers, body)
                envelope = {"result": {"code": 0, "message": None}, "content": on_host(content, headers.get("host"))}
                if paging is not None:
                    envelope["paging"] = paging
            except ApiError as e:
                status = HTTP_STATUS.get(e.code, 400)
                envelope = {"result": {"code": e.code, "message": e.message}}
            # Each request to the log (stdout): method, path, status and body, e.g. "POST v1/devices 200 {...}".
            print(method, url.path.strip("/"), status, body.decode(errors="replace"), flush=True)
            data = json.dumps(envelope, ensure_ascii=False).encode()
            self.send_response(status)
            self.send_header("Content-Type", "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_GET(self):
            if self.path.startswith("/barcode/") and self.path.endswith(".png"):
                # The member's code drawn as the app's barcode type (data "barcode_type", EAN13 unless set).
                image = barcode.image(shop.data.get("barcode_type", "EAN13"), self.path[9:-4])
            elif self.path.startswith("/images/") and self.path.endswith(".png") and self.path[8:-4] in shop.data["pictures"]:
                image = placeholder(shop.data["pictures"][self.path[8:-4]])
            else:
                self.respond("GET")
                return
            self.send_response(200)
            self.send_header("Content-Type", "image/png")
            self.send_header("Content-Length", str(len(image)))
            self.end_headers()
            self.wfile.write(image)

        def do_POST(self):
            self.respond("POST")

        def log_message(self, fmt, *args):
            pass

    return Handler


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8090)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        shop = Shop(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(shop))
    print("API stand-in on http://localhost:%d/ (data: %s)" % (args.port, args.data), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
