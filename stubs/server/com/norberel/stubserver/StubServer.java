package com.norberel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpCookie;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend: a small JSON-over-HTTP server for local runs and tests, written
 * from what the app sends and reads (shared/maps/api.md). Every call is a POST; the URL path and
 * the actId in the body pick the operation from the table {@link #OPS}. Each entity has one
 * in-memory store, seeded at start from seed.json beside this file. Saves add or update, deletes
 * remove, lists filter and page what is stored.
 *
 * <p>Start: {@code java -cp <gson.jar>:<classes> com.norberel.stubserver.StubServer 8089}, or
 * {@link #start(int)} in-process (0 = a free loopback port). The seed file is read from the system
 * property {@code stub.seed} if set, else from {@code stubs/server/seed.json} under the working
 * directory.
 */
public final class StubServer {

    /** Success codes: V5 calls carry 10000, the V4 host ("s", "s/v4") carries 1. */
    private static final int OK_V5 = 10000;
    private static final int OK_V4 = 1;
    /** Failure codes: a refused operation, and no valid session (BaseResponseV5.CODE_LOGOUT). */
    private static final int FAIL = 40001;
    private static final int LOGOUT = 40005;

    /** Name of the session cookie set at login; its value is the token. */
    private static final String SESSION = "SESSION";

    private static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** Base fields of every request body, left out of records saved from a whole body. */
    private static final String[] BASE_FIELDS = {"actId", "userType", "clientSn", "accessOrigin", "page", "pageNum",
            "pageSize"};

    /** Entities whose key field is not "dataId". */
    private static final Map<String, String> ID_FIELD = Map.of("sugar", "id", "exam", "recordId", "sport", "sportsId");

    /**
     * The operation table: path, actId, kind, entity, options. Options are key=value words:
     * filter (comma list: f = same field, f:g = request f against record g, f:g|d = d when the
     * request has no f, a trailing ~ means "contains", a trailing &gt; or &lt; a from/to bound, g=v a
     * constant), shape (list, page = {total, list}, days = per-day groups, slots = per-day sugar
     * table), sort (field, newest first), period (bp or sugar, on the sort field), top (answer the
     * data as this top-level key with code 1, the unwrapped V4 form), sum (page totals, target:field),
     * body (request key holding the saved record), key (request field:record field naming records),
     * set (update: request fields, or g=v constants), wrap (answer {wrap: data}), reply (id: answer
     * {dataId}; a:b: answer {a: the saved record's b}; default a message string), days (key of the
     * per-day list), history (search type recorded from a field), match (a save replaces the record
     * with the same values of these fields), empty (a get with no record answers {}).
     */
    private static final String OPS = """
            saas/v5/login      0         login    member
            saas/v5/           12000102  dict     dict
            saas/v5/           12000101  list     dict      filter=code|6
            saas/v5/           12020105  menus    menu
            saas/v5/           12010102  password member
            saas/v5/           12030207  update   member    key=dataId set=name,account,mobile,organId,postRole,headUrl,remark
            saas/v5/           12030201  list     organ     shape=page
            saas/v5/           12030205  list     member    filter=organId shape=page
            saas/v5/           12030218  list     organ     filter=parentId:pid|0
            saas/v5/           12030220  organs   organ
            saas/v5/           12030217  list     region    filter=parentId
            saas/v5/           14000101  summary  customer
            com/v5/            100101    upload   file
            patient/v5/        100101    upload   file
            crm/v5/            12040117  list     disease
            crm/v5/            12040101  list     customer  filter=name~,mobile~,orgId,customerChannel,vipLevel,customerType,customerVipType,willingnessCommunication,memberId,startAddTime:createTime>,endAddTime:createTime<,publicFlag= shape=page sort=createTime history=3:name
            crm/v5/            12040201  list     customer  filter=name~,mobile~,orgId,customerChannel,vipLevel,customerType,customerVipType,publicFlag=1 shape=page sort=createTime history=6:name
            crm/v5/            12040107  get      customer  key=customerId:dataId wrap=customer
            crm/v5/            12040102  save     customer  reply=id
            crm/v5/            12040204  update   customer  key=customerId:dataId set=memberId,orgId,publicFlag=0
            patient/v5/        150610    update   customer  key=patientId:dataId set=height,weight,labourIntensity
            crm/v5/            12040112  list     searchRecord filter=type
            crm/v5/            12040113  delete   searchRecord key=type
            dhms/v5/           12120302  get      customer  key=patientId:dataId
            dhms/v5/           12120301  save     customer  body=record
            dhms/v5/           12050103  list     medicine  filter=category,nameTrade~,keyword:nameTrade~ shape=page history=8:keyword
            s/v4               10000102  list     foodType  filter=type top=recordList
            patient/v5/        101101    list     food      filter=cid,keyword:name~
            s/v4               130215    list     sport     filter=categoryId top=recordList
            dhms/v5/           12100804  list     sport     filter=keyWord:sportsName~ top=recordList history=7:keyWord
            dhms/v5/           12120203  list     packCategory
            dhms/v5/           12120206  list     packRole  filter=type:postType,mobile~,memberName:name~
            dhms/v5/           12121505  list     taskCategory
            dhms/v5/           12120901  list     healthClass filter=courseType shape=page
            s                  20201     list     sugar     filter=patientId top=recordList sort=time
            s/v4               1012035   list     sugar     filter=patientId shape=slots sort=time period=sugar top=recordList
            s/v4               130101    save     sugar     body=sugar
            s/v4               100103    delete   sugar     key=recordId:id
            patient/v5/        11030701  save     bp        body=record
            patient/v5/        11030702  delete   bp        key=recordId:dataId
            patient/v5/        11030703  list     bp        filter=patientId shape=days sort=recordTime
            patient/v5/        11030704  list     bp        filter=patientId sort=recordTime period=bp
            patient/v5/        11030901  save     bloodFat  body=record
            patient/v5/        11030902  delete   bloodFat  key=recordId:dataId
            patient/v5/        11030903  list     bloodFat  filter=patientId shape=days sort=recordTime
            patient/v5/        11030904  list     bloodFat  filter=patientId sort=recordTime period=bp
            patient/v5/        11030801  save     hba1c     body=record
            patient/v5/        11030802  delete   hba1c     key=recordId:dataId
            patient/v5/        11030803  list     hba1c     filter=patientId shape=days sort=recordTime
            patient/v5/        11030804  list     hba1c     filter=patientId sort=recordTime period=bp
            patient/v5/        11030601  save     hw        body=record
            patient/v5/        11030602  delete   hw        key=recordId:dataId
            patient/v5/        11030603  list     hw        filter=patientId shape=days sort=recordTime
            patient/v5/        11030604  list     hw        filter=patientId sort=recordTime period=bp
            patient/v5/        11031001  save     renal     body=record
            patient/v5/        11031002  delete   renal     key=recordId:dataId
            patient/v5/        11031003  list     renal     filter=patientId shape=days sort=recordTime
            patient/v5/        11031004  list     renal     filter=patientId sort=recordTime period=bp
            patient/v5/        11031201  list     bodyFat   filter=patientId sort=recordTime period=bp
            patient/v5/        11031202  get      bodyFat   key=dataId
            patient/v5/        15030501  save     sportRecord body=recordSport
            patient/v5/        11030502  delete   sportRecord key=recordId:dataId
            patient/v5/        11030503  list     sportRecord filter=patientId shape=days sort=startTime days=recordSportList
            patient/v5/        11030401  save     medicalRecord body=recordDrug
            patient/v5/        11030404  get      medicalRecord key=recordId:dataId
            patient/v5/        11030402  delete   medicalRecord key=recordId:dataId
            patient/v5/        11030403  list     medicalRecord filter=patientId shape=days sort=recordDate days=recordDrugList
            patient/v5/        11031101  save     exam      body=record
            patient/v5/        11031102  delete   exam      key=recordId
            patient/v5/        11031103  list     exam      filter=patientId,recordPictureType,recordStartDate:recordTime>,recordEndDate:recordTime< shape=days sort=recordTime
            patient/v5/        110602    list     nutritionReport filter=patientId sort=reportTime
            dhms/v5/           12050207  delete   nutritionReport key=reportId:dataId
            dhms/v5/           12120703  list     nutritionReport filter=patientId,processFlowId= shape=page sort=reportTime
            dhms/v5/           12050101  list     fivePoint filter=patientId shape=page sort=createTime
            dhms/v5/           12050102  save     fivePoint reply=id
            dhms/v5/           12050106  delete   fivePoint key=dataId
            dhms/v5/           12050104  save     fivePointMedical reply=reportId:fivePointReportId
            dhms/v5/           12050105  delete   fivePointMedical key=dataId
            dhms/v5/           12121602  list     fivePoint filter=patientId,processFlowId= shape=page sort=createTime
            dhms/v5/           12121603  list     fivePoint filter=patientId,processFlowId,processCodeId shape=page sort=createTime
            dhms/v5/           12121601  update   fivePoint key=reportIds:dataId set=processFlowId,processId,processCodeId,groupId
            dhms/v5/           12120701  list     nutritionReport filter=processFlowId,processCodeId shape=page sort=reportTime
            dhms/v5/           12120702  update   nutritionReport key=reportIds:dataId set=processFlowId,processId,processCodeId,groupId
            crm/v5/            12090101  list     serviceRecord filter=patientId,patientName~,visitor~,visitWay,startDate:visitDate>,endDate:visitDate< shape=page sort=visitDate
            crm/v5/            12090102  get      serviceRecord key=recordId:dataId
            crm/v5/            12090104  save     serviceRecord body=serviceRecord
            crm/v5/            12090105  delete   serviceRecord key=recordId:dataId
            dhms/v5/           12120201  list     servicePack filter=patientId shape=page sort=startTime
            dhms/v5/           12120202  save     servicePack body=servicePatientsRel
            dhms/v5/           12120211  delete   servicePack key=serviceId:dataId
            dhms/v5/           12120207  update   servicePack key=processFlowId set=reason,serviceStatus=4
            dhms/v5/           12120402  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12120401  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12120602  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12120601  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12121402  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12121401  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12121302  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12121301  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12121002  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12121001  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12120802  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12120801  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12121202  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12121201  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12121102  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12121101  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12120502  get      nodeForm  key=processFlowId,processCodeId empty=1
            dhms/v5/           12120501  save     nodeForm  body=record match=processFlowId,processCodeId
            dhms/v5/           12120905  get      courseRecord key=patientId,courseId empty=1
            dhms/v5/           12120904  save     courseRecord match=patientId,courseId
            dhms/v5/           12120902  update   healthClass key=courseId,courseType set=isRead=1
            crm/v5/jz/         210101    list     order     filter=patientId,patientName~,startTime:htDate>,endTime:htDate< shape=page sort=htDate sum=statistic.total:htSummoney,statistic.backed:backedPay,statistic.unbacked:unbackedPay
            crm/v5/jz/         210105    list     order     filter=employeeId:dataUserId,keywords:htTitle~,startTime:htDate>,endTime:htDate< shape=page sort=htDate sum=statistic.total:htSummoney,statistic.backed:backedPay,statistic.unbacked:unbackedPay
            crm/v5/jz/         210102    get      orderDetail key=htId
            crm/v5/jz/         210103    list     product   filter=patientId,productName:pname~
            crm/v5/jz/         210104    list     product   filter=keywords:pname~
            crm/v5/jz/         210106    list     outStock  filter=patientId,startTime:audittime>,endTime:audittime< sort=audittime
            crm/v5/jz/         210107    list     outStock  filter=keywords:pname~,startTime:audittime>,endTime:audittime< sort=audittime
            crm/v5/jz/         210108    list     payBack   filter=employeeId:dataUserId,startTime:hkDate>,endTime:hkDate< shape=page sort=hkDate sum=total:hkMoney
            crm/v5/jz/         21010701  list     product
            message/v1/        200105    unread   message
            message/v1/        200103    list     message   filter=msgType=1 sort=addTime
            message/v1/        200104    list     message   filter=msgType=2 sort=addTime
            message/v1/        200108    list     message   filter=msgType=3 sort=addTime
            message/v1/        200106    update   message   key=type:msgType set=read=1
            s                  10102     version  version   top=update
            """;

    /** One row of {@link #OPS}. */
    private static final class Op {
        final String kind;
        final String entity;
        final Map<String, String> opt = new HashMap<>();

        Op(String kind, String entity) {
            this.kind = kind;
            this.entity = entity;
        }

        String opt(String name, String def) {
            return opt.getOrDefault(name, def);
        }
    }

    /** A refused operation: its message goes back in the envelope with the given code. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, Op> TABLE = new HashMap<>();

    static {
        for (String line : OPS.split("\n")) {
            String[] w = line.trim().split("\\s+");
            if (w.length < 4) {
                continue;
            }
            Op op = new Op(w[2], w[3]);
            for (int i = 4; i < w.length; i++) {
                int eq = w[i].indexOf('=');
                op.opt.put(w[i].substring(0, eq), w[i].substring(eq + 1));
            }
            TABLE.put(w[0] + "|" + w[1], op);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, List<JsonObject>> stores = new HashMap<>();
    private final Map<String, Integer> lastId = new HashMap<>();
    /** Issued tokens and the member dataId each belongs to. */
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private StubServer(int port) throws IOException {
        loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub backend listening on " + server.baseUrl());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to use as the app's API base URL, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- seed and stores

    private void loadSeed() throws IOException {
        Path path = Paths.get(System.getProperty("stub.seed", DEFAULT_SEED));
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) {
                continue;
            }
            List<JsonObject> list = store(e.getKey());
            int max = 0;
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject rec = relativeDates(item).getAsJsonObject();
                list.add(rec);
                max = Math.max(max, intOf(rec.get(idField(e.getKey()))));
            }
            lastId.put(e.getKey(), max);
        }
    }

    /** Seed strings may start with "$D" or "$D-n" for today or n days ago, e.g. "$D-3 08:30:00". */
    private static JsonElement relativeDates(JsonElement el) {
        if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                e.setValue(relativeDates(e.getValue()));
            }
        } else if (el.isJsonArray()) {
            JsonArray arr = el.getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) {
                arr.set(i, relativeDates(arr.get(i)));
            }
        } else if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString() && el.getAsString().startsWith("$D")) {
            String s = el.getAsString();
            int end = 2;
            while (end < s.length() && (s.charAt(end) == '-' || Character.isDigit(s.charAt(end)))) {
                end++;
            }
            int back = end > 3 ? Integer.parseInt(s.substring(3, end)) : 0;
            return new JsonPrimitive(LocalDate.now().minusDays(back) + s.substring(end));
        }
        return el;
    }

    private List<JsonObject> store(String entity) {
        return stores.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    private static String idField(String entity) {
        return ID_FIELD.getOrDefault(entity, "dataId");
    }

    private int nextId(String entity) {
        int id = lastId.getOrDefault(entity, 0) + 1;
        lastId.put(entity, id);
        return id;
    }

    private JsonObject find(String entity, String field, String value) {
        for (JsonObject rec : store(entity)) {
            if (value.equals(str(rec, field))) {
                return rec;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/") && files.containsKey(path)) {
                send(ex, 200, files.get(path), "image/jpeg");
                return;
            }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? null : new JsonParser().parse(text);
                body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            boolean v4 = path.equals("s") || path.startsWith("s/");
            JsonObject reply;
            try {
                reply = dispatch(ex, path, body, v4);
            } catch (Refusal r) {
                reply = failure(r.code, r.getMessage());
            }
            send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, gson.toJson(failure(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path, JsonObject body, boolean v4) {
        // crm/v5/jz/210109 names its operation in the path; every other call in the body.
        String actId = path.startsWith("crm/v5/jz/") && path.length() > 10 ? path.substring(10) : str(body, "actId");
        Op op = TABLE.get(path + "|" + ("saas/v5/login".equals(path) ? "0" : actId));
        if (op == null) {
            throw new Refusal(FAIL, "不支持的操作: " + path + " actId=" + actId);
        }
        if ("login".equals(op.kind)) {
            return login(ex, body);
        }
        Integer me = sessionMember(ex);
        if (me == null) {
            throw new Refusal(LOGOUT, "登录已失效，请重新登录");
        }
        JsonElement data;
        switch (op.kind) {
            case "dict": data = dictionaries(body); break;
            case "menus": data = menuTree(intOf(body.get("pid"))); break;
            case "organs": data = organChain(me); break;
            case "password": data = changePassword(me, body); break;
            case "summary": data = workbenchSummary(me); break;
            case "unread": data = unreadMessages(); break;
            case "upload": data = upload(body); break;
            case "version": data = versionInfo(body); break;
            case "list": data = list(op, body); break;
            case "get": data = get(op, body); break;
            case "save": data = save(op, body); break;
            case "delete": data = delete(op, body); break;
            case "update": data = update(op, body); break;
            default: throw new Refusal(FAIL, "未知操作类型 " + op.kind);
        }
        if (op.opt.containsKey("wrap")) {
            JsonObject w = new JsonObject();
            w.add(op.opt.get("wrap"), data);
            data = w;
        }
        JsonObject reply = success(v4, data);
        if (op.opt.containsKey("top")) {
            // Unwrapped V4-style body: the payload sits beside code, not inside data.
            reply.addProperty("code", OK_V4);
            reply.add(op.opt.get("top"), data);
        }
        return reply;
    }

    private static JsonObject success(boolean v4, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", v4 ? OK_V4 : OK_V5);
        r.addProperty("status", true);
        r.addProperty("msg", "操作成功");
        r.addProperty("message", "操作成功");
        r.add("data", data);
        return r;
    }

    /** Failure envelope; the message goes under msg, errMsg and message. */
    private static JsonObject failure(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("status", false);
        r.addProperty("msg", message);
        r.addProperty("errMsg", message);
        r.addProperty("message", message);
        return r;
    }

    // ---------------------------------------------------------------- session

    private JsonObject login(HttpExchange ex, JsonObject body) {
        JsonObject member = find("member", "account", String.valueOf(str(body, "account")));
        String pwd = str(body, "pwd");
        if (member == null || pwd == null || !(pwd.equalsIgnoreCase(str(member, "pwd"))
                || md5(pwd).equalsIgnoreCase(str(member, "pwd")))) {
            throw new Refusal(FAIL, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, intOf(member.get("dataId")));
        ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/");

        JsonObject data = new JsonObject();
        JsonObject m = view("member", member);
        m.addProperty("token", token);
        data.add("member", m);
        JsonObject organ = find("organ", "dataId", String.valueOf(str(member, "organId")));
        data.add("organ", organ == null ? new JsonObject() : organ.deepCopy());
        JsonArray menus = new JsonArray();
        for (JsonObject menu : store("menu")) {
            if (intOf(menu.get("pid")) == 0) {
                menus.add(menu.deepCopy());
            }
        }
        data.add("menus", menus);
        return success(false, data);
    }

    /** The member of the first valid proof: token header, SESSION cookie, or SESSION header. */
    private Integer sessionMember(HttpExchange ex) {
        List<String> proofs = new ArrayList<>();
        proofs.addAll(ex.getRequestHeaders().getOrDefault("token", List.of()));
        proofs.addAll(ex.getRequestHeaders().getOrDefault(SESSION, List.of()));
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                for (HttpCookie c : HttpCookie.parse(part.trim())) {
                    if (SESSION.equals(c.getName())) {
                        proofs.add(c.getValue());
                    }
                }
            }
        }
        for (String proof : proofs) {
            if (sessions.containsKey(proof)) {
                return sessions.get(proof);
            }
        }
        return null;
    }

    /** UpdatePswRequestBean: oldPwd and newPwd, both MD5 hex. */
    private JsonElement changePassword(int me, JsonObject body) {
        JsonObject member = find("member", "dataId", String.valueOf(me));
        String oldPwd = str(body, "oldPwd");
        String newPwd = str(body, "newPwd");
        if (member == null || oldPwd == null || !oldPwd.equalsIgnoreCase(str(member, "pwd"))) {
            throw new Refusal(FAIL, "原密码错误");
        }
        if (newPwd == null || newPwd.isEmpty()) {
            throw new Refusal(FAIL, "新密码不能为空");
        }
        member.addProperty("pwd", newPwd.toLowerCase(Locale.ROOT));
        return new JsonPrimitive("密码修改成功");
    }

    // ---------------------------------------------------------------- special reads

    /** Batch request: an object keyed by each requested code; a single code: a bare list. */
    private JsonElement dictionaries(JsonObject body) {
        if (body.has("codes") && body.get("codes").isJsonArray()) {
            JsonObject out = new JsonObject();
            for (JsonElement code : body.getAsJsonArray("codes")) {
                out.add(code.getAsString(), dictionary(code.getAsString()));
            }
            return out;
        }
        return dictionary(String.valueOf(intOf(body.get("code"))));
    }

    private JsonArray dictionary(String code) {
        JsonArray items = new JsonArray();
        for (JsonObject item : store("dict")) {
            if (code.equals(str(item, "code"))) {
                items.add(item.deepCopy());
            }
        }
        return items;
    }

    /** PermissionResponse nodes for the children of pid: type "2" rows are permissions. */
    private JsonArray menuTree(int pid) {
        JsonArray nodes = new JsonArray();
        for (JsonObject menu : store("menu")) {
            if (intOf(menu.get("pid")) != pid || "2".equals(str(menu, "type"))) {
                continue;
            }
            JsonObject node = new JsonObject();
            node.add("menu", menu.deepCopy());
            JsonArray permissions = new JsonArray();
            for (JsonObject p : store("menu")) {
                if (intOf(p.get("pid")) == intOf(menu.get("dataId")) && "2".equals(str(p, "type"))) {
                    permissions.add(p.deepCopy());
                }
            }
            node.add("permissions", permissions);
            node.add("childMenu", menuTree(intOf(menu.get("dataId"))));
            nodes.add(node);
        }
        return nodes;
    }

    /** The member's organ and its ancestors (own organ first) and the levels left below it. */
    private JsonObject organChain(int me) {
        JsonObject member = find("member", "dataId", String.valueOf(me));
        JsonArray organs = new JsonArray();
        JsonObject organ = member == null ? null : find("organ", "dataId", String.valueOf(str(member, "organId")));
        int ownLevel = organ == null ? 0 : intOf(organ.get("level"));
        int deepest = ownLevel;
        if (organ != null) {
            deepest = deepestLevel(intOf(organ.get("dataId")), ownLevel);
        }
        while (organ != null) {
            organs.add(organ.deepCopy());
            organ = intOf(organ.get("pid")) == 0 ? null : find("organ", "dataId", str(organ, "pid"));
        }
        JsonObject out = new JsonObject();
        out.add("organs", organs);
        out.addProperty("leftLevel", deepest - ownLevel);
        return out;
    }

    private int deepestLevel(int organId, int level) {
        int deepest = level;
        for (JsonObject o : store("organ")) {
            if (intOf(o.get("pid")) == organId) {
                deepest = Math.max(deepest, deepestLevel(intOf(o.get("dataId")), intOf(o.get("level"))));
            }
        }
        return deepest;
    }

    /** Unread count per message type, with the newest unread message of each. */
    private JsonObject unreadMessages() {
        String[] names = {"sugar", "bloodPressure", "hba1c"};
        JsonObject out = new JsonObject();
        int total = 0;
        for (int type = 1; type <= 3; type++) {
            int count = 0;
            JsonObject newest = null;
            for (JsonObject m : store("message")) {
                if (intOf(m.get("msgType")) == type && intOf(m.get("read")) != 1) {
                    count++;
                    if (newest == null || String.valueOf(str(m, "addTime")).compareTo(String.valueOf(str(newest, "addTime"))) > 0) {
                        newest = m;
                    }
                }
            }
            total += count;
            out.addProperty(names[type - 1] + "Count", count);
            if (newest != null) {
                out.add(names[type - 1] + "Data", newest.deepCopy());
            }
        }
        out.addProperty("totalCount", total);
        return out;
    }

    /** Workbench counts over the member's customers, service records and reports. */
    private JsonObject workbenchSummary(int me) {
        LocalDate today = LocalDate.now();
        String month = today.toString().substring(0, 7);
        String weekStart = today.minusDays(today.getDayOfWeek().getValue() - 1L).toString();
        String nextMonth = today.plusMonths(1).toString().substring(5, 7);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store("customer")) {
            if (intOf(c.get("memberId")) == me) {
                mine.add(c);
            }
        }
        int total = mine.size(), monthNew = 0, weekNew = 0, noService = 0, birthday = 0, nextBirthday = 0;
        for (JsonObject c : mine) {
            String created = String.valueOf(str(c, "createTime"));
            monthNew += created.startsWith(month) ? 1 : 0;
            weekNew += created.compareTo(weekStart) >= 0 ? 1 : 0;
            String birth = String.valueOf(str(c, "birth"));
            birthday += birth.length() >= 7 && birth.substring(5, 7).equals(month.substring(5)) ? 1 : 0;
            nextBirthday += birth.length() >= 7 && birth.substring(5, 7).equals(nextMonth) ? 1 : 0;
            boolean served = false;
            for (JsonObject s : store("serviceRecord")) {
                served |= intOf(s.get("patientId")) == intOf(c.get("dataId")) && String.valueOf(str(s, "visitDate")).startsWith(month);
            }
            noService += served ? 0 : 1;
        }
        int service = 0, monthService = 0;
        java.util.Set<Integer> monthServed = new java.util.HashSet<>();
        for (JsonObject s : store("serviceRecord")) {
            service++;
            if (String.valueOf(str(s, "visitDate")).startsWith(month)) {
                monthService++;
                monthServed.add(intOf(s.get("patientId")));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        out.addProperty("totalPatient", total);
        out.addProperty("monthTotalPatient", monthNew);
        out.addProperty("weekTotalPatient", weekNew);
        out.addProperty("totalService", service);
        out.addProperty("monthTotalService", monthService);
        out.addProperty("monthTotalServicePatient", monthServed.size());
        int[] five = countByTime("fivePoint", "createTime", month, weekStart);
        out.addProperty("totalFive", five[0]);
        out.addProperty("monthTotalFive", five[1]);
        out.addProperty("weekTotalFive", five[2]);
        int[] nutrition = countByTime("nutritionReport", "reportTime", month, weekStart);
        out.addProperty("totalNutrition", nutrition[0]);
        out.addProperty("monthTotalNutrition", nutrition[1]);
        out.addProperty("weekTotalNutrition", nutrition[2]);
        out.addProperty("monthNoServicePatient", noService);
        out.addProperty("monthBirthdayPatient", birthday);
        out.addProperty("nextBirthdayPatient", nextBirthday);
        return out;
    }

    private int[] countByTime(String entity, String field, String month, String weekStart) {
        int[] n = new int[3];
        for (JsonObject r : store(entity)) {
            String t = String.valueOf(str(r, field));
            n[0]++;
            n[1] += t.startsWith(month) ? 1 : 0;
            n[2] += t.compareTo(weekStart) >= 0 ? 1 : 0;
        }
        return n;
    }

    /** Stores the decoded file and answers the URL this server serves it under. */
    private JsonElement upload(JsonObject body) {
        String base64 = String.valueOf(str(body, "fileBase64Code"));
        String ext = String.valueOf(str(body, "fileExt")).replaceFirst("^.*\\.", "");
        String name = "files/" + nextId("file") + "." + (ext.isEmpty() || "null".equals(ext) ? "jpg" : ext);
        files.put(name, Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", "")));
        return new JsonPrimitive(baseUrl() + name);
    }

    /** Client update check against the "version" seed row: newer versionCode means an update. */
    private JsonObject versionInfo(JsonObject body) {
        JsonObject latest = store("version").isEmpty() ? new JsonObject() : store("version").get(0);
        JsonObject out = new JsonObject();
        boolean newer = intOf(latest.get("versionCode")) > intOf(body.get("versionCode"));
        out.addProperty("isUpdate", newer ? 1 : 0);
        out.addProperty("serverVersion", str(latest, "serverVersion"));
        out.addProperty("updateUrl", str(latest, "updateUrl"));
        out.addProperty("isMust", newer ? intOf(latest.get("isMust")) : 0);
        out.addProperty("remark", str(latest, "remark"));
        return out;
    }

    // ---------------------------------------------------------------- table-driven kinds

    private JsonElement list(Op op, JsonObject body) {
        recordSearch(op, body);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : store(op.entity)) {
            if (matches(op.opt("filter", ""), body, rec) && inPeriod(op, body, rec)) {
                found.add(rec);
            }
        }
        String sort = op.opt.get("sort");
        if (sort != null) {
            found.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, sort))).reversed());
        }
        JsonArray items = new JsonArray();
        String shape = op.opt("shape", "list");
        if ("slots".equals(shape)) {
            return sugarTable(found, body);
        }
        if ("days".equals(shape)) {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject rec : found) {
                String day = String.valueOf(str(rec, sort));
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                JsonObject group = days.computeIfAbsent(day, d -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("recordDate", d);
                    g.addProperty("recordWeek", weekDay(d));
                    g.add(op.opt("days", "recordList"), new JsonArray());
                    return g;
                });
                group.getAsJsonArray(op.opt("days", "recordList")).add(view(op.entity, rec));
            }
            for (JsonObject g : page(new ArrayList<>(days.values()), body)) {
                items.add(g);
            }
            return items;
        }
        for (JsonObject rec : page(found, body)) {
            items.add(view(op.entity, rec));
        }
        if ("page".equals(shape)) {
            JsonObject out = new JsonObject();
            out.addProperty("total", found.size());
            out.add("list", items);
            addSums(op.opt("sum", ""), found, out);
            return out;
        }
        return items;
    }

    /** The "sum" option: each target (a.b for a nested object) gets the sum of a field. */
    private static void addSums(String spec, List<JsonObject> found, JsonObject out) {
        for (String item : spec.split(",")) {
            if (item.isEmpty()) {
                continue;
            }
            String[] tf = item.split(":");
            double sum = 0;
            for (JsonObject rec : found) {
                sum += dbl(rec, tf[1]);
            }
            JsonObject target = out;
            String[] path = tf[0].split("\\.");
            for (int i = 0; i < path.length - 1; i++) {
                if (!target.has(path[i]) || !target.get(path[i]).isJsonObject()) {
                    target.add(path[i], new JsonObject());
                }
                target = target.getAsJsonObject(path[i]);
            }
            target.addProperty(path[path.length - 1], Math.round(sum * 100) / 100.0);
        }
    }

    /** Sugar table: per day (newest first) the latest reading of each time slot (SugarTime 0-8). */
    private JsonArray sugarTable(List<JsonObject> newestFirst, JsonObject body) {
        String[] slots = {"beforeBreakfast", "afterBreakfast", "beforeLunch", "afterLunch", "beforeDinner",
                "afterDinner", "beforeSleep", "earlyMorning", "randomTime"};
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject rec : newestFirst) {
            String time = String.valueOf(str(rec, "time"));
            int slot = intOf(rec.get("type"));
            if (time.length() < 10 || slot < 0 || slot >= slots.length) {
                continue;
            }
            JsonObject day = days.computeIfAbsent(time.substring(0, 10), d -> {
                JsonObject g = new JsonObject();
                g.addProperty("date", d);
                g.addProperty("formatDate", d.substring(5));
                return g;
            });
            if (!day.has(slots[slot] + "Record")) {
                day.add(slots[slot] + "Record", view("sugar", rec));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject day : page(new ArrayList<>(days.values()), body)) {
            out.add(day);
        }
        return out;
    }

    private JsonElement get(Op op, JsonObject body) {
        List<JsonObject> found = keyed(op, body);
        if (found.isEmpty()) {
            if (op.opt.containsKey("empty")) {
                return new JsonObject();
            }
            throw new Refusal(FAIL, "记录不存在");
        }
        return view(op.entity, found.get(0));
    }

    private JsonElement save(Op op, JsonObject body) {
        JsonObject rec;
        if (op.opt.containsKey("body")) {
            JsonElement el = body.get(op.opt.get("body"));
            if (el == null || !el.isJsonObject()) {
                throw new Refusal(FAIL, "缺少 " + op.opt.get("body"));
            }
            rec = el.getAsJsonObject().deepCopy();
        } else {
            rec = body.deepCopy();
            for (String f : BASE_FIELDS) {
                rec.remove(f);
            }
        }
        // Request-level fields the record leaves out: the patient and the service-pack node.
        for (String f : new String[]{"patientId", "processFlowId", "processId", "processCodeId", "groupId"}) {
            if (!has(rec, f) && has(body, f)) {
                rec.add(f, body.get(f));
            }
        }
        String idf = idField(op.entity);
        JsonObject existing = null;
        if (op.opt.containsKey("match")) {
            existing = keyed(op.entity, op.opt.get("match"), rec).stream().findFirst().orElse(null);
        }
        for (String f : new String[]{idf, "recordId"}) {
            if (existing == null && intOf(rec.get(f)) != 0) {
                existing = find(op.entity, idf, String.valueOf(intOf(rec.get(f))));
            }
        }
        int id;
        if (existing != null) {
            id = intOf(existing.get(idf));
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                existing.add(e.getKey(), e.getValue());
            }
            existing.addProperty(idf, id);
        } else {
            id = nextId(op.entity);
            rec.addProperty(idf, id);
            if (!has(rec, "createTime")) {
                rec.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
            store(op.entity).add(rec);
        }
        String reply = op.opt.get("reply");
        if (reply == null) {
            return new JsonPrimitive("保存成功");
        }
        JsonObject saved = existing != null ? existing : rec;
        JsonObject out = new JsonObject();
        if ("id".equals(reply)) {
            out.addProperty("dataId", id);
        } else {
            String[] ab = reply.split(":");
            out.add(ab[0], saved.get(ab[1]));
        }
        return out;
    }

    private JsonElement delete(Op op, JsonObject body) {
        List<JsonObject> found = keyed(op, body);
        if (found.isEmpty() && !"searchRecord".equals(op.entity)) {
            throw new Refusal(FAIL, "记录不存在");
        }
        store(op.entity).removeAll(found);
        return new JsonPrimitive("删除成功");
    }

    private JsonElement update(Op op, JsonObject body) {
        List<JsonObject> found = keyed(op, body);
        if (found.isEmpty()) {
            throw new Refusal(FAIL, "记录不存在");
        }
        for (JsonObject rec : found) {
            for (String item : op.opt("set", "").split(",")) {
                int eq = item.indexOf('=');
                if (eq >= 0) {
                    String value = item.substring(eq + 1);
                    if (value.matches("-?\\d+")) {
                        rec.addProperty(item.substring(0, eq), Integer.parseInt(value));
                    } else {
                        rec.addProperty(item.substring(0, eq), value);
                    }
                } else if (body.has(item)) {
                    rec.add(item, body.get(item));
                }
            }
        }
        return new JsonPrimitive("操作成功");
    }

    /** Records named by the "key" option: request field:record field, values may be "3,7". */
    private List<JsonObject> keyed(Op op, JsonObject body) {
        String key = op.opt("key", "recordId:" + idField(op.entity));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : store(op.entity)) {
            boolean all = true;
            for (String pair : key.split(",")) {
                String[] fr = pair.split(":");
                String want = str(body, fr[0]);
                String have = str(rec, fr.length > 1 ? fr[1] : fr[0]);
                all &= want != null && have != null && List.of(want.split(",")).contains(have);
            }
            if (all) {
                found.add(rec);
            }
        }
        return found;
    }

    private List<JsonObject> keyed(String entity, String fields, JsonObject probe) {
        Op op = new Op("get", entity);
        op.opt.put("key", fields);
        return keyed(op, probe);
    }

    /** Applies the filter option: see {@link #OPS}. Empty, null or 0 request values do not filter. */
    private static boolean matches(String filter, JsonObject body, JsonObject rec) {
        for (String item : filter.split(",")) {
            if (item.isEmpty()) {
                continue;
            }
            int eq = item.indexOf('=');
            if (eq >= 0) {
                String want = item.substring(eq + 1);
                String have = str(rec, item.substring(0, eq));
                boolean blank = have == null || have.isEmpty() || "0".equals(have) || "false".equals(have);
                if (want.isEmpty() ? !blank : !want.equals(have)) {
                    return false;
                }
                continue;
            }
            char op = item.charAt(item.length() - 1);
            String spec = "~<>".indexOf(op) >= 0 ? item.substring(0, item.length() - 1) : item;
            String[] dflt = spec.split("\\|");
            String[] fr = dflt[0].split(":");
            String want = str(body, fr[0]);
            if (want == null || want.isEmpty() || "0".equals(want)) {
                want = dflt.length > 1 ? dflt[1] : null;
            }
            if (want == null) {
                continue;
            }
            String have = String.valueOf(str(rec, fr.length > 1 ? fr[1] : fr[0]));
            String cut = have.length() > want.length() ? have.substring(0, want.length()) : have;
            boolean ok = op == '~' ? have.contains(want)
                    : op == '>' ? cut.compareTo(want) >= 0
                    : op == '<' ? cut.compareTo(want) <= 0
                    : have.equals(want);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /**
     * "Dur" lists: the request's period (or type) picks how far back from today, on the sort field.
     * Blood pressure style 1/2/3 = 2 weeks / 1 month / 3 months; sugar style 2/3/5 the same.
     */
    private static boolean inPeriod(Op op, JsonObject body, JsonObject rec) {
        String style = op.opt.get("period");
        if (style == null) {
            return true;
        }
        int period = intOf(body.has("period") ? body.get("period") : body.get("type"));
        int days;
        if ("sugar".equals(style)) {
            days = period == 5 ? 90 : period == 3 ? 30 : period == 2 ? 14 : 0;
        } else {
            days = period == 3 ? 90 : period == 2 ? 30 : period == 1 ? 14 : 0;
        }
        if (days == 0) {
            return true;
        }
        String from = LocalDate.now().minusDays(days).toString();
        return String.valueOf(str(rec, op.opt.get("sort"))).compareTo(from) >= 0;
    }

    /** Pages by page (or pageNum) and pageSize; no page in the request gives everything. */
    private static <T> List<T> page(List<T> all, JsonObject body) {
        int page = intOf(body.has("page") ? body.get("page") : body.get("pageNum"));
        if (page <= 0) {
            return all;
        }
        int size = intOf(body.get("pageSize"));
        size = size <= 0 ? 50 : size;
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    /** Search history: "history=<type>:<field>" records a non-empty search term once per type. */
    private void recordSearch(Op op, JsonObject body) {
        String spec = op.opt.get("history");
        if (spec == null) {
            return;
        }
        String[] tf = spec.split(":");
        String term = str(body, tf[1]);
        if (term == null || term.isBlank()) {
            return;
        }
        for (JsonObject h : store("searchRecord")) {
            if (tf[0].equals(str(h, "type")) && term.equals(str(h, "searchkeys"))) {
                return;
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("dataId", nextId("searchRecord"));
        h.addProperty("type", Integer.parseInt(tf[0]));
        h.addProperty("searchkeys", term);
        store("searchRecord").add(h);
    }

    /** A copy of a record as lists and reads show it, with the fields the app derives from it. */
    private JsonObject view(String entity, JsonObject rec) {
        JsonObject v = rec.deepCopy();
        v.remove("pwd");
        switch (entity) {
            case "member":
                v.add("memberId", rec.get("dataId"));
                break;
            case "customer":
                v.add("customerId", rec.get("dataId"));
                JsonObject owner = find("member", "dataId", String.valueOf(str(rec, "memberId")));
                if (owner != null) {
                    v.add("memberName", owner.get("name"));
                }
                break;
            case "nutritionReport":
                v.add("reportId", rec.get("dataId"));
                break;
            case "fivePoint":
                v.add("reportId", rec.get("dataId"));
                if (!has(rec, "reportTime")) {
                    v.add("reportTime", rec.get("createTime"));
                }
                try {
                    // The five-point list reads reportDate as epoch seconds.
                    LocalDateTime at = LocalDateTime.parse(String.valueOf(str(v, "reportTime")),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    v.addProperty("reportDate", String.valueOf(at.atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
                } catch (RuntimeException e) {
                    // no reportTime: reportDate stays as stored
                }
                break;
            case "hw":
                double h = dbl(rec, "height") / 100, w = dbl(rec, "weight"), waist = dbl(rec, "waist"), hip = dbl(rec, "hip");
                if (h > 0 && w > 0) {
                    v.addProperty("bmi", Math.round(w / (h * h) * 10) / 10.0);
                }
                if (waist > 0 && hip > 0) {
                    v.addProperty("whr", Math.round(waist / hip * 100) / 100.0);
                }
                break;
            case "sugar":
                String t = String.valueOf(str(rec, "time"));
                if (t.length() >= 16) {
                    v.addProperty("recordDate", t.substring(0, 10));
                    v.addProperty("date", t.substring(0, 10));
                    v.addProperty("recordWeek", weekDay(t.substring(0, 10)));
                    v.addProperty("recordTimeHM", t.substring(11, 16));
                }
                break;
            default:
                break;
        }
        return v;
    }

    // ---------------------------------------------------------------- small helpers

    private static boolean has(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull();
    }

    /** A field as text (numbers in their JSON form), or null when absent, null or not a value. */
    private static String str(JsonObject o, String f) {
        if (o == null || f == null || !o.has(f)) {
            return null;
        }
        JsonElement e = o.get(f);
        return e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static int intOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static double dbl(JsonObject o, String f) {
        try {
            String s = str(o, f);
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static String weekDay(String date) {
        try {
            return LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
