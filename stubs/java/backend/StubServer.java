/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server (JDK HttpServer,
 * state in memory) that answers every path in MyParams that the app calls, the way the app's
 * code reads the replies: JSON POST with a `token` header, multipart uploads with a `token` form
 * field and `file` parts, HTTP 200 with a `transactionStatus` envelope. SMS codes are printed on
 * the console in place of an SMS gateway; uploads are kept in memory and served back by GET.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {

    /** Notice kinds kept per user; system and customer-service notices are kept apart. */
    private static final int LIKE = 1, COMMENT = 2, FAN = 3;
    private static final int AUTH_REPLY_CODE = 50001;
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Paths that anyone may call, logged in or not (api.md §0); all others need a valid token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "/community/user/sendSmsCode.do", "/community/user/login", "/community/user/loginOut",
            "/community/homePage/page/postWaterfall.do", "/community/homePage/page/postWaterfallTitle.do",
            "/community/totalCommunityItem.do", "/community/sortCommunity.do",
            "/community/queryUserCommunity.do", "/community/communityDetail.do",
            "/community/homePage/search/keyWord.do", "/community/homePage/search/more.do",
            "/community/post/postDetail.do", "/community/user/behavior/otherInfo.do",
            "/community/user/queryPost.do", "/community/user/queryOrganization",
            "/community/component/department/group", "/community/component/attention/member",
            "/community/notice/updateNoticeCheckLog"));

    // ---- data ----

    static class User {
        String no, mobile, nickName, avatarUrl = "", createTime;
        int sex = -1, attestStatus = 0;
        String idCardNo = "", idCardName = "", idCardFrontUrl = "", idCardNegativeUrl = "", attestDate = "";
        String departmentNo = "", groupNo = "";
    }

    static class Department {
        String no, name, notice;
        List<Group> groups = new ArrayList<>();
    }

    static class Group {
        String no, name, notice, departmentNo;
    }

    static class Sort {
        String no, name;
        int order;
    }

    static class Community {
        String no, name, sortNo, notice;
        /** userNo -> join time, in join order. */
        LinkedHashMap<String, String> members = new LinkedHashMap<>();
    }

    static class Post {
        String no, userNo, title, content, imgUrl, videoUrl, videoSnapUrl, sourceNo, sourceName, createTime;
        int sourceType, shareNum;
        long seq;
        /** userNo -> like time, in like order. */
        LinkedHashMap<String, String> likes = new LinkedHashMap<>();
    }

    static class Comment {
        String no, postNo, userNo, content, createDate, parentNo;
        long seq;
    }

    static class Follow {
        String from, to, time;
        long seq;
    }

    static class Notice {
        int type;
        String toUser, fromUser, postNo, commentNo, time;
        boolean read;
        long seq;
    }

    static class SysNotice {
        String title, content, time;
        Set<String> readBy = new HashSet<>();
    }

    static class Code {
        String code;
        long at;
    }

    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int replyCode;

        Fail(int replyCode, String text) {
            super(text);
            this.replyCode = replyCode;
        }
    }

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private long seq = 0;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> userByMobile = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Department> departments = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Sort> sorts = new LinkedHashMap<>();
    private final Map<String, Community> communities = new LinkedHashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Follow> follows = new LinkedHashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<SysNotice> systemNotices = new ArrayList<>();
    private String serviceGreeting;
    private final Set<String> serviceRead = new HashSet<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private HttpServer server;
    private ExecutorService executor;

    // ---- life cycle ----

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.seed();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code generated for this mobile (the one printed on the console), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (lock) {
            return lastCodes.get(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5201;
        StubServer s = start(port);
        System.out.println("Stand-in backend listening on " + s.url());
    }

    /** What the operator would have set up: organisation, communities, one system notice, a greeting. */
    private void seed() {
        String[][] org = {{"D1", "第一系", "G11", "第一组", "G12", "第二组"}, {"D2", "第二系", "G21", "第一组", "G22", "第二组"}};
        for (String[] d : org) {
            Department dep = new Department();
            dep.no = d[0];
            dep.name = d[1];
            dep.notice = "欢迎加入" + d[1];
            departments.put(dep.no, dep);
            for (int i = 2; i < d.length; i += 2) {
                Group g = new Group();
                g.no = d[i];
                g.name = d[i + 1];
                g.notice = "欢迎加入" + d[1] + d[i + 1];
                g.departmentNo = dep.no;
                dep.groups.add(g);
                groups.put(g.no, g);
            }
        }
        String[][] sortData = {{"S1", "兴趣"}, {"S2", "学习"}};
        for (int i = 0; i < sortData.length; i++) {
            Sort s = new Sort();
            s.no = sortData[i][0];
            s.name = sortData[i][1];
            s.order = i + 1;
            sorts.put(s.no, s);
        }
        String[][] communityData = {{"C1", "摄影", "S1"}, {"C2", "音乐", "S1"}, {"C3", "读书", "S2"}, {"C4", "外语", "S2"}};
        for (String[] c : communityData) {
            Community com = new Community();
            com.no = c[0];
            com.name = c[1];
            com.sortNo = c[2];
            com.notice = "欢迎来到" + c[1] + "社区";
            communities.put(com.no, com);
        }
        SysNotice n = new SysNotice();
        n.title = "欢迎";
        n.content = "欢迎使用社区，请遵守社区规范。";
        n.time = now();
        systemNotices.add(n);
        serviceGreeting = "您好，有问题请在这里留言，客服会尽快回复。";
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/share/")) {
                serveSharePage(ex, path);
                return;
            }
            if (!"POST".equals(method)) {
                send(ex, 405, "application/json; charset=utf-8", envelope(1, 0, "不支持的请求方式", null));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            byte[] reply;
            if (path.equals("/community/upload/uploadAliyunImage.do") || path.equals("/community/uploadVideo/uploadAliyunVideo.do")) {
                reply = upload(path, ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                reply = call(path, ex.getRequestHeaders().getFirst("token"), body);
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(1, 0, "接口不存在", null));
            } else {
                send(ex, 200, "application/json; charset=utf-8", reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", envelope(1, 0, "服务繁忙", null));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] envelope(int errorCode, int replyCode, String text, JSONObject data) {
        JSONObject r = new JSONObject(true);
        JSONObject status = new JSONObject(true);
        status.put("errorCode", errorCode);
        status.put("replyCode", replyCode);
        status.put("replyText", text);
        r.put("transactionStatus", status);
        if (data != null) r.putAll(data);
        return r.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    /** Runs one JSON call and wraps its answer; null for an unknown path. */
    private byte[] call(String path, String token, byte[] body) {
        synchronized (lock) {
            try {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JSONObject req;
                try {
                    req = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
                } catch (RuntimeException e) {
                    throw new Fail(0, "请求格式错误");
                }
                if (req == null) req = new JSONObject();
                User viewer = userOf(token);
                if (viewer == null && !OPEN.contains(path)) throw new Fail(AUTH_REPLY_CODE, "请先登录");
                JSONObject data = dispatch(path, req, token, viewer);
                return data == null ? null : envelope(0, 0, "成功", data);
            } catch (Fail f) {
                return envelope(1, f.replyCode, f.getMessage(), null);
            }
        }
    }

    private JSONObject dispatch(String path, JSONObject req, String token, User viewer) {
        switch (path) {
            case "/community/user/sendSmsCode.do": return sendSmsCode(req);
            case "/community/user/login": return login(req);
            case "/community/user/loginOut": return loginOut(token);
            case "/community/user/queryInfo": return queryInfo(viewer);
            case "/community/user/behavior/otherInfo.do": return otherInfo(req, viewer);
            case "/community/user/edit": return editInfo(req, viewer);
            case "/community/user/queryOrganization": return queryOrganization();
            case "/community/user/attest": return attest(req, viewer);
            case "/community/homePage/page/postWaterfallTitle.do": return fallTitle(viewer);
            case "/community/homePage/page/postWaterfall.do": return waterfall(req, viewer);
            case "/community/communityDetail.do": return communityDetail(req, viewer);
            case "/community/post/postDetail.do": return postDetail(req, viewer);
            case "/community/user/queryPost.do": return queryPost(req, viewer);
            case "/community/post/publish/getZone": return getZone(viewer);
            case "/community/post/publish": return publish(req, viewer);
            case "/community/post/likes": return likePost(req, viewer);
            case "/community/post/comment": return comment(req, viewer);
            case "/community/post/share": return share(req);
            case "/community/post/report": return report(req, viewer);
            case "/community/post/deletePost": return deletePost(req, viewer);
            case "/community/queryUserCommunity.do": return userCommunity(req, viewer);
            case "/community/totalCommunityItem.do": return communityItem();
            case "/community/sortCommunity.do": return sortCommunity(req, viewer);
            case "/community/user/behavior/clickFollow": return clickFollow(req, viewer);
            case "/community/component/department/group": return departmentGroup(req);
            case "/community/component/attention/member": return attentionMember(req, viewer);
            case "/community/user/queryFanList": return fanList(req, viewer);
            case "/community/user/queryAttentionList": return attentionList(req, viewer);
            case "/community/homePage/search/keyWord.do": return searchKeyword(req, viewer);
            case "/community/homePage/search/more.do": return searchMore(req, viewer);
            case "/community/notice/queryNoticeNum": return noticeNum(viewer);
            case "/community/notice/likesDetail": return likesDetail(req, viewer);
            case "/community/notice/commentDetail": return commentDetail(req, viewer);
            case "/community/notice/systemNoticeDetail": return systemNotice(req, viewer);
            case "/community/notice/customerServiceNotice": return serviceMsg(viewer);
            case "/community/notice/updateNoticeCheckLog": return new JSONObject(true);
            default: return null;
        }
    }

    // ---- account ----

    private JSONObject sendSmsCode(JSONObject req) {
        String mobile = mobile(req);
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.at = System.currentTimeMillis();
        codes.put(mobile, c);
        lastCodes.put(mobile, c.code);
        System.out.println("SMS code for " + mobile + ": " + c.code);
        return new JSONObject(true);
    }

    private JSONObject login(JSONObject req) {
        String mobile = mobile(req);
        Code c = codes.get(mobile);
        if (c == null || System.currentTimeMillis() - c.at > CODE_TTL_MS) {
            codes.remove(mobile);
            throw fail("验证码已失效，请重新获取");
        }
        if (!c.code.equals(str(req, "smsCode"))) throw fail("验证码错误");
        codes.remove(mobile);
        User u = users.get(userByMobile.get(mobile));
        if (u == null) {
            u = new User();
            u.no = "U" + (users.size() + 1);
            u.mobile = mobile;
            u.nickName = "用户" + mobile.substring(7);
            u.createTime = now();
            users.put(u.no, u);
            userByMobile.put(mobile, u.no);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.no);
        JSONObject r = new JSONObject(true);
        r.put("token", token);
        r.put("dsrUser", queryInfo(u));
        return r;
    }

    private static String mobile(JSONObject req) {
        String mobile = str(req, "mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号");
        return mobile;
    }

    private JSONObject loginOut(String token) {
        if (token != null) tokens.remove(token);
        return new JSONObject(true);
    }

    /** The USER_INFO / QUERY_INFO body: UserBean and BarTopBean fields side by side. */
    private JSONObject queryInfo(User viewer) {
        JSONObject r = userJson(viewer);
        r.putAll(barTop(viewer, viewer));
        return r;
    }

    private JSONObject otherInfo(JSONObject req, User viewer) {
        User u = users.get(str(req, "otherUserNo"));
        if (u == null) throw fail("用户不存在");
        return barTop(u, viewer);
    }

    /** BarTopBean: a user's profile header with its counts, as the viewer sees it. */
    private JSONObject barTop(User u, User viewer) {
        JSONObject r = userRow(u);
        r.put("likeNum", likeCount(u.no));
        r.put("attentionNum", followingOf(u.no).size());
        r.put("beFocusStatus", follows(viewer, u.no));
        return r;
    }

    private JSONObject editInfo(JSONObject req, User u) {
        if (req.containsKey("nickName")) {
            String name = str(req, "nickName").trim();
            if (name.isEmpty()) throw fail("请输入昵称");
            u.nickName = name;
        }
        if (req.containsKey("sex")) {
            int sex = num(req, "sex", -1);
            if (sex != 0 && sex != 1) throw fail("性别不正确");
            u.sex = sex;
        }
        if (req.containsKey("avatarUrl")) u.avatarUrl = str(req, "avatarUrl");
        if (req.containsKey("departmentNo") || req.containsKey("groupNo")) {
            Department d = departments.get(str(req, "departmentNo"));
            Group g = groups.get(str(req, "groupNo"));
            if (d == null) throw fail("请先选择社区");
            if (g == null || !g.departmentNo.equals(d.no)) throw fail("请选择" + d.name + "下的小组");
            if (!u.departmentNo.isEmpty() && !u.departmentNo.equals(d.no))
                throw fail("您已绑定了 " + departments.get(u.departmentNo).name);
            if (!u.groupNo.isEmpty() && !u.groupNo.equals(g.no))
                throw fail("您已绑定了 " + groups.get(u.groupNo).name);
            u.departmentNo = d.no;
            u.groupNo = g.no;
        }
        return new JSONObject(true);
    }

    private JSONObject queryOrganization() {
        JSONArray list = new JSONArray();
        for (Department d : departments.values()) {
            JSONObject o = new JSONObject(true);
            o.put("departmentNo", d.no);
            o.put("departmentName", d.name);
            JSONArray gl = new JSONArray();
            for (Group g : d.groups) {
                JSONObject go = new JSONObject(true);
                go.put("groupNo", g.no);
                go.put("groupName", g.name);
                gl.add(go);
            }
            o.put("groupList", gl);
            list.add(o);
        }
        return with("dataList", list);
    }

    private JSONObject attest(JSONObject req, User u) {
        String no = str(req, "idCardNo").trim(), name = str(req, "idCardName").trim();
        String front = str(req, "idCardFrontUrl"), back = str(req, "idCardNegativeUrl");
        if (name.isEmpty()) throw fail("请输入您的姓名");
        if (no.isEmpty()) throw fail("请输入您的身份证号");
        if (front.isEmpty() || back.isEmpty()) throw fail("请上传身份证正反面");
        u.idCardNo = no;
        u.idCardName = name;
        u.idCardFrontUrl = front;
        u.idCardNegativeUrl = back;
        u.attestStatus = 3;
        u.attestDate = now();
        return new JSONObject(true);
    }

    // ---- feeds and posts ----

    private JSONObject fallTitle(User viewer) {
        List<String> titles = new ArrayList<>(Arrays.asList("关注", "推荐"));
        if (viewer != null && !viewer.departmentNo.isEmpty()) {
            titles.add(departments.get(viewer.departmentNo).name);
            if (!viewer.groupNo.isEmpty()) titles.add(groups.get(viewer.groupNo).name);
        }
        return with("titles", new JSONArray(new ArrayList<>(titles)));
    }

    private JSONObject waterfall(JSONObject req, User viewer) {
        int item = num(req, "item", 2);
        JSONObject r = new JSONObject(true);
        List<Post> list;
        if (item == 1) {
            if (viewer == null) throw fail("请先登录");
            Set<String> followed = new HashSet<>(followingOf(viewer.no));
            list = postsWhere(p -> followed.contains(p.userNo));
        } else if (item == 3 || item == 4) {
            if (viewer == null) throw fail("请先登录");
            if (item == 3) {
                Department d = departments.get(viewer.departmentNo);
                if (d == null) throw fail("您还没有加入社区");
                r.put("departmentOutlineData", departmentJson(d));
                list = postsIn(1, d.no);
            } else {
                Group g = groups.get(viewer.groupNo);
                if (g == null) throw fail("您还没有加入小组");
                r.put("groupOutlineData", groupJson(g));
                list = postsIn(2, g.no);
            }
        } else {
            list = postsWhere(p -> true);
        }
        r.put("postDataList", postArray(page(list, req), viewer));
        return r;
    }

    private JSONObject communityDetail(JSONObject req, User viewer) {
        Community c = communities.get(str(req, "communityNo"));
        if (c == null) throw fail("社区不存在");
        JSONObject r = new JSONObject(true);
        JSONObject outline = communityJson(c, viewer);
        outline.put("sourceType", 0);
        r.put("communityOutlineData", outline);
        if (num(req, "item", 1) == 2) {
            List<Post> list = postsIn(0, c.no).stream().filter(p -> !p.videoUrl.isEmpty()).collect(Collectors.toList());
            r.put("postOutlineVideoDataList", postArray(page(list, req), viewer));
        } else {
            List<Post> list = postsIn(0, c.no);
            r.put("postOutlineNewDataList", postArray(page(list, req), viewer));
        }
        return r;
    }

    private JSONObject postDetail(JSONObject req, User viewer) {
        Post p = post(str(req, "postNo"));
        JSONObject r = new JSONObject(true);
        r.put("postInitialData", postJson(p, viewer));
        List<Comment> top = new ArrayList<>();
        for (Comment c : comments.values()) if (c.postNo.equals(p.no) && c.parentNo == null) top.add(c);
        Collections.reverse(top);
        JSONArray list = new JSONArray();
        for (Comment c : page(top, req)) list.add(with("postCommentData", commentJson(c, true)));
        r.put("postCommentDataList", list);
        List<String> likers = new ArrayList<>(p.likes.keySet());
        Collections.reverse(likers);
        JSONArray likeList = new JSONArray();
        for (String no : page(likers, req)) {
            User u = users.get(no);
            JSONObject o = new JSONObject(true);
            o.put("userNo", u.no);
            o.put("nickName", u.nickName);
            o.put("avatarUrl", u.avatarUrl);
            likeList.add(o);
        }
        r.put("likePostMenList", likeList);
        return r;
    }

    private JSONObject queryPost(JSONObject req, User viewer) {
        String other = str(req, "otherUserNo");
        User u = other.isEmpty() ? viewer : users.get(other);
        if (other.isEmpty() && viewer == null) throw new Fail(AUTH_REPLY_CODE, "请先登录");
        if (u == null) throw fail("用户不存在");
        String no = u.no;
        return with("dataList", postArray(page(postsWhere(p -> p.userNo.equals(no)), req), viewer));
    }

    private JSONObject getZone(User u) {
        JSONArray list = new JSONArray();
        Department d = departments.get(u.departmentNo);
        if (d != null) list.add(zoneJson(d.no, d.name, 1));
        Group g = groups.get(u.groupNo);
        if (g != null) list.add(zoneJson(g.no, g.name, 2));
        for (Community c : communities.values())
            if (c.members.containsKey(u.no)) list.add(zoneJson(c.no, c.name, 0));
        return with("usableZoneList", list);
    }

    private JSONObject publish(JSONObject req, User u) {
        Post p = new Post();
        p.title = str(req, "title").trim();
        p.content = str(req, "content").trim();
        p.imgUrl = str(req, "imgUrl");
        p.videoUrl = str(req, "videoUrl");
        p.videoSnapUrl = p.videoUrl.isEmpty() ? "" : str(req, "videoSnapUrl");
        if (p.title.isEmpty() && p.content.isEmpty() && p.imgUrl.isEmpty() && p.videoUrl.isEmpty())
            throw fail("内容不能为空");
        p.sourceType = num(req, "sourceType", -1);
        p.sourceNo = str(req, "sourceNo");
        if (p.sourceType == 0 && communities.containsKey(p.sourceNo)) {
            p.sourceName = communities.get(p.sourceNo).name;
        } else if (p.sourceType == 1 && !p.sourceNo.isEmpty() && p.sourceNo.equals(u.departmentNo)) {
            p.sourceName = departments.get(p.sourceNo).name;
        } else if (p.sourceType == 2 && !p.sourceNo.isEmpty() && p.sourceNo.equals(u.groupNo)) {
            p.sourceName = groups.get(p.sourceNo).name;
        } else {
            throw fail("请选择社区");
        }
        p.seq = ++seq;
        p.no = "P" + p.seq;
        p.userNo = u.no;
        p.createTime = now();
        posts.put(p.no, p);
        return with("postNo", p.no);
    }

    private JSONObject likePost(JSONObject req, User u) {
        Post p = post(str(req, "postNo"));
        if (num(req, "likePost", 1) == 1) {
            if (!p.likes.containsKey(u.no)) {
                p.likes.put(u.no, now());
                if (!p.userNo.equals(u.no)) notify(LIKE, p.userNo, u.no, p.no, null);
            }
        } else {
            p.likes.remove(u.no);
            notices.removeIf(n -> n.type == LIKE && n.fromUser.equals(u.no) && n.postNo.equals(p.no));
        }
        return new JSONObject(true);
    }

    private JSONObject comment(JSONObject req, User u) {
        Post p = post(str(req, "postNo"));
        String text = str(req, "commentContent").trim();
        if (text.isEmpty()) throw fail("请输入回复内容");
        Comment c = new Comment();
        String parentNo = str(req, "commentNo");
        if (!parentNo.isEmpty()) {
            Comment parent = comments.get(parentNo);
            if (parent == null || !parent.postNo.equals(p.no)) throw fail("评论不存在或已删除");
            if (!p.userNo.equals(u.no)) throw fail("只有博主可以回复评论");
            c.parentNo = parent.parentNo == null ? parent.no : parent.parentNo;
        }
        c.seq = ++seq;
        c.no = "PC" + c.seq;
        c.postNo = p.no;
        c.userNo = u.no;
        c.content = text;
        c.createDate = now();
        comments.put(c.no, c);
        if (c.parentNo == null && !p.userNo.equals(u.no)) notify(COMMENT, p.userNo, u.no, p.no, c.no);
        return with("postCommentNo", c.no);
    }

    private JSONObject share(JSONObject req) {
        JSONObject r = new JSONObject(true);
        String postNo = str(req, "postNo"), communityNo = str(req, "communityNo");
        if (!postNo.isEmpty()) {
            Post p = post(postNo);
            p.shareNum++;
            String text = !p.title.isEmpty() ? p.title : p.content;
            r.put("shareText", text.isEmpty() ? "分享一篇帖子" : excerpt(text));
            r.put("downloadText", "打开链接查看帖子详情");
            r.put("shareUrl", url() + "/share/post/" + p.no);
        } else {
            Community c = communities.get(communityNo);
            if (c == null) throw fail("社区不存在");
            r.put("shareText", c.name);
            r.put("downloadText", "打开链接查看社区详情");
            r.put("shareUrl", url() + "/share/community/" + c.no);
        }
        return r;
    }

    private JSONObject report(JSONObject req, User u) {
        Post p = post(str(req, "postNo"));
        JSONObject o = new JSONObject(true);
        o.put("postNo", p.no);
        o.put("postCommentNo", str(req, "postCommentNo"));
        o.put("refUserNo", u.no);
        o.put("time", now());
        reports.add(o);
        return new JSONObject(true);
    }

    private JSONObject deletePost(JSONObject req, User u) {
        Post p = post(str(req, "postNo"));
        String commentNo = str(req, "postCommentNo");
        Set<String> gone = new HashSet<>();
        if (!commentNo.isEmpty()) {
            Comment c = comments.get(commentNo);
            if (c == null || !c.postNo.equals(p.no)) throw fail("评论不存在或已删除");
            if (!p.userNo.equals(u.no) && !c.userNo.equals(u.no)) throw fail("只能删除自己帖子下的评论");
            for (Comment x : comments.values()) if (x.no.equals(c.no) || c.no.equals(x.parentNo)) gone.add(x.no);
        } else {
            if (!p.userNo.equals(u.no)) throw fail("只能删除自己的帖子");
            posts.remove(p.no);
            for (Comment x : comments.values()) if (x.postNo.equals(p.no)) gone.add(x.no);
            notices.removeIf(n -> p.no.equals(n.postNo));
        }
        comments.keySet().removeAll(gone);
        notices.removeIf(n -> n.commentNo != null && gone.contains(n.commentNo));
        return new JSONObject(true);
    }

    // ---- communities and organisation ----

    private JSONObject userCommunity(JSONObject req, User viewer) {
        String no = req.containsKey("userNo") ? str(req, "userNo") : str(req, "otherUserNo");
        if (no.isEmpty() && viewer != null && req.containsKey("userNo")) no = viewer.no;
        JSONArray list = new JSONArray();
        User u = users.get(no);
        if (u != null) {
            for (Community c : communities.values()) {
                if (!c.members.containsKey(u.no)) continue;
                JSONObject o = new JSONObject(true);
                o.put("userNo", u.no);
                o.put("communityNo", c.no);
                o.put("communityCoverUrl", "");
                o.put("communityName", c.name);
                o.put("createDate", c.members.get(u.no));
                o.put("attentionNum", c.members.size());
                o.put("postNum", postsIn(0, c.no).size());
                list.add(o);
            }
        }
        return with("dataList", list);
    }

    private JSONObject communityItem() {
        JSONArray list = new JSONArray();
        sorts.values().stream().sorted((a, b) -> a.order - b.order).forEach(s -> {
            JSONObject o = new JSONObject(true);
            o.put("communitySortNo", s.no);
            o.put("communitySortName", s.name);
            o.put("communityOrderNo", s.order);
            list.add(o);
        });
        return with("communitySortDataList", list);
    }

    private JSONObject sortCommunity(JSONObject req, User viewer) {
        String sortNo = str(req, "communitySortNo");
        JSONArray list = new JSONArray();
        for (Community c : communities.values())
            if (sortNo.isEmpty() || c.sortNo.equals(sortNo)) list.add(communityJson(c, viewer));
        return with("communityOutlineDataList", list);
    }

    private JSONObject clickFollow(JSONObject req, User u) {
        boolean on = num(req, "ifAttention", 1) == 1;
        Object target = req.get("communityOutlineData");
        if (target instanceof JSONObject) {
            Community c = communities.get(str((JSONObject) target, "communityNo"));
            if (c == null) throw fail("社区不存在");
            if (on) c.members.putIfAbsent(u.no, now());
            else c.members.remove(u.no);
            return new JSONObject(true);
        }
        Object men = req.get("beFocusMenList");
        if (!(men instanceof JSONArray) || ((JSONArray) men).isEmpty()) throw fail("请选择要关注的人");
        for (Object m : (JSONArray) men) {
            if (!(m instanceof JSONObject)) continue;
            String to = str((JSONObject) m, "userNo");
            if (!users.containsKey(to) || to.equals(u.no)) continue;
            String key = u.no + "|" + to;
            if (on && !follows.containsKey(key)) {
                Follow f = new Follow();
                f.from = u.no;
                f.to = to;
                f.time = now();
                f.seq = ++seq;
                follows.put(key, f);
                notify(FAN, to, u.no, null, null);
            } else if (!on && follows.remove(key) != null) {
                notices.removeIf(n -> n.type == FAN && n.fromUser.equals(u.no) && n.toUser.equals(to));
            }
        }
        return new JSONObject(true);
    }

    private JSONObject departmentGroup(JSONObject req) {
        Department d = departments.get(str(req, "departmentNo"));
        if (d == null) throw fail("社区不存在");
        JSONArray list = new JSONArray();
        for (Group g : page(d.groups, req)) list.add(groupJson(g));
        return with("groupOutlineDataList", list);
    }

    private JSONObject attentionMember(JSONObject req, User viewer) {
        boolean dept = num(req, "item", 1) == 1;
        String no = str(req, dept ? "departmentNo" : "groupNo");
        if (!(dept ? departments.containsKey(no) : groups.containsKey(no))) throw fail(dept ? "社区不存在" : "小组不存在");
        String key = str(req, "keyWord").trim();
        List<User> list = membersOf(no, dept).stream().filter(u -> u.nickName.contains(key)).collect(Collectors.toList());
        JSONArray arr = new JSONArray();
        for (User u : page(list, req)) {
            JSONObject o = userRow(u);
            o.put("postNum", postsWhere(p -> p.userNo.equals(u.no)).size());
            o.put("beFocusStatus", follows(viewer, u.no));
            arr.add(o);
        }
        return with("componentMemberList", arr);
    }

    // ---- social lists and search ----

    private JSONObject fanList(JSONObject req, User u) {
        String key = str(req, "nickName").trim();
        List<User> fans = fansOf(u.no).stream().map(users::get).collect(Collectors.toList());
        int followedBack = (int) fans.stream().filter(f -> follows(u, f.no) == 1).count();
        JSONArray arr = new JSONArray();
        for (User f : page(fans.stream().filter(f -> f.nickName.contains(key)).collect(Collectors.toList()), req)) {
            JSONObject o = userRow(f);
            o.put("attentionStatus", follows(u, f.no));
            arr.add(o);
        }
        markRead(u.no, FAN);
        JSONObject r = with("dataList", arr);
        r.put("isAttentionAll", !fans.isEmpty() && followedBack == fans.size() ? 1 : 0);
        return r;
    }

    private JSONObject attentionList(JSONObject req, User u) {
        String key = str(req, "nickName").trim();
        List<User> list = followingOf(u.no).stream().map(users::get).filter(x -> x.nickName.contains(key)).collect(Collectors.toList());
        JSONArray arr = new JSONArray();
        for (User f : page(list, req)) {
            JSONObject o = userRow(f);
            o.put("attentionStatus", 1);
            arr.add(o);
        }
        return with("dataList", arr);
    }

    private JSONObject searchKeyword(JSONObject req, User viewer) {
        String key = str(req, "keyword").trim();
        if (key.isEmpty()) throw fail("请输入搜索关键字");
        String communityNo = str(req, "communityNo");
        List<User> men = usersMatching(key);
        List<Community> coms = communitiesMatching(key);
        JSONObject r = new JSONObject(true);
        r.put("menOutlineDataList", searchUsers(men.subList(0, Math.min(4, men.size())), viewer));
        r.put("menCount", men.size());
        r.put("communityOutlineDataList", searchCommunities(coms.subList(0, Math.min(4, coms.size())), viewer));
        r.put("communityCount", coms.size());
        List<Post> found = postsWhere(p -> (p.title.contains(key) || p.content.contains(key))
                && (communityNo.isEmpty() || p.sourceType == 0 && p.sourceNo.equals(communityNo)));
        r.put("postOutlineDataList", postArray(page(found, req), viewer));
        return r;
    }

    private JSONObject searchMore(JSONObject req, User viewer) {
        String key = str(req, "keyword").trim();
        if (key.isEmpty()) throw fail("请输入搜索关键字");
        if (num(req, "item", 1) == 2)
            return with("communityOutlineDataList", searchCommunities(page(communitiesMatching(key), req), viewer));
        return with("menOutlineDataList", searchUsers(page(usersMatching(key), req), viewer));
    }

    // ---- notices ----

    private JSONObject noticeNum(User u) {
        JSONObject d = new JSONObject(true);
        d.put("likeNum", unread(u.no, LIKE));
        d.put("commentNum", unread(u.no, COMMENT));
        d.put("fanNum", unread(u.no, FAN));
        d.put("systemNoticeNum", (int) systemNotices.stream().filter(n -> !n.readBy.contains(u.no)).count());
        d.put("customerServiceNoticeNum", serviceRead.contains(u.no) ? 0 : 1);
        return with("data", d);
    }

    private JSONObject likesDetail(JSONObject req, User u) {
        JSONArray arr = new JSONArray();
        for (Notice n : page(noticesOf(u.no, LIKE), req)) {
            Post p = posts.get(n.postNo);
            User from = users.get(n.fromUser);
            JSONObject o = noticePostPart(p);
            o.put("userNo", from.no);
            o.put("avatarUrl", from.avatarUrl);
            o.put("nickName", from.nickName);
            o.put("likeTime", n.time);
            o.put("checkStatus", n.read ? 1 : 0);
            arr.add(o);
        }
        markRead(u.no, LIKE);
        return with("noticeLikeDetailDataList", arr);
    }

    private JSONObject commentDetail(JSONObject req, User u) {
        JSONArray arr = new JSONArray();
        for (Notice n : page(noticesOf(u.no, COMMENT), req)) {
            Post p = posts.get(n.postNo);
            Comment c = comments.get(n.commentNo);
            User from = users.get(n.fromUser);
            boolean replied = comments.values().stream().anyMatch(x -> c.no.equals(x.parentNo) && x.userNo.equals(p.userNo));
            JSONObject o = noticePostPart(p);
            o.put("postCommentNo", c.no);
            o.put("userNo", from.no);
            o.put("avatarUrl", from.avatarUrl);
            o.put("nickName", from.nickName);
            o.put("commentContent", c.content);
            o.put("commentTime", c.createDate);
            o.put("replyStatus", replied ? 0 : 1);
            o.put("checkStatus", n.read ? 1 : 0);
            arr.add(o);
        }
        markRead(u.no, COMMENT);
        return with("commentDetailDataList", arr);
    }

    private JSONObject systemNotice(JSONObject req, User u) {
        List<SysNotice> list = new ArrayList<>(systemNotices);
        Collections.reverse(list);
        JSONArray arr = new JSONArray();
        for (SysNotice n : page(list, req)) {
            JSONObject o = new JSONObject(true);
            o.put("title", n.title);
            o.put("content", n.content);
            o.put("imgUrl", "");
            o.put("videoUrl", "");
            o.put("noticeTime", n.time);
            o.put("checkStatus", n.readBy.contains(u.no) ? 1 : 0);
            arr.add(o);
        }
        for (SysNotice n : systemNotices) n.readBy.add(u.no);
        return with("systemNoticeDataList", arr);
    }

    private JSONObject serviceMsg(User u) {
        JSONObject o = new JSONObject(true);
        o.put("avatarUrl", "");
        o.put("content", serviceGreeting);
        o.put("registerDate", u.createTime);
        serviceRead.add(u.no);
        JSONArray arr = new JSONArray();
        arr.add(o);
        return with("dataList", arr);
    }

    private void notify(int type, String to, String from, String postNo, String commentNo) {
        Notice n = new Notice();
        n.type = type;
        n.toUser = to;
        n.fromUser = from;
        n.postNo = postNo;
        n.commentNo = commentNo;
        n.time = now();
        n.seq = ++seq;
        notices.add(n);
    }

    private List<Notice> noticesOf(String userNo, int type) {
        List<Notice> list = notices.stream().filter(n -> n.type == type && n.toUser.equals(userNo)).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private int unread(String userNo, int type) {
        return (int) notices.stream().filter(n -> n.type == type && n.toUser.equals(userNo) && !n.read).count();
    }

    private void markRead(String userNo, int type) {
        for (Notice n : notices) if (n.type == type && n.toUser.equals(userNo)) n.read = true;
    }

    /** The post summary shared by NoticeLikeBean and ReplyBean; imgUrl left out when there are none. */
    private static JSONObject noticePostPart(Post p) {
        JSONObject o = new JSONObject(true);
        o.put("postNo", p.no);
        o.put("title", p.title);
        o.put("content", p.content);
        if (!p.imgUrl.isEmpty()) o.put("imgUrl", p.imgUrl);
        o.put("videoUrl", p.videoUrl);
        o.put("videoSnapUrl", p.videoSnapUrl);
        o.put("sourceName", p.sourceName);
        return o;
    }

    // ---- uploads and served files ----

    private byte[] upload(String path, String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        List<String[]> names = new ArrayList<>();
        List<byte[]> datas = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (bm.find()) parseMultipart(body, bm.group(1), fields, names, datas);
        synchronized (lock) {
            try {
                if (userOf(fields.get("token")) == null) throw new Fail(AUTH_REPLY_CODE, "请先登录");
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < names.size(); i++) {
                    if (!"file".equals(names.get(i)[0])) continue;
                    Matcher em = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(names.get(i)[1]);
                    String name = "f" + (files.size() + 1) + (em.find() ? "." + em.group(1).toLowerCase() : "");
                    files.put(name, datas.get(i));
                    urls.add(url() + "/files/" + name);
                }
                if (urls.isEmpty()) throw fail("请选择要上传的文件");
                JSONObject r = new JSONObject(true);
                if (path.contains("Video")) {
                    r.put("string", urls.get(0));
                    r.put("videoSnapshot", "");
                } else {
                    r.put("list", new JSONArray(new ArrayList<>(urls)));
                }
                return envelope(0, 0, "成功", r);
            } catch (Fail f) {
                return envelope(1, f.replyCode, f.getMessage(), null);
            }
        }
    }

    /** Splits a multipart/form-data body: text parts go to fields, every part's (name, filename) and bytes to the lists. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<String[]> names, List<byte[]> datas) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int headEnd = indexOf(body, blank, start);
            if (headEnd < 0) break;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"").matcher(head.replace("\r\n", ";"));
            Matcher f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            String name = n.find() ? n.group(1) : "";
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
            if (f.find()) {
                names.add(new String[]{name, f.group(1)});
                datas.add(data);
            } else {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (lock) {
            data = files.get(name);
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        String type;
        switch (ext) {
            case "jpg": case "jpeg": type = "image/jpeg"; break;
            case "png": type = "image/png"; break;
            case "gif": type = "image/gif"; break;
            case "webp": type = "image/webp"; break;
            case "mp4": type = "video/mp4"; break;
            default: type = "application/octet-stream";
        }
        send(ex, 200, type, data);
    }

    /** The plain page behind a shareUrl. */
    private void serveSharePage(HttpExchange ex, String path) throws IOException {
        String title = null, text = "";
        synchronized (lock) {
            if (path.startsWith("/share/post/") && posts.containsKey(path.substring(12))) {
                Post p = posts.get(path.substring(12));
                title = p.title.isEmpty() ? users.get(p.userNo).nickName : p.title;
                text = p.content;
            } else if (path.startsWith("/share/community/") && communities.containsKey(path.substring(17))) {
                Community c = communities.get(path.substring(17));
                title = c.name;
                text = c.notice;
            }
        }
        if (title == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1><p>" + html(text) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- JSON shapes ----

    /** UserBean: ints always ints, strings as strings. */
    private JSONObject userJson(User u) {
        JSONObject o = new JSONObject(true);
        o.put("userNo", u.no);
        o.put("mobile", u.mobile);
        o.put("nickName", u.nickName);
        o.put("avatarUrl", u.avatarUrl);
        o.put("sex", u.sex);
        o.put("idCardNo", u.idCardNo);
        o.put("idCardName", u.idCardName);
        o.put("idCardFrontUrl", u.idCardFrontUrl);
        o.put("idCardNegativeUrl", u.idCardNegativeUrl);
        o.put("userType", 0);
        o.put("userStatus", 0);
        o.put("userRole", "");
        o.put("userSource", 0);
        o.put("status", 0);
        o.put("attestStatus", u.attestStatus);
        o.put("attestDate", u.attestDate);
        o.put("departmentNo", u.departmentNo);
        o.put("groupNo", u.groupNo);
        o.put("departmentName", departments.containsKey(u.departmentNo) ? departments.get(u.departmentNo).name : "");
        o.put("groupName", groups.containsKey(u.groupNo) ? groups.get(u.groupNo).name : "");
        o.put("createUser", "");
        o.put("modifyUser", "");
        o.put("createTime", u.createTime);
        return o;
    }

    /** userNo, nickName, avatarUrl, fanNum: the part every user row has. */
    private JSONObject userRow(User u) {
        JSONObject o = new JSONObject(true);
        o.put("userNo", u.no);
        o.put("nickName", u.nickName);
        o.put("avatarUrl", u.avatarUrl);
        o.put("fanNum", fansOf(u.no).size());
        return o;
    }

    /** PostBean / PostDetailBean, with the viewer's likeStatus and focusStatus. */
    private JSONObject postJson(Post p, User viewer) {
        User a = users.get(p.userNo);
        JSONObject o = new JSONObject(true);
        o.put("postNo", p.no);
        o.put("userNo", a.no);
        o.put("nickName", a.nickName);
        o.put("avatarUrl", a.avatarUrl);
        o.put("title", p.title);
        o.put("content", p.content);
        o.put("imgUrl", p.imgUrl);
        o.put("videoUrl", p.videoUrl);
        o.put("videoSnapUrl", p.videoSnapUrl);
        o.put("sourceType", p.sourceType);
        o.put("sourceNo", p.sourceNo);
        o.put("sourceName", p.sourceName);
        o.put("createTime", p.createTime);
        o.put("likeNum", p.likes.size());
        o.put("commentNum", (int) comments.values().stream().filter(c -> c.postNo.equals(p.no)).count());
        o.put("shareNum", p.shareNum);
        o.put("fansNum", fansOf(a.no).size());
        o.put("focusStatus", follows(viewer, a.no));
        o.put("likeStatus", viewer != null && p.likes.containsKey(viewer.no) ? 1 : 0);
        return o;
    }

    private JSONArray postArray(List<Post> list, User viewer) {
        JSONArray arr = new JSONArray();
        for (Post p : list) arr.add(postJson(p, viewer));
        return arr;
    }

    /** CommentItemBean; a top-level one carries the author's replies in postNodeCommentDataList. */
    private JSONObject commentJson(Comment c, boolean withReplies) {
        User u = users.get(c.userNo);
        JSONObject o = new JSONObject(true);
        o.put("postCommentNo", c.no);
        o.put("postNo", c.postNo);
        o.put("userNo", u.no);
        o.put("userName", u.nickName);
        o.put("nickName", u.nickName);
        o.put("avatarUrl", u.avatarUrl);
        o.put("content", c.content);
        o.put("createDate", c.createDate);
        if (withReplies) {
            JSONArray replies = new JSONArray();
            for (Comment r : comments.values()) if (c.no.equals(r.parentNo)) replies.add(commentJson(r, false));
            o.put("postNodeCommentDataList", replies);
        }
        return o;
    }

    /** CommunityDetailsBean / CommunityOutlineBean / SearchCommunityBean fields. */
    private JSONObject communityJson(Community c, User viewer) {
        JSONObject o = new JSONObject(true);
        o.put("communityNo", c.no);
        o.put("communityCoverUrl", "");
        o.put("communityName", c.name);
        o.put("attentionStatus", viewer != null && c.members.containsKey(viewer.no) ? 1 : 0);
        o.put("chiefNickName", "");
        o.put("communityNotice", c.notice);
        o.put("communityFansNum", c.members.size());
        o.put("postNum", postsIn(0, c.no).size());
        o.put("communitySortNo", c.sortNo);
        return o;
    }

    private JSONObject departmentJson(Department d) {
        JSONObject o = new JSONObject(true);
        o.put("departmentUrl", "");
        o.put("departmentNo", d.no);
        o.put("departmentName", d.name);
        o.put("departmentGroupNum", d.groups.size());
        o.put("departmentLeader", "");
        o.put("departmentAttNum", membersOf(d.no, true).size());
        o.put("departmentPostNum", postsIn(1, d.no).size());
        o.put("departmentNotice", d.notice);
        return o;
    }

    private JSONObject groupJson(Group g) {
        JSONObject o = new JSONObject(true);
        o.put("groupCoverUrl", "");
        o.put("groupName", g.name);
        o.put("groupNotice", g.notice);
        o.put("groupLeader", "");
        o.put("groupFansNum", membersOf(g.no, false).size());
        o.put("groupPostNum", postsIn(2, g.no).size());
        o.put("groupNo", g.no);
        return o;
    }

    private static JSONObject zoneJson(String no, String name, int type) {
        JSONObject o = new JSONObject(true);
        o.put("sourceNo", no);
        o.put("sourceName", name);
        o.put("sourceType", type);
        o.put("avatarUrl", "");
        return o;
    }

    private JSONArray searchUsers(List<User> list, User viewer) {
        JSONArray arr = new JSONArray();
        for (User u : list) {
            JSONObject o = userRow(u);
            o.put("beFocusStatus", follows(viewer, u.no));
            arr.add(o);
        }
        return arr;
    }

    private JSONArray searchCommunities(List<Community> list, User viewer) {
        JSONArray arr = new JSONArray();
        for (Community c : list) arr.add(communityJson(c, viewer));
        return arr;
    }

    // ---- queries ----

    private User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        String no = tokens.get(token);
        return no == null ? null : users.get(no);
    }

    private Post post(String no) {
        Post p = posts.get(no);
        if (p == null) throw fail("帖子不存在或已删除");
        return p;
    }

    /** Posts matching the filter, newest first. */
    private List<Post> postsWhere(Predicate<Post> filter) {
        List<Post> list = posts.values().stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** Posts published into a zone (sourceType 0 community, 1 department, 2 group), newest first. */
    private List<Post> postsIn(int sourceType, String sourceNo) {
        return postsWhere(p -> p.sourceType == sourceType && p.sourceNo.equals(sourceNo));
    }

    /** userNos that follow this user, newest follow first. */
    private List<String> fansOf(String userNo) {
        List<String> list = follows.values().stream().filter(f -> f.to.equals(userNo)).map(f -> f.from).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** userNos this user follows, newest follow first. */
    private List<String> followingOf(String userNo) {
        List<String> list = follows.values().stream().filter(f -> f.from.equals(userNo)).map(f -> f.to).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** 1 if the viewer follows that user, else 0 (0 for anonymous viewers). */
    private int follows(User viewer, String userNo) {
        return viewer != null && follows.containsKey(viewer.no + "|" + userNo) ? 1 : 0;
    }

    private int likeCount(String userNo) {
        return posts.values().stream().filter(p -> p.userNo.equals(userNo)).mapToInt(p -> p.likes.size()).sum();
    }

    /** Users bound to a department (dept true) or a group, in registration order. */
    private List<User> membersOf(String no, boolean dept) {
        return users.values().stream().filter(u -> no.equals(dept ? u.departmentNo : u.groupNo)).collect(Collectors.toList());
    }

    private List<User> usersMatching(String key) {
        return users.values().stream().filter(u -> u.nickName.contains(key)).collect(Collectors.toList());
    }

    private List<Community> communitiesMatching(String key) {
        return communities.values().stream().filter(c -> c.name.contains(key)).collect(Collectors.toList());
    }

    // ---- small helpers ----

    /** One page of the list, from page.pageNum (1-based) and page.pageSize (default 10). */
    private static <T> List<T> page(List<T> all, JSONObject req) {
        Object p = req.get("page");
        int num = 1, size = 10;
        if (p instanceof JSONObject) {
            num = Math.max(1, num((JSONObject) p, "pageNum", 1));
            size = num((JSONObject) p, "pageSize", 10);
            if (size <= 0) size = 10;
        }
        long from = (long) (num - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static String str(JSONObject o, String key) {
        Object v = o.get(key);
        return v == null ? "" : v.toString();
    }

    private static int num(JSONObject o, String key, int def) {
        Object v = o.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? def : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JSONObject with(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private static Fail fail(String text) {
        return new Fail(0, text);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String excerpt(String s) {
        return s.length() > 30 ? s.substring(0, 30) + "…" : s;
    }
}
