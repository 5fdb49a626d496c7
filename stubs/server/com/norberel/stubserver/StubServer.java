/*
 * Answers the app's calls from in-memory JSON stores. A static initialiser turns the OPS text into
 * TABLE, keyed by "path|actId". The constructor binds a loopback HttpServer, loads the seed into
 * stores and lastId, and sends every exchange to handle. handle serves file and h5 GETs itself;
 * for everything else it parses the body, and dispatch finds the Op, checks the session (login
 * excepted), sets me, and runs either a dedicated method or one of the generic kinds list, get,
 * save, delete or update, each driven by the Op's options. Reads go through select (matches,
 * inPeriod, sort), page and view/shape, which copy records and add derived fields, so stored
 * records change only through save, update, delete, the writers addFoods, upload, markDone,
 * changePassword and login, and recordSearch. handle and record are synchronized on the server, so
 * a call never sees the stores or the me field half-changed by another.
 */
package com.norberel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend: a small JSON-over-HTTP server for local runs and tests, written
 * from the app's request classes (the fields they serialise with Gson) and the beans its presenters
 * read. Every call is a POST; the URL path and the actId in the body pick the operation from the
 * table {@link #OPS}. Each entity has one in-memory store, seeded at start from seed.json beside
 * this file. Saves add or update, deletes remove, lists filter and page what is stored, and the
 * statistics, service-pack states and diet summaries are computed from the stores.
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

    /**
     * Used for createTime on new records and for parsing stored message addTime and five-point
     * report times; a stored value not in exactly this form makes LocalDateTime.parse throw, and
     * handle answers that call with HTTP 500.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Base fields of every request body (BaseRequest, PageRequest), left out of saved records. */
    private static final String[] BASE_FIELDS = {"actId", "userType", "clientSn", "accessOrigin", "page", "pageNum",
            "pageSize"};

    /** Request-level fields a saved record takes over when it has none of its own. */
    private static final String[] CONTEXT_FIELDS = {"patientId", "processFlowId", "processId", "processCodeId",
            "groupId"};

    /** Entities whose key field is not "dataId". */
    private static final Map<String, String> ID_FIELD = Map.of("sugar", "id", "exam", "recordId", "sport", "sportsId",
            "food", "id");

    /** Service-pack states (ServicePackListBean.serviceStateInt) as the list colours them: not started, in progress, completed, ended. */
    private static final String[] PACK_STATES = {"", "未启动", "进行中", "已完成", "退出管理"};

    /** Share of the day's calories per meal type 1-6 (breakfast, snack, lunch, snack, dinner, snack). */
    private static final double[] MEAL_SHARE = {0, 0.3, 0.1, 0.4, 0.1, 0.3, 0.1};

    /**
     * The operation table: path, actId, kind, entity, options. Options are key=value words:
     * filter (comma list: f = same field, f:g = request f against record g, f:g|d = d when the
     * request has no f; g+h = record g or h; a request value of 0 does not filter, but with a
     * trailing # it does; a trailing ~ means "contains", &gt; or &lt; a from/to bound, * "record
     * value in the request's list" (e.g. "[1401, 1402]"), ^ "request value in the record's comma list",
     * / "record organ inside the request organ"; g=v compares with a constant, empty v meaning
     * unset; f?g: when the request flag f is true, record g must be the session's member),
     * shape (list, page = {total, list}, days = per-day groups, slots = per-day sugar table),
     * sort (field, newest first; desc names a request flag that, when false, turns it oldest
     * first), period (bp or sugar, on the sort field), top (answer the data as this top-level key
     * with code 1, the unwrapped V4 form), sum (page totals, target:field), body (request key
     * holding the saved record), key (request field:record field naming records), set (update:
     * request fields, or g=v constants), wrap (answer {wrap: data}), reply (id: answer {dataId};
     * bare: the id itself; a:b: answer {a: the saved record's b}; default a message string), days
     * (key of the per-day list), history (search type recorded from a field), match (a save
     * replaces the record with the same values of these fields), empty (a get with no record
     * answers null, or with "prefill" the view of the request's context), as (view shape instead
     * of the entity's), rename (answer field a from record field b; a save stores a as b), time
     * (statistics time field), done (the save completes the request's service-pack node), now (a
     * new record without this field gets the current yyyy-MM-dd HH:mm), bare (a save takes no
     * request-level fields), flow (a new service pack gets a process flow).
     */
    private static final String OPS = """
            saas/v5/login      0         login    member
            saas/v5/           12000102  dict     dict
            saas/v5/           12000101  list     dict      filter=code|6
            saas/v5/           12020105  menus    menu
            saas/v5/           12010102  password member
            saas/v5/           12030207  update   member    key=dataId set=name,account,mobile,organId,postRole,headUrl,remark
            saas/v5/           12030201  list     organ     shape=page
            saas/v5/           12030205  list     member    filter=organId shape=page as=plain rename=memberId:dataId
            saas/v5/           12030218  list     organ     filter=parentId:pid|0
            saas/v5/           12030220  organs   organ
            saas/v5/           12030217  list     region    filter=parentId|0
            saas/v5/           14000101  summary  customer
            saas/v5/           14000102  notice   customer  filter=customerType*
            saas/v5/           14000103  stats    customer  time=createTime
            saas/v5/           14000104  stats    serviceRecord time=visitDate
            saas/v5/           14000105  stats    fivePoint time=createTime
            saas/v5/           14000106  stats    nutritionReport time=reportTime
            saas/v5/           14000109  serviceStats serviceRecord
            com/v5/            100101    upload   file
            patient/v5/        100101    upload   file
            crm/v5/            12040117  list     disease
            crm/v5/            12040101  list     customer  filter=name:name+mobile~,mobile~,orgId/,customerChannel,vipLevel,customerType*,customerVipType*,willingnessCommunication#,memberId,startAddTime:createTime>,endAddTime:createTime<,publicFlag= shape=page sort=createTime history=3:name
            crm/v5/            12040201  list     customer  filter=name~,mobile~,orgId/,customerChannel,vipLevel,customerType*,customerVipType*,publicFlag=1 shape=page sort=createTime history=6:name
            crm/v5/            12040107  get      customer  key=customerId:dataId wrap=customer
            crm/v5/            12040102  save     customer  reply=id bare=1
            crm/v5/            12040204  update   customer  key=customerId:dataId set=memberId,orgId,publicFlag=0
            patient/v5/        150610    update   customer  key=patientId:dataId set=height,weight,labourIntensity
            crm/v5/            12040112  list     searchRecord filter=type
            crm/v5/            12040113  delete   searchRecord key=type
            dhms/v5/           12120302  get      customer  key=patientId:dataId rename=birth:solarCalenderBirthday
            dhms/v5/           12120301  save     customer  body=record bare=1 done=1 rename=birth:solarCalenderBirthday
            dhms/v5/           12050103  list     medicine  filter=category,nameTrade~,keyword:nameTrade~ shape=page history=8:keyword
            s/v4               10000102  list     foodType  filter=type top=recordList
            patient/v5/        101101    list     food      filter=cid,keyword:name~
            s/v4               130215    list     sport     filter=categoryId top=recordList
            dhms/v5/           12100804  list     sport     filter=keyWord:sportsName~ top=recordList history=7:keyWord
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
            patient/v5/        11031201  list     bodyFat   filter=patientId sort=recordTime desc=descFlag period=bp
            patient/v5/        11031202  get      bodyFat   key=dataId
            patient/v5/        11030301  foodAdd  diet
            patient/v5/        11030302  update   diet      key=recordId:dataId set=amount
            patient/v5/        11030303  delete   diet      key=recordId:dataId
            patient/v5/        11030304  dietDay  diet
            patient/v5/        11030305  dietDays diet
            patient/v5/        11030306  dietMonth diet
            patient/v5/        11030307  dietAnalysis diet
            patient/v5/        15030501  save     sportRecord body=recordSport
            patient/v5/        11030502  delete   sportRecord key=recordId:dataId
            patient/v5/        11030503  list     sportRecord filter=patientId shape=days sort=startTime days=recordSportList
            patient/v5/        11030401  save     medicalRecord body=recordDrug
            patient/v5/        11030404  get      medicalRecord key=recordId:dataId
            patient/v5/        11030402  delete   medicalRecord key=recordId:dataId
            patient/v5/        11030403  list     medicalRecord filter=patientId shape=days sort=recordDate days=recordDrugList
            patient/v5/        11031101  save     exam      body=record now=recordTime
            patient/v5/        11031102  delete   exam      key=recordId
            patient/v5/        11031103  list     exam      filter=patientId,recordPictureType,recordStartDate:recordTime>,recordEndDate:recordTime< shape=days sort=recordTime
            patient/v5/        110602    list     nutritionReport filter=patientId sort=reportTime
            dhms/v5/           12050207  delete   nutritionReport key=reportId:dataId
            dhms/v5/           12050101  list     fivePoint filter=patientId shape=page sort=createTime as=fiveInfo
            dhms/v5/           12050102  save     fivePoint reply=id
            dhms/v5/           12050106  delete   fivePoint key=dataId
            dhms/v5/           12050107  draft    fivePoint
            dhms/v5/           12050104  save     fivePointMedical reply=reportId:fivePointReportId
            dhms/v5/           12050105  delete   fivePointMedical key=dataId
            crm/v5/            12090101  list     serviceRecord filter=patientId,patientName~,visitor~,visitWay,startDate:visitDate>,endDate:visitDate< shape=page sort=visitDate
            crm/v5/            12090102  get      serviceRecord key=recordId:dataId
            crm/v5/            12090104  save     serviceRecord body=serviceRecord
            crm/v5/            12090105  delete   serviceRecord key=recordId:dataId
            dhms/v5/           12120203  list     packCategory
            dhms/v5/           12120206  list     packRole  filter=type:postType,mobile~,memberName:name~
            dhms/v5/           12121505  list     node
            dhms/v5/           12120201  list     pack      filter=patientId shape=page sort=startTime
            dhms/v5/           12120202  save     servicePack body=servicePatientsRel flow=1
            dhms/v5/           12120211  delete   servicePack key=serviceId:dataId
            dhms/v5/           12120207  update   servicePack key=processFlowId set=reason,quit=1
            dhms/v5/           12120205  packDetail servicePack
            dhms/v5/           12120209  groupState servicePack
            dhms/v5/           12121501  packPreview pack filter=patientName~,organId:orgId/,customerType*,beginTimeStart:startTime>,beginTimeEnd:startTime<,endTimeStart:endTime>,endTimeEnd:endTime<,memberId:healthManagerId
            dhms/v5/           12121502  taskPreview task filter=patientName~,organId:orgId/,customerType*,beginTimeStart:startTime>,beginTimeEnd:startTime<,endTimeStart:endTime>,endTimeEnd:endTime<,memberId:healthManagerId
            dhms/v5/           12121503  list     pack      filter=type:types^,patientName~,expireStartDate:endTime>,expireEndDate:endTime<,orgId/,vipLevel*,memberId:healthManagerId shape=page sort=startTime
            dhms/v5/           12121504  list     task      filter=type:types^,patientName~,pageCode,customerType*,beginTimeStart:startTime>,beginTimeEnd:startTime<,endTimeStart:endTime>,endTimeEnd:endTime<,organId:orgId/,memberId:healthManagerId shape=page
            dhms/v5/           12120402  get      healthTool key=processFlowId empty=null
            dhms/v5/           12120401  save     healthTool body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12120502  get      packHba1c key=processFlowId,processCodeId empty=null rename=sugarProteinValue:hba1c,sugarProteinSurveyTime:recordTime,sugarProteinRemark:remark,sugarProteinUserId:patientId
            dhms/v5/           12120501  save     packHba1c body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12120602  get      medicationConsult key=processFlowId,processCodeId empty=null
            dhms/v5/           12120601  save     medicationConsult body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12120802  get      dietConsult key=processFlowId,processCodeId empty=null
            dhms/v5/           12120801  save     dietConsult body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12121402  get      nutritionVisit key=processFlowId,processCodeId empty=null
            dhms/v5/           12121401  save     nutritionVisit body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12121302  get      hbalcIslets key=processFlowId,processCodeId empty=null
            dhms/v5/           12121301  save     hbalcIslets body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12121002  get      effectGuide key=processFlowId,processCodeId empty=prefill
            dhms/v5/           12121001  save     effectGuide body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12121102  get      packHw    key=processFlowId,processCodeId empty=null
            dhms/v5/           12121101  save     packHw    body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12121202  get      packExam  key=processFlowId,processCodeId empty=null
            dhms/v5/           12121201  save     packExam  body=record match=processFlowId,processCodeId reply=bare done=1
            dhms/v5/           12120905  get      courseRecord key=patientId,courseId empty=null
            dhms/v5/           12120904  save     courseRecord match=patientId,courseId done=1
            dhms/v5/           12120901  list     healthClass filter=courseType shape=page
            dhms/v5/           12120902  save     classRead match=courseId,courseType,processFlowId
            dhms/v5/           12120703  list     nutritionReport filter=patientId,processFlowId= shape=page sort=reportTime
            dhms/v5/           12120701  list     nutritionReport filter=processFlowId,processCodeId shape=page sort=reportTime as=dietReport
            dhms/v5/           12120702  update   nutritionReport key=reportIds:dataId set=processFlowId,processId,processCodeId,groupId done=1
            dhms/v5/           12121602  list     fivePoint filter=patientId,processFlowId=,type=2 shape=page sort=createTime as=fiveRef
            dhms/v5/           12121603  list     fivePoint filter=processFlowId,processCodeId shape=page sort=createTime as=fiveRef
            dhms/v5/           12121601  update   fivePoint key=reportIds:dataId set=processFlowId,processId,processCodeId,groupId done=1
            crm/v5/jz/         210101    list     order     filter=patientId,patientName:customerTitle~,startTime:htDate>,endTime:htDate<,isOwn?dataUserId shape=page sort=htDate sum=statistic.total:htSummoney,statistic.backed:backedPay,statistic.unbacked:unbackedPay
            crm/v5/jz/         210105    list     order     filter=employeeId:dataUserId,keywords:htTitle~,startTime:htDate>,endTime:htDate<,isOwn?dataUserId shape=page sort=htDate sum=statistic.total:htSummoney,statistic.backed:backedPay,statistic.unbacked:unbackedPay
            crm/v5/jz/         210102    get      orderDetail key=htId
            crm/v5/jz/         210103    list     product   filter=patientId,productName:pname~
            crm/v5/jz/         210104    list     product   filter=keywords:pname~,pIds:pid*
            crm/v5/jz/         210106    list     outStock  filter=patientId,productName:pname~,startTime:audittime>,endTime:audittime< sort=audittime
            crm/v5/jz/         210107    list     outStock  filter=keywords:pname~,pIds:pid*,startTime:audittime>,endTime:audittime< sort=audittime
            crm/v5/jz/         210108    list     payBack   filter=employeeId:dataUserId,keywords:customer~,startTime:hkDate>,endTime:hkDate<,isOwn?dataUserId shape=page sort=hkDate sum=total:hkMoney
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
        /**
         * Chooses the branch of dispatch's switch; "login" is handled before the session check.
         */
        final String kind;
        /**
         * Names the store the generic kinds read and write, or, in rows, a derived row set
         * ("pack", "task", "node").
         */
        final String entity;
        /**
         * Filled by the static initialiser from the words after the entity column, e.g.
         * "shape=page" gives shape → page.
         */
        final Map<String, String> opt = new HashMap<>();

        Op(String kind, String entity) {
            this.kind = kind;
            this.entity = entity;
        }

        /**
         * Used where an option has a natural default, e.g. opt("shape", "list") or opt("filter",
         * "") so that an Op without the option behaves as if it were empty.
         */
        String opt(String name, String def) {
            return opt.getOrDefault(name, def);
        }
    }

    /** A refused operation: its message goes back in the envelope with the given code. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /**
         * Copied into the failure envelope's code field; the HTTP status of a refused call is
         * still 200.
         */
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Insertion-ordered, one Op per "path|actId"; if two OPS rows had the same path and actId, the
     * later row would replace the earlier.
     */
    private static final Map<String, Op> TABLE = new LinkedHashMap<>();

    static {
        for (String line : OPS.split("\n")) {
            // Columns are path, actId, kind, entity, then options; the text block has no quoting,
            // so no column or option value may contain whitespace.
            String[] w = line.trim().split("\\s+");
            // Skips blank lines, which trim and split to a single empty word.
            if (w.length < 4) {
                continue;
            }
            Op op = new Op(w[2], w[3]);
            for (int i = 4; i < w.length; i++) {
                // The name is everything before the first '=', the value all after it, so values
                // may contain '=' themselves: "set=reason,quit=1" gives set → "reason,quit=1".
                int eq = w[i].indexOf('=');
                op.opt.put(w[i].substring(0, eq), w[i].substring(eq + 1));
            }
            // Request paths are looked up without their leading '/', so the row "saas/v5/
            // 12000102" is reached by POST /saas/v5/ with actId 12000102 in the body.
            TABLE.put(w[0] + "|" + w[1], op);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    /**
     * Entity name to its live, mutable records; find, save and update hand out and change these
     * very objects, and only reads through record, view or shape copy them.
     */
    private final Map<String, List<JsonObject>> stores = new HashMap<>();
    /**
     * The highest ID handed out per entity, seeded from the largest seeded ID; nextId continues
     * from it, so new IDs never collide with seeded ones.
     */
    private final Map<String, Integer> lastId = new HashMap<>();
    /** Issued tokens and the member dataId each belongs to. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /**
     * Keyed by the same "files/N.ext" text that handle sees as the path of a GET, so an uploaded
     * file is served back under its URL.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The member of the call being handled (calls are handled one at a time). */
    private int me;

    private StubServer(int port) throws IOException {
        // Bound before the seed is read: seed addresses name this server's port.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A missing or malformed seed file throws out of the constructor, and start turns that
        // into IllegalStateException, so no server is returned.
        loadSeed();
        // A single context on "/" takes every path; handle itself tells file GETs, h5 pages and
        // API calls apart.
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            // Binding, seeding and starting all happen in the constructor, so the returned server
            // already answers calls.
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public static void main(String[] args) {
        // The first argument must be a port number, else parseInt throws; with no argument the
        // server listens on 8089.
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub backend listening on " + server.baseUrl());
    }

    public int getPort() {
        // Reads the bound address, so it gives the real port even when start was asked for port 0.
        return http.getAddress().getPort();
    }

    /** The address to use as the app's API base URL, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the stored record of the entity whose field has the value, or null (for tests). */
    public synchronized JsonObject record(String entity, String field, String value) {
        // A number matches by its JSON text, so record("customer", "dataId", "3") finds a customer
        // whose dataId is the number 3; the copy keeps a test from changing stored state.
        JsonObject rec = find(entity, field, value);
        return rec == null ? null : rec.deepCopy();
    }

    // ---------------------------------------------------------------- seed and stores

    private void loadSeed() throws IOException {
        Path path = Paths.get(System.getProperty("stub.seed", DEFAULT_SEED));
        // "$U/" in a seed string stands for this server's base URL (pages it serves under h5/).
        JsonObject seed = new JsonParser().parse(Files.readString(path, StandardCharsets.UTF_8).replace("$U/", baseUrl())).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            // Top-level keys starting with "_" are skipped, so the seed can carry entries that are
            // not entities.
            if (e.getKey().startsWith("_")) {
                continue;
            }
            List<JsonObject> list = store(e.getKey());
            int max = 0;
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                // relativeDates changes the parsed object in place and returns it, so "$D" strings
                // are resolved once, at load time, not on each read.
                JsonObject rec = relativeDates(item).getAsJsonObject();
                list.add(rec);
                // Records without an ID field count as 0 through intOf, so an entity whose seed
                // has no IDs gets lastId 0 and its first save gets ID 1.
                max = Math.max(max, intOf(rec.get(idField(e.getKey()))));
            }
            lastId.put(e.getKey(), max);
        }
    }

    /**
     * Seed strings may start with "$D", "$D-n" or "$D+n" for today, n days ago or n days ahead,
     * e.g. "$D-3 08:30:00".
     */
    private static JsonElement relativeDates(JsonElement el) {
        // Walks objects and arrays, replacing each "$D" string it meets; any other value is
        // returned unchanged.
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
            int days = 0;
            // A sign must be followed by digits: "$D-3" gives -3 days, while "$D-" alone leaves an
            // empty number and parseInt throws during loading; "$D" without a sign means today.
            if (s.startsWith("$D-") || s.startsWith("$D+")) {
                end = 3;
                while (end < s.length() && Character.isDigit(s.charAt(end))) {
                    end++;
                }
                days = Integer.parseInt(s.substring(3, end)) * (s.charAt(2) == '-' ? -1 : 1);
            }
            // LocalDate prints as yyyy-MM-dd, and whatever follows the day count is kept, so "$D-3
            // 08:30:00" becomes the date three days back followed by " 08:30:00".
            return new JsonPrimitive(LocalDate.now().plusDays(days) + s.substring(end));
        }
        return el;
    }

    private List<JsonObject> store(String entity) {
        // Creates an empty list on first use, so an entity unknown to the seed reads as empty and
        // its first save starts that store.
        return stores.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    private static String idField(String entity) {
        return ID_FIELD.getOrDefault(entity, "dataId");
    }

    private int nextId(String entity) {
        // For example, a seed whose largest customer dataId is 12 makes the next new customer 13;
        // uploads and search history use their own counters, "file" and "searchRecord".
        int id = lastId.getOrDefault(entity, 0) + 1;
        lastId.put(entity, id);
        return id;
    }

    private JsonObject find(String entity, String field, String value) {
        // Returns the first record in store order whose field, as text, equals value; a null
        // value, or a field holding an object or array, never matches.
        for (JsonObject rec : store(entity)) {
            if (value != null && value.equals(str(rec, field))) {
                return rec;
            }
        }
        return null;
    }

    /** The customer a record belongs to: its patientId, else the patient of its service pack. */
    private JsonObject customerOf(JsonObject rec) {
        // patientId is looked up as text, so a record with patientId 5 or "5" finds customer 5.
        JsonObject c = find("customer", "dataId", str(rec, "patientId"));
        // Only records carrying a processFlowId fall back to the service pack, whose own patientId
        // then names the customer.
        if (c == null && has(rec, "processFlowId")) {
            JsonObject pack = find("servicePack", "processFlowId", str(rec, "processFlowId"));
            c = pack == null ? null : find("customer", "dataId", str(pack, "patientId"));
        }
        return c;
    }

    /** Records an entity's lists read: a store, or rows derived from the stores. */
    private List<JsonObject> rows(String entity) {
        List<JsonObject> out = new ArrayList<>();
        // List reads go through here so that "pack", "task" and "node" can be listed and filtered
        // like stored entities although no such store exists.
        switch (entity) {
            case "pack":
                store("servicePack").forEach(p -> out.add(packRow(p)));
                return out;
            case "task":
                return tasks();
            case "node":
                // Nodes are unique by pageCode across all process templates; the first template
                // listing a pageCode supplies its codeName.
                Set<String> seen = new HashSet<>();
                for (JsonObject group : store("process")) {
                    for (JsonElement n : group.getAsJsonArray("nodes")) {
                        if (seen.add(str(n.getAsJsonObject(), "pageCode"))) {
                            JsonObject row = new JsonObject();
                            row.add("codeName", n.getAsJsonObject().get("codeName"));
                            row.add("pageCode", n.getAsJsonObject().get("pageCode"));
                            out.add(row);
                        }
                    }
                }
                return out;
            default:
                // Returns the live store list; select only reads from it and copies the matches
                // into a new list.
                return store(entity);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            // The leading '/' is cut so that paths compare with the OPS path column, e.g.
            // "/crm/v5/" becomes "crm/v5/".
            String path = ex.getRequestURI().getPath().substring(1);
            // Only files uploaded through this server are served, always with type image/jpeg
            // whatever their extension; any other GET under files/ falls through to the JSON path.
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/") && files.containsKey(path)) {
                send(ex, 200, files.get(path), "image/jpeg");
                return;
            }
            // Any GET under h5/ gets the same fixed page, which is why the report and analysis
            // URLs built below all resolve.
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("h5/")) {
                // The web pages the app opens (reports, knowledge pages): one plain page.
                String page = "<html><head><meta charset=\"utf-8\"><title>健康知识</title></head><body>健康知识</body></html>";
                send(ex, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // A blank body, or JSON that is not an object, becomes an empty object, so such
                // calls fail on a missing actId rather than on parsing; text that is not JSON
                // throws and becomes a 500.
                JsonElement parsed = text.isBlank() ? null : new JsonParser().parse(text);
                body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            // Only "s" and paths under "s/" answer with the code 1; v5 rows carrying the top
            // option also end with code 1, set in dispatch.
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
        // The length is that of the whole byte array, so the response is sent with a fixed length
        // rather than chunked.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path, JsonObject body, boolean v4) {
        // crm/v5/jz/210109 names its operation in the path; every other call in the body.
        String actId = path.startsWith("crm/v5/jz/") && path.length() > 10 ? path.substring(10) : str(body, "actId");
        // The login row is stored under actId "0", so login is found whatever actId its body
        // carries.
        Op op = TABLE.get(path + "|" + ("saas/v5/login".equals(path) ? "0" : actId));
        if (op == null) {
            throw new Refusal(FAIL, "不支持的操作: " + path + " actId=" + actId);
        }
        // Login returns its own envelope at once, so the done, wrap and top options never apply to
        // it.
        if ("login".equals(op.kind)) {
            return login(ex, body);
        }
        Integer member = sessionMember(ex);
        if (member == null) {
            throw new Refusal(LOGOUT, "登录已失效，请重新登录");
        }
        // Every handler below reads me for "my" customers, the caller's member record and the "?"
        // filter.
        me = member;
        JsonElement data = switch (op.kind) {
            case "dict" -> dictionaries(body);
            // Without a pid in the body intOf gives 0, so the tree starts at the top-level menus.
            case "menus" -> menuTree(intOf(body.get("pid")));
            case "organs" -> organChain();
            case "password" -> changePassword(body);
            case "summary" -> workbenchSummary();
            case "notice" -> workNotice(op, body);
            case "stats" -> statistics(op, body);
            case "serviceStats" -> serviceStatistics(body);
            case "unread" -> unreadMessages();
            case "upload" -> upload(body);
            case "version" -> versionInfo(body);
            case "packDetail" -> packDetail(body);
            case "groupState" -> groupState(body);
            case "packPreview" -> packPreview(op, body);
            case "taskPreview" -> taskPreview(op, body);
            case "draft" -> fivePointDraft(body);
            case "foodAdd" -> addFoods(body);
            case "dietDay" -> dietDay(body);
            case "dietDays" -> dietDays(body);
            case "dietMonth" -> dietMonth(body);
            case "dietAnalysis" -> dietAnalysis(body);
            case "list" -> list(op, body);
            case "get" -> get(op, body);
            case "save" -> save(op, body);
            case "delete" -> delete(op, body);
            case "update" -> update(op, body);
            default -> throw new Refusal(FAIL, "未知操作类型 " + op.kind);
        };
        // Runs only after the operation returned, since a refusal throws past it; a healthTool
        // save completes its node only once allToolsIssued holds.
        if (op.opt.containsKey("done") && (!"healthTool".equals(op.entity) || allToolsIssued(body))) {
            markDone(body);
        }
        // For example wrap=customer turns the customer view v into {"customer": v}.
        if (op.opt.containsKey("wrap")) {
            JsonObject w = new JsonObject();
            w.add(op.opt.get("wrap"), data);
            data = w;
        }
        JsonObject reply = success(v4, data);
        // The payload moves from data to the key named by top, e.g. top=recordList gives {code: 1,
        // msg, recordList: [...]}; msg stays, status and data go.
        if (op.opt.containsKey("top")) {
            // Unwrapped V4-style body (a BaseRespone subclass): the payload sits beside code.
            reply.remove("data");
            reply.remove("status");
            reply.addProperty("code", OK_V4);
            reply.add(op.opt.get("top"), data);
        }
        return reply;
    }

    /** BaseResponseV5: code, status, msg, data. */
    private static JsonObject success(boolean v4, JsonElement data) {
        JsonObject r = new JsonObject();
        // The same status true and msg are sent on both hosts; only the success code differs.
        r.addProperty("code", v4 ? OK_V4 : OK_V5);
        r.addProperty("status", true);
        r.addProperty("msg", "操作成功");
        r.add("data", data);
        return r;
    }

    /** Failure envelope: BaseRespone reads msg and errMsg. */
    private static JsonObject failure(int code, String message) {
        JsonObject r = new JsonObject();
        // No data field is sent; the same message is given under msg and errMsg.
        r.addProperty("code", code);
        r.addProperty("status", false);
        r.addProperty("msg", message);
        r.addProperty("errMsg", message);
        return r;
    }

    // ---------------------------------------------------------------- session

    /** LoginRequestBean{account, password}: the password as typed, checked against its MD5. */
    private JsonObject login(HttpExchange ex, JsonObject body) {
        // Members are found by account text; an unknown account is refused with the same message
        // as a wrong password.
        JsonObject member = find("member", "account", str(body, "account"));
        String password = str(body, "password");
        String stored = member == null ? null : str(member, "pwd");
        // Accepted when the MD5 hex of the typed password equals the stored pwd in any letter
        // case, or when the typed text equals the stored pwd as it is.
        if (member == null || password == null || !(md5(password).equalsIgnoreCase(stored) || password.equals(stored))) {
            throw new Refusal(FAIL, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens never expire and each login adds one, so earlier tokens of the same member stay
        // valid for the life of the server.
        sessions.put(token, intOf(member.get("dataId")));
        // The token reaches the app both as this cookie and as member.token below, which it may
        // send back in a "token" header instead.
        ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/");

        // LoginBean{member: ManagerInfoBean, menus: [MenuBean], organ: MemberOrgan{name}}
        JsonObject data = new JsonObject();
        // shape drops pwd and adds orgName, which also feeds organ.name below.
        JsonObject m = shape("member", member, null);
        m.addProperty("token", token);
        data.add("member", m);
        JsonObject organ = new JsonObject();
        organ.add("name", m.get("orgName"));
        data.add("organ", organ);
        JsonArray menus = new JsonArray();
        for (JsonObject menu : store("menu")) {
            // Only rows with pid 0 are sent; their children come later through the menus call,
            // which builds the full tree.
            if (intOf(menu.get("pid")) == 0) {
                menus.add(menu.deepCopy());
            }
        }
        data.add("menus", menus);
        return success(false, data);
    }

    /** The member of the first valid proof: token header, SESSION cookie, or SESSION header. */
    private Integer sessionMember(HttpExchange ex) {
        // Candidates are tried in this order: token headers, then SESSION headers, then SESSION
        // cookies; the first one that is a known token wins and unknown ones are passed over.
        List<String> proofs = new ArrayList<>();
        proofs.addAll(ex.getRequestHeaders().getOrDefault("token", List.of()));
        proofs.addAll(ex.getRequestHeaders().getOrDefault(SESSION, List.of()));
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                // A Cookie header can carry several name=value pairs separated by ';', so each
                // part is parsed on its own.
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
        // No known token gives null, which dispatch turns into the LOGOUT refusal so that the app
        // signs in again.
        return null;
    }

    /** UpdatePswRequestBean{newPassword, oldPassword}, both MD5 hex. */
    private JsonElement changePassword(JsonObject body) {
        JsonObject member = find("member", "dataId", String.valueOf(me));
        String oldPassword = str(body, "oldPassword");
        String newPassword = str(body, "newPassword");
        // Unlike login, only the MD5 form is accepted here: the old password must equal the stored
        // pwd in any letter case.
        if (member == null || oldPassword == null || !oldPassword.equalsIgnoreCase(str(member, "pwd"))) {
            throw new Refusal(FAIL, "原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new Refusal(FAIL, "新密码不能为空");
        }
        // The new value is stored as sent, lowercased, so it must already be the MD5 hex the next
        // login compares with.
        member.addProperty("pwd", newPassword.toLowerCase(Locale.ROOT));
        return new JsonPrimitive("密码修改成功");
    }

    // ---------------------------------------------------------------- reference data and workbench

    /** DictionRequest{codes, code}: a batch answers an object keyed by code; one code a list. */
    private JsonElement dictionaries(JsonObject body) {
        // A batch answers, e.g., codes [6, 63] as {"6": [...], "63": [...]}; an unknown code gives
        // an empty list under its key.
        if (body.has("codes") && body.get("codes").isJsonArray()) {
            JsonObject out = new JsonObject();
            for (JsonElement code : body.getAsJsonArray("codes")) {
                out.add(code.getAsString(), dictionary(code.getAsString()));
            }
            return out;
        }
        // The single code passes through intOf, so 6, "6" and "6.0" all look up "6", and a missing
        // code looks up "0".
        return dictionary(String.valueOf(intOf(body.get("code"))));
    }

    private JsonArray dictionary(String code) {
        JsonArray items = new JsonArray();
        for (JsonObject item : store("dict")) {
            // Codes compare as text, so a dictionary row whose code is the number 6 matches the
            // looked-up "6".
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
            // Rows of type "2" are permissions, attached to their parent menu below rather than
            // listed as child nodes.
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
            // The recursion builds the whole subtree below each menu, one level per call.
            node.add("childMenu", menuTree(intOf(menu.get("dataId"))));
            nodes.add(node);
        }
        return nodes;
    }

    /** OrganDynamicFilterBean: the member's organ and its ancestors, and the levels below it. */
    private JsonObject organChain() {
        JsonArray organs = new JsonArray();
        // A member without an organ, or one that is not stored, gives an empty list and leftLevel
        // 0.
        JsonObject organ = find("organ", "dataId", str(member(), "organId"));
        int ownLevel = organ == null ? 0 : intOf(organ.get("level"));
        int deepest = organ == null ? 0 : deepestLevel(intOf(organ.get("dataId")), ownLevel);
        while (organ != null) {
            organs.add(organ.deepCopy());
            // Walks up until a pid of 0 or an organ that is not stored, so the list runs from the
            // member's organ up to the root.
            organ = intOf(organ.get("pid")) == 0 ? null : find("organ", "dataId", str(organ, "pid"));
        }
        JsonObject out = new JsonObject();
        out.add("organs", organs);
        // For example own level 2 with descendants down to level 4 gives leftLevel 2; an organ
        // without children gives 0.
        out.addProperty("leftLevel", deepest - ownLevel);
        return out;
    }

    private int deepestLevel(int organId, int level) {
        // Depth-first over children by pid, keeping the largest level met; the organ's own level
        // is the floor.
        int deepest = level;
        for (JsonObject o : store("organ")) {
            if (intOf(o.get("pid")) == organId) {
                deepest = Math.max(deepest, deepestLevel(intOf(o.get("dataId")), intOf(o.get("level"))));
            }
        }
        return deepest;
    }

    /** Whether organ organId is root or lies below it. */
    private boolean inOrgan(int organId, int root) {
        // Walks up from organId by pid, so an organ counts as inside itself; an organId that is
        // not stored gives false.
        for (JsonObject o = find("organ", "dataId", String.valueOf(organId)); o != null;
                o = find("organ", "dataId", str(o, "pid"))) {
            if (intOf(o.get("dataId")) == root) {
                return true;
            }
        }
        return false;
    }

    private JsonObject member() {
        JsonObject m = find("member", "dataId", String.valueOf(me));
        // An empty object stands in for an unknown member, so callers' str and get calls give null
        // instead of failing.
        return m == null ? new JsonObject() : m;
    }

    /** MsgCenterBean: unread count per message type, with the newest message of each. */
    private JsonObject unreadMessages() {
        String[] names = {"sugar", "bloodPressure", "hba1c"};
        JsonObject out = new JsonObject();
        int total = 0;
        // Message types 1, 2 and 3 are reported under the names at indexes 0, 1 and 2 of names.
        for (int type = 1; type <= 3; type++) {
            int count = 0;
            JsonObject newest = null;
            for (JsonObject m : store("message")) {
                if (intOf(m.get("msgType")) == type) {
                    // The count is of unread messages; the newest message is shown read or not.
                    count += intOf(m.get("read")) != 1 ? 1 : 0;
                    // addTime is compared as text, which orders "yyyy-MM-dd HH:mm:ss" values by
                    // time.
                    if (newest == null || String.valueOf(str(m, "addTime")).compareTo(String.valueOf(str(newest, "addTime"))) > 0) {
                        newest = m;
                    }
                }
            }
            total += count;
            out.addProperty(names[type - 1] + "Count", count);
            if (newest != null) {
                // shape parses addTime with DATE_TIME, so a newest message with another time
                // format makes the whole call fail with 500.
                out.add(names[type - 1] + "Data", shape("message", newest, null));
            }
        }
        out.addProperty("totalCount", total);
        return out;
    }

    private List<JsonObject> myCustomers() {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store("customer")) {
            // A customer belongs to the caller when its memberId is the caller's member dataId.
            if (intOf(c.get("memberId")) == me) {
                mine.add(c);
            }
        }
        return mine;
    }

    private static String month() {
        // The first seven characters of today, yyyy-MM, so startsWith(month()) tests a timestamp
        // for the current month.
        return LocalDate.now().toString().substring(0, 7);
    }

    private static String weekStart() {
        LocalDate today = LocalDate.now();
        // getValue is 1 for Monday, so on a Thursday (4) this steps back three days; the result is
        // the Monday that starts the week.
        return today.minusDays(today.getDayOfWeek().getValue() - 1L).toString();
    }

    private boolean servedThisMonth(JsonObject customer) {
        for (JsonObject s : store("serviceRecord")) {
            // Any service record of the customer dated this month counts, whoever recorded it.
            if (intOf(s.get("patientId")) == intOf(customer.get("dataId"))
                    && String.valueOf(str(s, "visitDate")).startsWith(month())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the customer's birthday falls in the month monthsAhead months from now. */
    private static boolean birthdayIn(JsonObject customer, int monthsAhead) {
        String birth = String.valueOf(str(customer, "solarCalenderBirthday"));
        // Characters 5-7 of "yyyy-MM-dd" are the month, so only the month is compared, in any
        // year; in December, monthsAhead 1 looks for "01".
        return birth.length() >= 7 && birth.substring(5, 7).equals(LocalDate.now().plusMonths(monthsAhead).toString().substring(5, 7));
    }

    /** WorkBenchSummaryBean: counts over the member's customers, service records and reports. */
    private JsonObject workbenchSummary() {
        List<JsonObject> mine = myCustomers();
        int monthNew = 0, weekNew = 0, noService = 0, birthday = 0, nextBirthday = 0;
        for (JsonObject c : mine) {
            String created = String.valueOf(str(c, "createTime"));
            monthNew += created.startsWith(month()) ? 1 : 0;
            // A text comparison with the week's Monday, so any createTime on or after it counts,
            // including later dates.
            weekNew += created.compareTo(weekStart()) >= 0 ? 1 : 0;
            birthday += birthdayIn(c, 0) ? 1 : 0;
            nextBirthday += birthdayIn(c, 1) ? 1 : 0;
            noService += servedThisMonth(c) ? 0 : 1;
        }
        int monthService = 0;
        Set<Integer> monthServed = new HashSet<>();
        // Unlike the customer counts above, the service totals run over every stored service
        // record, not only those of the caller's customers.
        for (JsonObject s : store("serviceRecord")) {
            if (String.valueOf(str(s, "visitDate")).startsWith(month())) {
                monthService++;
                monthServed.add(intOf(s.get("patientId")));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        out.addProperty("totalPatient", mine.size());
        out.addProperty("monthTotalPatient", monthNew);
        out.addProperty("weekTotalPatient", weekNew);
        out.addProperty("totalService", store("serviceRecord").size());
        out.addProperty("monthTotalService", monthService);
        out.addProperty("monthTotalServicePatient", monthServed.size());
        // Each pair is a key part and a store with its time field, giving e.g. totalFive,
        // monthTotalFive and weekTotalFive from fivePoint createTime.
        String[][] reports = {{"Five", "fivePoint", "createTime"}, {"Nutrition", "nutritionReport", "reportTime"}};
        for (String[] r : reports) {
            int total = 0, inMonth = 0, inWeek = 0;
            for (JsonObject rec : store(r[1])) {
                String t = String.valueOf(str(rec, r[2]));
                total++;
                inMonth += t.startsWith(month()) ? 1 : 0;
                inWeek += t.compareTo(weekStart()) >= 0 ? 1 : 0;
            }
            out.addProperty("total" + r[0], total);
            out.addProperty("monthTotal" + r[0], inMonth);
            out.addProperty("weekTotal" + r[0], inWeek);
        }
        out.addProperty("monthNoServicePatient", noService);
        out.addProperty("monthBirthdayPatient", birthday);
        out.addProperty("nextBirthdayPatient", nextBirthday);
        return out;
    }

    /**
     * WorkNoticePageRequest{type, customerType}: the member's customers not serviced this month
     * (1), with a birthday this month (2) or next month (3), as CustomerInfoBean.
     */
    private JsonArray workNotice(Op op, JsonObject body) {
        int type = intOf(body.get("type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : myCustomers()) {
            // A type other than 1, 2 or 3 selects no customer, so the answer is an empty list.
            boolean due = type == 1 ? !servedThisMonth(c) : type == 2 ? birthdayIn(c, 0) : type == 3 && birthdayIn(c, 1);
            if (due && matches(op.opt("filter", ""), body, c)) {
                found.add(c);
            }
        }
        JsonArray out = new JsonArray();
        // The whole filtered list is paged before viewing, so page and pageSize apply to the due
        // customers.
        page(found, body).forEach(c -> out.add(view(op, c, body)));
        return out;
    }

    /**
     * WorkBenchStatisticsRequest{type, level, pid}: StatisticsResponse{departments, persons} for
     * the child organs and the members of organ pid (first the member's own organ). Records count
     * where their customer belongs; type 1 = all, 2 = this month, 3 = this week (for services:
     * customers served this month).
     */
    private JsonObject statistics(Op op, JsonObject body) {
        int type = intOf(body.get("type"));
        // The statistics start from organ pid when given, else from the caller's own organ.
        int root = intOf(body.get("pid")) != 0 ? intOf(body.get("pid")) : intOf(member().get("organId"));
        // Only for service records in the week view: those count customers served this month, not
        // records this week.
        boolean distinct = "serviceRecord".equals(op.entity) && type == 3;
        List<JsonObject> owners = new ArrayList<>();
        for (JsonObject r : store(op.entity)) {
            String t = String.valueOf(str(r, op.opt("time", "createTime")));
            // Type 0 or 1 takes all records, type 2 (or the distinct case) those whose time starts
            // with this month, any other type those on or after this week's Monday.
            boolean inPeriod = type <= 1 || (type == 2 || distinct ? t.startsWith(month()) : t.compareTo(weekStart()) >= 0);
            // Customers count themselves; other records count through their customer, and records
            // with no customer are left out.
            JsonObject c = "customer".equals(op.entity) ? r : customerOf(r);
            if (inPeriod && c != null) {
                JsonObject owner = c.deepCopy();
                // Each owner is a copy of the customer carrying what to count: the record's own
                // ID, or the customer's dataId when counting served customers.
                owner.add("countKey", distinct ? c.get("dataId") : r.get(idField(op.entity)));
                owners.add(owner);
            }
        }
        JsonArray departments = new JsonArray();
        for (JsonObject o : store("organ")) {
            // Only direct children of the root become departments, but each counts every record
            // whose customer's organ lies anywhere in that child's subtree.
            if (intOf(o.get("pid")) == root) {
                JsonObject d = new JsonObject();
                d.addProperty("code", str(o, "dataId"));
                d.add("dataId", o.get("dataId"));
                d.addProperty("level", str(o, "level"));
                d.add("name", o.get("name"));
                // count takes distinct keys, so a customer with three service records this month
                // counts 3 for type 2 and 1 for type 3.
                d.addProperty("num", count(owners, c -> inOrgan(intOf(c.get("orgId")), intOf(o.get("dataId")))));
                departments.add(d);
            }
        }
        JsonArray persons = new JsonArray();
        for (JsonObject m : store("member")) {
            // Persons are members whose organ is exactly the root, each counting the records whose
            // customer they manage.
            if (intOf(m.get("organId")) == root) {
                JsonObject p = new JsonObject();
                p.add("dataId", m.get("dataId"));
                p.add("name", m.get("name"));
                p.addProperty("num", count(owners, c -> intOf(c.get("memberId")) == intOf(m.get("dataId"))));
                persons.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.add("departments", departments);
        out.add("persons", persons);
        return out;
    }

    private static int count(List<JsonObject> owners, Predicate<JsonObject> test) {
        // Keys compare as text, so owners with equal keys count once.
        Set<String> keys = new HashSet<>();
        owners.stream().filter(test).forEach(c -> keys.add(str(c, "countKey")));
        return keys.size();
    }

    /**
     * ServiceRecordStatisticsRequest{condition, startTime, endTime, orgId, times, patientTypes}
     * with memberId: the service records in the time range of the matching customers whose
     * number of records is more than (condition 1), equal to (2) or less than (3) times (the
     * app's judge-condition keys), as
     * ServiceRecordStatisticsBean{serviceCount, patientCount, pageList{list}}.
     */
    private JsonObject serviceStatistics(JsonObject body) {
        List<String> types = listOf(body, "patientTypes");
        Map<Integer, List<JsonObject>> byPatient = new LinkedHashMap<>();
        List<JsonObject> records = new ArrayList<>(store("serviceRecord"));
        // Newest first by visitDate text, so each patient's group below keeps its records newest
        // first.
        records.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "visitDate"))).reversed());
        for (JsonObject r : records) {
            JsonObject c = customerOf(r);
            String date = String.valueOf(str(r, "visitDate"));
            // Records are kept only with a known customer, a visitDate inside the bounds (compared
            // on the bounds' length), and the customer in the organ subtree, of the member and of
            // one of the types, where each of these is given.
            if (c == null || !bound(date, str(body, "startTime"), true) || !bound(date, str(body, "endTime"), false)
                    || intOf(body.get("orgId")) != 0 && !inOrgan(intOf(c.get("orgId")), intOf(body.get("orgId")))
                    || intOf(body.get("memberId")) != 0 && intOf(body.get("memberId")) != intOf(c.get("memberId"))
                    || types != null && !types.contains(str(c, "customerType"))) {
                continue;
            }
            // Groups follow the order of first appearance, that is, each patient's newest visit.
            byPatient.computeIfAbsent(intOf(c.get("dataId")), k -> new ArrayList<>()).add(r);
        }
        List<JsonObject> kept = new ArrayList<>();
        int patients = 0;
        for (List<JsonObject> own : byPatient.values()) {
            int n = own.size(), times = intOf(body.get("times")), condition = intOf(body.get("condition"));
            // Without both times and condition every patient is kept; condition 1 keeps more than
            // times, 2 exactly times, any other value fewer, so times 2 with condition 1 keeps
            // patients with 3 or more records.
            if (!has(body, "times") || !has(body, "condition")
                    || (condition == 1 ? n > times : condition == 2 ? n == times : n < times)) {
                kept.addAll(own);
                patients++;
            }
        }
        // Grouping broke the global date order, so the kept records are sorted newest first again
        // before paging.
        kept.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "visitDate"))).reversed());
        JsonArray list = new JsonArray();
        page(kept, body).forEach(r -> list.add(shape("serviceRecord", r, body)));
        JsonObject pageList = new JsonObject();
        pageList.add("list", list);
        JsonObject out = new JsonObject();
        // Both counts are taken before paging, so they cover every matching record and patient.
        out.addProperty("serviceCount", kept.size());
        out.addProperty("patientCount", patients);
        out.add("pageList", pageList);
        return out;
    }

    /** Stores the decoded file and answers the URL this server serves it under. */
    private JsonElement upload(JsonObject body) {
        String base64 = String.valueOf(str(body, "fileBase64Code"));
        // The has check comes first because str of a missing field gives null, which
        // String.valueOf turned into the text "null".
        if (!has(body, "fileBase64Code") || base64.isBlank()) {
            throw new Refusal(FAIL, "文件内容为空");
        }
        // The greedy pattern keeps what follows the last dot: "photo.png" gives "png" and ".jpg"
        // gives "jpg"; a missing fileExt leaves "null", which becomes jpg below.
        String ext = String.valueOf(str(body, "fileExt")).replaceFirst("^.*\\.", "");
        String name = "files/" + nextId("file") + "." + (ext.isEmpty() || "null".equals(ext) ? "jpg" : ext);
        // A "data:...;base64," prefix is cut first; the MIME decoder allows line breaks in the
        // data, while text that is not Base64 throws and the call answers 500.
        files.put(name, Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", "")));
        // The URL points back at this server, where handle serves the bytes to a GET of the same
        // path.
        return new JsonPrimitive(baseUrl() + name);
    }

    /** ClientUpdateRequestBean{version, versionCode, channel} against the "version" seed row. */
    private JsonObject versionInfo(JsonObject body) {
        // Only the first "version" seed row counts; with none, an empty object makes every field 0
        // or null.
        JsonObject latest = store("version").isEmpty() ? new JsonObject() : store("version").get(0);
        JsonObject out = new JsonObject();
        // A request without versionCode reads as 0, so any seeded positive code reports an update.
        boolean newer = intOf(latest.get("versionCode")) > intOf(body.get("versionCode"));
        out.addProperty("isUpdate", newer ? 1 : 0);
        out.addProperty("serverVersion", str(latest, "serverVersion"));
        out.addProperty("updateUrl", str(latest, "updateUrl"));
        out.addProperty("isMust", newer ? intOf(latest.get("isMust")) : 0);
        out.addProperty("remark", str(latest, "remark"));
        return out;
    }

    // ---------------------------------------------------------------- service packs

    /** Marks the request's process node (processFlowId, processCodeId) complete. */
    private void markDone(JsonObject body) {
        int flow = intOf(body.get("processFlowId"));
        int code = intOf(body.get("processCodeId"));
        // Both IDs must be non-zero, and a node already marked is not added twice, so repeated
        // saves keep one mark.
        if (flow != 0 && code != 0 && !nodeDone(flow, code)) {
            JsonObject mark = new JsonObject();
            mark.addProperty("processFlowId", flow);
            mark.addProperty("processCodeId", code);
            store("nodeDone").add(mark);
        }
    }

    /** HealthToolDetailBean{toolIds "3,7"}: the health-tool node is done once every tool of dictionary 63 is issued. */
    private boolean allToolsIssued(JsonObject body) {
        // The tool IDs may sit in the "record" object or at the top of the request.
        JsonObject record = body.has("record") && body.get("record").isJsonObject() ? body.getAsJsonObject("record") : body;
        String ids = str(record, "toolIds");
        // For example toolIds "3,7" completes the node when dictionary 63 has at most two entries;
        // the IDs are counted, not checked against the dictionary.
        return ids != null && ids.split(",").length >= dictionary("63").size();
    }

    private boolean nodeDone(int flow, int code) {
        // Done marks live only in the "nodeDone" store, so a node counts as done from markDone or
        // from seeded marks.
        return store("nodeDone").stream().anyMatch(d -> intOf(d.get("processFlowId")) == flow
                && intOf(d.get("processCodeId")) == code);
    }

    /**
     * The pack's ProcessGroupDetail list from the "process" template of its serviceId: each node
     * is complete (1) once its form was saved; a group is complete (1) when all its nodes are,
     * the first incomplete group is the current one (2), later ones 0.
     */
    private JsonArray processTree(JsonObject pack) {
        int flow = intOf(pack.get("processFlowId"));
        JsonArray groups = new JsonArray();
        boolean current = false;
        // Every template of the pack's serviceId becomes a group, in store order; a pack whose
        // serviceId has no template gets an empty tree.
        for (JsonObject tpl : store("process")) {
            if (intOf(tpl.get("serviceId")) != intOf(pack.get("serviceId"))) {
                continue;
            }
            JsonArray nodes = new JsonArray();
            boolean all = true;
            for (JsonElement e : tpl.getAsJsonArray("nodes")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                // Node completion is per pack: the same processCodeId counts separately under each
                // processFlowId.
                boolean done = nodeDone(flow, intOf(n.get("processCodeId")));
                all &= done;
                n.add("dataId", n.get("processCodeId"));
                n.addProperty("isComplete", done ? 1 : 0);
                n.addProperty("processFlowId", flow);
                n.add("processId", tpl.get("processId"));
                n.add("processGroupId", tpl.get("dataId"));
                nodes.add(n);
            }
            JsonObject g = new JsonObject();
            g.add("dataId", tpl.get("dataId"));
            g.add("groupName", tpl.get("groupName"));
            // Groups done, open, open give 1, 2, 0: only the first incomplete group is current; a
            // group with no nodes counts as complete.
            g.addProperty("isComplete", all ? 1 : current ? 0 : 2);
            g.add("groupCodeDetailList", nodes);
            // Set after the group is built, so the group that first turns it on still got 2.
            current |= !all;
            groups.add(g);
        }
        return groups;
    }

    /**
     * A stored pack with what lists read from it: patient, term, state (quit or ended unfinished
     * 4, all nodes complete 3, not started 1, else 2), role names, and "types" (1 all, 2 added
     * this month, 3 this week, 3 + state) for ServicePackStateRequest.type.
     */
    private JsonObject packRow(JsonObject pack) {
        JsonObject r = pack.deepCopy();
        JsonObject c = customerOf(pack);
        if (c != null) {
            r.add("patientName", c.get("name"));
            for (String f : new String[]{"customerType", "orgId", "vipLevel"}) {
                r.add(f, c.get(f));
            }
        }
        String start = String.valueOf(str(pack, "startTime"));
        String end = String.valueOf(str(pack, "endTime"));
        String today = LocalDate.now().toString();
        boolean all = true;
        for (JsonElement g : processTree(pack)) {
            all &= intOf(g.getAsJsonObject().get("isComplete")) == 1;
        }
        // Checked in order: quit, then all groups complete (an empty tree counts as complete),
        // then dates as text; a missing endTime reads "null", which sorts after any date, so the
        // pack never ends, while a missing startTime makes it not started.
        int state = intOf(pack.get("quit")) == 1 ? 4 : all ? 3 : end.compareTo(today) < 0 ? 4 : start.compareTo(today) > 0 ? 1 : 2;
        r.addProperty("termOfValidity", start + "至" + end);
        r.addProperty("serviceStatus", state);
        r.addProperty("serviceStateInt", state);
        // The state doubles as the index into PACK_STATES, which has an empty entry at 0 so that
        // 1-4 line up.
        r.addProperty("serviceState", PACK_STATES[state]);
        r.add("serviceRelId", pack.get("dataId"));
        r.add("doctor", pack.get("doctorName"));
        r.add("dietitian", pack.get("dietitianName"));
        JsonObject manager = find("member", "dataId", str(pack, "healthManagerId"));
        if (manager != null) {
            r.add("healthManagerName", manager.get("name"));
        }
        r.add("healthManager", r.get("healthManagerName"));
        String created = String.valueOf(str(pack, "createTime"));
        // Types are "1", ",2" if created this month, ",3" if this week, then "," and 3 + state
        // (4-7); e.g. a pack created this week and month in state 2 gets "1,2,3,5".
        r.addProperty("types", "1" + (created.startsWith(month()) ? ",2" : "")
                + (created.compareTo(weekStart()) >= 0 ? ",3" : "") + "," + (3 + state));
        return r;
    }

    /** One ServicePackTaskBean row per process node of every pack not ended. */
    private List<JsonObject> tasks() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pack : store("servicePack")) {
            JsonObject row = packRow(pack);
            // Packs in state 4, quit or ended, give no tasks.
            if (intOf(row.get("serviceStatus")) == 4) {
                continue;
            }
            for (JsonElement g : processTree(pack)) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("groupCodeDetailList")) {
                    JsonObject n = e.getAsJsonObject();
                    JsonObject t = new JsonObject();
                    for (String f : new String[]{"patientId", "patientName", "customerType", "orgId",
                            "healthManagerId", "startTime", "endTime"}) {
                        t.add(f, row.get(f));
                    }
                    boolean done = intOf(n.get("isComplete")) == 1;
                    t.add("processCodeName", n.get("codeName"));
                    t.add("pageCode", n.get("pageCode"));
                    t.add("processGroupId", n.get("processGroupId"));
                    // serviceId here carries the pack's dataId, not the template's serviceId.
                    t.add("serviceId", pack.get("dataId"));
                    t.addProperty("taskState", done ? 1 : 0);
                    // These types serve the "type:types^" filter: 1 all tasks, 2 open, 3 done.
                    t.addProperty("types", done ? "1,3" : "1,2");
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** ServicePackDetailRequest{dataId}: ServicePackDetailResponse{servicePackage, processGroupDetailList}. */
    private JsonObject packDetail(JsonObject body) {
        JsonObject pack = find("servicePack", "dataId", str(body, "dataId"));
        if (pack == null) {
            throw new Refusal(FAIL, "服务包不存在");
        }
        JsonObject out = new JsonObject();
        out.add("servicePackage", packRow(pack));
        out.add("processGroupDetailList", processTree(pack));
        return out;
    }

    /** BaseServicePackRequest{dataId, processFlowId, groupId}: the group's isComplete flag. */
    private JsonElement groupState(JsonObject body) {
        JsonObject pack = find("servicePack", "dataId", str(body, "dataId"));
        // When dataId finds no pack, processFlowId is tried instead.
        pack = pack != null ? pack : find("servicePack", "processFlowId", str(body, "processFlowId"));
        if (pack == null) {
            throw new Refusal(FAIL, "服务包不存在");
        }
        for (JsonElement g : processTree(pack)) {
            // Groups are matched by template dataId against the request's groupId; the answer is
            // the group's isComplete value, 0, 1 or 2.
            if (intOf(g.getAsJsonObject().get("dataId")) == intOf(body.get("groupId"))) {
                return g.getAsJsonObject().get("isComplete");
            }
        }
        throw new Refusal(FAIL, "服务组不存在");
    }

    /** ServicePackPreviewBean{servicePackageStatus{"1".."4"}, servicePackageOverview} of the filtered packs. */
    private JsonObject packPreview(Op op, JsonObject body) {
        int[] states = new int[5];
        int month = 0, week = 0;
        List<JsonObject> packs = select(op, body);
        for (JsonObject p : packs) {
            // serviceStatus is always 1-4, so index 0 of the array stays unused.
            states[intOf(p.get("serviceStatus"))]++;
            month += str(p, "types").contains(",2") ? 1 : 0;
            // Month and week are read from packRow's types: state codes run from 4 up, so ",2" can
            // only mean this month, and a week mark is always followed by the state's comma, hence
            // ",3,".
            week += str(p, "types").contains(",3,") ? 1 : 0;
        }
        JsonObject status = new JsonObject();
        for (int s = 1; s <= 4; s++) {
            status.addProperty(String.valueOf(s), states[s]);
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("totalNum", packs.size());
        overview.addProperty("monthAddNum", month);
        overview.addProperty("weekAddNum", week);
        JsonObject out = new JsonObject();
        out.add("servicePackageStatus", status);
        out.add("servicePackageOverview", overview);
        return out;
    }

    /** ServicePackTaskPreviewBean{serviceTaskStatus, unCompleteTask by pageCode} of the filtered tasks. */
    private JsonObject taskPreview(Op op, JsonObject body) {
        List<JsonObject> tasks = select(op, body);
        Map<String, JsonObject> open = new LinkedHashMap<>();
        int done = 0;
        for (JsonObject t : tasks) {
            if (intOf(t.get("taskState")) == 1) {
                done++;
                continue;
            }
            // Open tasks are counted per pageCode; the first open task of a page supplies its
            // codeName.
            JsonObject u = open.computeIfAbsent(str(t, "pageCode"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("num", 0);
                o.add("codeName", t.get("processCodeName"));
                o.add("pageCode", t.get("pageCode"));
                return o;
            });
            u.addProperty("num", intOf(u.get("num")) + 1);
        }
        JsonObject status = new JsonObject();
        status.addProperty("completeNum", done);
        status.addProperty("unCompleteNum", tasks.size() - done);
        status.addProperty("taskTotalNum", tasks.size());
        JsonArray unComplete = new JsonArray();
        open.values().forEach(unComplete::add);
        JsonObject out = new JsonObject();
        out.add("serviceTaskStatus", status);
        out.add("unCompleteTask", unComplete);
        return out;
    }

    // ---------------------------------------------------------------- five-point draft

    /**
     * GetDraftFivePointRequest{userId} with patientId: the patient's newest unsubmitted report
     * (type 1) as DraftFivePoint{reportDate, fivePoint{report, medicalRecordDataList, ...}};
     * without one, an empty fivePoint.
     */
    private JsonObject fivePointDraft(JsonObject body) {
        JsonObject draft = null;
        for (JsonObject f : store("fivePoint")) {
            // Only unsubmitted reports (type 1) of the requested patient compete; the newest
            // createTime text wins.
            if (intOf(f.get("type")) == 1 && str(f, "patientId") != null && str(f, "patientId").equals(str(body, "patientId"))
                    && (draft == null || String.valueOf(str(f, "createTime")).compareTo(String.valueOf(str(draft, "createTime"))) > 0)) {
                draft = f;
            }
        }
        JsonObject fivePoint = new JsonObject();
        JsonObject out = new JsonObject();
        out.add("fivePoint", fivePoint);
        if (draft == null) {
            return out;
        }
        JsonObject report = draft.deepCopy();
        // Both fields are made numbers, or removed when they are not whole numbers, because the
        // app's bean reads them as Integer.
        integers(report, "customerAge", "customerGender");
        JsonObject organ = find("organ", "dataId", str(member(), "organId"));
        out.add("reportDate", draft.get("reportDate"));
        fivePoint.add("reportDate", draft.get("reportDate"));
        fivePoint.add("monitoringDate", draft.get("reportDate"));
        // Store name and mobile come from the calling member and its organ, not from the patient.
        fivePoint.add("monitoringStore", organ == null ? null : organ.get("name"));
        fivePoint.add("storeMobile", member().get("mobile"));
        fivePoint.add("report", report);
        JsonArray medicals = new JsonArray();
        for (JsonObject m : store("fivePointMedical")) {
            // Medication records belong to the draft through fivePointReportId equal to its
            // dataId.
            if (intOf(m.get("fivePointReportId")) != intOf(draft.get("dataId"))) {
                continue;
            }
            JsonObject record = m.deepCopy();
            JsonElement times = record.remove("medicalTimes");
            integers(record, "drugId", "drugMethod");
            JsonArray timeList = new JsonArray();
            if (times != null && times.isJsonArray()) {
                int i = 0;
                for (JsonElement t : times.getAsJsonArray()) {
                    JsonObject time = t.getAsJsonObject().deepCopy();
                    // A stored time keeps its own dataId; others are numbered in order from 1, so
                    // dataIds 0, 9, 0 become 1, 9, 2.
                    time.addProperty("dataId", intOf(time.get("dataId")) != 0 ? intOf(time.get("dataId")) : ++i);
                    time.add("medicalRecordId", m.get("dataId"));
                    timeList.add(time);
                }
            }
            JsonObject item = new JsonObject();
            item.add("record", record);
            item.add("medicalTimeList", timeList);
            medicals.add(item);
        }
        fivePoint.add("medicalRecordDataList", medicals);
        return out;
    }

    // ---------------------------------------------------------------- diet records

    /**
     * The customer's daily calories (FoodRecommend): ideal weight (height - 105) times 30/35/40
     * kcal for labour intensity 1/2/3, 5 less when overweight (BMI 24+), 5 more when thin (under
     * 18.5), with a range of 10% either side. Refused without height, weight and intensity.
     */
    private JsonObject dietTarget(JsonObject body) {
        JsonObject c = customerOf(body);
        // A missing customer, or any of height, weight or intensity missing or 0, leads to the
        // refusal below.
        double height = c == null ? 0 : dbl(c, "height"), weight = c == null ? 0 : dbl(c, "weight");
        int labour = c == null ? 0 : intOf(c.get("labourIntensity"));
        if (height <= 0 || weight <= 0 || labour <= 0) {
            throw new Refusal(FAIL, "该客户未完善个人信息");
        }
        // Height is in centimetres, so 170 cm and 65 kg give a BMI of about 22.5.
        double bmi = weight / (height / 100 * height / 100);
        // For intensity 2 and that normal BMI: 25 + 10 = 35 kcal per kg; intensities above 3 count
        // as 3, and only one of the BMI adjustments can apply.
        int perKg = 25 + 5 * Math.min(labour, 3) - (bmi >= 24 ? 5 : 0) + (bmi < 18.5 ? 5 : 0);
        // With the numbers above, (170 - 105) × 35 = 2275 kcal.
        long kcal = Math.round((height - 105) * perKg);
        JsonObject t = new JsonObject();
        t.addProperty("calorieRecommend", kcal);
        // The range is 10% either side, about 2048 to 2503 kcal for 2275.
        t.addProperty("calorieLow", Math.round(kcal * 0.9));
        t.addProperty("calorieHigh", Math.round(kcal * 1.1));
        return t;
    }

    /** The patient's diet records (FoodRecordReBean views) whose eatTime starts with prefix. */
    private List<JsonObject> dietOf(JsonObject body, String prefix) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store("diet")) {
            // patientId is compared as text and eatTime by prefix, so a date selects a day and a
            // yyyy-MM prefix a month.
            if (String.valueOf(str(d, "patientId")).equals(str(body, "patientId"))
                    && String.valueOf(str(d, "eatTime")).startsWith(prefix)) {
                out.add(shape("diet", d, body));
            }
        }
        // Oldest first by eatTime text; dietDays turns this round for its newest-first days.
        out.sort(Comparator.comparing((JsonObject d) -> String.valueOf(str(d, "eatTime"))));
        return out;
    }

    /** The day (yyyy-MM-dd) of a diet record's eatTime. */
    private static String day(JsonObject record) {
        String eatTime = String.valueOf(str(record, "eatTime"));
        // Values shorter than ten characters are kept whole.
        return eatTime.substring(0, Math.min(10, eatTime.length()));
    }

    private static int calories(List<JsonObject> records) {
        return records.stream().mapToInt(d -> intOf(d.get("calorie"))).sum();
    }

    /** FoodAddRequest{mealType, eatTime, calorieRecommend, foodList[AddRecord]}: one record per food. */
    private JsonElement addFoods(JsonObject body) {
        JsonElement foods = body.get("foodList");
        // A missing, non-array or empty foodList is refused before any record is stored.
        if (foods == null || !foods.isJsonArray() || foods.getAsJsonArray().size() == 0) {
            throw new Refusal(FAIL, "请选择食物");
        }
        for (JsonElement f : foods.getAsJsonArray()) {
            JsonObject rec = f.getAsJsonObject().deepCopy();
            // Each food becomes its own diet record, with the patient, meal and time taken from
            // the request; the request's calorieRecommend is not stored.
            rec.addProperty("dataId", nextId("diet"));
            rec.add("patientId", body.get("patientId"));
            rec.add("mealType", body.get("mealType"));
            rec.add("eatTime", body.get("eatTime"));
            store("diet").add(rec);
        }
        return new JsonPrimitive("保存成功");
    }

    /** FoodRecordRequest{date}: FoodRecordResponse with the day's meals 1-6 and their ranges. */
    private JsonObject dietDay(JsonObject body) {
        JsonObject target = dietTarget(body);
        // A missing date gives the text "null", which matches no eatTime, so the day has no meals.
        String date = String.valueOf(str(body, "date"));
        List<JsonObject> day = dietOf(body, date);
        long kcal = intOf(target.get("calorieRecommend"));
        JsonArray meals = new JsonArray();
        for (int type = 1; type <= 6; type++) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject d : day) {
                if (intOf(d.get("mealType")) == type) {
                    items.add(d);
                }
            }
            // Types 1, 3 and 5 are the main meals, 2, 4 and 6 the snacks after them.
            boolean main = type % 2 == 1;
            JsonObject meal = new JsonObject();
            meal.addProperty("mealType", String.valueOf(type));
            meal.addProperty("calorie", calories(items));
            // Main meals range 5% of the day either side of their share; snacks start at 0. For
            // 2000 kcal, breakfast gets about 500-700 and its snack 0-200.
            meal.addProperty("calorieLow", main ? Math.round(kcal * (MEAL_SHARE[type] - 0.05)) : 0);
            meal.addProperty("calorieHigh", Math.round(kcal * (MEAL_SHARE[type] + (main ? 0.05 : 0))));
            JsonArray rel = new JsonArray();
            items.forEach(rel::add);
            meal.add("recordFoodRelList", rel);
            meals.add(meal);
        }
        JsonObject out = target.deepCopy();
        out.addProperty("recordDate", date);
        out.addProperty("calorie", calories(day));
        out.add("recordFoodMealList", meals);
        // No chart is produced; the field is sent empty.
        out.addProperty("calorieHistogramUrl", "");
        return out;
    }

    /** Per-day totals of the patient, newest first, as DietRecordBean{recordDate, recordWeek, calorie}. */
    private JsonArray dietDays(JsonObject body) {
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        List<JsonObject> all = dietOf(body, "");
        // Newest first, so the insertion-ordered day map below also lists days newest first.
        all.sort(Comparator.comparing((JsonObject d) -> String.valueOf(str(d, "eatTime"))).reversed());
        all.forEach(d -> days.computeIfAbsent(day(d), k -> new ArrayList<>()).add(d));
        JsonArray out = new JsonArray();
        // Paging applies to days, not records, so pageSize 10 gives ten days.
        for (String date : page(new ArrayList<>(days.keySet()), body)) {
            JsonObject o = new JsonObject();
            o.addProperty("recordDate", date);
            o.addProperty("recordWeek", weekDay(date));
            o.addProperty("calorie", String.valueOf(calories(days.get(date))));
            out.add(o);
        }
        return out;
    }

    /** FoodCalenderRequest{date}: FoodCalenderResponse{FoodRecommend, recordFoodList} for its month. */
    private JsonObject dietMonth(JsonObject body) {
        JsonObject target = dietTarget(body);
        String date = String.valueOf(str(body, "date"));
        Map<String, Integer> days = new LinkedHashMap<>();
        // Only yyyy-MM of the date is used, so any day of the month gives the whole month, listed
        // oldest day first.
        for (JsonObject d : dietOf(body, date.length() >= 7 ? date.substring(0, 7) : date)) {
            days.merge(day(d), intOf(d.get("calorie")), Integer::sum);
        }
        JsonArray list = new JsonArray();
        days.forEach((day, kcal) -> {
            JsonObject o = new JsonObject();
            o.addProperty("recordDate", day);
            o.addProperty("calorie", String.valueOf(kcal));
            list.add(o);
        });
        JsonObject out = new JsonObject();
        out.add("FoodRecommend", target);
        out.add("recordFoodList", list);
        return out;
    }

    /**
     * FoodAnalysisRequest{date}: FoodAnalysisBean with each meal's share of the day (breakfast
     * 25-35%, lunch 35-45%, dinner 25-35%, snacks counted with their meal) and the grams and
     * energy shares of carbohydrate (50-65%), protein (10-20%) and fat (20-30%); results -1 low,
     * 0 normal, 1 high. A day without records answers empty results.
     */
    private JsonObject dietAnalysis(JsonObject body) {
        List<JsonObject> day = dietOf(body, String.valueOf(str(body, "date")));
        JsonObject out = new JsonObject();
        out.addProperty("mealRateUrl", baseUrl() + "h5/diet/mealRate");
        out.addProperty("nutritionRateUrl", baseUrl() + "h5/diet/nutritionRate");
        // Unlike the day and month views, the analysis calls no dietTarget, so a patient without a
        // profile is not refused.
        int total = calories(day);
        if (total == 0) {
            return out;
        }
        String[] meals = {"breakfast", "lunch", "supper"};
        for (int i = 0; i < 3; i++) {
            int kcal = 0;
            for (JsonObject d : day) {
                // (mealType + 1) / 2 puts types 1-2 in breakfast, 3-4 in lunch and 5-6 in supper,
                // so snacks count with the meal before them.
                kcal += (intOf(d.get("mealType")) + 1) / 2 == i + 1 ? intOf(d.get("calorie")) : 0;
            }
            long rate = Math.round(kcal * 100.0 / total);
            // Lunch is normal at 35-45%, the others at 25-35%; breakfast with 600 of 2000 kcal is
            // 30%, result 0.
            int low = i == 1 ? 35 : 25;
            out.addProperty(meals[i] + "CalorieRate", String.valueOf(rate));
            out.addProperty(meals[i] + "CalorieResult", String.valueOf(rate < low ? -1 : rate > low + 10 ? 1 : 0));
        }
        String[] nutrients = {"carbohydrate", "protein", "fat"};
        double[] kcalPerGram = {4, 4, 9}, lows = {50, 10, 20}, highs = {65, 20, 30};
        double[] grams = new double[3];
        for (JsonObject d : day) {
            JsonObject food = find("food", "id", str(d, "foodId"));
            for (int i = 0; food != null && i < 3; i++) {
                // Nutrient values of a catalogue food are per 100 g; records without a catalogue
                // food add nothing.
                grams[i] += dbl(food, nutrients[i]) * dbl(d, "amount") / 100;
            }
        }
        double energy = grams[0] * 4 + grams[1] * 4 + grams[2] * 9;
        for (int i = 0; i < 3; i++) {
            // For example 60 g carbohydrate, 20 g protein and 20 g fat give 240 + 80 + 180 = 500
            // kcal, so 48% (-1), 16% (0) and 36% (1).
            long rate = energy == 0 ? 0 : Math.round(grams[i] * kcalPerGram[i] * 100 / energy);
            out.addProperty(nutrients[i], String.valueOf(Math.round(grams[i] * 10) / 10.0));
            out.addProperty(nutrients[i] + "Rate", String.valueOf(rate));
            out.addProperty(nutrients[i] + "Result", String.valueOf(rate < lows[i] ? -1 : rate > highs[i] ? 1 : 0));
        }
        return out;
    }

    // ---------------------------------------------------------------- table-driven kinds

    /** The rows of the op's entity that pass its filter and period, sorted by its sort option. */
    private List<JsonObject> select(Op op, JsonObject body) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : rows(op.entity)) {
            // A record must pass both the filter option and the period option; the period passes
            // all when the op has none.
            if (matches(op.opt("filter", ""), body, rec) && inPeriod(op, body, rec)) {
                found.add(rec);
            }
        }
        String sort = op.opt.get("sort");
        if (sort != null) {
            Comparator<JsonObject> oldestFirst = Comparator.comparing((JsonObject r) -> String.valueOf(str(r, sort)));
            String flag = op.opt.get("desc");
            // Newest first by default; only a desc flag present in the request and false turns the
            // order oldest first, e.g. descFlag false for body-fat lists.
            boolean ascending = flag != null && has(body, flag) && !body.get(flag).getAsBoolean();
            found.sort(ascending ? oldestFirst : oldestFirst.reversed());
        }
        return found;
    }

    private JsonElement list(Op op, JsonObject body) {
        // The search term is recorded before selecting, so a search that finds nothing still
        // enters the history.
        recordSearch(op, body);
        List<JsonObject> found = select(op, body);
        String sort = op.opt.get("sort");
        JsonArray items = new JsonArray();
        String shape = op.opt("shape", "list");
        // The sugar table relies on select's default newest-first order.
        if ("slots".equals(shape)) {
            return sugarTable(op, found, body);
        }
        if ("days".equals(shape)) {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject rec : found) {
                String day = String.valueOf(str(rec, sort));
                // Day groups use the first ten characters of the sort field; found is already
                // sorted, so groups come in sort order.
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                JsonObject group = days.computeIfAbsent(day, d -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("recordDate", d);
                    g.addProperty("recordWeek", weekDay(d));
                    g.add(op.opt("days", "recordList"), new JsonArray());
                    return g;
                });
                group.getAsJsonArray(op.opt("days", "recordList")).add(view(op, rec, body));
            }
            // The day groups, not the records, are paged.
            page(new ArrayList<>(days.values()), body).forEach(items::add);
            return items;
        }
        page(found, body).forEach(rec -> items.add(view(op, rec, body)));
        if ("page".equals(shape)) {
            JsonObject out = new JsonObject();
            // total and the sums cover everything found, not only the page.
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
                // Values that are missing or not numbers add 0.
                sum += dbl(rec, tf[1]);
            }
            JsonObject target = out;
            String[] path = tf[0].split("\\.");
            for (int i = 0; i < path.length - 1; i++) {
                // Intermediate objects are created as needed, so "statistic.total" writes
                // {statistic: {total: sum}}.
                if (!target.has(path[i]) || !target.get(path[i]).isJsonObject()) {
                    target.add(path[i], new JsonObject());
                }
                target = target.getAsJsonObject(path[i]);
            }
            // Rounded to cents, e.g. 1200.5 and 300 give 1500.5.
            target.addProperty(path[path.length - 1], Math.round(sum * 100) / 100.0);
        }
    }

    /** Sugar table: per day (newest first) the latest reading of each time slot (SugarTime 0-8). */
    private JsonArray sugarTable(Op op, List<JsonObject> newestFirst, JsonObject body) {
        String[] slots = {"beforeBreakfast", "afterBreakfast", "beforeLunch", "afterLunch", "beforeDinner",
                "afterDinner", "beforeSleep", "earlyMorning", "randomTime"};
        Map<String, JsonObject> days = new LinkedHashMap<>();
        // newestFirst must be sorted newest first, so the first reading met for each day and slot
        // is the latest.
        for (JsonObject rec : newestFirst) {
            String time = String.valueOf(str(rec, "time"));
            int slot = intOf(rec.get("type"));
            // Readings with a short time, or a type outside 0-8, are left out of the table.
            if (time.length() < 10 || slot < 0 || slot >= slots.length) {
                continue;
            }
            JsonObject day = days.computeIfAbsent(time.substring(0, 10), d -> {
                JsonObject g = new JsonObject();
                g.addProperty("date", d);
                // formatDate is the date without the year, MM-dd.
                g.addProperty("formatDate", d.substring(5));
                return g;
            });
            // A later, older reading never replaces the newest one of its slot.
            if (!day.has(slots[slot] + "Record")) {
                day.add(slots[slot] + "Record", view(op, rec, body));
            }
        }
        JsonArray out = new JsonArray();
        page(new ArrayList<>(days.values()), body).forEach(out::add);
        return out;
    }

    private JsonElement get(Op op, JsonObject body) {
        List<JsonObject> found = keyed(op, body);
        if (!found.isEmpty()) {
            // Several matches answer the first one in store order.
            return view(op, found.get(0), body);
        }
        if ("null".equals(op.opt.get("empty"))) {
            return JsonNull.INSTANCE;
        }
        // "prefill" answers a view of the request's context fields alone, so shapes such as
        // effectGuide fill in the patient from that context.
        if ("prefill".equals(op.opt.get("empty"))) {
            JsonObject context = new JsonObject();
            for (String f : CONTEXT_FIELDS) {
                if (has(body, f)) {
                    context.add(f, body.get(f));
                }
            }
            return view(op, context, body);
        }
        throw new Refusal(FAIL, "记录不存在");
    }

    private JsonElement save(Op op, JsonObject body) {
        JsonObject rec;
        if (op.opt.containsKey("body")) {
            // The record comes from the request field the body option names, e.g. body=sugar reads
            // request.sugar.
            JsonElement el = body.get(op.opt.get("body"));
            if (el == null || !el.isJsonObject()) {
                throw new Refusal(FAIL, "缺少 " + op.opt.get("body"));
            }
            rec = el.getAsJsonObject().deepCopy();
        } else {
            rec = body.deepCopy();
        }
        // The request's own fields (actId, paging) never enter a stored record.
        for (String f : BASE_FIELDS) {
            rec.remove(f);
        }
        // rename a:b stores a request field a under b, e.g. birth as solarCalenderBirthday; view
        // maps it back on reads.
        for (String pair : op.opt("rename", "").split(",")) {
            String[] ab = pair.split(":");
            if (ab.length == 2 && rec.has(ab[0])) {
                rec.add(ab[1], rec.remove(ab[0]));
            }
        }
        // Context fields fill only fields the record leaves 0 or unset; intOf also reads
        // non-numeric text as 0, so such a value is replaced too.
        if (!op.opt.containsKey("bare")) {
            // Request-level fields the record leaves unset: the patient and the service-pack node.
            for (String f : CONTEXT_FIELDS) {
                if (intOf(rec.get(f)) == 0 && has(body, f)) {
                    rec.add(f, body.get(f));
                }
            }
        }
        String idf = idField(op.entity);
        JsonObject existing = null;
        // match finds the stored record whose fields all equal the record's, e.g. processFlowId
        // and processCodeId, so a second save of a pack step updates the first.
        if (op.opt.containsKey("match")) {
            existing = keyed(op.entity, op.opt.get("match"), rec).stream().findFirst().orElse(null);
        }
        // Both the ID field and recordId are looked up against the entity's ID field, so a sugar
        // save with recordId 7 updates the sugar whose id is 7.
        for (String f : new String[]{idf, "recordId"}) {
            if (existing == null && intOf(rec.get(f)) != 0) {
                existing = find(op.entity, idf, String.valueOf(intOf(rec.get(f))));
            }
        }
        int id;
        if (existing != null) {
            id = intOf(existing.get(idf));
            // Fields are merged into the stored object; JSON nulls in the request never clear a
            // stored value, and memberId is never overwritten.
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                // The owner of a record stays who created it.
                if (!"memberId".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                    existing.add(e.getKey(), e.getValue());
                }
            }
            // Rewritten because the merge may have copied a different value from the request under
            // the ID field.
            existing.addProperty(idf, id);
        } else {
            id = nextId(op.entity);
            rec.addProperty(idf, id);
            // A createTime sent by the app is kept; otherwise the current time in DATE_TIME form
            // is set.
            if (!has(rec, "createTime")) {
                rec.addProperty("createTime", LocalDateTime.now().format(DATE_TIME));
            }
            String now = op.opt.get("now");
            if (now != null && !has(rec, now)) {
                rec.addProperty(now, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            }
            if (op.opt.containsKey("flow") && intOf(rec.get("processFlowId")) == 0) {
                // A new pack gets one more than the largest processFlowId stored, or 101 when
                // there are no packs.
                int flow = store(op.entity).stream().mapToInt(p -> intOf(p.get("processFlowId"))).max().orElse(100) + 1;
                rec.addProperty("processFlowId", flow);
                // The processId comes from the first template of the pack's serviceId; without one
                // it stays unset.
                store("process").stream().filter(t -> intOf(t.get("serviceId")) == intOf(rec.get("serviceId")))
                        .findFirst().ifPresent(t -> rec.add("processId", t.get("processId")));
            }
            // The stored object is the copy made from the request, so later changes to the request
            // body do not reach it.
            store(op.entity).add(rec);
        }
        String reply = op.opt.get("reply");
        if (reply == null) {
            return new JsonPrimitive("保存成功");
        }
        // bare answers the number itself; "id" answers {dataId}; a:b answers field b of the stored
        // record, e.g. reportId:fivePointReportId.
        if ("bare".equals(reply)) {
            return new JsonPrimitive(id);
        }
        JsonObject out = new JsonObject();
        if ("id".equals(reply)) {
            out.addProperty("dataId", id);
        } else {
            String[] ab = reply.split(":");
            // After an update the merged stored record is read, so the answer shows the stored
            // value.
            out.add(ab[0], (existing != null ? existing : rec).get(ab[1]));
        }
        return out;
    }

    private JsonElement delete(Op op, JsonObject body) {
        List<JsonObject> found = keyed(op, body);
        // Clearing an empty search history is not an error, unlike a delete that finds nothing
        // elsewhere.
        if (found.isEmpty() && !"searchRecord".equals(op.entity)) {
            throw new Refusal(FAIL, "记录不存在");
        }
        // removeAll compares with JsonObject.equals, which is by content, so another record with
        // the same fields and values would go too.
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
                // Items with '=' set constants, others copy the request field of the same name
                // when the request has it, JSON null included.
                int eq = item.indexOf('=');
                if (eq >= 0) {
                    String value = item.substring(eq + 1);
                    // Whole-number constants are stored as numbers, e.g. publicFlag=0 stores 0 and
                    // read=1 stores 1; anything else is stored as text.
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
        // Without a key option the request's recordId is matched against the entity's ID field.
        String key = op.opt("key", "recordId:" + idField(op.entity));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : store(op.entity)) {
            boolean all = true;
            // Every pair must match; "reportIds:dataId" compares request reportIds with record
            // dataId, and a pair without ':' uses the same field name on both sides.
            for (String pair : key.split(",")) {
                String[] fr = pair.split(":");
                String want = str(body, fr[0]);
                String have = str(rec, fr.length > 1 ? fr[1] : fr[0]);
                // The request value may list several IDs: "3,7" matches records 3 and 7; values
                // compare as text, so 3.0 would not match 3.
                all &= want != null && have != null && List.of(want.split(",")).contains(have);
            }
            if (all) {
                found.add(rec);
            }
        }
        return found;
    }

    private List<JsonObject> keyed(String entity, String fields, JsonObject probe) {
        // A throwaway Op carries the field list as its key, so save can find by match fields using
        // its own record as the request.
        Op op = new Op("get", entity);
        op.opt.put("key", fields);
        return keyed(op, probe);
    }

    /** Applies the filter option: see {@link #OPS}. Empty or null request values do not filter. */
    private boolean matches(String filter, JsonObject body, JsonObject rec) {
        for (String item : filter.split(",")) {
            if (item.isEmpty()) {
                continue;
            }
            // g=v tests the record alone: an empty v requires the field unset, "", "0" or "false",
            // e.g. publicFlag= keeps private records; publicFlag=1 requires the text "1".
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
            int q = item.indexOf('?');
            // With isOwn?dataUserId, an isOwn of true keeps only records whose dataUserId is the
            // caller; false or missing filters nothing.
            if (q >= 0) {
                if (has(body, item.substring(0, q)) && "true".equals(str(body, item.substring(0, q)))
                        && intOf(rec.get(item.substring(q + 1))) != me) {
                    return false;
                }
                continue;
            }
            // The last character picks the comparison; without one of these marks the item is a
            // plain equality test.
            char op = item.charAt(item.length() - 1);
            String spec = "~<>*^/#".indexOf(op) >= 0 ? item.substring(0, item.length() - 1) : item;
            // "code|6" splits into the field and a default of 6, used when the request gives none.
            String[] dflt = spec.split("\\|");
            String[] fr = dflt[0].split(":");
            List<String> wanted = op == '*' ? listOf(body, fr[0]) : null;
            String want = op == '*' ? (wanted == null ? null : String.join(",", wanted)) : str(body, fr[0]);
            // A missing, empty or 0 request value falls back to the default, or drops the
            // condition; with '#' a 0 still filters, so willingnessCommunication 0 keeps only
            // records with 0.
            if (want == null || want.isEmpty() || "0".equals(want) && op != '#') {
                want = dflt.length > 1 ? dflt[1] : null;
            }
            if (want == null) {
                continue;
            }
            boolean ok = false;
            // "name:name+mobile~" passes when either record field contains the request's name.
            for (String g : (fr.length > 1 ? fr[1] : fr[0]).split("\\+")) {
                String have = String.valueOf(str(rec, g));
                ok |= switch (op) {
                    case '~' -> have.contains(want);
                    case '>' -> bound(have, want, true);
                    case '<' -> bound(have, want, false);
                    // customerType* with "[1401, 1402]" keeps records whose customerType is 1401
                    // or 1402.
                    case '*' -> wanted != null && wanted.contains(have);
                    // type:types^ with type 2 keeps records whose comma list, such as "1,2,5",
                    // holds "2".
                    case '^' -> List.of(have.split(",")).contains(want);
                    // The request value must be a whole number here; text that is not one makes
                    // parseInt throw and the call answer 500.
                    case '/' -> inOrgan(intOf(new JsonPrimitive(have)), Integer.parseInt(want));
                    default -> have.equals(want);
                };
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Whether value is on or after (from) or on or before (to) a bound, compared on the bound's length. */
    private static boolean bound(String value, String bound, boolean from) {
        if (bound == null || bound.isEmpty()) {
            return true;
        }
        // Only the bound's length is compared, so a to-bound "yyyy-MM-dd" takes in every time of
        // that day.
        String cut = value.length() > bound.length() ? value.substring(0, bound.length()) : value;
        return from ? cut.compareTo(bound) >= 0 : cut.compareTo(bound) <= 0;
    }

    /** A request list: a JSON array, or text such as "[1401, 1402]", "(1401,1402)" or "1,2"; null when absent or empty. */
    private static List<String> listOf(JsonObject body, String field) {
        JsonElement e = body.get(field);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else if (e != null && e.isJsonPrimitive()) {
            // Splits on brackets, parentheses, commas and whitespace, so "[1401, 1402]",
            // "(1401,1402)" and "1401,1402" all give 1401 and 1402.
            Arrays.stream(e.getAsString().split("[\\[\\](),\\s]+")).filter(s -> !s.isEmpty()).forEach(out::add);
        }
        return out.isEmpty() ? null : out;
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
        // The request's period is read, or its type when period is absent; 0 or other values mean
        // no limit.
        int period = intOf(body.has("period") ? body.get("period") : body.get("type"));
        int days;
        if ("sugar".equals(style)) {
            days = period == 5 ? 90 : period == 3 ? 30 : period == 2 ? 14 : 0;
        } else {
            // Blood-pressure style 1, 2, 3 and sugar style 2, 3, 5 both mean 14, 30 and 90 days.
            days = period == 3 ? 90 : period == 2 ? 30 : period == 1 ? 14 : 0;
        }
        if (days == 0) {
            return true;
        }
        String from = LocalDate.now().minusDays(days).toString();
        // The sort field is compared as text with the yyyy-MM-dd of the first day, so records from
        // that day on pass.
        return String.valueOf(str(rec, op.opt.get("sort"))).compareTo(from) >= 0;
    }

    /** Pages by page (or pageNum) and pageSize (PageRequest); no page in the request gives everything. */
    private static <T> List<T> page(List<T> all, JsonObject body) {
        // page or pageNum from 1; none, 0 or below returns the whole list.
        int page = intOf(body.has("page") ? body.get("page") : body.get("pageNum"));
        if (page <= 0) {
            return all;
        }
        int size = intOf(body.get("pageSize"));
        size = size <= 0 ? 50 : size;
        // For 25 items of size 10, page 2 gives items 10-19, page 3 gives 20-24, and page 4 gives
        // an empty list.
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    /** Search history: "history=<type>:<field>" records a non-empty search term once per type. */
    private void recordSearch(Op op, JsonObject body) {
        // For example history=3:name records the request's name under search type 3.
        String spec = op.opt.get("history");
        if (spec == null) {
            return;
        }
        String[] tf = spec.split(":");
        String term = str(body, tf[1]);
        if (term == null || term.isBlank()) {
            return;
        }
        // A term already recorded for the type is not stored again.
        for (JsonObject h : store("searchRecord")) {
            if (tf[0].equals(str(h, "type")) && term.equals(str(h, "searchkeys"))) {
                return;
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("dataId", nextId("searchRecord"));
        // The type is stored as a number, so the searchRecord list and delete, keyed by type,
        // compare it as text.
        h.addProperty("type", Integer.parseInt(tf[0]));
        h.addProperty("searchkeys", term);
        store("searchRecord").add(h);
    }

    // ---------------------------------------------------------------- views

    /** A record as the op answers it: its shape (the "as" option, else the entity), then renames. */
    private JsonObject view(Op op, JsonObject rec, JsonObject body) {
        // The shape may differ from the entity, e.g. fivePoint lists answer fiveInfo or fiveRef
        // views.
        JsonObject v = shape(op.opt("as", op.entity), rec, body);
        // Renames run the other way from save: rename a:b answers stored field b as a.
        for (String pair : op.opt("rename", "").split(",")) {
            String[] ab = pair.split(":");
            if (ab.length == 2 && v.has(ab[1])) {
                v.add(ab[0], v.remove(ab[1]));
            }
        }
        return v;
    }

    /** A copy of a record with the fields the app's bean for it reads and the server derives. */
    private JsonObject shape(String as, JsonObject rec, JsonObject body) {
        JsonObject v = rec.deepCopy();
        // Every view drops pwd, so no reply carries a password.
        v.remove("pwd");
        switch (as) {
            case "member": {
                JsonObject organ = find("organ", "dataId", str(rec, "organId"));
                v.add("orgName", organ == null ? null : organ.get("name"));
                break;
            }
            case "customer": {
                // customerId repeats dataId for beans that read that name.
                v.add("customerId", rec.get("dataId"));
                JsonObject owner = find("member", "dataId", str(rec, "memberId"));
                v.add("memberName", owner == null ? null : owner.get("name"));
                if (!has(v, "birthdayRemind")) {
                    // The birthday notice defaults to the solar birthday (1; 2 = lunar).
                    v.addProperty("birthdayRemind", 1);
                }
                break;
            }
            case "nutritionReport":
                v.add("reportId", rec.get("dataId"));
                break;
            case "dietReport": {
                JsonObject c = customerOf(rec);
                v.add("reportId", rec.get("dataId"));
                v.add("nutritionReportUrl", rec.get("jumpUrl"));
                v.add("iconUrl", rec.get("imgUrl"));
                v.add("suggestProgramme", rec.get("describe"));
                v.add("customName", c == null ? null : c.get("name"));
                v.addProperty("customGender", c == null ? null : str(c, "gender"));
                // A report counts as bound to a pack step once it has a processCodeId.
                v.addProperty("attributionState", intOf(rec.get("processCodeId")) != 0 ? "已绑定" : "未绑定");
                break;
            }
            case "fiveInfo":
                // FivePointInfoBean: reportDate is the report time in epoch seconds.
                v.add("reportId", rec.get("dataId"));
                // Report time in epoch seconds in the system time zone; a report time not in
                // DATE_TIME form makes the call fail with 500.
                v.addProperty("reportDate", String.valueOf(LocalDateTime.parse(reportTime(rec), DATE_TIME)
                        .atZone(ZoneId.systemDefault()).toEpochSecond()));
                // The report page; the app appends the report id to it (FivePointDetailActivity).
                v.addProperty("fiveReportUrl", fiveReportPage());
                break;
            case "fiveRef":
                // Returns the short reference instead of the copied record.
                return fiveRef(rec);
            case "message":
                // MsgDataBean: addTime in epoch seconds.
                v.addProperty("addTime", String.valueOf(LocalDateTime.parse(str(rec, "addTime"), DATE_TIME)
                        .atZone(ZoneId.systemDefault()).toEpochSecond()));
                break;
            case "hw": {
                double h = dbl(rec, "height") / 100, w = dbl(rec, "weight"), waist = dbl(rec, "waist"), hip = dbl(rec, "hip");
                if (h > 0 && w > 0) {
                    // 170 cm and 65 kg give 22.5, rounded to one decimal.
                    v.addProperty("bmi", Math.round(w / (h * h) * 10) / 10.0);
                }
                if (waist > 0 && hip > 0) {
                    // Rounded to two decimals, e.g. waist 80 and hip 100 give 0.8.
                    v.addProperty("whr", Math.round(waist / hip * 100) / 100.0);
                }
                break;
            }
            case "sugar": {
                String t = String.valueOf(str(rec, "time"));
                // Needs at least "yyyy-MM-dd HH:mm"; recordTimeHM is the HH:mm part.
                if (t.length() >= 16) {
                    v.addProperty("recordDate", t.substring(0, 10));
                    v.addProperty("date", t.substring(0, 10));
                    v.addProperty("recordWeek", weekDay(t.substring(0, 10)));
                    v.addProperty("recordTimeHM", t.substring(11, 16));
                }
                break;
            }
            case "diet": {
                // FoodRecordReBean; a catalogue food's calories follow its amount.
                JsonObject food = find("food", "id", str(rec, "foodId"));
                if (food != null && dbl(food, "amount") > 0) {
                    // Scaled from the catalogue: a food of 52 kcal per 100 g eaten as 150 gives
                    // 78.
                    v.addProperty("calorie", Math.round(dbl(food, "calorie") * dbl(rec, "amount") / dbl(food, "amount")));
                }
                v.add("date", rec.get("eatTime"));
                break;
            }
            case "exam": {
                // ExamRecordBean: the category's name is the dictionary's (code 62), when not stored.
                JsonObject category = find("dict", "dataId", str(rec, "recordPictureType"));
                if (!has(v, "recordPictureTypeName") && category != null) {
                    v.add("recordPictureTypeName", category.get("value"));
                }
                break;
            }
            case "medicalRecord": {
                // MedicalRecordBean: the spec is the catalogue's, by drugId, when not stored.
                JsonObject drug = find("medicine", "dataId", str(rec, "drugId"));
                if (!has(v, "drugSpec") && drug != null) {
                    v.add("drugSpec", drug.get("spec"));
                }
                break;
            }
            case "healthClass": {
                // Read state and process node are those of the requesting pack.
                boolean read = store("classRead").stream().anyMatch(r -> intOf(r.get("courseId")) == intOf(rec.get("courseId"))
                        && intOf(r.get("courseType")) == intOf(rec.get("courseType"))
                        && intOf(r.get("processFlowId")) == intOf(body.get("processFlowId")));
                v.addProperty("isRead", read ? 1 : 0);
                // The pack context comes from the request, so every class answers the step being
                // viewed.
                for (String f : new String[]{"processFlowId", "processId", "processCodeId", "groupId"}) {
                    v.add(f, body.get(f));
                }
                v.add("processGroupId", body.get("groupId"));
                break;
            }
            case "serviceRecord": {
                // The visit way is saved as its dictionary id (type 53); the app shows what comes back.
                JsonObject way = find("dict", "dataId", str(rec, "visitWay"));
                if (way != null) {
                    v.add("visitWay", way.get("value"));
                }
                break;
            }
            case "hbalcIslets":
                // A missing fiveId or report gives null for fiveReport.
                v.add("fiveReport", fiveRef(find("fivePoint", "dataId", str(rec, "fiveId"))));
                break;
            case "effectGuide": {
                v.add("fiveReportBefore", fiveRef(find("fivePoint", "dataId", str(rec, "fiveIdBefore"))));
                v.add("fiveReportAfter", fiveRef(find("fivePoint", "dataId", str(rec, "fiveIdAfter"))));
                JsonObject c = customerOf(rec);
                if (c != null) {
                    JsonObject organ = find("organ", "dataId", str(c, "orgId"));
                    // Fields the form already has keep their values; only missing ones come from
                    // the customer.
                    String[][] fill = {{"patientId", "dataId"}, {"patientName", "name"}, {"gender", "gender"},
                            {"age", "age"}, {"diseaseSituation", "diseaseType"}};
                    for (String[] f : fill) {
                        if (!has(v, f[0])) {
                            v.add(f[0], c.get(f[1]));
                        }
                    }
                    if (!has(v, "orgName") && organ != null) {
                        v.add("orgName", organ.get("name"));
                    }
                }
                break;
            }
            case "courseRecord":
                // The stored memberId is answered as managerId.
                v.add("managerId", rec.get("memberId"));
                break;
            default:
                break;
        }
        return v;
    }

    /** HbalcIsletsFivePointBean{reportId, reportTime, reportDate yyyy-MM-dd, jumpUrl} of a five-point report. */
    private JsonObject fiveRef(JsonObject report) {
        if (report == null) {
            return null;
        }
        JsonObject r = new JsonObject();
        r.add("reportId", report.get("dataId"));
        r.addProperty("reportTime", reportTime(report));
        // Needs a report time of at least ten characters, else substring throws and the call
        // answers 500.
        r.addProperty("reportDate", reportTime(report).substring(0, 10));
        // The report page, as FivePointDetailActivity loads it when previewing from a pack step.
        r.addProperty("jumpUrl", fiveReportPage() + str(report, "dataId"));
        return r;
    }

    /** The five-point report page, to which the report id is appended. */
    private String fiveReportPage() {
        return baseUrl() + "h5/fivePoint/report?reportId=";
    }

    /** A five-point report's time: its report date at the time of day it was created. */
    private static String reportTime(JsonObject report) {
        String created = String.valueOf(str(report, "createTime"));
        String date = str(report, "reportDate");
        // A yyyy-MM-dd reportDate with a full createTime gives the report date at the creation
        // time of day; otherwise createTime alone, or "null" when that is missing.
        return date != null && date.length() == 10 && created.length() == 19 ? date + created.substring(10) : created;
    }

    // ---------------------------------------------------------------- small helpers

    private static boolean has(JsonObject o, String f) {
        // A JSON null counts as absent.
        return o != null && o.has(f) && !o.get(f).isJsonNull();
    }

    /** A field as text (numbers in their JSON form), or null when absent, null or not a value. */
    private static String str(JsonObject o, String f) {
        if (o == null || f == null || !o.has(f)) {
            return null;
        }
        JsonElement e = o.get(f);
        // Booleans come back as "true" or "false"; objects and arrays give null.
        return e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static int intOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            // Parsed as a double and truncated: "3.9" gives 3, "-2.5" gives -2; text that is not a
            // number, booleans and NaN give 0, and values beyond int clamp to its range.
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** Turns text fields into numbers (the bean reads Integer), dropping ones that are not numbers. */
    private static void integers(JsonObject o, String... fields) {
        for (String f : fields) {
            String s = str(o, f);
            // "12" becomes 12, while "12.0" or an empty string removes the field.
            if (s != null && s.trim().matches("-?\\d+")) {
                o.addProperty(f, Integer.parseInt(s.trim()));
            } else {
                o.remove(f);
            }
        }
    }

    private static double dbl(JsonObject o, String f) {
        try {
            String s = str(o, f);
            // Missing fields and text that is not a number read as 0.
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static String weekDay(String date) {
        try {
            // The full weekday name in Chinese; text that is not a yyyy-MM-dd date gives "".
            return LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // Two lowercase hex digits per byte give the 32-character form that login and
            // changePassword compare with.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
