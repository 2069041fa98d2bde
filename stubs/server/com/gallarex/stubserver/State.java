// Stand-in for the app's API server: the in-memory state and the answer of every endpoint.
package com.gallarex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

class State {
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("auth/login/", "auth/step_one/", "auth/step_two/",
            "auth/step_three/", "auth/loginWithSocial/", "auth/forgotpassword/", "auth/verifyOtp/", "user/resendOtp/", "auth/insta/"));
    static final int PAGE = 10;

    static class U {
        int id, step = 1, prayIcon;
        String first = "", last = "", email = "", password = "", cc = "", phone = "", type = "normal", socialId = "",
                icon = "", timezone = "", lat = "", lng = "", fingerprint = "0";
        boolean verified;
        long created = System.currentTimeMillis(), online = created;
    }

    static class P {
        int id, owner, feeling, score, afterScore, prayIcon, hits, misses;
        String type, desc, privacy, location, city, country, lat, lng, action, reaction, endResult, shareTitle, shareUrl;
        boolean allowPray, prayRemove, freez, reality, checked, deleted;
        Integer original;
        long created = System.currentTimeMillis(), realityAt;
        JsonArray media = new JsonArray();
        JsonObject check;
        List<Integer> tagged = new ArrayList<>();
        Set<Integer> likes = new LinkedHashSet<>(), dislikes = new LinkedHashSet<>(), prays = new LinkedHashSet<>();
    }

    static class Msg {
        int id, from, to;
        Integer post;
        String text, tag;
        long at = System.currentTimeMillis();
        boolean read;
    }

    final String base;
    final Random rnd = new SecureRandom();
    int seq;
    final Map<Integer, U> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> otps = new LinkedHashMap<>();
    final Map<Integer, P> posts = new LinkedHashMap<>();
    final List<Msg> comments = new ArrayList<>(), chats = new ArrayList<>(), notes = new ArrayList<>();
    final Map<Integer, int[]> requests = new LinkedHashMap<>(), blocks = new LinkedHashMap<>();
    final Set<String> friends = new HashSet<>(), reported = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>(), helps = new ArrayList<>();
    final JsonArray emoji = new JsonArray(), prayIcons = new JsonArray();

    State(String base) {
        this.base = base;
        String[] feel = {"Devastated", "Angry", "Sad", "Worried", "Neutral", "Unsure", "Hopeful", "Happy", "Excited", "Overjoyed"};
        for (int k = 0; k < feel.length; k++) emoji.add(fel(++seq, feel[k], "" + (k / 2 + 1), "emoji"));
        String[] pray = {"Folded hands", "Candle", "Heart", "Star", "Dove", "Lotus"};
        for (int k = 0; k < pray.length; k++) prayIcons.add(fel(76 + k, pray[k], "", "pray"));
    }

    JsonObject fel(int id, String title, String score, String kind) {
        return obj("id", "" + id, "title", title, "score", score, "icon", base + "/icons/" + kind + "_" + id + ".png", "is_selected", "0");
    }

    JsonObject call(String path, JsonObject q, String token) {
        Integer meId = tokens.get(token == null ? "" : token);
        U me = meId == null ? null : users.get(meId), u = users.get(i(q, "user_id"));
        P p = me == null ? null : find(me, q);
        switch (path) {
            case "auth/login/": return login(q);
            case "auth/step_one/": return stepOne(q);
            case "auth/step_two/": return stepTwo(u, q);
            case "auth/verifyOtp/": return verifyOtp(u, q);
            case "auth/step_three/":
                if (u == null) return r(0, "User not found", null);
                u.step = 3;
                return r(1, "Sign up has been completed successfully", user(u, tokens.containsValue(u.id) ? tokenOf(u) : issue(u)));
            case "auth/loginWithSocial/": return social(q);
            case "auth/forgotpassword/": return findEmail(s(q, "email"), null) == null ? r(0, "Email is not registered", null)
                    : r(1, "Password reset instructions have been sent to your email", null);
            case "user/resendOtp/":
                if (u == null) return r(0, "User not found", null);
                if (s(q, "phone", "").isEmpty()) sendOtp(u.cc, u.phone);
                else sendOtp(s(q, "country_code", ""), s(q, "phone"));
                return r(1, "OTP has been sent again", null);
            case "auth/insta/":
                String code = s(q, "code", "");
                if (code.isEmpty()) return r(0, "Invalid code", null);
                // The token and user are made up from the code alone, with no call to Instagram,
                // whose legacy OAuth exchange returns a real token and the account's own id,
                // username and full name.
                return r(1, "Instagram user", obj("access_token", "ig-" + code, "user", obj("id", "" + (code.hashCode() & 0x7fffffff),
                        "username", code, "full_name", code.replace('_', ' '), "profile_picture", "")));
            case "auth/changePassword/":
                if (!me.password.equals(s(q, "old_password"))) return r(0, "Old password is wrong", null);
                if (s(q, "password", "").isEmpty()) return r(0, "Please enter new password", null);
                me.password = s(q, "password");
                return r(1, "Password has been changed successfully", null);
            case "auth/logout/": tokens.remove(token); return r(1, "Logout successfully", null);
            case "auth/sendVerificationCode/":
                if (s(q, "phone", "").isEmpty()) return r(0, "Please enter phone number", null);
                if (findPhone(s(q, "country_code", ""), s(q, "phone"), me) != null) return r(0, "Phone number already exists", null);
                sendOtp(s(q, "country_code", ""), s(q, "phone"));
                return r(1, "Verification code has been sent", null);
            case "auth/updatePhoneToProfile/":
                String phone = s(q, "country_code", "") + s(q, "phone", "");
                if (!s(q, "code", "-").equals(otps.get(phone))) return r(0, "Invalid OTP", null);
                otps.remove(phone);
                me.cc = s(q, "country_code", "");
                me.phone = s(q, "phone", "");
                me.verified = true;
                return r(1, "Phone number has been updated", user(me, token));
            case "user/editProfile/": return editProfile(me, q, token);
            case "user/getProfile/": return r(1, "Profile", user(me, token));
            case "user/fingerPrintAuth/":
                me.fingerprint = "1".equals(s(q, "is_on")) ? "1" : "0";
                return r(1, "Fingerprint setting has been updated", user(me, token));
            case "user/getHelp/":
                if (s(q, "subject", "").isEmpty() || s(q, "message", "").isEmpty()) return r(0, "Please enter subject and message", null);
                JsonObject h = q.deepCopy();
                h.addProperty("user_id", me.id);
                helps.add(h);
                return r(1, "Your request has been sent successfully", null);
            case "user/UpdateTiming/": me.online = System.currentTimeMillis(); return r(1, "Updated", null);
            case "user/getNotificationList/": return notifications(me, q);
            case "user/chat/": return addChat(me, q);
            case "user/getChat/": return getChat(me, q);
            case "user/getChatById/":
                for (Msg m : chats) if (m.id == i(q, "chat_id") && (m.from == me.id || m.to == me.id)) return r(1, "Message", chat(m));
                return r(0, "Message not found", null);
            case "user/getRecentChat/": return recentChats(me, q);
            case "user/searchUser/":
                List<JsonObject> found = new ArrayList<>();
                for (U x : users.values())
                    if (x != me && x.step == 3 && !isFriend(me.id, x.id) && !blocked(me.id, x.id) && matches(x, s(q, "search"))) found.add(friend(x, me));
                return list(found, q, "Users");
            case "user/sendRequest/": return sendRequest(me, q);
            case "user/cancelFriendRequest/":
                Integer rid = request(me.id, i(q, "friend_id"));
                if (rid == null) return r(0, "No request found", null);
                requests.remove(rid);
                return r(1, "Friend request cancelled", null);
            case "user/acceptRequest/": return answerRequest(me, q, true);
            case "user/rejectRequest/": return answerRequest(me, q, false);
            case "user/unfriend/": friends.remove(pair(me.id, i(q, "friend_id"))); return r(1, "Friend has been removed", null);
            case "user/blockUser/": return block(me, q);
            case "user/unblockUser/":
                int[] b = blocks.get(i(q, "block_id"));
                if (b == null || b[0] != me.id) return r(0, "No blocked user found", null);
                blocks.remove(i(q, "block_id"));
                return r(1, "User unblocked successfully", null);
            case "user/getBlockUserList/":
                List<JsonObject> bl = new ArrayList<>();
                for (Map.Entry<Integer, int[]> e : blocks.entrySet())
                    if (e.getValue()[0] == me.id) bl.add(with(friend(users.get(e.getValue()[1]), me), "block_id", "" + e.getKey()));
                return list(bl, q, "Blocked users");
            case "user/getIncommingRequest/":
                List<JsonObject> in = new ArrayList<>();
                for (Map.Entry<Integer, int[]> e : requests.entrySet())
                    if (e.getValue()[1] == me.id && matches(users.get(e.getValue()[0]), s(q, "search")))
                        in.add(0, with(friend(users.get(e.getValue()[0]), me), "request_id", e.getKey()));
                return list(in, q, "Friend requests");
            case "user/myFriendList/":
                U owner = u != null ? u : me;
                List<JsonObject> fl = new ArrayList<>();
                for (U x : friendsOf(owner.id)) if (!blocked(me.id, x.id) && matches(x, s(q, "search"))) fl.add(friend(x, me));
                return list(fl, q, "Friends");
            case "user/searchByPost/":
                if (s(q, "post_id") == null) return postList(me, visible(me.id, q, null), q);
                return postList(me, p == null ? Collections.<P>emptyList() : Collections.singletonList(p), q);
            case "user/getMyPost/": return postList(me, visible(me.id, q, me.id), q);
            case "post/feeds/": return postList(me, visible(me.id, q, null), q);
            case "post/pendingRealityCheckList/":
                List<P> pending = new ArrayList<>();
                for (P x : posts.values())
                    if (x.owner == me.id && !x.deleted && !x.reality && !x.checked && Arrays.asList("expectation", "prediction", "resolution").contains(x.type))
                        pending.add(0, x);
                return postList(me, pending, q);
            case "post/create/": return r(1, "Post created successfully", post(create(me, q, null), me.id));
            case "post/simple/create/": return r(1, "Post created successfully", post(create(me, q, "simple"), me.id));
            case "post/createSuperstitionPost/": return r(1, "Post created successfully", post(create(me, q, "superstition"), me.id));
            case "post/createKarmaPost/": return r(1, "Post created successfully", post(create(me, q, "karma"), me.id));
            case "post/createDream/": return r(1, "Post created successfully", post(create(me, q, "dream"), me.id));
            case "post/checkedReality/":
            case "post/checkedDreamReality/": return checkReality(me, q);
            case "combine/getPrayIcons/":
                JsonArray icons = prayIcons.deepCopy();
                for (JsonElement e : icons) if (e.getAsJsonObject().get("id").getAsString().equals("" + me.prayIcon)) e.getAsJsonObject().addProperty("is_selected", "1");
                return r(1, "Pray icons", icons);
            case "combine/getEmoji/": return r(1, "Emoji", emoji.deepCopy());
            case "friend/profile/": return profile(me, q);
            case "insight/expectation/":
            case "insight/prediction/":
            case "insight/resolution/": return insights(me, path.substring(8, path.length() - 1));
        }
        if (!path.startsWith("post/")) return null;
        if (p == null) return r(0, "Post not found", null);
        switch (path) {
            case "post/view/": return r(1, "Post details", post(p, me.id));
            case "post/edit/":
            case "post/delete/":
                if (p.owner != me.id) return r(0, "Post not found", null);
                if (path.equals("post/delete/")) {
                    p.deleted = true;
                    return r(1, "Post has been deleted successfully", null);
                }
                p.privacy = s(q, "privacy_type", p.privacy);
                p.desc = s(q, "description", p.desc);
                return r(1, "Post has been updated successfully", post(p, me.id));
            case "post/like/": return react(me, p, true);
            case "post/dislike/": return react(me, p, false);
            case "post/pray/":
                boolean added = !p.prays.remove(me.id);
                if (added) {
                    p.prays.add(me.id);
                    notify(p.owner, me, "pray", name(me) + " prayed for your post", p.id);
                }
                return r(1, added ? "Prayed" : "Prayer removed", obj("post_id", "" + p.id, "pray_count", "" + p.prays.size(), "is_pray", added ? "1" : "0"));
            case "post/hits/": p.hits++; return r(1, "Hits updated", obj("post_id", "" + p.id, "count", "" + p.hits));
            case "post/undoHits/": p.hits = Math.max(0, p.hits - 1); return r(1, "Hits updated", obj("post_id", "" + p.id, "count", "" + p.hits));
            case "post/misses/": p.misses++; return r(1, "Misses updated", obj("post_id", "" + p.id, "count", "" + p.misses));
            case "post/undoMisses/": p.misses = Math.max(0, p.misses - 1); return r(1, "Misses updated", obj("post_id", "" + p.id, "count", "" + p.misses));
            case "post/commentList/":
                List<JsonObject> cl = new ArrayList<>();
                for (Msg c : comments) if (c.post == p.id && !blocked(me.id, c.from)) cl.add(0, comment(c));
                return list(cl, q, "Comments");
            case "post/sentComment/":
                if (s(q, "comment", "").trim().isEmpty()) return r(0, "Please enter comment", null);
                Msg c = msg(me.id, p.owner, s(q, "comment"));
                c.post = p.id;
                comments.add(c);
                notify(p.owner, me, "comment", name(me) + " commented on your post", p.id);
                return r(1, "Comment has been sent", comment(c));
            case "post/postCount/":
                return r(1, "Post users", obj("post_like_detail", people(me, p.likes), "post_dislike_detail", people(me, p.dislikes),
                        "post_tagged_users_detail", people(me, p.tagged), "post_pray_detail", people(me, p.prays)));
            case "post/reportPost/":
                reports.add(obj("post_id", p.id, "report_from", me.id, "report_to", p.owner, "reason", s(q, "reason")));
                reported.add(me.id + ":" + p.id);
                return r(1, "Post has been reported", null);
        }
        return null;
    }

    JsonObject login(JsonObject q) {
        U u = findEmail(s(q, "email"), null);
        if (u == null || u.password.isEmpty() || !u.password.equals(s(q, "password"))) return r(0, "Invalid email or password", null);
        device(u, q);
        if (u.step == 1 && !u.phone.isEmpty() && !u.verified) {
            sendOtp(u.cc, u.phone);
            return r(4, "Please verify your phone number", user(u, null));
        }
        return r(1, "You are login successfully", user(u, issue(u)));
    }

    JsonObject stepOne(JsonObject q) {
        String email = s(q, "email", "").trim();
        if (email.isEmpty() || s(q, "password", "").isEmpty()) return r(0, "Please enter email and password", null);
        if (findEmail(email, null) != null) return r(0, "Email already exists", null);
        U u = new U();
        u.id = ++seq;
        u.first = s(q, "firstname", "");
        u.last = s(q, "lastname", "");
        u.email = email;
        u.password = s(q, "password");
        device(u, q);
        users.put(u.id, u);
        return r(1, "Step one has been completed successfully", user(u, null));
    }

    JsonObject stepTwo(U u, JsonObject q) {
        if (u == null) return r(0, "User not found", null);
        String cc = s(q, "country_code", ""), phone = s(q, "phone", "");
        if (phone.isEmpty()) return r(0, "Please enter phone number", null);
        if (findPhone(cc, phone, u) != null) return r(0, "Phone number already exists", null);
        u.cc = cc;
        u.phone = phone;
        u.verified = false;
        sendOtp(cc, phone);
        return r(1, "OTP has been sent to your phone number", user(u, null));
    }

    JsonObject verifyOtp(U u, JsonObject q) {
        if (u == null) return r(0, "User not found", null);
        if (!s(q, "otp", "-").equals(otps.get(u.cc + u.phone))) return r(0, "Invalid OTP", null);
        otps.remove(u.cc + u.phone);
        u.verified = true;
        u.step = Math.max(u.step, 2);
        device(u, q);
        return r(1, "OTP verified successfully", user(u, issue(u)));
    }

    JsonObject social(JsonObject q) {
        String type = s(q, "signup_type", ""), id = s(q, "social_id", "");
        if (id.isEmpty()) return r(0, "Social id is missing", null);
        U u = null;
        for (U x : users.values()) if (x.type.equals(type) && x.socialId.equals(id)) u = x;
        if (u == null && !s(q, "email", "").isEmpty()) u = findEmail(s(q, "email"), null);
        if (u == null) {
            u = new U();
            u.id = ++seq;
            u.first = s(q, "firstname", "");
            u.last = s(q, "lastname", "");
            u.email = s(q, "email", "");
            u.type = type;
            u.socialId = id;
            users.put(u.id, u);
        }
        device(u, q);
        return r(1, "You are login successfully", user(u, issue(u)));
    }

    JsonObject editProfile(U me, JsonObject q, String token) {
        String email = s(q, "email");
        if (email != null && findEmail(email, me) != null) return r(0, "Email already exists", null);
        me.email = email != null ? email : me.email;
        me.first = s(q, "firstname", me.first);
        me.last = s(q, "lastname", me.last);
        me.timezone = s(q, "timezone", me.timezone);
        if (s(q, "profile_icon") != null) me.icon = url("gallarex/profile_images", s(q, "profile_icon"));
        return r(1, "Profile has been updated successfully", user(me, token));
    }

    void device(U u, JsonObject q) {
        u.timezone = s(q, "timezone", u.timezone);
        u.lat = s(q, "latitude", u.lat);
        u.lng = s(q, "longitude", u.lng);
        u.online = System.currentTimeMillis();
    }

    String issue(U u) {
        String t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        tokens.put(t, u.id);
        return t;
    }

    String tokenOf(U u) {
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == u.id) return e.getKey();
        return null;
    }

    void sendOtp(String cc, String phone) {
        String otp = String.format("%04d", rnd.nextInt(10000));
        otps.remove(cc + phone);
        otps.put(cc + phone, otp);
        System.out.println("OTP for " + cc + phone + ": " + otp);
    }

    U findEmail(String email, U except) {
        for (U u : users.values()) if (u != except && email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    U findPhone(String cc, String phone, U except) {
        for (U u : users.values()) if (u != except && u.verified && u.cc.equals(cc) && u.phone.equals(phone)) return u;
        return null;
    }

    JsonObject user(U u, String token) {
        int count = 0;
        for (P p : posts.values()) if (p.owner == u.id && !p.deleted) count++;
        JsonObject pray = byId(prayIcons, u.prayIcon);
        return obj("id", "" + u.id, "firstname", u.first, "lastname", u.last, "email", u.email, "signup_type", u.type,
                "social_id", u.socialId, "timezone", u.timezone, "profile_icon", u.icon, "insertdate", iso(u.created), "is_active", 1,
                "is_online", online(u), "is_profile_deleted", 0, "is_phone_verfied", u.verified ? 1 : 0, "is_login", token == null ? 0 : 1,
                "signup_step", u.step, "referral_code", Integer.toString(u.id * 7919 + 100000, 36).toUpperCase(), "country_code", u.cc,
                "phone", u.phone, "access_token", token, "is_app_fingerprint", u.fingerprint, "gender", "", "dob", "", "latitude", u.lat,
                "longitude", u.lng, "prayer_icon", pray == null ? null : "" + u.prayIcon, "pray_icon", pray == null ? null : pray.get("icon"),
                "my_post_count", "" + count, "my_friends_count", "" + friendsOf(u.id).size(), "is_private_profile", 0);
    }

    int online(U u) {
        return System.currentTimeMillis() - u.online < 15000 ? 1 : 0;
    }

    String name(U u) {
        return (u.first + " " + u.last).trim();
    }

    static String pair(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    boolean isFriend(int a, int b) {
        return friends.contains(pair(a, b));
    }

    Integer request(int from, int to) {
        for (Map.Entry<Integer, int[]> e : requests.entrySet()) if (e.getValue()[0] == from && e.getValue()[1] == to) return e.getKey();
        return null;
    }

    boolean blocked(int a, int b) {
        for (int[] x : blocks.values()) if (x[0] == a && x[1] == b || x[0] == b && x[1] == a) return true;
        return false;
    }

    List<U> friendsOf(int id) {
        List<U> l = new ArrayList<>();
        for (U u : users.values()) if (isFriend(id, u.id)) l.add(u);
        return l;
    }

    JsonObject friend(U u, U me) {
        return obj("id", "" + u.id, "name", name(u), "profile_icon", u.icon, "country_code", u.cc, "phone", u.phone,
                "is_online", online(u), "is_sent", request(me.id, u.id) != null ? "1" : "0");
    }

    JsonArray people(U me, Collection<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) if (!blocked(me.id, id)) a.add(friend(users.get(id), me));
        return a;
    }

    boolean matches(U u, String search) {
        String s = search == null ? "" : search.toLowerCase();
        return name(u).toLowerCase().contains(s) || u.email.toLowerCase().contains(s) || (u.cc + u.phone).contains(s);
    }

    JsonObject sendRequest(U me, JsonObject q) {
        U f = users.get(i(q, "friend_id"));
        if (f == null || f == me || blocked(me.id, f.id)) return r(0, "User not found", null);
        if (isFriend(me.id, f.id)) return r(0, "You are already friends", null);
        if (request(me.id, f.id) != null) return r(0, "Request already sent", null);
        requests.put(++seq, new int[]{me.id, f.id});
        notify(f.id, me, "friend_request", name(me) + " sent you a friend request", null);
        return r(1, "Friend request sent successfully", null);
    }

    JsonObject answerRequest(U me, JsonObject q, boolean accept) {
        int[] rq = requests.get(i(q, "request_id"));
        if (rq == null || rq[1] != me.id) return r(0, "No request found", null);
        requests.remove(i(q, "request_id"));
        if (!accept) return r(1, "Friend request rejected", null);
        friends.add(pair(rq[0], rq[1]));
        requests.values().removeIf(x -> x[0] == me.id && x[1] == rq[0]);
        notify(rq[0], me, "accept_request", name(me) + " accepted your friend request", null);
        return r(1, "Friend request accepted", null);
    }

    JsonObject block(U me, JsonObject q) {
        int to = i(q, "block_to") != 0 ? i(q, "block_to") : i(q, "friend_id");
        if (!users.containsKey(to) || to == me.id) return r(0, "User not found", null);
        if (!blocked(me.id, to)) blocks.put(++seq, new int[]{me.id, to});
        friends.remove(pair(me.id, to));
        requests.values().removeIf(x -> x[0] == me.id && x[1] == to || x[0] == to && x[1] == me.id);
        return r(1, "User blocked successfully", null);
    }

    Msg msg(int from, int to, String text) {
        Msg m = new Msg();
        m.id = ++seq;
        m.from = from;
        m.to = to;
        m.text = text;
        return m;
    }

    void notify(int to, U from, String tag, String text, Integer post) {
        if (to == from.id) return;
        Msg n = msg(from.id, to, text);
        n.tag = tag;
        n.post = post;
        notes.add(n);
    }

    JsonObject notifications(U me, JsonObject q) {
        List<JsonObject> l = new ArrayList<>();
        for (Msg n : notes)
            if (n.to == me.id && !blocked(me.id, n.from)) {
                U f = users.get(n.from);
                JsonArray names = new JsonArray();
                names.add(obj("name", name(f), "id", "" + f.id));
                l.add(0, obj("id", n.id, "msg_json", names, "sender_id", "" + n.from, "receiver_id", "" + n.to, "message", n.text,
                        "notification_tag", n.tag, "post_id", n.post, "is_read", n.read ? 1 : 0, "is_active", 1, "is_deleted", 0,
                        "createAt", iso(n.at), "updateAt", iso(n.at), "profile_icon", f.icon));
                n.read = true;
            }
        return list(l, q, "Notifications");
    }

    JsonObject chat(Msg m) {
        return obj("id", m.id, "user_id", "" + m.from, "friend_id", "" + m.to, "message", m.text, "insertdate", iso(m.at));
    }

    JsonObject addChat(U me, JsonObject q) {
        U f = users.get(i(q, "friend_id"));
        if (f == null || blocked(me.id, f.id)) return r(0, "User not found", null);
        if (s(q, "message", "").trim().isEmpty()) return r(0, "Please enter message", null);
        Msg m = msg(me.id, f.id, s(q, "message"));
        chats.add(m);
        notify(f.id, me, "chat", name(me) + " sent you a message", null);
        return r(1, "Message sent", chat(m));
    }

    JsonObject getChat(U me, JsonObject q) {
        int f = i(q, "friend_id");
        List<JsonObject> l = new ArrayList<>();
        for (Msg m : chats)
            if (m.from == me.id && m.to == f || m.from == f && m.to == me.id) {
                l.add(0, chat(m));
                m.read |= m.to == me.id;
            }
        return list(l, q, "Messages");
    }

    JsonObject recentChats(U me, JsonObject q) {
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        for (Msg m : chats) {
            if (m.from != me.id && m.to != me.id) continue;
            int other = m.from == me.id ? m.to : m.from;
            if (blocked(me.id, other)) continue;
            JsonObject old = last.remove(other);
            int unread = (old == null ? 0 : old.get("unread_count").getAsInt()) + (m.to == me.id && !m.read ? 1 : 0);
            last.put(other, with(chat(m), "user_id", "" + me.id, "friend_id", "" + other, "is_read", m.to != me.id || m.read ? 1 : 0,
                    "is_delete", 0, "is_active", 1, "updatedate", iso(m.at), "frienddetail", user(users.get(other), null), "unread_count", unread));
        }
        List<JsonObject> l = new ArrayList<>(last.values());
        Collections.reverse(l);
        return list(l, q, "Recent chats");
    }

    P create(U me, JsonObject q, String type) {
        P p = new P();
        p.id = ++seq;
        p.owner = me.id;
        p.type = type != null ? type : s(q, "post_type", "expectation");
        p.desc = s(q, "description", "");
        p.privacy = s(q, "privacy_type", "public");
        p.location = s(q, "location");
        p.city = s(q, "city");
        p.country = s(q, "country");
        p.lat = s(q, "latitude");
        p.lng = s(q, "longitude");
        p.feeling = i(q, "feeling_icon_id");
        p.score = i(q, "score");
        p.prayIcon = byId(prayIcons, i(q, "pray_icon")) == null ? 0 : i(q, "pray_icon");
        p.prayRemove = p.prayIcon == 0 || "1".equals(s(q, "is_pray_remove"));
        p.allowPray = !p.prayRemove && "1".equals(s(q, "is_allow_for_pray"));
        if (!p.prayRemove && "1".equals(s(q, "is_pray"))) p.prays.add(me.id);
        me.prayIcon = p.prayIcon != 0 ? p.prayIcon : me.prayIcon;
        p.freez = "1".equals(s(q, "is_freez"));
        p.realityAt = time(s(q, "reality_datetime"), p.created);
        p.action = s(q, "action", "");
        p.reaction = s(q, "reaction", "");
        p.endResult = s(q, "end_result", "");
        p.hits = i(q, "hits");
        p.misses = i(q, "misses");
        p.shareTitle = s(q, "share_link_title");
        p.shareUrl = s(q, "share_link_url");
        if (q.has("tagged") && q.get("tagged").isJsonArray())
            for (JsonElement e : q.getAsJsonArray("tagged"))
                if (users.containsKey(num(e.getAsString())) && !p.tagged.contains(num(e.getAsString()))) p.tagged.add(num(e.getAsString()));
        if (q.has("media") && q.get("media").isJsonArray())
            for (JsonElement e : q.getAsJsonArray("media")) {
                JsonObject m = e.getAsJsonObject();
                String folder = "gallarex/post/" + ("video".equals(s(m, "media_type")) ? "videos" : "images");
                p.media.add(obj("id", ++seq, "post_id", p.id, "media_type", s(m, "media_type", "image"), "media", url(folder, s(m, "media", "")),
                        "media_thumbs", url(folder + "/thumbs", s(m, "media_thumbs", s(m, "media", ""))), "width", s(m, "width", "0"),
                        "height", s(m, "height", "0")));
            }
        posts.put(p.id, p);
        return p;
    }

    JsonObject checkReality(U me, JsonObject q) {
        P orig = posts.get(i(q, "original_post_id"));
        if (orig == null || orig.deleted || orig.owner != me.id || orig.reality) return r(0, "Post not found", null);
        if (orig.checked) return r(0, "Reality already checked", null);
        P p = create(me, q, orig.type);
        p.reality = true;
        p.original = orig.id;
        p.realityAt = orig.realityAt;
        p.afterScore = i(q, "after_reality_score");
        JsonObject f = byId(emoji, p.feeling);
        p.check = obj("id", p.id, "post_id", orig.id, "feeling_icon", p.feeling, "icon", f == null ? "" : f.get("icon"),
                "title", f == null ? "" : f.get("title"), "score", p.afterScore, "percentage", i(q, "percentage"),
                "result_type", s(q, "result_type", ""), "insertdate", iso(p.created));
        orig.check = p.check;
        orig.checked = true;
        return r(1, "Reality has been checked successfully", post(p, me.id));
    }

    boolean canSee(P p, int v) {
        if (p.deleted || p.owner != v && (blocked(p.owner, v) || reported.contains(v + ":" + p.id))) return false;
        return p.owner == v || "public".equals(p.privacy) || "friends".equals(p.privacy) && isFriend(p.owner, v);
    }

    P find(U me, JsonObject q) {
        P p = posts.get(i(q, "post_id"));
        return p != null && canSee(p, me.id) ? p : null;
    }

    List<P> visible(int v, JsonObject q, Integer owner) {
        String priv = s(q, "privacy_type", "all"), type = s(q, "post_type", "all"), search = s(q, "search", "").toLowerCase();
        List<P> l = new ArrayList<>();
        for (P p : posts.values())
            if (canSee(p, v) && (owner == null || p.owner == owner) && (priv.equals("all") || priv.equals(p.privacy))
                    && (type.equals("all") || type.equals(p.type))
                    && (p.desc.toLowerCase().contains(search) || name(users.get(p.owner)).toLowerCase().contains(search)))
                l.add(0, p);
        return l;
    }

    JsonObject postList(U me, List<P> l, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (P p : page(l, q)) out.add(post(p, me.id));
        return reply(out, "Posts");
    }

    JsonObject react(U me, P p, boolean like) {
        Set<Integer> a = like ? p.likes : p.dislikes, b = like ? p.dislikes : p.likes;
        boolean added = !a.remove(me.id);
        if (added) {
            a.add(me.id);
            b.remove(me.id);
            notify(p.owner, me, like ? "post_upvote" : "post_downvote", name(me) + (like ? " liked" : " booed") + " your post", p.id);
        }
        return r(1, added ? (like ? "Post liked" : "Post booed") : "Reaction removed", obj("post_id", "" + p.id,
                "like_count", "" + p.likes.size(), "dislike_count", "" + p.dislikes.size(),
                "is_like", p.likes.contains(me.id) ? "1" : "0", "is_dislike", p.dislikes.contains(me.id) ? "1" : "0"));
    }

    int commentCount(int post) {
        int n = 0;
        for (Msg c : comments) n += c.post == post ? 1 : 0;
        return n;
    }

    JsonObject comment(Msg c) {
        U u = users.get(c.from);
        return obj("id", c.id, "post_id", "" + c.post, "user_id", "" + u.id, "user_name", name(u), "profile_icon", u.icon,
                "comment", c.text, "insertdate", iso(c.at), "total_comment", commentCount(c.post));
    }

    JsonObject profile(U me, JsonObject q) {
        U f = users.get(i(q, "friend_id"));
        if (f == null || blocked(me.id, f.id)) return r(0, "User not found", null);
        JsonObject u = user(f, null), o = new JsonObject();
        o.addProperty("my_post_count", "" + visible(me.id, new JsonObject(), f.id).size());
        for (String k : new String[]{"my_friends_count", "is_online", "profile_icon", "firstname", "lastname", "id"}) o.add(k, u.get(k));
        Integer sent = request(me.id, f.id), got = request(f.id, me.id);
        boolean fr = isFriend(me.id, f.id);
        o.add("isFriend", obj("is_friend", fr ? "1" : "0", "is_sent", sent != null ? "1" : "0", "is_receive", got != null ? "1" : "0",
                "is_data", fr || sent != null || got != null ? "1" : "0", "request_id", got));
        JsonArray a = new JsonArray();
        for (P p : page(visible(me.id, new JsonObject(), f.id), q)) a.add(post(p, me.id));
        o.add("post_list", a);
        return r(1, "Profile", o);
    }

    JsonObject post(P p, int v) {
        U u = users.get(p.owner);
        JsonObject f = byId(emoji, p.feeling), pr = byId(prayIcons, p.prayIcon);
        JsonArray tags = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (int id : p.tagged) {
            U t = users.get(id);
            tags.add(obj("id", "" + id, "firstname", t.first, "lastname", t.last, "bold_text", name(t)));
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        return obj("id", p.id, "owner_id", p.owner, "user_id", "" + p.owner, "original_postID", p.original, "feeling_icon_id", p.feeling,
                "feeling_icon", f == null ? "" : f.get("icon"), "feeling_name", f == null ? "" : f.get("title"), "score", p.score,
                "action", p.action, "reaction", p.reaction, "end_result", p.endResult, "is_deleted", 0, "hits", "" + p.hits,
                "misses", "" + p.misses, "location", p.location, "city", p.city, "country", p.country, "latitude", p.lat,
                "longitude", p.lng, "description", p.desc, "post_type", p.type, "privacy_type", p.privacy, "media", p.media.deepCopy(),
                "total_comment", commentCount(p.id), "user_name", name(u), "profile_icon", u.icon, "insertdate", iso(p.created),
                "post_created_date", iso(p.created), "reality_datetime", iso(p.realityAt), "is_allow_for_pray", p.allowPray ? 1 : 0,
                "is_pray", p.prays.contains(v) ? 1 : 0, "pray_icon", p.prayIcon, "pray_icon_url", pr == null ? "" : pr.get("icon"),
                "pray_count", "" + p.prays.size(), "is_pray_remove", p.prayRemove ? "1" : "0", "is_freez", p.freez ? 1 : 0,
                "is_reality_result", p.reality ? "1" : "0", "is_reality_checked", p.checked ? 1 : 0,
                "checkRealityResult", p.check == null ? null : p.check.deepCopy(), "is_like", p.likes.contains(v) ? "1" : "0",
                "like_count", "" + p.likes.size(), "is_dislike", p.dislikes.contains(v) ? "1" : "0", "dislike_count", "" + p.dislikes.size(),
                "tagged_id", ids.toString(), "taggedUser", tags, "share_link_title", p.shareTitle, "share_link_url", p.shareUrl);
    }

    JsonObject insights(U me, String type) {
        List<P> checks = checks(me.id, type, me.id);
        Map<String, Integer> counts = new HashMap<>();
        for (P p : checks) counts.merge(p.check.get("result_type").getAsString(), 1, Integer::sum);
        JsonObject graph = new JsonObject();
        for (String k : new String[]{"right", "wrong", "different", "accompished", "attempted", "abandoned"})
            graph.addProperty(k, fmt(checks.isEmpty() ? 0 : 100.0 * counts.getOrDefault(k, 0) / checks.size()));
        JsonArray fr = new JsonArray();
        for (U f : friendsOf(me.id))
            if (!checks(f.id, type, me.id).isEmpty()) fr.add(with(feeling(checks(f.id, type, me.id)), "id", "" + f.id, "name", name(f), "profile_icon", f.icon));
        JsonObject eureka = obj("total_post", checks.size(), "mathces", counts.getOrDefault("resolution".equals(type) ? "accompished" : "right", 0));
        return r(1, "Insights", obj("average_feeing", feeling(checks), "average_accuracy", obj("graph", graph, "eureka", eureka),
                "feelings_with_friends", fr));
    }

    List<P> checks(int owner, String type, int v) {
        List<P> l = new ArrayList<>();
        for (P p : posts.values()) if (p.owner == owner && p.reality && canSee(p, v) && type.equals(p.type)) l.add(p);
        return l;
    }

    JsonObject feeling(List<P> checks) {
        double before = 0, after = 0;
        for (P p : checks) {
            before += posts.get(p.original).score / (double) checks.size();
            after += p.afterScore / (double) checks.size();
        }
        return obj("before_reality", fmt(before), "after_reality", fmt(after), "before_icon", icon(before), "after_icon", icon(after));
    }

    String icon(double score) {
        for (JsonElement e : emoji)
            if (e.getAsJsonObject().get("score").getAsString().equals("" + Math.round(score))) return e.getAsJsonObject().get("icon").getAsString();
        return "";
    }

    static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    static JsonObject with(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v != null) o.addProperty((String) kv[k], v.toString());
        }
        return o;
    }

    static JsonObject r(int code, String message, JsonElement data) {
        JsonObject o = obj("code", code, "message", message);
        o.add("data", data);
        return o;
    }

    static <T> List<T> page(List<T> l, JsonObject q) {
        if (!q.has("page")) return l;
        int from = (Math.max(1, i(q, "page")) - 1) * PAGE;
        return from >= l.size() ? Collections.<T>emptyList() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    static JsonObject list(List<JsonObject> l, JsonObject q, String message) {
        return reply(page(l, q), message);
    }

    static JsonObject reply(List<JsonObject> l, String message) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a.size() == 0 ? r(2, "No data found", a) : r(1, message, a);
    }

    static String s(JsonObject q, String k) {
        return q.has(k) && q.get(k).isJsonPrimitive() ? q.get(k).getAsString() : null;
    }

    static String s(JsonObject q, String k, String def) {
        return s(q, k) == null ? def : s(q, k);
    }

    static int i(JsonObject q, String k) {
        return num(s(q, k));
    }

    static int num(String v) {
        try {
            return (int) Math.round(Double.parseDouble(v.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? "" + (long) d : String.format(Locale.US, "%.2f", d);
    }

    static JsonObject byId(JsonArray a, int id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get("id").getAsString().equals("" + id)) return e.getAsJsonObject();
        return null;
    }

    String url(String folder, String key) {
        return key.isEmpty() || key.startsWith("http") ? key : base + "/s3/" + folder + "/" + key;
    }

    static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static String iso(long t) {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(t));
    }

    static long time(String v, long def) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"})
            try {
                return format(pattern).parse(v).getTime();
            } catch (Exception ignored) {
            }
        return def;
    }
}
